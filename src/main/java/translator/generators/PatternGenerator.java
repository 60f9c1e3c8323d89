/*
 * Builds a map of Traduction entries from text a regular expression finds in the input. Each whole
 * match is collected, then matched again on its own so the chosen capturing group can be read from
 * it. Escaped quotes in that group are unescaped, and the result is stored under a fresh unique
 * id.
 */
package translator.generators;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import translator.DicoGenerator;
import translator.Traduction;

import util.Utils;

public class PatternGenerator implements DicoGenerator {

    private String pattern;
    private int capturingGroupIndex;

    public PatternGenerator(String pattern, int capturingGroupIndex) {
        this.pattern = pattern;
        this.capturingGroupIndex = capturingGroupIndex;
    }

    @Override
    public Map<String, Traduction> parse(String input) {
        List<String> matches = new ArrayList<String>();
        Utils.pregMultiMatch(pattern, input, matches);

        Map<String, Traduction> dico = new HashMap<String, Traduction>();
        for (String match : matches) {

            List<String> groups = new ArrayList<String>();
            // Matching one match again yields just that match's groups; if capturingGroupIndex is
            // past the groups collected, get throws IndexOutOfBoundsException.
            Utils.pregMatch(pattern, match, groups);
            String id = Utils.uniqId();
            // Each entry gets a new id, so identical texts stay separate entries; for example
            // It\'s becomes It's.
            dico.put(
                    id,
                    new Traduction(id, groups.get(this.capturingGroupIndex)
                            .replace("\\'", "'").replace("\\\"", "\""), null,
                            "matched by \" " + pattern + " \" pattern")
            );
        }

        return dico;
    }

    public String getPattern() {
        return pattern;
    }

    /**
     * Later parse calls use the new pattern with the same capturingGroupIndex, so that index must
     * still fit it.
     */
    public void setPattern(String pattern) {
        this.pattern = pattern;
    }
}

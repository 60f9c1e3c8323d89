/*
 * Translates a template in three passes: each tagger first strips its comments, then every
 * character that any tagger's pattern matches is marked as protected, and finally each run of
 * unprotected text has its dictionary texts replaced by their translations. Subclasses register
 * taggers through addTagger, and that order is the order in which stripComments runs.
 */
package translator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Translates the texts of a template with a dictionary, leaving what its taggers match as it is.
 */
public abstract class TemplateTranslator {

    private List<RegexBasedContentTagger> taggers = new ArrayList<RegexBasedContentTagger>();

    protected void addTagger(RegexBasedContentTagger tagger) {
        taggers.add(tagger);
    }

    public String translate(String template, Map<String, Traduction> dico) {
        for (RegexBasedContentTagger tagger : taggers) {
            template = tagger.stripComments(template);
        }
        // The marks index the already stripped template, so all stripping must finish before any
        // pattern runs, or the marks would point at shifted characters.
        boolean[] tagged = new boolean[template.length()];
        for (RegexBasedContentTagger tagger : taggers) {
            Matcher matcher = tagger.pattern.matcher(template);
            while (matcher.find()) {
                Arrays.fill(tagged, matcher.start(), matcher.end(), true);
            }
        }

        // Longer texts first, so the alternation prefers them; (?!) never matches.
        List<Traduction> entries = new ArrayList<Traduction>(dico.values());
        entries.sort((a, b) -> b.getText().length() - a.getText().length());
        Map<String, String> translations = new HashMap<String, String>();
        StringBuilder texts = new StringBuilder("(?!)");
        for (Traduction entry : entries) {
            // An entry with a null translation is left out of the alternation, so its text stays
            // in the output unchanged.
            if (entry.getTranslation() != null) {
                translations.put(entry.getText(), entry.getTranslation());
                texts.append('|').append(Pattern.quote(entry.getText()));
            }
        }

        Pattern pattern = Pattern.compile(texts.toString());
        StringBuffer result = new StringBuffer();
        // Cuts the template into maximal runs of equal tag state, so no replacement can span
        // protected and free text; with {{...}} tagged, a{{x}}b gives the runs a, {{x}} and b.
        for (int start = 0, i = 1; i <= template.length(); i++) {
            if (i == template.length() || tagged[i] != tagged[start]) {
                Matcher matcher = pattern.matcher(template.substring(start, i));
                // A tagged run skips this loop, and appendTail then copies it whole.
                while (!tagged[start] && matcher.find()) {
                    matcher.appendReplacement(result, Matcher.quoteReplacement(translations.get(matcher.group())));
                }
                matcher.appendTail(result);
                start = i;
            }
        }
        return result.toString();
    }
}

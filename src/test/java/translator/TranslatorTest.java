/*
 * Checks that PatternGenerator builds its entries from one capture group, and that the Twig and
 * EJS translators keep code and scripts, drop plain comments and replace the texts around them.
 */
package translator;

import static org.junit.Assert.assertEquals;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

import translator.generators.PatternGenerator;
import translator.translators.EjsTranslator;
import translator.translators.TwigTranslator;

public class TranslatorTest {

    /**
     * Keys each entry by its text and leaves the id null; an odd number of arguments fails on the
     * missing translation.
     */
    private static Map<String, Traduction> dico(String... pairs) {
        Map<String, Traduction> dico = new LinkedHashMap<String, Traduction>();
        for (int i = 0; i < pairs.length; i += 2) {
            dico.put(pairs[i], new Traduction(null, pairs[i], pairs[i + 1], null));
        }
        return dico;
    }

    @Test
    public void patternGivesOneEntryPerMatchWithUnescapedQuotes() {
        // Two identical matches still give two entries, so the keys cannot be the text, and the
        // backslashes before both quotes are removed.
        Map<String, Traduction> dico = new PatternGenerator("_\\('(.*?)'\\)", 1).parse("_('\\'a\\\"') _('\\'a\\\"')");
        assertEquals(2, dico.size());
        for (Traduction traduction : dico.values()) {
            assertEquals("'a\"", traduction.getText());
        }
    }

    @Test(expected = IndexOutOfBoundsException.class)
    public void patternThrowsOnAGroupThatItLacks() {
        new PatternGenerator("_\\('(.*?)'\\)", 2).parse("_('a')");
    }

    @Test
    public void twigKeepsCodeAndScriptsAndDropsComments() {
        // The longer text "Hi you" wins over "Hi", Bye stays because its translation is null, and
        // the {# #} comment with its newline is removed.
        assertEquals("{{ 'Hi' }} Salut toi {{ x }}{% a %}Salut{% b %}Salut Bye<script>Hi</script>",
                new TwigTranslator().translate("{# Hi\n #}{{ 'Hi' }} Hi you {{ x }}{% a %}Hi{% b %}Hi Bye<script>Hi</script>",
                        dico("Hi", "Salut", "Hi you", "Salut toi", "Bye", null)));
    }

    @Test
    public void ejsKeepsCodeScriptsAndConditionalComments() {
        // The test expects the conditional comment to stay, the plain comment to go, and the
        // unclosed <% to protect everything after it.
        assertEquals("<!--[x]-->Salut <%= Hi %><script>Hi</script><% Hi",
                new EjsTranslator().translate("<!--[x]--><!-- Hi -->Hi <%= Hi %><script>Hi</script><% Hi",
                        dico("Hi", "Salut")));
    }
}

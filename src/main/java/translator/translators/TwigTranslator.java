/*
 * Sets up Twig template translation with three taggers: statement tags, script blocks and {{ }}
 * output tags.
 */
package translator.translators;

import translator.RegexBasedContentTagger;
import translator.TemplateTranslator;

public class TwigTranslator extends TemplateTranslator {

    public TwigTranslator() {
        super();

        // Lazy, so two tags on one line are two matches.
        addTagger(new RegexBasedContentTagger("twig", "\\{%.+?%\\}") {
            @Override
            public String stripComments(String text) {
                // (?s) lets a {# #} comment span lines; statement tags themselves cannot, as their
                // pattern lacks it.
                return text.replaceAll("(?s)\\{#.*?#\\}", "");
            }
        });

        addTagger(new RegexBasedContentTagger("script", "<script\\b[^>]*>([\\s\\S]*?)<\\/script>") {
            @Override
            public String stripComments(String text) {return text;}
        });

        // .+? needs at least one character and does not cross line ends, so {{}} and multi-line
        // output tags are not matched.
        addTagger(new RegexBasedContentTagger("twig-var", "\\{\\{.+?\\}\\}") {
            @Override
            public String stripComments(String text) {return text;}
        });
    }
}

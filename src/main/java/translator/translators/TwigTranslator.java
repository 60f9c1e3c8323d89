package translator.translators;

import translator.RegexBasedContentTagger;
import translator.TemplateTranslator;

public class TwigTranslator extends TemplateTranslator {

    public TwigTranslator() {
        super();

        // Without (?s), .+ stays on one line and is greedy, so two tags on one line form one
        // match.
        addTagger(new RegexBasedContentTagger("twig", "\\{%.+%\\}") {
            @Override
            public String stripComments(String text) {
                // Twig {# #} comments are removed, even across lines.
                return text.replaceAll("(?s)\\{#.*?#\\}", "");
            }
        });

        addTagger(new RegexBasedContentTagger("script", "<script\\b[^>]*>([\\s\\S]*?)<\\/script>") {
            @Override
            public String stripComments(String text) {return text;}
        });

        addTagger(new RegexBasedContentTagger("twig-var", "\\{\\{.+\\}\\}") {
            @Override
            public String stripComments(String text) {return text;}
        });
    }
}

/*
 * Sets up EJS template translation by registering two regex taggers, one for EJS tags and one for
 * script blocks.
 */
package translator.translators;

import translator.RegexBasedContentTagger;
import translator.TemplateTranslator;

public class EjsTranslator extends TemplateTranslator {

    public EjsTranslator() {
        super();

        // The \Z branch also matches a <% tag that is never closed before the end of input.
        // Comments are stripped except those starting with [, > or <!.
        addTagger(new RegexBasedContentTagger("ejs", "(?s)<\\%=?.*?((\\%>)|(\\Z))") {
            @Override
            public String stripComments(String text)
            {
                return text.replaceAll("(?s)<!--(?!<!)[^\\[>].*?-->", "");
            }
        });

        addTagger(new RegexBasedContentTagger("script", "<script\\b[^>]*>([\\s\\S]*?)<\\/script>") {
            @Override
            public String stripComments(String text) {return text;}
        });
    }

}

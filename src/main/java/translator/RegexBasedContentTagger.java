package translator;

import java.util.regex.Pattern;

/**
 * Tags what its regex matches as content that a TemplateTranslator leaves as it is.
 */
public abstract class RegexBasedContentTagger {

    final Pattern pattern;

    public RegexBasedContentTagger(String name, String regex) {
        this.pattern = Pattern.compile(regex);
    }

    public abstract String stripComments(String text);
}

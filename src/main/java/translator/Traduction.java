/*
 * Holds one dictionary entry; a null translation marks a text that TemplateTranslator leaves in
 * place, and setTranslation lets a caller fill it in after the entry is built.
 */
package translator;

/**
 * One dictionary entry: a text and its translation.
 */
public class Traduction {

    private String id;
    private String text;
    private String translation;
    private String comment;

    public Traduction(String id, String text, String translation, String comment) {
        this.id = id;
        this.text = text;
        this.translation = translation;
        this.comment = comment;
    }

    public String getText() {
        return text;
    }

    public String getTranslation() {
        return translation;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }
}

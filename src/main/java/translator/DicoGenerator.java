package translator;

import java.util.Map;

/**
 * Reads an input and gives a dictionary of the texts found in it, keyed by entry id.
 */
public interface DicoGenerator {

    Map<String, Traduction> parse(String input);
}

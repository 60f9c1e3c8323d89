/*
 * Thin wrappers that compile a regex on each call and collect its results into a list that the
 * caller supplies.
 */
package util;

import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Regex and id helpers named after PHP's functions.
 */
public class Utils {

    /**
     * Appends the whole text of each non-overlapping match, in order, and adds nothing when there
     * is no match.
     */
    public static void pregMultiMatch(String pattern, String input, List<String> matches) {
        Matcher matcher = Pattern.compile(pattern).matcher(input);
        while (matcher.find()) {
            matches.add(matcher.group());
        }
    }

    /**
     * Uses only the first match, appending group 0 and then every capture group, with null for a
     * group that took no part.
     */
    public static void pregMatch(String pattern, String input, List<String> groups) {
        Matcher matcher = Pattern.compile(pattern).matcher(input);
        if (matcher.find()) {
            for (int i = 0; i <= matcher.groupCount(); i++) {
                groups.add(matcher.group(i));
            }
        }
    }

    public static String uniqId() {
        return UUID.randomUUID().toString();
    }
}

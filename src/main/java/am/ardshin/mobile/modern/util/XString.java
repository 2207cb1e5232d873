/*
 * Holds string helpers used through the INSTANCE singleton: a precompiled URL pattern, pair-wise
 * and card-number spacing, and a comma-tolerant number parser. The methods keep no state of their
 * own, so they can be called in any order.
 */
package am.ardshin.mobile.modern.util;

import java.util.regex.Pattern;

import java.util.Iterator;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

import kotlin.text.StringsKt;

public final class XString {
    public static final XString INSTANCE = new XString();

    private static final Pattern urlPattern = Pattern.compile("(?:^|[\\W])((ht|f)tp(s?):\\/\\/|www\\.)(([\\w\\-]+\\.){1,}?([\\w\\-.~]+\\/?)*[\\p{Alnum}.,%_=?&#\\-+()\\[\\]\\*$~@!:/{};']*)", 42);

    private XString() {
    }

    /**
     * Collects the text of each "(.{1,2})" match, and each one is followed by a single space. For
     * example, "1234" builds "12 34 " before the result is passed to StringsKt.trim.
     */
    public final String addSpaceEveryTwoCharacters(String input) {
        StringBuilder result = new StringBuilder();
        Regex regex = new Regex("(.{1,2})");

        if (input.length() < 0) {
            throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + input.length());
        }
        // iterate over all two-character matches
        Iterator<MatchResult> iterator = regex.findAll(input, 0).iterator();

        String newText;

        while (iterator.hasNext()) {
            MatchResult match = iterator.next();
            newText = match.getValue();
            result.append(newText);
            result.append(" ");
        }
        return StringsKt.trim(result.toString()).toString();
    }

    public final Pattern getUrlPattern() {
        return urlPattern;
    }

    public static String separateCardNum(String text) {
        String result = "";
        if (!text.equals("")) {
            int length = text.length();
            int i = 0;
            while (i < length) {
                char charAt = text.charAt(i);
                // Inserts a space before every index that is a positive multiple of 4, so
                // "1234567890" becomes "1234 5678 90". An empty input returns "".
                result = (i == 0 || i % 4 != 0) ? new StringBuilder(result).append(charAt).toString() : new StringBuilder(result).append(" ").append(charAt).toString();
                i++;
            }
        }
        return result;
    }

    /**
     * A null input gives 0.0. Commas are removed first, so "1,234.50" parses as 1234.5, and any
     * other non-numeric text lets Double.parseDouble throw NumberFormatException.
     */
    public static double toDouble(String num) {
        double d = 0.0;
        if (num != null) {
            d = Double.parseDouble(StringsKt.replace(num, ",", "", false));
        }
        return d;
    }
}

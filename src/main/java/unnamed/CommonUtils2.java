/*
 * Stateless static helpers: int prefixes of a fixed 1 to 29 sequence, small equality, hash and
 * decrement checks, StringBuilder and concatenation shortcuts, list and map helpers, window and
 * text view setters, log calls, and a code-to-name lookup for alignments. Several methods signal a
 * zero argument or an unknown code by throwing NullPointerException through throw null.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Window;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public abstract class CommonUtils2 {

    /**
     * Source for copyOfPrefix; it holds 1 through 29 in order, so a prefix of size n is 1 to n.
     */
    public static final int[] SEQUENCE = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29 };

    /**
     * Returns the first size values of SEQUENCE, e.g. size 3 gives {1, 2, 3}; a negative size
     * throws NegativeArraySizeException and a size above 29 makes arraycopy throw
     * IndexOutOfBoundsException.
     */
    public static int[] copyOfPrefix(int size) {
        int[] array = new int[size];
        System.arraycopy(SEQUENCE, 0, array, 0, size);
        return array;
    }

    public static boolean isEqual(int a, int b) {
        // A zero first argument throws NullPointerException, since throw null raises that
        // exception, instead of comparing.
        if (a == 0) {
            throw null;
        }
        return a == b;
    }

    public static int hashCombine(int value, int hash, int seed) {
        // Integer.hashCode returns the value itself, so value 3, hash 4 and seed 31 give (3 + 4) *
        // 31 = 217; large results wrap on int overflow.
        return (Integer.hashCode(value) + hash) * seed;
    }

    public static ObjectIdentifier createPair(ObjectIdentifier firstId, String firstLabel, ObjectIdentifier secondId, String secondLabel) {
        new ObjectIdentifier(firstId, firstLabel);
        return new ObjectIdentifier(secondId, secondLabel);
    }

    public static Object getFromEnd(int offset, ArrayList list) {
        // Offset counts from the end: offset 1 returns the last element, while 0 or a value above
        // the size throws IndexOutOfBoundsException.
        return list.get(list.size() - offset);
    }

    public static Object getFromListEnd(int offset, List list) {
        return list.get(list.size() - offset);
    }

    public static String buildString(String prefix, int number, int separator, String suffix) {
        // The suffix goes before the separator, which is appended as a number: prefix "a", number
        // 5, separator 7 and suffix "b" give "a5b7".
        return new StringBuilder(prefix).append(number).append(suffix).append(separator).toString();
    }

    public static String concat(String prefix, String suffix) {
        return prefix + suffix;
    }

    public static String concat3(String prefix, String middle, String suffix) {
        return new StringBuilder(prefix).append(middle).append(suffix).toString();
    }

    /**
     * Appends to the caller's builder and returns its whole contents, not just the two appended
     * strings; the other helpers that take a builder behave the same way.
     */
    public static String appendTwo(String param1, String param2, StringBuilder builder) {
        builder.append(param1);
        builder.append(param2);
        return builder.toString();
    }

    public static String appendFloat(StringBuilder builder, float value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendLong(StringBuilder builder, long value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendThree(StringBuilder builder, String str1, String str2, String str3) {
        builder.append(str1);
        builder.append(str2);
        builder.append(str3);
        return builder.toString();
    }

    public static String appendFour(StringBuilder builder, String str1, String str2, String str3, String str4) {
        builder.append(str1);
        builder.append(str2);
        builder.append(str3);
        builder.append(str4);
        return builder.toString();
    }

    public static StringBuilder newBuilder(String str1, String str2, String str3) {
        return new StringBuilder(str1).append(str2).append(str3);
    }

    public static StringBuilder newBuilderFive(String str1, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str1).append(str2).append(str3).append(str4).append(str5);
    }

    public static StringBuilder newBuilderWithList(String prefix, ArrayList list, String middle2, String list3, String suffix) {
        // The list is appended through its toString, so a list of x and y adds "[x, y]".
        return new StringBuilder(prefix).append(list).append(middle2).append(list3).append(suffix);
    }

    public static HashMap singletonMap(Class clazz, TypeBinding value) {
        HashMap map = new HashMap();
        map.put(clazz, value);
        return map;
    }

    public static Map unmodifiableCopy(HashMap map) {
        // Copying first means later changes to the passed map do not show through the returned
        // read-only view.
        return Collections.unmodifiableMap(new HashMap<>(map));
    }

    public static void setWindowColor(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
    }

    public static void setTextConcat(String str1, String str2, String str3, TextView view) {
        view.setText(str1 + str2 + str3);
    }

    public static void appendAllFour(StringBuilder builder, String str1, String str2, String str3, String str4) {
        builder.append(str1);
        builder.append(str2);
        builder.append(str3);
        builder.append(str4);
    }

    public static void logErrorWithThrowable(Call call,
                                             Throwable throwable,
                                             String tag,
                                             String message,
                                             Throwable exception) {
        // These calls throw NullPointerException when call or throwable is null; only exception is
        // handed to Log.e.
        call.getClass();
        throwable.getClass();
        Log.e(tag, message, exception);
    }

    /**
     * Maps codes 1 to 9 to alignment names, e.g. 4 gives "RIGHT"; any other code throws
     * NullPointerException.
     */
    public static String nameOfAlignment(int code) {
        switch (code) {
            case 1: return "NONE";
            case 2: return "LEFT";
            case 3: return "TOP";
            case 4: return "RIGHT";
            case 5: return "BOTTOM";
            case 6: return "BASELINE";
            case 7: return "CENTER";
            case 8: return "CENTER_X";
            case 9: return "CENTER_Y";
            default: throw null;
        }
    }

    public static int decrement(int value) {
        // Zero throws NullPointerException rather than returning -1; any other value is lowered by
        // one, so 5 gives 4.
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }
}

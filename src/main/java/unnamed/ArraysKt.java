/*
 * Array helpers for membership tests, range copies, null filtering, joining bytes into text,
 * getting the single element, and converting to a List or Set. For empty and one-element input,
 * asList and toSet return shared or singleton collections rather than new ones, so callers must
 * not assume the result can be changed.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

public abstract class ArraysKt extends BaseCache {
    /**
     * A linear scan that stops at the first match; an empty array gives false.
     */
    public static final boolean containsChar(final char[] array, final char c) {
        int index = -1;
        for (int i = 0; i < array.length; i++) {
            if (c == array[i]) {
                index = i;
                break;
            }
        }
        return index >= 0;
    }

    public static final boolean containsElement(final Object[] array, final Object o) {
        int index = -1;
        // null is matched by identity and other values by equals, so a null o never calls equals.
        if (o == null) {
            for (int i = 0; i < array.length; i++) {
                if (array[i] == null) {
                    index = i;
                    break;
                }
            }
        } else {
            for (int i = 0; i < array.length; i++) {
                if (o.equals(array[i])) {
                    index = i;
                    break;
                }
            }
        }
        return index >= 0;
    }

    /**
     * Copies array from index n2 up to but not including n3 into array2, starting at n. For
     * example n=0, n2=2 and n3=5 copy three ints into array2[0..2].
     */
    public static final void copyIntArray(final int n, final int n2, final int n3, final int[] array, final int[] array2) {
        System.arraycopy(array, n2, array2, n, n3 - n2);
    }

    /**
     * Same meaning as copyIntArray, with the parameters in a different order: array is the source,
     * n is the destination offset, and n2 to n3 is the source range.
     */
    public static final void copyByteArray(final byte[] array, final int n, final byte[] array2, final int n2, final int n3) {
        System.arraycopy(array, n2, array2, n, n3 - n2);
    }

    public static final void copyObjectArray(final Object[] array, final int n, final Object[] array2, final int n2, final int n3) {
        System.arraycopy(array, n2, array2, n, n3 - n2);
    }

    public static void copyObjectArrayInto(final Object[] array, final int n, final Object[] array2, final int n2, final int n3) {
        copyObjectArray(array, 0, array2, (n3 & 4) != 0 ? 0 : n, n2);
    }

    public static final Object[] copyOfRangeOf(final Object[] array, final int n, final int n2) {
        // Only the end index is checked against the array length here; the start index is left to
        // Arrays.copyOfRange.
        BaseCache.copyOfRangeToIndexCheck(n2, array.length);
        final Object[] copyOfRange = Arrays.copyOfRange(array, n, n2);
        return copyOfRange;
    }

    /**
     * Keeps the non-null elements in their original order.
     */
    public static final ArrayList filterNotNull(final Object[] array) {
        final ArrayList list = new ArrayList();
        for (int length = array.length, i = 0; i < length; ++i) {
            final Object o = array[i];
            if (o != null) {
                list.add(o);
            }
        }
        return list;
    }

    /**
     * Flag bit 0x2 drops the "[" prefix, 0x4 drops the "]" postfix, and 0x20 ignores transform.
     * With flags 0, separator ", " and bytes {1, 2}, the result is "[1, 2]".
     */
    public static final String joinToString(final byte[] array, final String separator, Function1 transform, final int flags) throws IOException {
        String postfix = "";
        final String prefix = (flags & 0x2) != 0x0 ? "" : "[";
        if ((flags & 0x4) == 0x0) {
            postfix = "]";
        }
        if ((flags & 0x20) != 0x0) {
            transform = null;
        }
        final StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        int count = 0;
        for (final byte b : array) {
            // The separator goes before every element except the first.
            if (++count > 1) {
                builder.append(separator);
            }
            if (transform != null) {
                builder.append((CharSequence) transform.invoke(Byte.valueOf(b)));
            } else {
                builder.append(String.valueOf(b));
            }
        }
        builder.append(postfix);
        return builder.toString();
    }

    /**
     * Exactly one element is required. An empty array throws NoSuchElementException, and more than
     * one element goes to throwIllegalArgumentText; '\0' is returned only if that call returns.
     */
    public static final char single(final char[] array) {
        final int length = array.length;
        if (length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        if (length == 1) {
            return array[0];
        }
        Helper.throwIllegalArgumentText("Array has more than one element.");
        return '\0';
    }

    public static final List asList(final Object[] array) {
        final int length = array.length;
        if (length != 0) {
            if (length != 1) {
                // The array is copied first, so the list does not write through to the caller's
                // array; the list is still fixed-size.
                final List list = Arrays.asList(Arrays.copyOf(array, array.length));
                return list;
            }
            return CollectionsKt.listOf(array[0]);
        }
        return Collections.EMPTY_LIST;
    }

    public static final Set toSet(final Object[] array) {
        final int length = array.length;
        if (length != 0) {
            if (length != 1) {
                // LinkedHashSet keeps first-seen order and drops duplicates, so {b, a, b} gives
                // [b, a].
                final LinkedHashSet set = new LinkedHashSet(MathUtils.mapCapacity(array.length));
                final int length2 = array.length;
                int i = 0;
                while (i < length2) {
                    set.add(array[i]);
                    ++i;
                }
                return set;
            }
            return Collections.singleton(array[0]);
        }
        return Collections.EMPTY_SET;
    }
}

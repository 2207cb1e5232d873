/*
 * Builds two fixed lists of DahkItem values, three entries with 50,000 and five with 100,000. Each
 * entry holds an id string, the amount both as formatted text and as an int, and the creation time
 * in milliseconds as a decimal string.
 */
package am.ardshin.mobile.modern.data.model.dahk;

import java.util.ArrayList;
import java.util.Date;

public final class DahkItemKt {
    public static final ArrayList<DahkItem> createOtherDahkItes() {
        ArrayList<DahkItem> items = new ArrayList<>();
        // Each call makes a new list and reads the clock once per item, so the times can differ
        // slightly between entries. The type is DahkItem's default, 0.
        items.add(new DahkItem("AIK12999", "50,000", 50000, String.valueOf(new Date().getTime()), 0));
        items.add(new DahkItem("AIK12998", "50,000", 50000, String.valueOf(new Date().getTime()), 0));
        items.add(new DahkItem("AIK12997", "50,000", 50000, String.valueOf(new Date().getTime()), 0));
        return items;
    }

    public static final ArrayList<DahkItem> createSelfDahkItes() {
        ArrayList<DahkItem> items = new ArrayList<>();
        items.add(new DahkItem("AIK12423", "100,000", 100000, String.valueOf(new Date().getTime()), 0));
        items.add(new DahkItem("AIK12424", "100,000", 100000, String.valueOf(new Date().getTime()), 0));
        items.add(new DahkItem("AIK12425", "100,000", 100000, String.valueOf(new Date().getTime()), 0));
        items.add(new DahkItem("AIK12426", "100,000", 100000, String.valueOf(new Date().getTime()), 0));
        items.add(new DahkItem("AIK12427", "100,000", 100000, String.valueOf(new Date().getTime()), 0));
        return items;
    }
}

/*
 * Holds one fixed array of fifteen consecutive integer attribute ids. Code that needs them can
 * read the whole set at once.
 */
package unnamed;

public abstract class ThemeAttributes {
    public static final int[] themeAttrIds = {
        2130969799, 2130969800, 2130969801, 2130969802, 2130969803, 2130969804, 2130969805,
        2130969806, 2130969807, 2130969808, 2130969809, 2130969810, 2130969811, 2130969812, 2130969813
    };
}

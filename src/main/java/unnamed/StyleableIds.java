/*
 * Holds only static constant int arrays; the class is abstract and declares no instance members,
 * so it is never instantiated.
 */
package unnamed;

public abstract class StyleableIds {
    /**
     * A run of eighteen consecutive values. Every array here lists its entries in ascending order,
     * and each array's length and element positions are fixed by its declaration.
     */
    public static final int[] attrGroup1 = new int[]{
            2130969703, 2130969704, 2130969705, 2130969706, 2130969707, 2130969708, 2130969709,
            2130969710, 2130969711, 2130969712, 2130969713, 2130969714, 2130969715, 2130969716,
            2130969717, 2130969718, 2130969719, 2130969720};

    /**
     * A single-element group; the groups range from one to eighteen entries.
     */
    public static final int[] attrGroup2 = new int[]{
            2130969891};

    public static final int[] attrGroup3 = new int[]{
            2130968589, 2130969238, 2130969340, 2130969818, 2130970113};

    public static final int[] attrGroup4 = new int[]{
            2130969239, 2130969442, 2130970243};

    public static final int[] attrGroup5 = new int[]{
            2130969074, 2130969246, 2130969298, 2130969433, 2130969580, 2130969764,
            2130970242, 2130970244, 2130970245, 2130970246, 2130970247, 2130970248};

    public static final int[] attrGroup6 = new int[]{
            2130969244, 2130969245, 2130969252, 2130969295, 2130969296, 2130969575, 2130969576,
            2130969726, 2130969862, 2130969863, 2130969904, 2130970061, 2130970183, 2130970197,
            2130970249};

    public static final int[]  attrGroup7 = new int[] {
            2130969098};

    public static final int[] attrGroup8 = new int[]{
            2130970250};

    public static final int[] attrGroup9 = new int[]{
            2130969025, 2130969274, 2130970129};

    public static final int[] attrGroup10 = new int[]{
            2130969740, 2130969741};

    /**
     * Four consecutive values, like the two in attrGroup10.
     */
    public static final int[] attrGroup11 = new int[]{
            2130970251, 2130970252, 2130970253, 2130970254};

    public static final int[] attrGroup12 = new int[]{
            2130968651, 2130969946, 2130969948, 2130969961, 2130969964, 2130969972, 2130969975
    };

}

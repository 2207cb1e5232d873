/*
 * Holds only static constant int arrays; the class is abstract and declares no instance members,
 * so it is never instantiated.
 */
package unnamed;

import am.ardshin.mobile.modern.R;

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
            R.attr.xet_00_enabled, R.attr.xet_01_placeHolder, R.attr.xet_02_inputType, R.attr.xet_03_endIcon, R.attr.xet_04_maxLength, R.attr.xet_05_rightIcon,
            R.attr.xet_06_text, 2130970244, R.attr.xet_08_hint, R.attr.xet_09_lines, R.attr.xet_10_commission, R.attr.xet_11_startIcon};

    public static final int[] attrGroup6 = new int[]{
            R.attr.xeti_00_hideLeftButton, R.attr.xeti_01_withoutIcon, R.attr.xeti_02_hint, R.attr.xeti_03_icon, R.attr.xeti_04_text, R.attr.xeti_05_maxLength, R.attr.xeti_06_maxLines,
            R.attr.xeti_07_label, R.attr.xeti_08_showCommission, R.attr.xeti_09_commissionFooter, 2130969904, R.attr.xeti_11_inputType, R.attr.xeti_12_iconPosition, R.attr.xeti_13_description,
            R.attr.xeti_14_rightIcon};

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

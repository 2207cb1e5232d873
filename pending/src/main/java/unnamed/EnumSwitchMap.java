/*
 * Precomputes the switch lookup table, held in $SwitchMap$unnamed$ContentFit, that maps an
 * ImageView.ScaleType ordinal to a small case number.
 */
package unnamed;

import android.widget.ImageView;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$unnamed$ContentFit;

    // Only the ImageView.ScaleType table is kept; the other two are built and dropped.
    static {
        int[] fitOrder = new int[ContentFit.values().length];
        fitOrder[0] = 1;
        fitOrder[1] = 2;
        fitOrder[2] = 3;
        fitOrder[3] = 4;
        int[] scaleOrder = new int[ContentScale.values().length];
        scaleOrder[0] = 1;
        scaleOrder[1] = 2;
        scaleOrder[2] = 3;
        scaleOrder[3] = 4;
        scaleOrder[4] = 5;
        int[] scaleTypeOrder = new int[ImageView.ScaleType.values().length];
        // For example, the slot at CENTER_CROP.ordinal() holds 1 and FIT_CENTER's holds 3; every
        // other ScaleType keeps 0, which matches no case and reaches the default branch.
        scaleTypeOrder[ImageView.ScaleType.CENTER_CROP.ordinal()] = 1;
        scaleTypeOrder[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 2;
        scaleTypeOrder[ImageView.ScaleType.FIT_CENTER.ordinal()] = 3;
        $SwitchMap$unnamed$ContentFit = scaleTypeOrder;
    }
}

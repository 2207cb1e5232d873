/*
 * A fixed array of attribute ids for reading theme attributes; code using it finds each value by
 * its position, so the order of the entries must stay the same.
 */
package unnamed;

import am.ardshin.mobile.modern.R;

public abstract class ResourceAttrs {
    public static final int[] THEME_ATTRS = {16842948, 16842987, 16842993, R.attr.backHandlingEnabled, R.attr.dividerHorizontal, R.attr.dividerVertical, R.attr.extraMultilineHeightEnabled, R.attr.forceCustomNavigationButtonEnabled, R.attr.restoreState, R.attr.windowMinWidthMajor, R.attr.windowMinWidthMinor, R.attr.windowNoTitles};
}

// Stand-in for the com.zhpan.indicator library (not served): how the selected dot moves between pages.
package com.zhpan.indicator.enums;

public enum IndicatorSlideMode {
    /** The selected dot jumps to the new page. */
    NORMAL
}

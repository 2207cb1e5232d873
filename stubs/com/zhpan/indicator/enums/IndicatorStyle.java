// Stand-in for the com.zhpan.indicator library (not served): the shape of the indicator's dots.
package com.zhpan.indicator.enums;

public enum IndicatorStyle {
    CIRCLE
}

/*
 * Ten indicator animation styles, including NONE; declaration order sets each constant's ordinal.
 */
package unnamed;

public enum IndicatorAnimationType {
    NONE,
    COLOR,
    SCALE,
    WORM,
    SLIDE,
    FILL,
    THIN_WORM,
    DROP,
    SWAP,
    SCALE_DOWN,
}

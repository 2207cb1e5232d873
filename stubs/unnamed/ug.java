// Stand-in for a decompiler-named tooltip library enum (the balloon tooltip's arrow position rule): where the tooltip's arrow points.
package unnamed;

public enum ug {
    /** The arrow sits at a fixed place on the tooltip. */
    ALIGN_BALLOON,
    /** The arrow points at the centre of the anchor view. */
    ALIGN_ANCHOR
}

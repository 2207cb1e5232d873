/*
 * Adds four mutable int bounds to ColorAnimationState, each defaulting to zero.
 */
package unnamed;

public final class IndicatorState
extends ColorAnimationState {
    public int left;
    public int top;
    public int right;
    public int bottom;
}

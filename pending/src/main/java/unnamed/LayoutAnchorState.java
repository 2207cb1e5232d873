/*
 * Per-widget solving state. widget, anchorMode and flipped are fixed at construction. The sizes,
 * the weight, the six anchors, the dependents list and the four flags start at zero, null or false
 * and are set by other code.
 */
package unnamed;

import java.util.ArrayList;

public final class LayoutAnchorState
{
	public final LayoutAnchor widget;

	public final int anchorMode;

    public final boolean flipped;

    public ArrayList dependents;

	public int minSize;
	public int maxSize;

	public float weight = 0f;

	public LayoutAnchor left;
	public LayoutAnchor top;
	public LayoutAnchor right;
	public LayoutAnchor bottom;
	public LayoutAnchor baseline;
	public LayoutAnchor center;

	public boolean solved;
	public boolean dirty;
	public boolean resolved;

	public boolean visited;

	public LayoutAnchorState(LayoutAnchor widget, int anchorMode, boolean flipped)
	{
		this.widget = widget;
		this.anchorMode = anchorMode;
		this.flipped = flipped;
	}
}

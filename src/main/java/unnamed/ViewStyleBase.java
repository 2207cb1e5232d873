/*
 * Styling state shared by subclasses: background colour, shadow flag, minimum size, shape insets
 * and a state listener.
 */
package unnamed;

import androidx.core.graphics.Insets;
import android.graphics.drawable.ColorDrawable;

public abstract class ViewStyleBase {
    public ColorDrawable backgroundDrawable;
    public boolean hasShadow;
    public int minHeight;
    public int minWidth;
    public Insets shapeAppearance;
    public TokenCache stateListener;
}

// Stand-in for the material button's size-animation state under a decompiler's name (material 1.4.0 has no such members): the checkable states (b0), the
// layout params kept while the width changes (N) and the width it animates to (K).
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

public class SizeAnimatedButton extends MaterialButton {
    public static final int[] b0 = {android.R.attr.state_checkable};
    public LinearLayout.LayoutParams N;
    public float K = -2.1474836E09F;

    public SizeAnimatedButton(Context context) {
        super(context);
    }
}

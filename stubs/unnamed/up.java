// Stand-in for a decompiler-named tooltip library class (the balloon tooltip's builder): the settings that xp shows.
package unnamed;

import android.content.Context;
import android.graphics.Color;

import androidx.lifecycle.LifecycleOwner;

public class up {
    public final Context context;
    /** Width as a share of the screen width; 0 means as wide as the text. */
    public float b;
    /** The text shown. */
    public CharSequence q = "";
    /** Text colour. */
    public int r = Color.WHITE;
    /** Text size in sp. */
    public float s = 12f;
    /** Where the arrow points. */
    public ug m = ug.ALIGN_BALLOON;
    /** Inner padding in pixels. */
    public float p;
    /** Background colour. */
    public int o = Color.DKGRAY;
    /** The tooltip is closed when this owner is destroyed. */
    public LifecycleOwner v;
    /** Closed by a tap on it. */
    public boolean dismissWhenClicked;
    /** Closed by a tap outside it. */
    public boolean dismissWhenTouchOutside;

    public up(Context context) {
        this.context = context;
    }

    /** Closes the tooltip when it is tapped. */
    public void a() {
        dismissWhenClicked = true;
    }

    /** Keeps the width share given in b within 0 to 1. */
    public void b() {
        b = Math.max(0f, Math.min(1f, b));
    }

    /** Closes the tooltip on a tap outside it. */
    public void c() {
        dismissWhenTouchOutside = true;
    }

    /** Uses the arrow rule that points at the anchor. */
    public void d() {
        m = ug.ALIGN_ANCHOR;
    }
}

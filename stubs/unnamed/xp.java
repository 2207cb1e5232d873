// Stand-in for a decompiler-named tooltip library class (the balloon tooltip): a popup window with the builder's text under its anchor.
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Shows the builder's text in a plain popup window with its colours, padding, width and closing
 * rules, but draws no arrow and ignores m, unlike the balloon tooltip, which draws one.
 */
public class xp {
    public final PopupWindow popup;

    public xp(Context context, up builder) {
        TextView text = new TextView(context);
        text.setText(builder.q);
        text.setTextColor(builder.r);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.s);
        int pad = (int) builder.p;
        text.setPadding(pad, pad, pad, pad);
        int width = builder.b > 0f
                ? (int) (context.getResources().getDisplayMetrics().widthPixels * builder.b)
                : ViewGroup.LayoutParams.WRAP_CONTENT;
        popup = new PopupWindow(text, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setBackgroundDrawable(new ColorDrawable(builder.o));
        popup.setOutsideTouchable(builder.dismissWhenTouchOutside);
        popup.setFocusable(builder.dismissWhenTouchOutside);
        if (builder.dismissWhenClicked) {
            text.setOnClickListener(v -> popup.dismiss());
        }
        if (builder.v != null) {
            builder.v.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(LifecycleOwner owner) {
                    popup.dismiss();
                }
            });
        }
    }

    /** Shows the tooltip under the anchor view. */
    public void l(View anchor) {
        if (!popup.isShowing()) {
            popup.showAsDropDown(anchor);
        }
    }
}

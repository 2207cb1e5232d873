// Stand-in for a decompiler-named library class: a toast library's factory (a short toast with the given background and text colours).
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;
import android.widget.Toast;

public final class ToastFactory {
    /** Whether the colours follow the night mode. */
    public static boolean isEnabled = true;

    private ToastFactory() {
    }

    @SuppressWarnings("deprecation")
    public static Toast create(Context context, int backgroundColor, int textColor, String message) {
        TextView text = new TextView(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        text.setPadding(2 * pad, pad, 2 * pad, pad);
        text.setText(message);
        text.setTextColor(textColor);
        GradientDrawable background = new GradientDrawable();
        background.setColor(backgroundColor);
        background.setCornerRadius(pad);
        text.setBackground(background);
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(text);
        return toast;
    }
}

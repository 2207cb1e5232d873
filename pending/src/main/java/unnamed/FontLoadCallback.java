/*
 * Receives an asynchronously loaded font, applies the requested weight on API 28 and above, and
 * pushes the result to a text view held through a weak reference so the callback does not keep it
 * alive. The typeface is stored in the holder and applied only while holder.applied is set; load
 * failures are ignored.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Build;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class FontLoadCallback extends CoroutineScopeFactory {

    public final FontHolder holder;

    public final int weight;

    public final int style;

    public final WeakReference viewRef;

    public FontLoadCallback(FontHolder holder, int weight, int i, WeakReference viewRef) {
        this.holder = holder;
        this.weight = weight;
        this.style = i;
        this.viewRef = viewRef;
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        int weight = this.weight;

        // A weight of -1 skips reweighting; the bit with value 2 in style is passed as the boolean
        // flag.
        if (Build.VERSION.SDK_INT >= 28 && weight != -1) {
            typeface = WeightedTypefaces.createWeighted(typeface, weight, (this.style & 2) != 0);
        }

        FontHolder holder = this.holder;
        if (holder.applied) {
            holder.typeface = typeface;
            TextView textView = (TextView) this.viewRef.get();
            if (textView != null) {
                boolean isAttachedToWindow = textView.isAttachedToWindow();

                int fontStyle = holder.fontStyle;

                // An attached view is updated through post on its message queue, while a detached
                // one is set directly.
                if (isAttachedToWindow) {
                    textView.post(new TypefaceApplier(textView, typeface, fontStyle));
                }
                else {
                    textView.setTypeface(typeface, fontStyle);
                }
            }
        }
    }

    @Override
    public final void onFontRequestFailed(int i) {
    }
}

/*
 * Loading indicator with an optional caption. The constructor inflates the layout and shows the
 * caption only when XML gives one. It tints both the caption and the spinner with the "primary"
 * color, resolved through DTM once at construction. setProgressText later shows, changes or hides
 * the caption.
 */
package am.ardshin.mobile.modern.ui.view;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.util.DTM;
import am.ardshin.mobile.modern.util.ExtensionsKt;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.AttributeReader;
import unnamed.StyleableIds;

public final class XProgressBar extends RelativeLayout {

    public final TextView progressText;

    public XProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);
        LayoutInflater.from(context).inflate(R.layout.progress_bar, this, true);

        View findViewById = findViewById(R.id.progress_text);


        this.progressText = (TextView) findViewById;
        View findViewById2 = getChildAt(0).findViewById(R.id.progress_bar); // the inner bar, not this view when it has the same id

        ProgressBar progressBar = (ProgressBar) findViewById2;
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.XProgressBar);

        String value = AttributeReader.readString(typedArrayObtainStyledAttributes, 0, R.string.__, getResources());
        typedArrayObtainStyledAttributes.getResourceId(1, -1);
        String string = context.getString(R.string.__);

        // When the attribute still equals the placeholder, the caption keeps whatever visibility
        // the layout gives it.
        if (value.equals(string)) {
        } else {
            this.progressText.setText(value);
            ExtensionsKt.makeVisible(this.progressText);
        }

        this.progressText.setTextColor(DTM.INSTANCE.getColor(context, "primary"));
        // The color is looked up by name again for the tint list, so caption and spinner share one
        // theme color.
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(DTM.INSTANCE.getColor(context, "primary")));
        typedArrayObtainStyledAttributes.recycle();
    }

    public final void setProgressText(String str) {
        TextView textView = this.progressText;
        // Null hides the caption; any other value, including an empty string, shows it.
        if (str != null) {
            ExtensionsKt.makeVisible(textView);
            textView.setText(str);
            return;
        }
        ExtensionsKt.makeGone(textView);
    }
}

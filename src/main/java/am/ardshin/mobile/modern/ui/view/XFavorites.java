/*
 * Titled favorites section: the constructor inflates the layout, keeps the inner container that
 * callers fill through getContainer, and sets the title from an optional XML string resource.
 * isEmpty reports whether that container holds any child views.
 */
package am.ardshin.mobile.modern.ui.view;

import am.ardshin.mobile.modern.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import am.ardshin.mobile.modern.R;

public final class XFavorites extends LinearLayout {

    public final LinearLayout container;

    public XFavorites(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);
        LayoutInflater.from(context).inflate(R.layout.favorites, this, true);

        View findViewById = findViewById(R.id.favorites_container);

        this.container = (LinearLayout) findViewById;
        View findViewById2 = findViewById(R.id.favorites_title);

        TextView textView = (TextView) findViewById2;
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.XFavorites);
        // The placeholder string id doubles as the "not set" default, so the layout's title is
        // replaced only when attribute 0 names some other resource.
        int resourceId = typedArrayObtainStyledAttributes.getResourceId(0, R.string.__);
        if (R.string.__ != resourceId) {
            textView.setText(resourceId);
        }

        typedArrayObtainStyledAttributes.recycle();
    }

    public final boolean isEmpty() {
        return this.container.getChildCount() == 0;
    }

    public final LinearLayout getContainer() {
        return this.container;
    }
}

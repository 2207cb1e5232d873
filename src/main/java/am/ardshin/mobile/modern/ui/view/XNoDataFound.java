/*
 * Empty-state view with an image, a title and a description, all set from XML and later through
 * setters. The constructor hides the title or description when its attribute is absent, and picks
 * a default image unless one is given. setDescription shows a hidden description again, while
 * setText only changes the title text and never makes a hidden title visible.
 */
package am.ardshin.mobile.modern.ui.view;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.util.DTM;
import am.ardshin.mobile.modern.util.ExtensionsKt;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.AttributeReader;
import unnamed.StyleableIds;

public final class XNoDataFound extends LinearLayout {

    public final TextView descriptionText;
    public final ImageView imageView;
    public final TextView titleText;

    public XNoDataFound(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);
        LayoutInflater.from(context).inflate(R.layout.no_data_found, this, true);

        View findViewById = findViewById(R.id.image_view);


        this.imageView = (ImageView) findViewById;
        View findViewById2 = findViewById(R.id.title_text);


        this.titleText = (TextView) findViewById2;
        View findViewById3 = findViewById(R.id.description_text);


        this.descriptionText = (TextView) findViewById3;
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.XNoDataFound);


        // Attribute 2 is the title and attribute 0 the description; both fall back to the
        // placeholder string, which marks them as unset.
        String value = AttributeReader.readString(typedArrayObtainStyledAttributes, 2, R.string.__, getResources());
        String value2 = AttributeReader.readString(typedArrayObtainStyledAttributes, 0, R.string.__, getResources());
        String string = context.getString(R.string.__);

        // An unset description is hidden instead of being shown blank.
        if (value2.equals(string)) {
            ExtensionsKt.makeGone(this.descriptionText);
        } else {
            this.descriptionText.setText(value2);
        }

        String string2 = context.getString(R.string.__);

        if (value.equals(string2)) {
            ExtensionsKt.makeGone(this.titleText);
        } else {
            this.titleText.setText(value);
        }

        // The default image is looked up by name through DTM first, then replaced when attribute 1
        // holds a resource id; -1 marks that attribute as absent.
        this.imageView.setImageResource(DTM.INSTANCE.getDrawableResource(context, "ic_no_account"));

        int resourceId = typedArrayObtainStyledAttributes.getResourceId(1, -1);
        if (resourceId != -1) {
            this.imageView.setImageResource(resourceId);
        }

        typedArrayObtainStyledAttributes.recycle();
    }

    public final void hideDescription() {
        ExtensionsKt.makeGone(this.descriptionText);
    }

    public final void setDescription(int stringResId) {
        String title = getContext().getString(stringResId);
        title.getClass();
        setDescription(title);
    }

    public final void setImageResource(int imageRes) {
        this.imageView.setImageResource(imageRes);
    }

    public final void setText(int stringResId) {
        String title = getContext().getString(stringResId);
        title.getClass();
        setText(title);
    }

    public final void setDescription(String description) {
        // Visibility is restored here because the constructor or hideDescription may have hidden
        // the description.
        ExtensionsKt.makeVisible(this.descriptionText);
        this.descriptionText.setText(description);
    }

    public final void setText(String str) {
        this.titleText.setText(str);
    }
}

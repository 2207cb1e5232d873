/*
 * Inline error message view that inflates its own layout, takes an optional message from XML, and
 * can fade itself out. The constructor fills messageText once and setErrorText replaces it later.
 * fadeOutAfterDelay restarts one shared animator held in fadeAnimator, so only one fade runs at a
 * time.
 */
package am.ardshin.mobile.modern.ui.view;

import am.ardshin.mobile.modern.R;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.AttributeReader;
import unnamed.FadeUpdateListener;
import unnamed.StoryAnimatorListener;
import unnamed.StyleableIds;

public final class XErrorInline extends LinearLayout {

    public final TextView messageText;
    public ValueAnimator fadeAnimator;
    public final XErrorInline self = this;

    public XErrorInline(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);
        LayoutInflater.from(context).inflate(R.layout.error_inline, this, true);

        View findViewById = findViewById(R.id.message_text);


        this.messageText = (TextView) findViewById;
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.XErrorInline);

        // Reads attribute 0 with the placeholder string as fallback; when the result still equals
        // that placeholder, the message from the inflated layout is left unchanged.
        String value = AttributeReader.readString(typedArrayObtainStyledAttributes, 0, R.string.__, getResources());
        String string = context.getString(R.string.__);

        if (value.equals(string)) {
        } else {
            this.messageText.setText(value);
        }

        // Recycling after the last read hands the array back to the framework, so it must not be
        // read afterwards.
        typedArrayObtainStyledAttributes.recycle();
    }

    public final void setErrorText(int stringResId) {
        String title = getContext().getString(stringResId);
        // Throws NullPointerException before the text is set if the lookup yields null.
        title.getClass();
        setErrorText(title);
    }

    public final void setErrorText(String str) {
        this.messageText.setText(str);
    }

    public static final int DEFAULT_VALUE = 0;

    public final void fadeOutAfterDelay(int time) {
        
        try {
        // Cancelling the previous fade first keeps two animators from writing alpha at once. Alpha
        // and visibility are then reset, so a view caught halfway through a fade reappears fully.
        ValueAnimator valueAnimator = this.fadeAnimator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        XErrorInline xErrorInline = this.self;

        xErrorInline.setAlpha(1.0f);
        xErrorInline.setVisibility(View.VISIBLE);

        ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(1.0f, 0.0f);
        valueAnimatorOfFloat.setDuration(1500L);
        // Example: the view stays fully opaque for 5000 ms, then fades from 1 to 0 over 1500 ms,
        // ending 6.5 s after the call.
        valueAnimatorOfFloat.setStartDelay(5000L);

        valueAnimatorOfFloat.addUpdateListener(new FadeUpdateListener(this, 5));

        StoryAnimatorListener storyAnimatorListener = new StoryAnimatorListener(time, this);

        valueAnimatorOfFloat.addListener(storyAnimatorListener);

        valueAnimatorOfFloat.start();
        this.fadeAnimator = valueAnimatorOfFloat;
        }
        catch (Exception e) {
        }
    }




}

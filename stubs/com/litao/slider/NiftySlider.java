// Stand-in for the com.litao.slider NiftySlider library (not served): a working slider that reports whole values to its listeners.
package com.litao.slider;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

import unnamed.SliderBase;

public class NiftySlider extends SliderBase {

    public interface OnValueChangeListener {
        void onValueChange(NiftySlider slider, int value, boolean fromUser);
    }

    /** Every listener is told of each change of the value. */
    public final List<OnValueChangeListener> changeListeners = new ArrayList<>();

    public NiftySlider(Context context) {
        this(context, null);
    }

    public NiftySlider(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NiftySlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onValueChanged(float value, boolean fromUser) {
        for (OnValueChangeListener listener : new ArrayList<>(changeListeners)) {
            listener.onValueChange(this, (int) value, fromUser);
        }
    }
}

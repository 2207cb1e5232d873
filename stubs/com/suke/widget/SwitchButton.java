// Stand-in for the com.suke.widget SwitchButton library (not served): a working on/off switch view.
package com.suke.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

public class SwitchButton extends View implements Checkable {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean checked;
    /** Track colour when checked; the app sets it by reflection under this name. */
    private int checkedColor = Color.rgb(0x51, 0xD3, 0x6C);
    private OnCheckedChangeListener listener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            // Only sb_checked is read here. The library's other sb_ attributes, such as
            // sb_checked_color, have no effect in this stub.
            checked = attrs.getAttributeBooleanValue("http://schemas.android.com/apk/res-auto", "sb_checked", false);
        }
        setClickable(true);
        super.setOnClickListener(v -> toggle());
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(v -> {
            toggle();
            if (l != null) {
                l.onClick(v);
            }
        });
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener l) {
        listener = l;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        invalidate();
        if (listener != null) {
            listener.onCheckedChanged(this, checked);
        }
    }

    @Override
    public void toggle() {
        if (isEnabled()) {
            setChecked(!checked);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (52 * d), widthMeasureSpec), resolveSize((int) (32 * d), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float r = Math.min(h, w) / 2f;
        rect.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + w, getPaddingTop() + h);
        paint.setColor(!isEnabled() ? Color.LTGRAY : checked ? checkedColor : Color.rgb(0xDD, 0xDD, 0xDD));
        canvas.drawRoundRect(rect, r, r, paint);
        // The thumb jumps straight to its end here, whereas the library's switch animates it
        // across.
        float cx = checked ? rect.right - r : rect.left + r;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, rect.centerY(), r * 0.85f, paint);
    }
}

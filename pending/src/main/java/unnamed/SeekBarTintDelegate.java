/*
 * Seek-bar support built on a progress bar helper. It reads the thumb, the tick-mark drawable and
 * the tick tint from style attributes, tints the tick mark, and draws it at evenly spaced steps
 * along the track. loadFromAttributes must run first, since it sets tickMark and the tint fields
 * that applyTint and drawTickMarks read.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public final class SeekBarTintDelegate extends ProgressBarHelper {
    public final TintedSeekBar seekBar;

    public ColorStateList tickTintList = null;
    public PorterDuff.Mode tickTintMode = null;

    public Drawable tickMark;

    public boolean hasTickTintList = false;
    public boolean hasTickTintMode = false;

    public SeekBarTintDelegate(TintedSeekBar seekBar) {
        super(seekBar);
        this.seekBar = seekBar;
    }

    @Override
    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        // Both the superclass and this method resolve attributes against R.attr.seekBarStyle.
        super.loadFromAttributes(attrs, R.attr.seekBarStyle);
        Context context = seekBar.getContext();
        int[] styleable = StyleableAttrs.SEEK_BAR;

        EglSurfaceHolder a =
                EglSurfaceHolder.obtainStyledAttributes(R.attr.seekBarStyle, 0, context, attrs, styleable);
        TypedArray typedArray = (TypedArray) a.typedArray;
        ViewSupport.saveAttributeData(
                seekBar,
                seekBar.getContext(),
                styleable,
                attrs,
                (TypedArray) a.typedArray,
                R.attr.seekBarStyle);

        Drawable thumb = a.getDrawable(0);
        if (thumb != null) {
            seekBar.setThumb(thumb);
        }

        Drawable tickMark = a.getDrawableIfAny(1);
        // Detach the old tick mark's callback before it is replaced, so it stops invalidating the
        // seek bar.
        if (this.tickMark != null) {
            this.tickMark.setCallback(null);
        }

        this.tickMark = tickMark;

        if (tickMark != null) {
            tickMark.setCallback(seekBar);
            tickMark.setLayoutDirection(seekBar.getLayoutDirection());
            if (tickMark.isStateful()) {
                tickMark.setState(seekBar.getDrawableState());
            }
            // This call runs before the tint attributes below are read, so it uses any tint set
            // earlier; the final applyTint uses the newly read values.
            applyTint();
        }
        seekBar.invalidate();

        // Index 3 holds the tint mode; the current tickTintMode is passed to parseTintMode as the
        // fallback.
        if (typedArray.hasValue(3)) {
            tickTintMode =
                    TintModeUtils.parseTintMode(typedArray.getInt(3, -1), tickTintMode);
            hasTickTintMode = true;
        }

        if (typedArray.hasValue(2)) {
            tickTintList = a.getColorStateList(2);
            hasTickTintList = true;
        }

        // The typed array is recycled only after every attribute has been read from it.
        a.recycle();
        applyTint();
    }

    /** Updates tint for the seek bar tick mark. */
    public final void applyTint() {
        // Nothing happens unless a tick mark exists and at least one tint value has been set.
        if (tickMark != null && (hasTickTintList || hasTickTintMode)) {
            // mutate() gives the drawable its own state, so tinting it does not change other
            // drawables loaded from the same resource.
            tickMark = tickMark.mutate();

            if (hasTickTintList) {
                tickMark.setTintList(tickTintList);
            }

            if (hasTickTintMode) {
                tickMark.setTintMode(tickTintMode);
            }

            if (tickMark.isStateful()) {
                tickMark.setState(seekBar.getDrawableState());
            }
        }
    }

    /** Draws the tick marks on the seek bar. */
    public final void drawTickMarks(Canvas canvas) {
        if (tickMark != null) {
            int max = seekBar.getMax();
            // Ticks are drawn only when max is at least 2; a max of 0 or 1 draws nothing.
            if (max > 1) {
                int tickMarkWidth = tickMark.getIntrinsicWidth();
                int tickMarkHeight = tickMark.getIntrinsicHeight();
                // An intrinsic size below zero falls back to a half-extent of 1. The bounds are
                // centred on the origin, so each tick is centred on the current translated point.
                int tickMarkRadiusHorizontal = tickMarkWidth >= 0 ? tickMarkWidth / 2 : 1;
                int tickMarkRadiusVertical = tickMarkHeight >= 0 ? tickMarkHeight / 2 : 1;
                tickMark.setBounds(
                        -tickMarkRadiusHorizontal,
                        -tickMarkRadiusVertical,
                        tickMarkRadiusHorizontal,
                        tickMarkRadiusVertical);

                // Spacing divides the padded track width by max: a width of 300, padding of 25 on
                // each side and a max of 5 give 250 / 5 = 50 px.
                float spacing = (seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight()) / (float) max;
                int saveCount = canvas.save();
                canvas.translate(seekBar.getPaddingLeft(), (float) (seekBar.getHeight() / 2));

                // The loop runs max + 1 times so ticks land at both ends; in the example above
                // they fall at 0, 50, …, 250 past the left padding.
                for (int i = 0; i <= max; i++) {
                    tickMark.draw(canvas);
                    canvas.translate(spacing, 0F);
                }

                // Restoring the canvas undoes the translations, so later drawing is not offset.
                canvas.restoreToCount(saveCount);
            }
        }
    }
}

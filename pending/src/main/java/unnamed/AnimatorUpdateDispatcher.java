/*
 * Routes ValueAnimator frame updates to many different targets, and the mode chosen at
 * construction decides both how the untyped target is cast and which animated values are read.
 * Most branches copy named property values, such as "ANIMATION_COLOR" and its reverse, into a
 * mutable state object. They then hand that same object to an optional listener, so the listener
 * sees the current frame's values. Mode and target are paired only by the caller, so a mismatch
 * throws ClassCastException on the first frame, except in mode 5, where every exception is caught.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.other.register.FragmentRegisterCardAccount;

import android.animation.ValueAnimator;
import android.view.View;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Selects the branch in onAnimationUpdate; 0 to 10 have their own cases and every other value
     * falls to the default toggle branch.
     */
    public final int mode;
    /**
     * Held as Object so one class serves all modes; its runtime type must match what the chosen
     * branch casts it to.
     */
    public final Object target;

    public AnimatorUpdateDispatcher(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0: {
                // Mode 0 expects an animator that produces Float values; the value is forwarded
                // only when the behavior's j_2 drawable is non-null, so frames before it exists
                // are dropped.
                float floatValue = (Float) valueAnimator.getAnimatedValue();
                SheetShapeDrawable shapeDrawable = ((BottomSheetBehavior) obj).j_2;
                if (shapeDrawable != null) {
                    shapeDrawable.setInterpolation(floatValue);
                }
                return;
            }
            // Reads no animated value; each frame only schedules a redraw through postInvalidate,
            // which may be called off the UI thread.
            case 1:
                ((PieChart) obj).postInvalidate();
                return;
            case 2: {
                AnimationHolder holder = (AnimationHolder) obj;
                // Values are looked up by property name, so the animator must be built with
                // holders named exactly these strings, or getAnimatedValue returns null and
                // unboxing it throws.
                int color = (Integer) valueAnimator.getAnimatedValue("ANIMATION_COLOR");
                int colorReverse = (Integer) valueAnimator.getAnimatedValue("ANIMATION_COLOR_REVERSE");
                ColorAnimationState colorState = (ColorAnimationState) holder.value;
                colorState.color = color;
                colorState.colorReverse = colorReverse;
                // The listener is called only after both fields are written, so it never sees a
                // half-updated color pair.
                AbstractAnimatorUpdate abstractAnimatorUpdate = holder.listener;
                if (abstractAnimatorUpdate != null) {
                    abstractAnimatorUpdate.onValueUpdated(colorState);
                }
                return;
            }
            case 3: {
                // Turns the 0 to 1 float into a 0 to 255 alpha by truncation, e.g. 0.5 gives 127.5
                // and then 127.
                int alpha = (int) ((Float) valueAnimator.getAnimatedValue() * 255.0f);
                ChartViewHolder chartViewHolder = (ChartViewHolder) obj;
                chartViewHolder.primaryLayer.setAlpha(alpha);
                chartViewHolder.secondaryLayer.setAlpha(alpha);
                // Both layers get the same alpha before a single invalidate, so one redraw covers
                // both changes.
                chartViewHolder.hostView.invalidate();
                return;
            }
            case 4: {
                IndicatorHolder indicatorHolder = (IndicatorHolder) obj;
                int color = (Integer) valueAnimator.getAnimatedValue("ANIMATION_COLOR");
                int colorReverse = (Integer) valueAnimator.getAnimatedValue("ANIMATION_COLOR_REVERSE");
                int radius = (Integer) valueAnimator.getAnimatedValue("ANIMATION_RADIUS");
                int radiusReverse = (Integer) valueAnimator.getAnimatedValue("ANIMATION_RADIUS_REVERSE");
                int stroke = (Integer) valueAnimator.getAnimatedValue("ANIMATION_STROKE");
                int strokeReverse = (Integer) valueAnimator.getAnimatedValue("ANIMATION_STROKE_REVERSE");
                // All six values are written into the holder's existing state object before the
                // listener runs; the same object is reused on every frame.
                IndicatorState indicatorState = indicatorHolder.indicatorState;
                indicatorState.color = color;
                indicatorState.colorReverse = colorReverse;
                indicatorState.radius = radius;
                indicatorState.radiusReverse = radiusReverse;
                indicatorState.stroke = stroke;
                indicatorState.strokeReverse = strokeReverse;
                AbstractAnimatorUpdate abstractAnimatorUpdate = indicatorHolder.listener;
                if (abstractAnimatorUpdate != null) {
                    abstractAnimatorUpdate.onValueUpdated(indicatorState);
                }
                return;
            }
            case 5:
                // Any exception from getBinding, the Float cast or setTranslationY is caught, and
                // that frame is skipped without a trace.
                try {
                    View view = ((FragmentRegisterCardAccount) obj).getBinding().animatedView;
                    Object animatedValue4 = valueAnimator.getAnimatedValue();
                    view.setTranslationY((Float) animatedValue4);
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 6:
                ((ProgressState) obj).progress = valueAnimator.getAnimatedFraction();
                return;
            case 7: {
                ScaleHolder scaleHolder = (ScaleHolder) obj;
                int color = (Integer) valueAnimator.getAnimatedValue("ANIMATION_COLOR");
                int colorReverse = (Integer) valueAnimator.getAnimatedValue("ANIMATION_COLOR_REVERSE");
                // Same pattern as mode 4 but with scale in place of radius and stroke; all four
                // named values must be present on the animator.
                int scale = (Integer) valueAnimator.getAnimatedValue("ANIMATION_SCALE");
                int scaleReverse = (Integer) valueAnimator.getAnimatedValue("ANIMATION_SCALE_REVERSE");
                ScaleState scaleState = scaleHolder.scaleState;
                scaleState.color = color;
                scaleState.colorReverse = colorReverse;
                scaleState.scale = scale;
                scaleState.scaleReverse = scaleReverse;
                AbstractAnimatorUpdate abstractAnimatorUpdate = scaleHolder.listener;
                if (abstractAnimatorUpdate != null) {
                    abstractAnimatorUpdate.onValueUpdated(scaleState);
                }
                return;
            }
            case 8: {
                AnimationHolder holder = (AnimationHolder) obj;
                // Mode 8 reads one coordinate and mode 9 also reads its reverse, and each casts
                // holder.value to a different state type, so the holder's value must be built for
                // the matching mode.
                int coordinate = (Integer) valueAnimator.getAnimatedValue("ANIMATION_COORDINATE");
                CoordinateState coordinateState = (CoordinateState) holder.value;
                coordinateState.coordinate = coordinate;
                AbstractAnimatorUpdate abstractAnimatorUpdate = holder.listener;
                if (abstractAnimatorUpdate != null) {
                    abstractAnimatorUpdate.onValueUpdated(coordinateState);
                }
                return;
            }
            case 9: {
                AnimationHolder holder = (AnimationHolder) obj;
                int coordinate = (Integer) valueAnimator.getAnimatedValue("ANIMATION_COORDINATE");
                int coordinateReverse = (Integer) valueAnimator.getAnimatedValue("ANIMATION_COORDINATE_REVERSE");
                CoordinatePairState pairState = (CoordinatePairState) holder.value;
                pairState.coordinate = coordinate;
                pairState.coordinateReverse = coordinateReverse;
                AbstractAnimatorUpdate abstractAnimatorUpdate = holder.listener;
                if (abstractAnimatorUpdate != null) {
                    abstractAnimatorUpdate.onValueUpdated(pairState);
                }
                return;
            }
            case 10:
                ((TextInputLayout) obj).H0.m((Float) valueAnimator.getAnimatedValue());
                return;
            default: {
                // Reached for mode 11 and for any unrecognized mode; it expects an Integer
                // animated value and a ToggleHolder target.
                ToggleHolder toggleHolder = (ToggleHolder) obj;
                ToggleState toggleState = toggleHolder.toggleState;
                toggleState.value = (Integer) valueAnimator.getAnimatedValue();
                AbstractAnimatorUpdate abstractAnimatorUpdate2 = toggleHolder.listener;
                if (abstractAnimatorUpdate2 != null) {
                    abstractAnimatorUpdate2.onValueUpdated(toggleState);
                }
                return;
            }
        }
    }
}

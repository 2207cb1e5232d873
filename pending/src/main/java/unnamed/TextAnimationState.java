/*
 * Holds text paint, font and animation state for a drawable, with fields typed as Object that each
 * method casts to what it needs. applyFont puts a new text appearance into the paint and refreshes
 * the drawable, and measureWidth caches the width of a text. updateAnimation drives one of several
 * cached animation holders to a progress point. The constructor with a drawable stores a TextPaint
 * and a WeakReference, whereas updateAnimation casts textPaint to MetadataBuilder and state to
 * IndicatorConfig, so the fields must hold what the method in use expects.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextPaint;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.lang.ref.WeakReference;

public final class TextAnimationState {
    /**
     * After the drawable constructor this holds a FontCallback, which is passed to the font on
     * each applyFont; case 0 of updateAnimation instead casts it to UpdateListener.
     */
    public Object callback;
    public Object state;
    /**
     * In measureWidth, true means the width must be measured again and false means progress holds
     * the cached width; applyFont sets it to true when the font changes. In updateAnimation it
     * chooses between seeking to progress and ending the animation.
     */
    public boolean widthValid;
    /**
     * A shared number: the cached text width in measureWidth, and the fraction of the duration to
     * seek to in updateAnimation.
     */
    public float progress;
    public Object textPaint;
    /**
     * Starts as a weak reference to the drawable, so this object does not keep the drawable alive.
     * updateAnimation overwrites it with the holder it just drove.
     */
    public Object viewRef;

    public TextAnimationState(TextStateDrawable v) {
        this.textPaint = new TextPaint(1);
        this.callback = new FontCallback(this, 1);
        // Starting at true makes the first measureWidth call measure instead of returning the
        // default 0.
        this.widthValid = true;
        this.viewRef = new WeakReference(null);
        this.viewRef = new WeakReference(v);
    }

    /**
     * Picks a holder by the ordinal of the config's animation type and creates it lazily in the
     * MetadataBuilder, so later calls reuse it. Each branch pushes the new values into its holder
     * and applies the duration. It then seeks to progress, or ends the animation when widthValid
     * is false, and leaves the holder in viewRef. Ordinals outside 0 to 9 do nothing.
     */
    public void updateAnimation() {
        MetadataBuilder metadata = (MetadataBuilder) this.textPaint;
        IndicatorConfig state = (IndicatorConfig) this.state;
        int ordinal = state.getAnimationType().ordinal();
        switch (ordinal) {
            // Type 0 animates nothing: the callback hears of an update with null, and viewRef
            // keeps its old value.
            case 0:
                ((UpdateListener) this.callback).onAnimationUpdated(null);
                return;
            case 1: {
                int selectedColor = state.selectedColor;
                int unselectedColor = state.unselectedColor;
                long duration = state.animationDuration;
                Object colorObject = metadata.colorHolder;
                if (colorObject == null) {
                    colorObject = new AnimationHolder((UpdateListener) metadata.listener);
                    metadata.colorHolder = colorObject;
                }
                AnimationHolder animationHolder = (AnimationHolder) colorObject;
                // Values are replaced only when an animator already exists and a color changed, so
                // a call with unchanged colors keeps the animator's current property holders.
                if (animationHolder.animator != null &&
                        (animationHolder.startValue != unselectedColor || animationHolder.endValue != selectedColor)) {
                    animationHolder.startValue = unselectedColor;
                    animationHolder.endValue = selectedColor;
                    final android.animation.PropertyValuesHolder[] holders = {animationHolder.createPropertyHolder(false), animationHolder.createPropertyHolder(true)};
                    ((android.animation.ValueAnimator) animationHolder.animator).setValues(holders);
                }
                animationHolder.setDuration(duration);
                // When widthValid is true the holder seeks to progress, a fraction of its
                // duration; otherwise it jumps to the end.
                if (this.widthValid) {
                    animationHolder.setProgress(this.progress);
                } else {
                    animationHolder.end();
                }
                this.viewRef = animationHolder;
                return;
            }
            case 2: {
                int selectedColor = state.selectedColor;
                int unselectedColor = state.unselectedColor;
                int radius = state.radius;
                float scaleFactor = state.scaleFactor;
                long duration = state.animationDuration;
                Object scaleObject = metadata.scaleHolder;
                if (scaleObject == null) {
                    scaleObject = new ScaleHolder((UpdateListener) metadata.listener);
                    metadata.scaleHolder = scaleObject;
                }
                ScaleHolder scaleHolder = (ScaleHolder) scaleObject;
                // Unlike the color branch, no change check happens here: update receives both
                // colors, the radius and the scale factor on every call.
                scaleHolder.update(unselectedColor, selectedColor, radius, scaleFactor);
                scaleHolder.setDuration(duration);
                if (this.widthValid) {
                    scaleHolder.setProgress(this.progress);
                } else {
                    scaleHolder.end();
                }
                this.viewRef = scaleHolder;
                return;
            }
            case 3: {
                boolean interactive = state.interactiveAnimation;
                // Interactive mode animates from the selected position to the selecting one, and
                // otherwise from the last selected position to the selected one. For example,
                // lastSelected 1 and selected 3 give 1 to 3, so forward is true.
                final int fromPosition = interactive ? state.selectedPosition : state.lastSelectedPosition;
                int toPosition = interactive ? state.selectingPosition : state.selectedPosition;
                // Positions become coordinates through kotlin.collections.ArraysKt.coordinateAt with the config, so
                // the holders animate coordinates rather than indexes.
                int fromCoordinate = kotlin.collections.ArraysKt.coordinateAt(state, fromPosition);
                int toCoordinate = kotlin.collections.ArraysKt.coordinateAt(state, toPosition);
                boolean forward = (toPosition > fromPosition);
                int radius = state.radius;
                long duration = state.animationDuration;
                Object circleObject = metadata.circleAnimator;
                if (circleObject == null) {
                    circleObject = new CircleAnimator((UpdateListener) metadata.listener);
                    metadata.circleAnimator = circleObject;
                }
                CircleAnimator circleAnimator = (CircleAnimator) circleObject;
                CircleAnimator circleAnimator2 = circleAnimator.update(fromCoordinate, toCoordinate, radius, forward).setDuration(duration);
                if (this.widthValid) {
                    circleAnimator2.setProgress(this.progress);
                } else {
                    circleAnimator2.end();
                }
                this.viewRef = circleAnimator2;
                return;
            }
            case 4: {
                boolean interactive = state.interactiveAnimation;
                int fromPosition = interactive ? state.selectedPosition : state.lastSelectedPosition;
                int toPosition = interactive ? state.selectingPosition : state.selectedPosition;
                int fromCoordinate = kotlin.collections.ArraysKt.coordinateAt(state, fromPosition);
                int toCoordinate = kotlin.collections.ArraysKt.coordinateAt(state, toPosition);
                long duration = state.animationDuration;
                Object coordinateObject = metadata.coordinateHolder;
                if (coordinateObject == null) {
                    AnimationHolder coordHolder3 = new AnimationHolder((UpdateListener) metadata.listener, 1);
                    // Start and end begin at -1, so the first comparison below finds a change
                    // unless both coordinates are -1.
                    coordHolder3.startValue = -1;
                    coordHolder3.endValue = -1;
                    coordHolder3.value = new CoordinateState();
                    coordinateObject = coordHolder3;
                    metadata.coordinateHolder = coordinateObject;
                }
                AnimationHolder coordHolder4 = (AnimationHolder) coordinateObject;
                if (coordHolder4.animator != null &&
                        (coordHolder4.startValue != fromCoordinate || coordHolder4.endValue != toCoordinate)) {
                    coordHolder4.startValue = fromCoordinate;
                    coordHolder4.endValue = toCoordinate;
                    final android.animation.PropertyValuesHolder[] coord4Props = new android.animation.PropertyValuesHolder[1];
                    // A single int holder, ANIMATION_COORDINATE, runs from the start to the end
                    // coordinate, with an IntEvaluator to keep the values whole.
                    android.animation.PropertyValuesHolder phCoord4 = android.animation.PropertyValuesHolder.ofInt("ANIMATION_COORDINATE", fromCoordinate, toCoordinate);
                    coord4Props[0] = phCoord4;
                    phCoord4.setEvaluator(new IntEvaluator());
                    ((android.animation.ValueAnimator) coordHolder4.animator).setValues(coord4Props);
                }
                coordHolder4.setDuration(duration);
                if (this.widthValid) {
                    float currentProgress = this.progress;
                    Animator coordAnimator = coordHolder4.animator;
                    if (coordAnimator != null) {
                        // The seek time is progress times duration, so progress 0.5 with a
                        // duration of 350 gives 175 ms. Seeking is skipped while the animator has
                        // no property values.
                        long playTime = (long) (currentProgress * coordHolder4.duration);
                        if (((android.animation.ValueAnimator) coordAnimator).getValues() != null &&
                                ((android.animation.ValueAnimator) coordHolder4.animator).getValues().length > 0) {
                            ((android.animation.ValueAnimator) coordHolder4.animator).setCurrentPlayTime(playTime);
                        }
                    }
                } else {
                    coordHolder4.end();
                }
                this.viewRef = coordHolder4;
                return;
            }
            case 5: {
                int selectedColor = state.selectedColor;
                int unselectedColor = state.unselectedColor;
                int radius = state.radius;
                int stroke = state.stroke;
                long duration = state.animationDuration;
                Object indicatorObject = metadata.indicatorHolder;
                if (indicatorObject == null) {
                    IndicatorHolder newHolder = new IndicatorHolder((UpdateListener) metadata.listener);
                    newHolder.value = new IndicatorState();
                    indicatorObject = newHolder;
                    metadata.indicatorHolder = indicatorObject;
                }
                IndicatorHolder holder = (IndicatorHolder) indicatorObject;
                // Here a change of radius or stroke width also triggers a rebuild, not only a
                // change of color.
                if (holder.animator != null && (holder.startValue != unselectedColor || holder.endValue != selectedColor || holder.radius != radius || holder.strokeWidth != stroke)) {
                    holder.startValue = unselectedColor;
                    holder.endValue = selectedColor;
                    holder.radius = radius;
                    holder.strokeWidth = stroke;
                    // Six holders: the two from createPropertyHolder, the two from
                    // createRadiusHolder, and a stroke pair running from 0 to holder.radius and
                    // back.
                    final android.animation.PropertyValuesHolder[] propsArr = new android.animation.PropertyValuesHolder[6];
                    propsArr[0] = holder.createPropertyHolder(false);
                    propsArr[1] = holder.createPropertyHolder(true);
                    propsArr[2] = holder.createRadiusHolder(false);
                    propsArr[3] = holder.createRadiusHolder(true);
                    android.animation.PropertyValuesHolder thicknessHolder = android.animation.PropertyValuesHolder.ofInt("ANIMATION_STROKE", 0, holder.radius);
                    propsArr[4] = thicknessHolder;
                    thicknessHolder.setEvaluator(new IntEvaluator());
                    PropertyValuesHolder thicknessReverseHolder = PropertyValuesHolder.ofInt("ANIMATION_STROKE_REVERSE", holder.radius, 0);
                    propsArr[5] = thicknessReverseHolder;
                    thicknessReverseHolder.setEvaluator(new IntEvaluator());
                    ((android.animation.ValueAnimator) holder.animator).setValues(propsArr);
                }
                holder.setDuration(duration);
                if (this.widthValid) {
                    holder.setProgress(this.progress);
                } else {
                    holder.end();
                }
                this.viewRef = holder;
                return;
            }
            case 6: {
                boolean interactive = state.interactiveAnimation;
                final int fromPosition = interactive ? state.selectedPosition : state.lastSelectedPosition;
                int toPosition = interactive ? state.selectingPosition : state.selectedPosition;
                int fromCoordinate = kotlin.collections.ArraysKt.coordinateAt(state, fromPosition);
                int toCoordinate = kotlin.collections.ArraysKt.coordinateAt(state, toPosition);
                // Tells the toggle holder the direction of travel; it is true when the target
                // position index is larger.
                boolean increasing = toPosition > fromPosition;
                int radius = state.radius;
                long duration = state.animationDuration;
                Object toggleObject = metadata.toggleHolder;
                if (toggleObject == null) {
                    ToggleHolder newHolder = new ToggleHolder((UpdateListener) metadata.listener);
                    newHolder.value = new ToggleValueState();
                    toggleObject = newHolder;
                    metadata.toggleHolder = toggleObject;
                }
                ToggleHolder holder = (ToggleHolder) toggleObject;
                holder.update(fromCoordinate, toCoordinate, radius, increasing);
                holder.setDuration(duration);
                if (this.widthValid) {
                    holder.setProgress(this.progress);
                } else {
                    holder.end();
                }
                this.viewRef = holder;
                return;
            }
            case 7: {
                boolean pastFirstPhase = false;
                boolean interactive = state.interactiveAnimation;
                int fromPosition = interactive ? state.selectedPosition : state.lastSelectedPosition;
                int toPosition = interactive ? state.selectingPosition : state.selectedPosition;
                int fromCoordinate = kotlin.collections.ArraysKt.coordinateAt(state, fromPosition);
                int toCoordinate = kotlin.collections.ArraysKt.coordinateAt(state, toPosition);
                int dim1 = state.viewHeight;
                int dim2 = state.viewWidth;
                // Whatever its name says, this is a length: the view height for horizontal
                // orientation, and the width otherwise.
                int orientation = state.getOrientation() == Orientation.HORIZONTAL ? dim1 : dim2;
                int interactionState = state.radius;
                // With a length of 20 and radius 6, thirdState is 38 and secondState is 26, and
                // radius divided by 1.5 gives 4 after truncation.
                int thirdState = orientation + (interactionState * 3);
                int secondState = orientation + interactionState;
                long duration = state.animationDuration;
                Object helperObject = metadata.animationHelper;
                if (helperObject == null) {
                    AnimationHelper newHelper = new AnimationHelper((UpdateListener) metadata.listener);
                    newHelper.value = new AnimationHelperState();
                    helperObject = newHelper;
                    metadata.animationHelper = helperObject;
                }
                AnimationHelper helper = (AnimationHelper) helperObject;
                helper.setDuration(duration);
                // The animator set is rebuilt only when one of the five cached inputs changed, so
                // repeated calls with the same config reuse it.
                if (helper.fromValue != fromCoordinate || helper.toValue != toCoordinate || helper.stepCount != thirdState ||
                        helper.lastState != secondState || helper.cycles != interactionState) {
                    AnimatorSet setAnim = new AnimatorSet();
                    setAnim.setInterpolator(new AccelerateDecelerateInterpolator());
                    helper.animator = setAnim;
                    helper.fromValue = fromCoordinate;
                    helper.toValue = toCoordinate;
                    helper.stepCount = thirdState;
                    helper.lastState = secondState;
                    helper.cycles = interactionState;
                    long totalDuration = helper.duration;
                    // Integer division: a duration of 301 ms gives halves of 150 ms.
                    long segmentDuration = totalDuration / 2L;
                    // The main movement spans the whole duration. In the first half the length
                    // shrinks from thirdState to secondState and the radius to two thirds, and in
                    // the second half both return, since the chain below starts those two only
                    // after thirdStateAnim ends.
                    ValueAnimator mainAnim = helper.createValueAnimator(fromCoordinate, toCoordinate, totalDuration, 1);
                    ValueAnimator thirdStateAnim = helper.createValueAnimator(thirdState, secondState, segmentDuration, 2);
                    ValueAnimator halfCyclesAnim = helper.createValueAnimator(interactionState, (int) ((double) interactionState / 1.5), segmentDuration, 3);
                    ValueAnimator secondStateAnim = helper.createValueAnimator(secondState, thirdState, segmentDuration, 2);
                    ValueAnimator fullCyclesAnim = helper.createValueAnimator((int) ((double) interactionState / 1.5), interactionState, segmentDuration, 3);

                    ((AnimatorSet) helper.animator).play(thirdStateAnim)
                            .with(halfCyclesAnim)
                            .with(mainAnim)
                            .before(secondStateAnim)
                            .before(fullCyclesAnim);
                }
                if (this.widthValid) {
                    float pct = this.progress;
                    Animator active = helper.animator;
                    if (active != null) {
                        // Each child is seeked against one shared play time. Until a child as long
                        // as the whole duration has been seen, each child gets the raw time; after
                        // that, each gets the time minus its own length, clamped to its duration.
                        // With duration 400 and progress 0.75, a 200 ms child gets 200 before that
                        // point and 100 after it.
                        long playTime = (long) (pct * helper.duration);
                        for (Animator child : ((AnimatorSet) active).getChildAnimations()) {
                            // The cast relies on every child being a ValueAnimator, which holds
                            // for the five animators built above.
                            ValueAnimator va = (ValueAnimator) child;
                            long childTime = va.getDuration();
                            long childPlayTime = pastFirstPhase ? playTime - childTime : playTime;
                            // A negative time means this child has not started at this progress,
                            // so it is left untouched.
                            if (childPlayTime < 0) continue;
                            if (childPlayTime >= childTime) childPlayTime = childTime;
                            if (va.getValues() != null && va.getValues().length > 0) {
                                va.setCurrentPlayTime(childPlayTime);
                            }
                            if (!pastFirstPhase && childTime >= helper.duration) pastFirstPhase = true;
                        }
                    }
                } else {
                    helper.end();
                }
                this.viewRef = helper;
                return;
            }
            case 8: {
                boolean interactive = state.interactiveAnimation;
                int fromPosition = interactive ? state.selectedPosition : state.lastSelectedPosition;
                int toPosition = interactive ? state.selectingPosition : state.selectedPosition;
                int fromCoordinate = kotlin.collections.ArraysKt.coordinateAt(state, fromPosition);
                int toCoordinate = kotlin.collections.ArraysKt.coordinateAt(state, toPosition);
                long duration = state.animationDuration;
                Object pairObject = metadata.coordinatePairHolder;
                if (pairObject == null) {
                    AnimationHolder newHolder = new AnimationHolder((UpdateListener) metadata.listener, 2);
                    newHolder.startValue = -1;
                    newHolder.endValue = -1;
                    newHolder.value = new CoordinatePairState();
                    pairObject = newHolder;
                    metadata.coordinatePairHolder = pairObject;
                }
                AnimationHolder holder = (AnimationHolder) pairObject;
                if (holder.animator != null && (holder.startValue != fromCoordinate || holder.endValue != toCoordinate)) {
                    holder.startValue = fromCoordinate;
                    holder.endValue = toCoordinate;
                    // Two int holders: ANIMATION_COORDINATE from start to end, and
                    // ANIMATION_COORDINATE_REVERSE from end to start.
                    final android.animation.PropertyValuesHolder[] propsArr = new android.animation.PropertyValuesHolder[2];
                    android.animation.PropertyValuesHolder startHolder = android.animation.PropertyValuesHolder.ofInt("ANIMATION_COORDINATE", fromCoordinate, toCoordinate);
                    propsArr[0] = startHolder;
                    startHolder.setEvaluator(new IntEvaluator());
                    android.animation.PropertyValuesHolder endHolder = android.animation.PropertyValuesHolder.ofInt("ANIMATION_COORDINATE_REVERSE", toCoordinate, fromCoordinate);
                    propsArr[1] = endHolder;
                    endHolder.setEvaluator(new IntEvaluator());
                    ((android.animation.ValueAnimator) holder.animator).setValues(propsArr);
                }
                holder.setDuration(duration);
                if (this.widthValid) {
                    float pct = this.progress;
                    Animator active = holder.animator;
                    if (active != null) {
                        long playTime = (long) (pct * holder.duration);
                        if (((android.animation.ValueAnimator) active).getValues() != null &&
                                ((android.animation.ValueAnimator) holder.animator).getValues().length > 0) {
                            ((android.animation.ValueAnimator) holder.animator).setCurrentPlayTime(playTime);
                        }
                    }
                } else {
                    holder.end();
                }
                this.viewRef = holder;
                return;
            }
            case 9: {
                int selectedColor = state.selectedColor;
                int unselectedColor = state.unselectedColor;
                int radius = state.radius;
                float scaleFactor = state.scaleFactor;
                long duration = state.animationDuration;
                Object scaleDownObject = metadata.scaleDownHolder;
                if (scaleDownObject == null) {
                    ScaleDownHolder newHolder = new ScaleDownHolder((UpdateListener) metadata.listener);
                    metadata.scaleDownHolder = newHolder;
                    scaleDownObject = newHolder;
                }
                ScaleDownHolder scaleDownHolder = (ScaleDownHolder) scaleDownObject;
                // Same flow as the scale branch, but it uses the separate scaleDownHolder slot, so
                // each keeps its own state.
                scaleDownHolder.update(unselectedColor, selectedColor, radius, scaleFactor);
                scaleDownHolder.setDuration(duration);
                if (this.widthValid) {
                    scaleDownHolder.setProgress(this.progress);
                } else {
                    scaleDownHolder.end();
                }
                this.viewRef = scaleDownHolder;
                return;
            }
            default: {
                return;
            }
        }
    }

    /**
     * Returns the cached width while widthValid is false. Otherwise it measures the whole string,
     * stores the result in progress and clears widthValid, so later calls skip measuring; null
     * text counts as width 0.
     */
    public float measureWidth(String text) {
        if (!this.widthValid) {
            return progress;
        }
        android.text.TextPaint paint = (android.text.TextPaint) this.textPaint;
        if (text == null) {
            progress = 0.0f;
        } else {
            progress = paint.measureText((CharSequence) text, 0, text.length());
        }
        if (text != null) {
            Math.abs(paint.getFontMetrics().ascent);
        }
        widthValid = false;
        return progress;
    }

    public void applyFont(TextAppearanceStyle font, Context context) {
        FontCallback cb = (FontCallback) this.callback;
        android.text.TextPaint paint = (android.text.TextPaint) this.textPaint;
        // Setting the same appearance again does nothing, while a change to null still replaces
        // state and notifies the drawable.
        if ((TextAppearanceStyle) this.state != font) {
            this.state = font;
            if (font != null) {
                // Measure state is applied first, then the drawable's state is copied into
                // paint.drawableState before updateDrawState reads the paint.
                font.updateMeasureState(context, paint, cb);
                TextStateDrawable view = (TextStateDrawable) ((WeakReference) this.viewRef).get();
                if (view != null) {
                    int[] drawableState = view.getState();
                    paint.drawableState = drawableState;
                }
                font.updateDrawState(context, paint, cb);
                // Forces the next measureWidth call to measure with the new font.
                widthValid = true;
            }
            TextStateDrawable view = (TextStateDrawable) ((WeakReference) this.viewRef).get();
            if (view != null) {
                // The drawable hears of the size change and is sent its state again, even when the
                // font was cleared to null.
                view.onTextSizeChanged();
                view.onStateChange(view.getState());
            }
        }
    }

    /**
     * Leaves every field null, false or zero, so each field must be assigned before any method
     * uses it.
     */
    public TextAnimationState() {
    }
}

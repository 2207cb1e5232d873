/*
 * Draws a row of dot page indicators on a canvas from the shared config. Every dot is first
 * painted in the normal color, then the selected dot is drawn over it according to animationType,
 * interpolated by scrollProgress toward the next position. Paint and config come from the base
 * drawer, so each step sets mPaint's color before drawing. An ArgbEvaluator is created on first
 * need and kept for later frames.
 */
package unnamed

import android.animation.ArgbEvaluator
import android.graphics.Canvas
import android.graphics.RectF

class DotIndicatorDrawer(config: IndicatorConfig) : BaseDrawer(config) {
    /**
     * Reused on every draw so onDraw allocates no new rect.
     */
    private val tempRectF = RectF()
    /**
     * Adds 3 on each side, matching the offset that drawDot and the stretched rect apply.
     */
    override val size: Int
        get() = viewSize.toInt() + 6

    fun drawDot(canvas: Canvas, centerX: Float, centerY: Float, radius: Float) {
        canvas.drawCircle(centerX + 3, centerY + 3, radius, mPaint) // 3 is insets
    }

    override fun onDraw(canvas: Canvas) {
        // With one dot or none nothing is drawn at all, which also keeps the modulo below from
        // dividing by zero.
        if (mConfig.count <= 1) return
        val normalDotWidth = mConfig.dotWidth
        val centerX = viewSize / 2
        val centerY = viewSize / 2
        val itemSpace = mConfig.dotWidth + mConfig.spacing
        val progress = mConfig.scrollProgress

        // draw normal items
        mPaint.color = mConfig.normalColor
        // Dot i is centered i * itemSpace past half the view size, so dotWidth 6 and spacing 4
        // place the centers 10 apart.
        for (i in 0 until mConfig.count) {
            val cx = itemSpace * i + centerX
            drawDot(canvas, cx, centerY, normalDotWidth / 2)
        }

        // draw selected
        mPaint.color = mConfig.selectedColor
        val animationType = mConfig.animationType
        if (animationType == 0 || animationType == 2) {
            // selected dot moves toward the next position
            val currentX = mConfig.selectedPosition * itemSpace + centerX
            // Wraps to 0 after the last dot, so with count 3 at position 2 the dot slides back
            // toward the first one.
            val nextSelectedPosition = (mConfig.selectedPosition + 1) % mConfig.count
            val nextX = itemSpace * nextSelectedPosition + centerX
            drawDot(
                canvas,
                (nextX - currentX) * progress + currentX,
                centerY,
                mConfig.selectedDotWidth / 2
            )
        } else if (animationType == 3) {
            // selected dot stretches into a rounded rect toward the next position
            val currentX = mConfig.selectedPosition * itemSpace + viewSize / 2
            val halfWidth = normalDotWidth / 2
            // With itemSpace 10 and progress 0.25, the right edge gains 5 and the left edge stays
            // put. At 0.75 the right edge caps at +10 and the left edge moves +5, so the rect
            // stretches out, then contracts onto the next dot.
            val left = ((progress - 0.5f) * itemSpace * 2).coerceAtLeast(0f) + currentX - halfWidth + 3
            val right = currentX + (progress * itemSpace * 2).coerceAtMost(itemSpace) + halfWidth + 3
            // The rect is one dot width tall from the top inset, and a corner radius equal to that
            // width rounds off its ends.
            tempRectF.set(left, 3f, right, normalDotWidth + 3)
            canvas.drawRoundRect(tempRectF, normalDotWidth, normalDotWidth, mPaint)
        } else if (animationType == 4) {
            val currentX = itemSpace * mConfig.selectedPosition + centerX
            // Stored on first use, so the argbEvaluator?. calls further down find it set.
            val evaluator =
                argbEvaluator ?: ArgbEvaluator().also { argbEvaluator = it }

            // shrink the current dot
            if (progress < 1) {
                mPaint.color =
                    evaluator.evaluate(progress, mConfig.selectedColor, mConfig.normalColor) as Int
                val firstDotRadius = mConfig.selectedDotWidth / 2
                // For example, selectedDotWidth 10, dotWidth 6 and progress 0.5 give a radius of 5
                // - 2 * 0.5 = 4.
                val currentSelectedDotRadius =
                    firstDotRadius - (firstDotRadius - mConfig.dotWidth / 2) * progress
                drawDot(canvas, currentX, centerY, currentSelectedDotRadius)
            }

            // grow the next dot, wrapping to the first one after the last
            if (mConfig.selectedPosition == mConfig.count - 1) {
                mPaint.color =
                    argbEvaluator?.evaluate(progress, mConfig.normalColor, mConfig.selectedColor) as Int
                val firstX = viewSize / 2
                val halfMaxSize = maxSize / 2
                drawDot(
                    canvas,
                    firstX,
                    centerY,
                    MiscUtils.scaleAndOffset(firstX, halfMaxSize, progress, halfMaxSize)
                )
            } else {
                // At progress 0 the next dot keeps its normal look.
                if (progress > 0) {
                    mPaint.color =
                        argbEvaluator?.evaluate(progress, mConfig.normalColor, mConfig.selectedColor) as Int
                    val normalRadius = mConfig.dotWidth / 2
                    // The next dot lies one itemSpace to the right, and its radius grows linearly
                    // from the normal to the selected half width.
                    drawDot(
                        canvas,
                        currentX + mConfig.spacing + mConfig.dotWidth,
                        centerY,
                        (mConfig.selectedDotWidth / 2 - normalRadius) * progress + normalRadius
                    )
                }
            }
        } else if (animationType == 5) {
            val evaluator =
                argbEvaluator ?: ArgbEvaluator().also { argbEvaluator = it }
            val currentX = itemSpace * mConfig.selectedPosition + centerX

            // fade the current dot out
            mPaint.color = evaluator.evaluate(progress, mConfig.selectedColor, mConfig.normalColor) as Int
            drawDot(canvas, currentX, centerY, mConfig.dotWidth / 2)

            // fade the next dot in, wrapping to the first one after the last
            argbEvaluator?.let {
                // Evaluating 1 - progress from selected to normal gives the same color as progress
                // from normal to selected.
                mPaint.color = it.evaluate(1 - progress, mConfig.selectedColor, mConfig.normalColor) as Int
            }
            val nextX = if (mConfig.selectedPosition == mConfig.count - 1) {
                // Multiplying itemSpace by 0 gives the first dot's center.
                itemSpace * 0f + viewSize / 2
            } else {
                currentX + mConfig.spacing + mConfig.dotWidth
            }
            drawDot(canvas, nextX, centerY, mConfig.selectedDotWidth / 2)
        }
    }
}

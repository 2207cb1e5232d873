/*
 * Builds the text document for a keyframe. It copies the keyframe's timing, progress and start/end
 * texts into a shared string FrameInfo. It then fills a shared TextDocument, taking the text from
 * startKeyframe's getValue for that string frame and the styling from one end of the keyframe. resultKeyframe and
 * endKeyframe are both overwritten on every call, so a returned document changes on the next
 * getValue.
 */
package unnamed;

import android.graphics.PointF;

public final class TextKeyframeInterpolator extends TokenCache {
    public final FrameInfo resultKeyframe;
    public final TextDocument endKeyframe;
    public final TokenCache startKeyframe;

    public TextKeyframeInterpolator(FrameInfo resultKeyframe, TokenCache startKeyframe, TextDocument endKeyframe) {
        super(4);
        this.resultKeyframe = resultKeyframe;
        this.startKeyframe = startKeyframe;
        this.endKeyframe = endKeyframe;
    }

    @Override
    public final Object getValue(FrameInfo frameInfo) {
        float startFrame = frameInfo.startFrame;
        float endFrame = frameInfo.endFrame;
        String startText = ((TextDocument) frameInfo.startValue).text;
        String endText = ((TextDocument) frameInfo.endValue).text;
        float linearProgress = frameInfo.linearProgress;
        float interpolatedProgress = frameInfo.interpolatedProgress;
        float overallProgress = frameInfo.overallProgress;
        // The string frame copies this keyframe's timing and progress, but holds plain strings in
        // place of TextDocuments.
        FrameInfo stringFrame = this.resultKeyframe;
        stringFrame.startFrame = startFrame;
        stringFrame.endFrame = endFrame;
        stringFrame.startValue = startText;
        stringFrame.endValue = endText;
        stringFrame.linearProgress = linearProgress;
        stringFrame.interpolatedProgress = interpolatedProgress;
        stringFrame.overallProgress = overallProgress;
        // The text comes from startKeyframe.getValue(stringFrame) and not from either TextDocument,
        // so it can differ from both ends.
        String text = (String) this.startKeyframe.getValue(stringFrame);
        TextDocument base;
        // The style switches to the end document only at exactly 1.0; any lower progress, such as
        // 0.99, keeps the start document's style.
        if (frameInfo.interpolatedProgress == 1.0F) {
            base = (TextDocument) frameInfo.endValue;
        } else {
            base = (TextDocument) frameInfo.startValue;
        }

        String fontName = base.fontName;
        float size = base.size;
        int justification = base.justification;
        int tracking = base.tracking;
        float lineHeight = base.lineHeight;
        float baselineShift = base.baselineShift;
        int color = base.color;
        int strokeColor = base.strokeColor;
        float strokeWidth = base.strokeWidth;
        boolean strokeOverFill = base.strokeOverFill;
        PointF boxPosition = base.boxPosition;
        PointF boxSize = base.boxSize;
        // Every field is overwritten, so nothing from the previous call remains; boxPosition and
        // boxSize refer to the same PointF objects as the base document.
        TextDocument result = this.endKeyframe;
        result.text = text;
        result.fontName = fontName;
        result.size = size;
        result.justification = justification;
        result.tracking = tracking;
        result.lineHeight = lineHeight;
        result.baselineShift = baselineShift;
        result.color = color;
        result.strokeColor = strokeColor;
        result.strokeWidth = strokeWidth;
        result.strokeOverFill = strokeOverFill;
        result.boxPosition = boxPosition;
        result.boxSize = boxSize;
        return result;
    }
}

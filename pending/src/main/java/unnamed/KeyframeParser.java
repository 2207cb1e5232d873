/*
 * Reads one animation keyframe from a JSON stream and builds the easing curve between its values.
 * parseKeyframe walks the keyframe's fields, collects start and end values through the supplied
 * evaluator along with bezier control points, then passes matching control-point pairs to
 * createInterpolator. createInterpolator clamps the points, derives an integer key from them, and
 * looks in a shared cache of weakly held interpolators guarded by the class lock. On a miss it
 * builds a PathInterpolator and stores it. When animated, the reader must be positioned at the
 * keyframe object, and the parser consumes that object through endObject.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

import java.lang.ref.WeakReference;

public abstract class KeyframeParser {

    /**
     * Shared fallback curve, used when a keyframe holds its value or lacks a complete set of
     * control points.
     */
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    /**
     * selectName returns positions in this list. The index checks therefore map 0 to t (start
     * frame), 1 to s, 2 to e, 3 to o, 4 to i, 5 to h, 6 to to and 7 to ti, and reordering these
     * names would misroute every field.
     */
    public static final JsonNameSet keyframeNames = JsonNameSet.of("t", "s", "e", "o", "i", "h", "to", "ti");
    /**
     * In the per-dimension control-point objects, index 0 is x and index 1 is y.
     */
    public static final JsonNameSet pointNames = JsonNameSet.of(new String[]{"x", "y"});

    /**
     * Created lazily under the class lock on first use and never cleared here. Its values are
     * WeakReferences, so an entry can remain after its interpolator has been collected.
     */
    public static InterpolatorCache interpolatorCache;

    /**
     * Clamps both arguments in place, so callers see the clamped values afterwards: x to [-1, 1]
     * and y to [-100, 100].
     */
    public static Interpolator createInterpolator(PointF outControl, PointF inControl) {
        outControl.x = ShapeUtils.clamp(outControl.x, -1.0f, 1.0f);
        outControl.y = ShapeUtils.clamp(outControl.y, -100.0f, 100.0f);
        inControl.x = ShapeUtils.clamp(inControl.x, -1.0f, 1.0f);
        float inY = ShapeUtils.clamp(inControl.y, -100.0f, 100.0f);
        inControl.y = inY;
        float outX = outControl.x;
        float outY = outControl.y;
        float inX = inControl.x;
        Matrix matrix = MatrixConstants.matrix;
        // cache key built from the four clamped control values
        int hash;
        // Each nonzero component is multiplied into the key and truncated by the int cast; a zero
        // component is skipped, and all-zero points give 17. Example: out (0.5, 1) and in (0.5, 1)
        // give 263 from 263.5, then 263*31*1 = 8153, then 8153*31*0.5 truncated to 126371, then
        // 126371*31 = 3917501.
        if (outX != 0.0f) {
            hash = (int) (527.0f * outX);
        } else {
            hash = 17;
        }
        if (outY != 0.0f) {
            hash = (int) (hash * 31 * outY);
        }
        if (inX != 0.0f) {
            hash = (int) (hash * 31 * inX);
        }
        if (inY != 0.0f) {
            hash = (int) (hash * 31 * inY);
        }
        WeakReference reference;
        // The lookup and the later put are separate locked sections. Two threads that both miss
        // can therefore each build an interpolator, and the later put replaces the earlier entry.
        synchronized (KeyframeParser.class) {
            InterpolatorCache cache = interpolatorCache;
            if (cache == null) {
                cache = new InterpolatorCache();
                interpolatorCache = cache;
            }
            reference = (WeakReference) CacheUtils.get(cache, hash);
        }
        Interpolator interpolator = null;
        if (reference != null) {
            interpolator = (Interpolator) reference.get();
        }
        // A reference whose interpolator has been collected counts as a miss, and a fresh entry is
        // stored below.
        if (reference != null && interpolator != null) {
            return interpolator;
        }
        try {
            interpolator = new PathInterpolator(outControl.x, outControl.y, inControl.x, inControl.y);
        } catch (IllegalArgumentException e) {
            // Only the loop-back rejection is retried. Because x is already at most 1, the retry
            // in effect lifts a negative inControl.x to 0. Any other rejection falls back to a
            // linear curve, which is still cached under the key.
            if ("The Path cannot loop back on itself.".equals(e.getMessage())) {
                interpolator = new PathInterpolator(Math.min(outControl.x, 1.0f), outControl.y, Math.max(inControl.x, 0.0f), inControl.y);
            } else {
                interpolator = new LinearInterpolator();
            }
        }
        // A failed put is ignored; the interpolator is still returned, just without a cache entry.
        try {
            WeakReference weakReference = new WeakReference(interpolator);
            synchronized (KeyframeParser.class) {
                interpolatorCache.put(hash, weakReference);
            }
        } catch (ArrayIndexOutOfBoundsException e) {
        }
        return interpolator;
    }


    /**
     * When animated is false, the JSON value is the bare value and is returned as a keyframe with
     * no interpolation. splitDimensions matters only when animated is true and lets o and i carry
     * separate x and y easing. scale goes to the evaluator and to tangent parsing.
     */
    public static Keyframe parseKeyframe(JsonReader2 reader, LottieComposition composition, float scale, ValueEvaluator evaluator, boolean animated, boolean splitDimensions) {
        JsonNameSet names = keyframeNames;
        LinearInterpolator linear = linearInterpolator;
        if (animated && splitDimensions) {
            reader.beginObject();
            float startFrame = 0.0f;
            Object startValue = null;
            Object endValue = null;
            PointF outPoint = null;
            PointF inPoint = null;
            PointF outFirst = null;
            PointF outSecond = null;
            PointF inFirst = null;
            PointF inSecond = null;
            PointF tangentOut = null;
            PointF tangentIn = null;
            boolean hold = false;
            // Fields may arrive in any order. A repeated field keeps its last value, and unmatched
            // names are skipped.
            while (reader.hasNext()) {
                int index = reader.selectName(names);
                if (index == 0) {
                    startFrame = (float) reader.nextDouble();
                } else if (index == 1) {
                    startValue = evaluator.evaluate(reader, scale);
                } else if (index == 2) {
                    endValue = evaluator.evaluate(reader, scale);
                } else if (index == 3) {
                    // token 3 is an object with separate x and y values, token 7 a single number
                    if (reader.peek() == 3) {
                        reader.beginObject();
                        float xFirst = 0.0f;
                        float xSecond = 0.0f;
                        float yFirst = 0.0f;
                        float ySecond = 0.0f;
                        while (reader.hasNext()) {
                            int pointIndex = reader.selectName(pointNames);
                            // x and y are each either a number, used for both curves, or an array.
                            // The array's first entry feeds the first curve, and its optional
                            // second entry feeds the second curve, repeating the first when
                            // absent. Example: x [0.2, 0.4] with y 0.8 gives first (0.2, 0.8) and
                            // second (0.4, 0.8). An axis that is missing stays 0.
                            if (pointIndex != 0) {
                                if (pointIndex != 1) {
                                    reader.skipValue();
                                } else if (reader.peek() == 7) {
                                    yFirst = (float) reader.nextDouble();
                                    ySecond = yFirst;
                                } else {
                                    reader.beginArray();
                                    yFirst = (float) reader.nextDouble();
                                    if (reader.peek() == 7) {
                                        ySecond = (float) reader.nextDouble();
                                    } else {
                                        ySecond = yFirst;
                                    }
                                    reader.endArray();
                                }
                            } else if (reader.peek() == 7) {
                                xFirst = (float) reader.nextDouble();
                                xSecond = xFirst;
                            } else {
                                reader.beginArray();
                                xFirst = (float) reader.nextDouble();
                                if (reader.peek() == 7) {
                                    xSecond = (float) reader.nextDouble();
                                } else {
                                    xSecond = xFirst;
                                }
                                reader.endArray();
                            }
                        }
                        // The first points feed the x interpolator and the second points feed the
                        // y interpolator.
                        outFirst = new PointF(xFirst, yFirst);
                        outSecond = new PointF(xSecond, ySecond);
                        reader.endObject();
                    } else {
                        // On this path a single point is read with scale; the non-split path reads
                        // o and i at 1.0.
                        outPoint = JsonValueParser.parsePoint(reader, scale);
                    }
                } else if (index == 4) {
                    // Same layout as o, giving the incoming control points.
                    if (reader.peek() == 3) {
                        reader.beginObject();
                        float xFirst = 0.0f;
                        float xSecond = 0.0f;
                        float yFirst = 0.0f;
                        float ySecond = 0.0f;
                        while (reader.hasNext()) {
                            int pointIndex = reader.selectName(pointNames);
                            if (pointIndex != 0) {
                                if (pointIndex != 1) {
                                    reader.skipValue();
                                } else if (reader.peek() == 7) {
                                    yFirst = (float) reader.nextDouble();
                                    ySecond = yFirst;
                                } else {
                                    reader.beginArray();
                                    yFirst = (float) reader.nextDouble();
                                    if (reader.peek() == 7) {
                                        ySecond = (float) reader.nextDouble();
                                    } else {
                                        ySecond = yFirst;
                                    }
                                    reader.endArray();
                                }
                            } else if (reader.peek() == 7) {
                                xFirst = (float) reader.nextDouble();
                                xSecond = xFirst;
                            } else {
                                reader.beginArray();
                                xFirst = (float) reader.nextDouble();
                                if (reader.peek() == 7) {
                                    xSecond = (float) reader.nextDouble();
                                } else {
                                    xSecond = xFirst;
                                }
                                reader.endArray();
                            }
                        }
                        inFirst = new PointF(xFirst, yFirst);
                        inSecond = new PointF(xSecond, ySecond);
                        reader.endObject();
                    } else {
                        inPoint = JsonValueParser.parsePoint(reader, scale);
                    }
                } else if (index == 5) {
                    // Only an integer 1 marks a hold.
                    hold = reader.nextInt() == 1;
                } else if (index == 6) {
                    tangentOut = JsonValueParser.parsePoint(reader, scale);
                } else if (index != 7) {
                    reader.skipValue();
                } else {
                    tangentIn = JsonValueParser.parsePoint(reader, scale);
                }
            }
            reader.endObject();
            Interpolator interpolator = linear;
            Interpolator xInterpolator = null;
            Interpolator yInterpolator = null;
            // A hold copies the start value into the end value and keeps the linear curve,
            // ignoring control points. A single out/in pair takes precedence over per-dimension
            // points. Separate curves need all four points; otherwise the curve stays linear.
            if (hold) {
                endValue = startValue;
            } else if (outPoint != null && inPoint != null) {
                interpolator = createInterpolator(outPoint, inPoint);
            } else if (outFirst != null && outSecond != null && inFirst != null && inSecond != null) {
                xInterpolator = createInterpolator(outFirst, inFirst);
                yInterpolator = createInterpolator(outSecond, inSecond);
                // With both axis curves set, the shared interpolator goes unused, because the x/y
                // constructor is chosen below.
                interpolator = null;
            }
            Keyframe keyframe;
            if (xInterpolator != null && yInterpolator != null) {
                keyframe = new Keyframe(composition, startValue, endValue, xInterpolator, yInterpolator, startFrame);
            } else {
                keyframe = new Keyframe(composition, startValue, endValue, interpolator, startFrame, null);
            }
            // Tangents are attached after construction and stay null when the fields are absent.
            keyframe.tangentOut = tangentOut;
            keyframe.tangentIn = tangentIn;
            return keyframe;
        }
        // Same field loop without per-dimension control points. o and i are read at 1.0, so scale
        // does not alter easing coordinates, while tangents still use scale.
        if (animated) {
            reader.beginObject();
            float startFrame = 0.0f;
            Object startValue = null;
            Object endValue = null;
            PointF outPoint = null;
            PointF inPoint = null;
            PointF tangentOut = null;
            PointF tangentIn = null;
            boolean hold = false;
            while (reader.hasNext()) {
                int index = reader.selectName(names);
                if (index == 0) {
                    startFrame = (float) reader.nextDouble();
                } else if (index == 1) {
                    startValue = evaluator.evaluate(reader, scale);
                } else if (index == 2) {
                    endValue = evaluator.evaluate(reader, scale);
                } else if (index == 3) {
                    outPoint = JsonValueParser.parsePoint(reader, 1.0f);
                } else if (index == 4) {
                    inPoint = JsonValueParser.parsePoint(reader, 1.0f);
                } else if (index == 5) {
                    hold = reader.nextInt() == 1;
                } else if (index == 6) {
                    tangentOut = JsonValueParser.parsePoint(reader, scale);
                } else if (index != 7) {
                    reader.skipValue();
                } else {
                    tangentIn = JsonValueParser.parsePoint(reader, scale);
                }
            }
            reader.endObject();
            Interpolator interpolator;
            if (hold) {
                endValue = startValue;
                interpolator = linear;
            } else if (outPoint != null && inPoint != null) {
                interpolator = createInterpolator(outPoint, inPoint);
            } else {
                interpolator = linear;
            }
            Keyframe keyframe = new Keyframe(composition, startValue, endValue, interpolator, startFrame, null);
            keyframe.tangentOut = tangentOut;
            keyframe.tangentIn = tangentIn;
            return keyframe;
        }
        // The whole value is evaluated at once and wrapped as a static keyframe. No object is
        // opened here, so the evaluator consumes the value.
        Object value = evaluator.evaluate(reader, scale);
        return new Keyframe(value);
    }

}

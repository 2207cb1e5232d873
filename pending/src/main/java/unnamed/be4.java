/*
 * Static helpers for tracing, a shared default Style, and pairing a value with a view action. The
 * tracing check uses the platform API on newer Android and falls back to reflection on older
 * versions, caching what it looks up in g and f. The default Style reads dimensions and theme
 * colours from resources and is cached in sDefaultStyle.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Trace;
import android.util.Log;
import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Objects;

public abstract class be4 {

    /**
     * Writes a trace begin message; section names are cut to 127 characters.
     */
    public static void a(String sectionName) {
        if (sectionName.length() > 127) {
            sectionName = sectionName.substring(0, 127);
        }
        Trace.beginSection(sectionName);
    }

    public static Style getDefaultStyle(Context context) {
        // Built once and kept in the static field; later calls return the cached style whatever
        // context they pass, and the method is not synchronized.
        Style s = sDefaultStyle;
        if (s == null) {
            final Resources res = context.getResources();
            LabelStyle labelStyle = new LabelStyle(true,
                    res.getDimensionPixelSize(R.dimen.default_style_46f),
                    res.getDimensionPixelSize(R.dimen.default_style_46c),
                    BaseCache.resolveColor(context,
                            2130968915,
                            Color.BLACK),
                    BaseCache.resolveColor(context,
                            2130968900,
                            Color.BLACK),
                    BaseCache.resolveColor(context,
                            2130968900,
                            Color.BLACK),
                    res.getDimensionPixelSize(R.dimen.default_style_46d),
                    res.getDimension(R.dimen.default_style_46b),
                    BaseCache.resolveColor(context,
                            2130968891,
                            Color.BLACK),
                    res.getDimensionPixelSize(R.dimen.default_style_46e),
                    Objects.requireNonNull(Typeface.DEFAULT_BOLD)
            );
            s = new Style(4,
                    true,
                    res.getDimensionPixelSize(R.dimen.default_style_470),
                    labelStyle,
                    ToggleMode.AUTO
            );
            sDefaultStyle = s;
        }
        return s;
    }

    /**
     * Returns whether tracing is currently enabled for the app.
     */
    public static boolean isTracingEnabled() {
        // API 29 and up call the public check directly; older versions reach isTagEnabled through
        // reflection.
        if (Build.VERSION.SDK_INT >= 29) {
            return TraceApi29.isTraceEnabled();
        }
        try {
            Method isTagEnabledMethod = g;
            // Null only on the first call or after a failed lookup; f is set before g, so a
            // non-null g always comes with its tag already in f.
            if (isTagEnabledMethod == null) {
                Field appTagField = Trace.class.getField("TRACE_TAG_APP");
                f = appTagField.getLong(null);
                Class[] paramsTypeArray = {long.class};
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", paramsTypeArray);
                g = isTagEnabledMethod;
            }
            return (Boolean) isTagEnabledMethod.invoke(null, f);
        } catch (Exception e) {
            // Reflection errors are logged and end in false; a failure inside isTagEnabled is
            // unwrapped, rethrowing runtime causes and passing any other cause to bc2.i.
            if (e instanceof InvocationTargetException) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                } else {
                    bc2.i(cause);
                }
            } else {
                Log.v("Trace", "Unable to call isTagEnabled via reflection", e);
            }
        }
        return false;
    }

    /**
     * Pairs obj with a ViewAction on the given view, built with the code 7.
     */
    public static final ViewBoundValue wrapWithView(View view, Object obj) {
        return new ViewBoundValue(obj,
                new ViewAction(view, 7));
    }

    /**
     * Cached isTagEnabled method; f below holds the TRACE_TAG_APP value passed to it, and both are
     * filled on the first reflective call.
     */
    public static Method g;
    public static long f;
    public static Style sDefaultStyle;

}

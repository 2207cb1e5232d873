/*
 * Creates widget views during inflation. Common widgets have fixed factory methods, and any other
 * class name goes through a reflective path. createView looks up a cached (Context, AttributeSet)
 * constructor by name, loading and caching one on a miss, and calls it with the given context and
 * attrs through mConstructorArgs. Any failure makes it return null.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import java.lang.reflect.Constructor;

public class ViewInflater {
    public static final int ACCESSIBILITY_HEADING_ATTRS[];
    public static final int ACCESSIBILITY_PANE_TITLE_ATTRS[];
    public static final int SCREEN_READER_FOCUSABLE_ATTRS[];
    /**
     * Every view class is looked up by this constructor signature, and mConstructorArgs must
     * follow the same order.
     */
    public static final Class CONSTRUCTOR_SIGNATURE[] = { Context.class, AttributeSet.class };
    public static final int ON_CLICK_ATTRS[];
    /**
     * These are candidate prefixes for bare tag names. Callers can try each one, since createView
     * returns null on a miss.
     */
    public static final String WIDGET_PACKAGE_PREFIXES[] = {
            "android.widget.", "android.view.", "android.webkit.", };
    /**
     * The cache is static and keyed by the bare name without its prefix, so the first prefix that
     * succeeds is reused for later lookups of that name.
     */
    public static final SparseStateArray sConstructorMap = new SparseStateArray(0);

    static {
        ON_CLICK_ATTRS = new int[] { android.R.attr.onClick };

        ACCESSIBILITY_HEADING_ATTRS = new int[] { android.R.attr.accessibilityHeading };

        ACCESSIBILITY_PANE_TITLE_ATTRS = new int[] { android.R.attr.accessibilityPaneTitle };

        SCREEN_READER_FOCUSABLE_ATTRS = new int[] { android.R.attr.screenReaderFocusable };
    }

    public final Object mConstructorArgs[] = new Object[2];

    public
    CustomTextView createTextView(Context context, AttributeSet attrs) {
        return new CustomTextView(context, attrs);
    }

    public
    AppCompatButton createButton(Context context, AttributeSet attrs) {
        return new AppCompatButton(context, attrs);
    }

    public
    CustomEditText createEditText(Context context, AttributeSet attrs) {
        // theme attribute used as the default style
        return new CustomEditText(context, attrs, 2130968781);
    }

    public
    CustomCheckBox createCheckBox(Context context, AttributeSet attrs) {
        return new CustomCheckBox(context, attrs);
    }

    public
    CustomImageView createImageView(Context context, AttributeSet attrs) {
        return new CustomImageView(context, attrs);
    }

    public final View createView(Context context, String name,
                                    String prefix, AttributeSet attrs) {
        Constructor<? extends View> constructor = (Constructor<? extends View>) sConstructorMap.get(name);
        Class<? extends View> clazz = null;

        try {
            // For example, prefix "android.widget." and name "Button" load android.widget.Button,
            // while a null prefix treats the name as a full class name. Loading does not run
            // static initialisers.
            if (constructor == null) {
                // Class not found in the cache, see if it's real, and try to add it
                clazz = Class
                        .forName(prefix != null ? (prefix + name) : name, false,
                                context.getClassLoader()).asSubclass(View.class);

                constructor = clazz
                        .getConstructor(CONSTRUCTOR_SIGNATURE);
                sConstructorMap.put(name, constructor);
            }
            constructor.setAccessible(true);
            // Views are built from this call's context and attribute set.
            mConstructorArgs[0] = context;
            mConstructorArgs[1] = attrs;
            return constructor.newInstance(mConstructorArgs);
        } catch (Exception e) {
            // A missing class, a non-View class, a missing constructor or a throwing constructor
            // all give null, and nothing is cached for that name.
            return null;
        }
    }
}

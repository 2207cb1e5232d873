/*
 * Looks up drawable, color, style and mipmap resources by name, picking a variant from the stored
 * user segment. Every method follows the same path. It requires App.mPreferenceManager and uses
 * the bare name when the stored user ID is empty. Otherwise it reads the segment when App reports
 * the manager ready, maps segments "1" to "4" to a suffix, and resolves name plus suffix in the
 * app package through getIdentifier. The only shared state is that static preference manager, so
 * these calls must not run before it is assigned.
 */
package am.ardshin.mobile.modern.util;

import am.ardshin.mobile.modern.app.App;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class DTM {
    /**
     * Single shared instance; the class keeps no state of its own.
     */
    public static final DTM INSTANCE = new DTM();

    private DTM() {
    }

    /** Shows the view and runs the animation on it, keeping the animation's end state. */
    public static void startAnim(View view, Animation animation) {
        view.setVisibility(View.VISIBLE);
        animation.setFillAfter(true);
        view.startAnimation(animation);
    }

    /**
     * Returns the drawable ID for resName plus the segment suffix, or 0 when no such resource
     * exists, since getIdentifier gives 0 for unknown names.
     */
    public static int getDrawableResource(Context context, String resName) {
        int id = 0;
        String resValue = "";
        PreferenceManager manager = App.mPreferenceManager;
        // A missing manager is a hard failure, never a silent fallback to the bare name.
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPreferenceManager");
            throw null;
        }
        if (Intrinsics.areEqual(manager.getUserId(), "")) {
            id = context.getResources().getIdentifier(resName, "drawable", context.getPackageName());
            return id;
        }

        String str = null;
        try {
            // The segment is read only when App reports the manager ready; if it is not ready, or
            // if reading throws, str stays null and the bare name is used even though a user ID
            // exists.
            if (App.Companion.isPreferenceManagerReady()) {
                // The static field is read again here and checked again, so a null at this point
                // still fails hard.
                PreferenceManager segmentManager = App.mPreferenceManager;
                if (segmentManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPreferenceManager");
                    throw null;
                }
                str = segmentManager.getSegment();
            }
        } catch (Exception e) {
        }
        if (str != null) {
            // The cases are the hash codes of the one-character strings "1" to "4", and equals
            // confirms each match. For example, segment "2" with resName "ic_card" resolves
            // "ic_card_private_2", while any other segment, such as "5", keeps the empty suffix.
            switch (str.hashCode()) {
                case 49:
                    if (str.equals("1")) {
                        resValue = "_private";
                        break;
                    }
                    break;
                case 50:
                    if (str.equals("2")) {
                        resValue = "_private_2";
                        break;
                    }
                    break;
                case 51:
                    if (str.equals("3")) {
                        resValue = "_plus";
                        break;
                    }
                    break;
                case 52:
                    if (str.equals("4")) {
                        resValue = "_status";
                        break;
                    }
                    break;
            }
        }
        // If the suffixed resource was never defined the result is 0, not the bare-name ID; only
        // getDrawable falls back to the bare name.
        id = context.getResources().getIdentifier(resName + resValue, "drawable", context.getPackageName());
        return id;
    }

    /**
     * Same suffix selection as getDrawableResource, but it loads the Drawable; with an empty user
     * ID, an unknown name gives ID 0 and context.getDrawable throws, since that path has no
     * fallback.
     */
    public static Drawable getDrawable(Context context, String resName) {
        int id = 0;
        String resValue = "";
        PreferenceManager manager = App.mPreferenceManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPreferenceManager");
            throw null;
        }
        if (Intrinsics.areEqual(manager.getUserId(), "")) {
            id = context.getResources().getIdentifier(resName, "drawable", context.getPackageName());
            Drawable vector = context.getDrawable(id);

            return vector;
        }

        String str = null;
        try {
            if (App.Companion.isPreferenceManagerReady()) {
                PreferenceManager segmentManager = App.mPreferenceManager;
                if (segmentManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPreferenceManager");
                    throw null;
                }
                str = segmentManager.getSegment();
            }
        } catch (Exception e) {
        }
        if (str != null) {
            switch (str.hashCode()) {
                case 49:
                    if (str.equals("1")) {
                        resValue = "_private";
                        break;
                    }
                    break;
                case 50:
                    if (str.equals("2")) {
                        resValue = "_private_2";
                        break;
                    }
                    break;
                case 51:
                    if (str.equals("3")) {
                        resValue = "_plus";
                        break;
                    }
                    break;
                case 52:
                    if (str.equals("4")) {
                        resValue = "_status";
                        break;
                    }
                    break;
            }
        }
        // A missing suffixed drawable yields ID 0 and getDrawable throws, so the catch retries
        // with the bare name; for example, if "ic_card_plus" is absent, "ic_card" is loaded
        // instead.
        try {
            id = context.getResources().getIdentifier(resName + resValue, "drawable", context.getPackageName());
            Drawable vector = context.getDrawable(id);
            return vector;
        } catch (Exception e) {
            id = context.getResources().getIdentifier(resName, "drawable", context.getPackageName());
            Drawable vector = context.getDrawable(id);
            return vector;
        }
    }

    /**
     * Resolves a color resource by the same rules and returns its color value; an unresolved name
     * gives ID 0, and context.getColor then throws with no fallback to the bare name.
     */
    public static int getColor(Context context, String resName) {
        int id = 0;
        String resValue = "";
        PreferenceManager manager = App.mPreferenceManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPreferenceManager");
            throw null;
        }
        // For example, resName "primary" with an empty user ID always resolves "primary", whatever
        // segment is stored.
        if (Intrinsics.areEqual(manager.getUserId(), "")) {
            id = context.getResources().getIdentifier(resName, "color", context.getPackageName());
            return context.getColor(id);
        }

        String str = null;
        try {
            if (App.Companion.isPreferenceManagerReady()) {
                PreferenceManager segmentManager = App.mPreferenceManager;
                if (segmentManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPreferenceManager");
                    throw null;
                }
                str = segmentManager.getSegment();
            }
        } catch (Exception e) {
        }
        if (str != null) {
            switch (str.hashCode()) {
                case 49:
                    if (str.equals("1")) {
                        resValue = "_private";
                        break;
                    }
                    break;
                case 50:
                    if (str.equals("2")) {
                        resValue = "_private_2";
                        break;
                    }
                    break;
                case 51:
                    if (str.equals("3")) {
                        resValue = "_plus";
                        break;
                    }
                    break;
                case 52:
                    if (str.equals("4")) {
                        resValue = "_status";
                        break;
                    }
                    break;
            }
        }
        id = context.getResources().getIdentifier(resName + resValue, "color", context.getPackageName());
        return context.getColor(id);
    }

    /**
     * Returns the color resource ID rather than its value, or 0 when the suffixed name is not
     * defined.
     */
    public static int getColorResource(Context context, String resName) {
        int id = 0;
        String resValue = "";
        PreferenceManager manager = App.mPreferenceManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPreferenceManager");
            throw null;
        }
        if (Intrinsics.areEqual(manager.getUserId(), "")) {
            id = context.getResources().getIdentifier(resName, "color", context.getPackageName());
            return id;
        }

        String str = null;
        try {
            if (App.Companion.isPreferenceManagerReady()) {
                PreferenceManager segmentManager = App.mPreferenceManager;
                if (segmentManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPreferenceManager");
                    throw null;
                }
                str = segmentManager.getSegment();
            }
        } catch (Exception e) {
        }
        if (str != null) {
            switch (str.hashCode()) {
                case 49:
                    if (str.equals("1")) {
                        resValue = "_private";
                        break;
                    }
                    break;
                case 50:
                    if (str.equals("2")) {
                        resValue = "_private_2";
                        break;
                    }
                    break;
                case 51:
                    if (str.equals("3")) {
                        resValue = "_plus";
                        break;
                    }
                    break;
                case 52:
                    if (str.equals("4")) {
                        resValue = "_status";
                        break;
                    }
                    break;
            }
        }
        id = context.getResources().getIdentifier(resName + resValue, "color", context.getPackageName());
        return id;
    }

    /**
     * Same rules as getColor, but returns the color state list that ContextCompat.getColorStateList
     * gives for the resolved ID.
     */
    public static ColorStateList getColorStateList(Context context, String resName) {
        int id = 0;
        String resValue = "";
        PreferenceManager manager = App.mPreferenceManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPreferenceManager");
            throw null;
        }
        if (Intrinsics.areEqual(manager.getUserId(), "")) {
            id = context.getResources().getIdentifier(resName, "color", context.getPackageName());
            return ContextCompat.getColorStateList(context, id);
        }

        String str = null;
        try {
            if (App.Companion.isPreferenceManagerReady()) {
                PreferenceManager segmentManager = App.mPreferenceManager;
                if (segmentManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPreferenceManager");
                    throw null;
                }
                str = segmentManager.getSegment();
            }
        } catch (Exception e) {
        }
        if (str != null) {
            switch (str.hashCode()) {
                case 49:
                    if (str.equals("1")) {
                        resValue = "_private";
                        break;
                    }
                    break;
                case 50:
                    if (str.equals("2")) {
                        resValue = "_private_2";
                        break;
                    }
                    break;
                case 51:
                    if (str.equals("3")) {
                        resValue = "_plus";
                        break;
                    }
                    break;
                case 52:
                    if (str.equals("4")) {
                        resValue = "_status";
                        break;
                    }
                    break;
            }
        }
        // Looked up under the "color" type, like getColor, so a state list and a plain color share
        // one naming scheme.
        id = context.getResources().getIdentifier(resName + resValue, "color", context.getPackageName());
        return ContextCompat.getColorStateList(context, id);
    }

    /**
     * Resolves a style resource ID by the same rules; for example, "AppTheme" with segment "3"
     * becomes "AppTheme_plus", and the result is 0 when that style is not defined.
     */
    public static int getStyleResource(Context context, String resName) {
        int id = 0;
        String resValue = "";
        PreferenceManager manager = App.mPreferenceManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPreferenceManager");
            throw null;
        }
        if (Intrinsics.areEqual(manager.getUserId(), "")) {
            id = context.getResources().getIdentifier(resName, "style", context.getPackageName());
            return id;
        }

        String str = null;
        try {
            if (App.Companion.isPreferenceManagerReady()) {
                PreferenceManager segmentManager = App.mPreferenceManager;
                if (segmentManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPreferenceManager");
                    throw null;
                }
                str = segmentManager.getSegment();
            }
        } catch (Exception e) {
        }
        if (str != null) {
            switch (str.hashCode()) {
                case 49:
                    if (str.equals("1")) {
                        resValue = "_private";
                        break;
                    }
                    break;
                case 50:
                    if (str.equals("2")) {
                        resValue = "_private_2";
                        break;
                    }
                    break;
                case 51:
                    if (str.equals("3")) {
                        resValue = "_plus";
                        break;
                    }
                    break;
                case 52:
                    if (str.equals("4")) {
                        resValue = "_status";
                        break;
                    }
                    break;
            }
        }
        id = context.getResources().getIdentifier(resName + resValue, "style", context.getPackageName());
        return id;
    }

    /**
     * Resolves a mipmap resource ID by the same rules, returning 0 when the suffixed name is not
     * defined.
     */
    public static int getMipMapResource(Context context, String resName) {
        int id = 0;
        String resValue = "";
        PreferenceManager manager = App.mPreferenceManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPreferenceManager");
            throw null;
        }
        if (Intrinsics.areEqual(manager.getUserId(), "")) {
            id = context.getResources().getIdentifier(resName, "mipmap", context.getPackageName());
            return id;
        }

        String str = null;
        try {
            if (App.Companion.isPreferenceManagerReady()) {
                PreferenceManager segmentManager = App.mPreferenceManager;
                if (segmentManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPreferenceManager");
                    throw null;
                }
                str = segmentManager.getSegment();
            }
        } catch (Exception e) {
        }
        if (str != null) {
            switch (str.hashCode()) {
                case 49:
                    if (str.equals("1")) {
                        resValue = "_private";
                        break;
                    }
                    break;
                case 50:
                    if (str.equals("2")) {
                        resValue = "_private_2";
                        break;
                    }
                    break;
                case 51:
                    if (str.equals("3")) {
                        resValue = "_plus";
                        break;
                    }
                    break;
                case 52:
                    if (str.equals("4")) {
                        resValue = "_status";
                        break;
                    }
                    break;
            }
        }
        id = context.getResources().getIdentifier(resName + resValue, "mipmap", context.getPackageName());
        return id;
    }
}

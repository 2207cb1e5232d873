/*
 * Abstract contract for a contextual action mode, in which subclasses supply the title, subtitle,
 * custom view, menu, menu inflater and finish behavior.
 */
package unnamed;

import android.view.MenuInflater;
import android.view.View;

public abstract class ActionModeCompat {
    public Object tag;
    public boolean titleOptional;

    public abstract void finish();

    public abstract View getCustomView();

    public abstract ActionMenu getMenu();

    public abstract MenuInflater getMenuInflater();

    public abstract CharSequence getSubtitle();

    public abstract CharSequence getTitle();

    public abstract void invalidate();

    public abstract boolean isTitleOptional();

    public abstract void setCustomView(View view);

    /**
     * The resource-id and CharSequence overloads of setTitle and setSubtitle are both abstract, so
     * every subclass must handle both forms.
     */
    public abstract void setSubtitle(int resId);

    public abstract void setSubtitle(CharSequence charSequence);

    public abstract void setTitle(int resId);

    public abstract void setTitle(CharSequence charSequence);

    public abstract void setTitleOptionalHint(boolean optional);
}

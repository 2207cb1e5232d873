/*
 * Holds the display values for one text item: an id and text, an optional icon and link, an extra
 * icon value, a text icon, and selection and arrow flags. It is a plain mutable holder with no
 * logic, so callers set fields and read them back.
 */
package am.ardshin.mobile.modern.data.model.local;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TextTypeModel {
    @NotNull
    private String id = "";
    @NotNull
    private String text = "";
    /**
     * icon is a boxed Integer, so it can be null, which is its default. additionalIcon has no null
     * state and returns -1 when it was never set.
     */
    @Nullable
    private Integer icon;
    @NotNull
    private String textIcon = "";
    private int additionalIcon = -1;
    private boolean isSelected;
    /**
     * link defaults to null, while the other strings default to empty and both booleans to false.
     */
    @Nullable
    private String link;
    private boolean showArrow;

    @NotNull
    public final String getId() {
        return this.id;
    }

    public final void setId(@NotNull String id) {
        this.id = id;
    }

    @NotNull
    public final String getText() {
        return this.text;
    }

    public final void setText(@NotNull String text) {
        this.text = text;
    }

    @Nullable
    public final Integer getIcon() {
        return this.icon;
    }

    public final void setIcon(@Nullable Integer icon) {
        this.icon = icon;
    }

    @NotNull
    public final String getTextIcon() {
        return this.textIcon;
    }

    public final void setTextIcon(@NotNull String textIcon) {
        this.textIcon = textIcon;
    }

    public final int getAdditionalIcon() {
        return this.additionalIcon;
    }

    public final void setAdditionalIcon(int additionalIcon) {
        this.additionalIcon = additionalIcon;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    /**
     * This only stores the flag and clears nothing on other items. A caller that keeps a single
     * selection must unset the previous item itself.
     */
    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Nullable
    public final String getLink() {
        return this.link;
    }

    public final void setLink(@Nullable String link) {
        this.link = link;
    }

    public final boolean getShowArrow() {
        return this.showArrow;
    }

    public final void setShowArrow(boolean showArrow) {
        this.showArrow = showArrow;
    }
}

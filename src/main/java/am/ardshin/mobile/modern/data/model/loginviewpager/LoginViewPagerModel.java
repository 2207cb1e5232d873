/*
 * Holds one login pager page: a title and desc as ints and an optional image, with plain getters
 * and setters.
 */
package am.ardshin.mobile.modern.data.model.loginviewpager;

import org.jetbrains.annotations.Nullable;

public final class LoginViewPagerModel {
    private int title;
    private int desc;
    /**
     * The image is boxed so a page can have none; null is the default, while title and desc start
     * at 0.
     */
    @Nullable
    private Integer image;

    public final int getTitle() {
        return this.title;
    }

    public final void setTitle(int title) {
        this.title = title;
    }

    public final int getDesc() {
        return this.desc;
    }

    public final void setDesc(int desc) {
        this.desc = desc;
    }

    @Nullable
    public final Integer getImage() {
        return this.image;
    }

    public final void setImage(@Nullable Integer image) {
        this.image = image;
    }
}

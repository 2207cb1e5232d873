/*
 * Groups a list of banner entries under a root element named "ReadBannerParameters". The list is
 * inline, so each entry is written directly beneath the root with no wrapper element. Unlike the
 * string models, the default here is null rather than an empty list, and Simple XML then writes no
 * entries at all.
 */
package am.ardshin.mobile.modern.data.model.banner;

import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.ArrayList;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;


@Root(name = "ReadBannerParameters", strict = false)
public final class BannerViewed {

    /**
     * Because the list is not required, an absent or null list is accepted on both write and read.
     */
    @ElementList(inline = true, name = "Banners", required = false)
    private ArrayList<Banners> banners;

    // Every set bit of mask replaces the matching argument with its default value.
    public BannerViewed(ArrayList banners, int mask, DefaultConstructorMarker defaultArgsMarker) {
        // The only default is null, so mask 1 drops any passed list. The raw ArrayList parameter
        // is stored without element type checks.
        this((mask & 1) != 0 ? null : banners);
    }

    public final ArrayList<Banners> getBanners() {
        return this.banners;
    }

    public final void setBanners(ArrayList<Banners> banners) {
        this.banners = banners;
    }

    public BannerViewed(ArrayList<Banners> banners) {
        this.banners = banners;
    }

    public BannerViewed() {
        // Mask 1 leaves banners null. Callers must create a list before adding entries, because
        // getBanners does not allocate one.
        this(null, 1, null);
    }
}

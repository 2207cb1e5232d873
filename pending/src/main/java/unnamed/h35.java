/*
 * Runs a request through an ordered list of interceptors. The constructor appends a
 * DefaultInterceptor after the supplied ones. proceed() then gives the request to the first
 * interceptor, wrapped in a ChainLink over the same list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class h35 {

    public final List interceptors;
    public final ArrayList sortedInterceptors;
    public static h35 instance;
    public static final ChainCompanion lock = new ChainCompanion();

    public h35(List list) {
        this.interceptors = list;
        ArrayList<ChainInterceptor> arrayList = ListUtils.append(this.interceptors, new DefaultInterceptor());
        this.sortedInterceptors = new ArrayList(arrayList);
    }

    public final ChainResult proceed(ChainRequest request) {
        ArrayList arrayList = this.sortedInterceptors;
        // The constructor always adds DefaultInterceptor, so the list is empty only if it is
        // changed later through the public field.
        if (arrayList.size() <= 0) {
            Helper.throwAssertion("no interceptors added to the chain");
            return null;
        }
        return ((ChainInterceptor) arrayList.get(0)).intercept(new ChainLink(arrayList, 1, 0, request));
    }
}

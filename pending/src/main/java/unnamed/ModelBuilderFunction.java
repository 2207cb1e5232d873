/*
 * Maps a zf0 to a new model: it copies every part of source's current ol except the fourth
 * constructor argument, puts the given zf0 there, and rebuilds through ml and kl.
 */
package unnamed;

import java.util.List;
import java.util.function.Function;

public final class ModelBuilderFunction implements Function {
    public final ll source;

    public ModelBuilderFunction(ll as) {
        source = as;
    }

    @Override
    public final Object apply(Object o) {
        zf0 zf0 = (zf0) o;

        ll as = source;

        kl kl = as.a();
        ml ml = as.c.a();

        ol ol = (ol) ((nl) as.c).a;

        List list = ol.a;
        eg0 eg0 = ol.b;
        uf0 uf0 = ol.c;
        rl rl = ol.e;

        List list2 = ol.f;
        // The f list is required; when it is null nothing is built and ErrorHelpers.fail receives
        // "Missing required properties: binaries".
        if (list2 != null) {
            ml.a = new ol(
                    list,
                    eg0,
                    uf0,
                    zf0,
                    rl,
                    list2);

            // kl.c must take the rebuilt ml result before kl.a() builds the value returned.
            kl.c = ml.a();

            return kl.a();
        }

        StringBuilder stringBuilder = new StringBuilder();
        if (list2 == null) {
            stringBuilder.append(" binaries");
        }
        ErrorHelpers.fail(MiscUtils.concatBuilder("Missing required properties:", stringBuilder));
        return null;
    }
}

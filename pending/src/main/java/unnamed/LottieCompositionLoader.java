/*
 * A Callable that loads a Lottie composition for the given view from a raw resource,
 * synchronously, on whatever thread runs it.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.Callable;

public final class LottieCompositionLoader
implements Callable {
    public final LottieAnimationView animationView;
    public final int resId;

    public LottieCompositionLoader(LottieAnimationView lottieAnimationView, int n) {
        this.animationView = lottieAnimationView;
        this.resId = n;
    }

    @Override
    public final Object call() {
        ResultListener defaultListener = LottieAnimationView.B;
        LottieAnimationView lottieAnimationView = this.animationView;
        boolean cacheComposition = lottieAnimationView.x;
        int resId = this.resId;
        // When the view's x field is true, a cache key built from the context and resource id is
        // passed; otherwise the key is null.
        if (cacheComposition) {
            Context context = lottieAnimationView.getContext();
            return CompositionFactory.fromRawResSync(context, resId, CompositionFactory.rawResCacheKey(context, resId));
        }
        return CompositionFactory.fromRawResSync(lottieAnimationView.getContext(), resId, null);
    }
}

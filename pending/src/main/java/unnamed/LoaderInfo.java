/*
 * Wraps one loader registered under id 0, where start and stop forward to the loader's start and
 * stop loading. deliverIfReady passes a result on only when both the lifecycle owner in data and
 * the result are set. reset drops both, so nothing stale is delivered after an observer is
 * removed.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public final class LoaderInfo extends MainThreadLiveData implements LoaderObserver {
    public final LoaderRegistry loader;
    public LifecycleOwner data;
    public LoaderResult result;

    public LoaderInfo(LoaderRegistry loader) {
        this.loader = loader;
        loader.registerListener(0, this);
    }

    @Override
    public final void start() {
        loader.startLoading();
    }

    @Override
    public final void stop() {
        loader.stopLoading();
    }

    @Override
    public final void reset(Observer observer) {
        super.reset(observer);
        data = null;
        result = null;
    }

    public final void deliverIfReady() {
        LifecycleOwner data = this.data;
        LoaderResult result = this.result;
        // If either value is null, for example before both are assigned or after reset, this call
        // does nothing.
        if (data == null || result == null) {
            return;
        }
        super.reset(result);
        deliverValue(data, result);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(64);
        sb.append("LoaderInfo{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" #");
        sb.append(0);
        sb.append(" : ");
        Class<?> cls = loader.getClass();
        sb.append(cls.getSimpleName());
        sb.append("{");
        sb.append(Integer.toHexString(System.identityHashCode(cls)));
        sb.append("}}");
        return sb.toString();
    }
}

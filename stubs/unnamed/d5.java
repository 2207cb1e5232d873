// Stand-in for a decompiler-named library class: LiveData's post-value runnable (moves the pending value to i() on the main thread).
package unnamed;

public final class d5 implements Runnable {
    private final r63 liveData;

    public d5(r63 liveData) {
        this.liveData = liveData;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        Object value;
        synchronized (liveData.a) {
            value = liveData.f;
            liveData.f = r63.k;
        }
        liveData.i(value);
    }
}

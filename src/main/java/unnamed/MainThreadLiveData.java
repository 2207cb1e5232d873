/*
 * LiveData-style holder. i() sets a value at once and dispatches it, while postOnMainThread() can be called from
 * any thread. It stores the value in a pending slot under a lock and posts the dispatch runnable
 * to the main looper only if the slot was empty, so calls that arrive before that post runs just
 * replace the pending value.
 */
package unnamed;

import android.os.Looper;

/** a version of livedata that always publishes values on the main looper */
public class MainThreadLiveData<T> extends r63<T> {
    public MainThreadLiveData() { // instantiate by default
    }

    public MainThreadLiveData(T val) { // create with initial value
        super(val);
    }


    @Override
    public void i(T value) {
        r63.a("setValue");
        g++;
        this.e = value;
        c(null);
    }

    public final void postOnMainThread(T value) {
        final boolean needPost;
        synchronized (a) {
            needPost = this.f == r63.k;
            this.f = value;
        }
        if (!needPost) {
            return;
        }
        ag archExecutor = ag.f();
        d5 postValueRunnable = this.j;
        kp0 mainExecutor = archExecutor.g;
        // Lazily create the main-thread handler
        if (mainExecutor.h == null) {
            synchronized (mainExecutor.g) {
                // Checked again inside the lock, so concurrent first calls create only one
                // main-looper handler.
                if (mainExecutor.h == null) {
                    mainExecutor.h = kp0.f(Looper.getMainLooper());
                }
            }
        }
        mainExecutor.h.post(postValueRunnable);
    }
}

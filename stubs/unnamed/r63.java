// Stand-in for a decompiler-named library class: androidx LiveData (e = observe, d = getValue, i/setResult/update = setValue, postResult = postValue, a = main-thread check), with the fields that MainThreadLiveData reads.
package unnamed;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class r63<T> extends MutableLiveData<T> {
    /** The "no value pending" mark. */
    public static final Object k = new Object();
    /** Lock for the pending value. */
    public final Object a = new Object();
    /** Value waiting to be set on the main thread. */
    public volatile Object f = k;
    /** Value that c() hands to setValue. */
    public Object e;
    /** Count of values set. */
    public int g;
    /** Sets the pending value on the main thread. */
    public final d5 j = new d5(this);

    public r63() {
    }

    public r63(T value) {
        super(value);
    }

    public static void a(String methodName) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot invoke " + methodName + " on a background thread");
        }
    }

    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    public T d() {
        return getValue();
    }

    public void i(T value) {
        setValue(value);
    }

    /** postValue under the name some callers use. */
    public void postResult(T value) {
        postValue(value);
    }

    /** setValue under the names some callers use. */
    public void setResult(T value) {
        setValue(value);
    }

    public void update(T value) {
        setValue(value);
    }

    /** Dispatches the value held in e to the observers. */
    @SuppressWarnings("unchecked")
    public void c(Object ignored) {
        super.setValue((T) e);
    }
}

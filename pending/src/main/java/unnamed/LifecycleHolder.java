/*
 * Plain holder of a host fragment, an index, a flag and two lifecycle states. Both filling
 * constructors set state and lastState to RESUMED and differ only in flag: it is true for the
 * three-argument form and false for the two-argument form. The int range and offset fields stay 0.
 */
package unnamed;

public final class LifecycleHolder {
    public LifecycleState lastState;
    public LifecycleState state;
    public boolean flag;

    public androidx.fragment.app.o host;
    public int index;
    public int minValue;
    public int maxValue;
    public int offsetX;
    public int offsetY;

    public LifecycleHolder() {
    }

    public LifecycleHolder(androidx.fragment.app.o host, int index, int dark) {
        this.index = index;
        this.host = host;
        this.flag = true;

        this.state = LifecycleState.RESUMED;
        lastState = state;
    }

    public LifecycleHolder(androidx.fragment.app.o host, int index) {
        this.index = index;
        this.host = host;
        this.flag = false;

        this.state = LifecycleState.RESUMED;
        lastState = state;
    }
}

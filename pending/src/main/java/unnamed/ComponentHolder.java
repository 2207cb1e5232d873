/*
 * Mutable holder of public fields with no behaviour; every field starts as null, false or zero
 * until other code assigns it.
 */
package unnamed;

import android.os.Handler;

public final class ComponentHolder {
	public static final int CLASS_ID = 0;
	public ComponentOwner owner;
	public ComponentListener listener;
	public ComponentOptions options;
	public Handler handler;
	public ComponentCallback callback;
	public boolean active;
	public boolean finished;
	public Handler otherHandler;
	public ComponentResult result;
	public ComponentEntry firstEntry;
	public ComponentEntry secondEntry;
	public ComponentEntry thirdEntry;
}

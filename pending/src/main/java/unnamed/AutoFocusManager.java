/*
 * Drives camera autofocus through a Handler. start cancels any running focus and posts the focus
 * task at once; stop removes the queued task and cancels focus. scheduleFocus always removes a
 * queued copy of the task before posting, so at most one focus request is pending.
 */
package unnamed;

import android.hardware.Camera;
import android.os.Handler;

public final class AutoFocusManager implements Startable {

	public static boolean useAutoFocus;
	public boolean focusing;
	public final CallbackTask autoFocusRunnable;
	public final FocusTask focusMoveRunnable;
	public final Camera camera;
	public final Callback5 callback;
	public final Handler handler;

	public AutoFocusManager(Camera camera, Callback5 callback, Handler handler) {
		CallbackTask runnable = new CallbackTask(this, 2);
		FocusTask focusTask = new FocusTask(this, 1);
		this.autoFocusRunnable = runnable;
		this.focusMoveRunnable = focusTask;
		this.camera = camera;
		this.callback = callback;
		this.handler = handler;
		// The focus-move listener is registered only when a callback is supplied.
		if(callback != null){
			camera.setAutoFocusMoveCallback(new AutoFocusMoveListener(this, 1));
		}
	}

	public final void scheduleFocus(int delay) {
		Handler handler = this.handler;
		CallbackTask autoFocusRunnable = this.autoFocusRunnable;
		handler.removeCallbacks(autoFocusRunnable);
		if(delay == 0){
			handler.post(autoFocusRunnable);
		}
		else{
			handler.postDelayed(autoFocusRunnable, (long) delay);
		}
	}

	@Override
	public final void start() {
		// start is skipped while a focus is running, but only when the static useAutoFocus flag is
		// also set.
		if(focusing && useAutoFocus){
			return;
		}
		// A RuntimeException from cancelAutoFocus is ignored, so the new focus is still scheduled.
		try{
			camera.cancelAutoFocus();
		}
		catch(RuntimeException ex){
		}
		scheduleFocus(0);
	}

	@Override
	public final void stop() {
		// The queued task is removed first, so no new focus starts after the cancel.
		handler.removeCallbacks(autoFocusRunnable);
		try{
			camera.cancelAutoFocus();
		}
		catch(RuntimeException ex){
		}
	}
}

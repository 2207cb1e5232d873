/*
 * Runs a timed action on the owner's activity. Kind 0 only finishes it; any other kind sets a
 * cancelled result whose intent carries TIMEOUT=true and then calls closeAndFinish.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

public final class TimeoutRunnable implements Runnable
{
	public final int kind;
	public final ScannerActivity owner;

	public TimeoutRunnable(ScannerActivity owner, int kind)
	{
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final void run()
	{
		switch (kind)
		{
			case 0:
				Log.d("u10", "Finishing due to inactivity");
				owner.activity.finish();
				break;
			default:
				Intent resultIntent = new Intent("com.google.zxing.client.android.SCAN");
				resultIntent.putExtra("TIMEOUT", true);
				owner.activity.setResult(Activity.RESULT_CANCELED, resultIntent);
				owner.closeAndFinish();
				break;
		}
	}
}

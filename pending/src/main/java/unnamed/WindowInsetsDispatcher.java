package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsDispatcher
{
	public static WindowInsets dispatchInsets(View view, WindowInsets rootInsets)
	{
		int api = InsetsConstants.apiLevel;
		// Returns whatever the view's dispatchApplyWindowInsets returns for the given root insets.
		return view.dispatchApplyWindowInsets(rootInsets);
	}
}

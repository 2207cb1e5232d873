/*
 * Dialog button handler. With a PermissionRequester it always calls reset (the stored mode and
 * the button index are both ignored). With the brokerage quiz's skip dialog, mode 0 (cancel)
 * dismisses the dialog and mode 1 (okay) leaves the quiz as non-professional.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.activity.BrokerageAccountQuizActivity;

import android.content.DialogInterface;

public final class DialogClickListener implements 
			DialogInterface.OnClickListener, Runnable
{
	public final int mode;
	public final PermissionRequester owner;
	public final BrokerageAccountQuizActivity quiz;
	
	public DialogClickListener( 
		PermissionRequester requester , 
		int value 
	)
	{
        	mode = value;
        	
       		owner = requester;
       		quiz = null;
	}

	public DialogClickListener(BrokerageAccountQuizActivity activity, int value)
	{
		mode = value;
		owner = null;
		quiz = activity;
	}
	
	/** As a dialog builder's button action. */
	@Override
	public final void run()
	{
		onClick(null, 0);
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
        if (quiz != null) {
            if (mode == 0) BrokerageAccountQuizActivity.dismissSkipDialog(quiz);
            else BrokerageAccountQuizActivity.exitWithNonProfFromSkip(quiz);
            return;
        }
        switch(mode)
        {
          case 0:
          default:
             owner.reset();
             return;
        }
    }

}

/*
 * Dialog button handler that always calls reset on its PermissionRequester. The stored mode i and
 * the button index are both ignored, because case 0 and every other value do the same thing.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogClickListener implements 
			DialogInterface.OnClickListener 
{
	public final int i;
	public final PermissionRequester owner;
	
	public DialogClickListener( 
		PermissionRequester requester , 
		int value 
	)
	{
        	i = value;
        	
       		owner = requester;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
        switch(i)
        {
          case 0:
          default:
             owner.reset();
             return;
        }
    }

}

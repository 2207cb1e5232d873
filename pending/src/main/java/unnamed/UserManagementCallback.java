/*
 * Routes activity results and back presses to static handlers on FragmentUserManagementView. Mode
 * 1 sends results to onSuccessResult and every other mode sends them to onPinCodeResult. Back
 * presses go to onBackPressed whatever the mode.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.other.usermanagement.FragmentUserManagementView;

public final class UserManagementCallback 
		implements 
			ActionListener,
			ActionCallbacks  
{
	public final int i;
	public final FragmentUserManagementView view;
	
	public UserManagementCallback( 
		final FragmentUserManagementView fragment , 
		final int callbacks 
	)
	{
        	this.i = callbacks;
        	this.view = fragment;
	}
	
	@Override
	public void onResult(Object result) 
	{
        // The result must be an ActivityResult, otherwise this cast throws ClassCastException
        // before any handler runs.
        final ActivityResult activityResult = (ActivityResult)result;
        if(i != 1)
        {
        	FragmentUserManagementView.onPinCodeResult(this.view, activityResult);
        }
        else
        {
        	FragmentUserManagementView.onSuccessResult(this.view, activityResult);
        }      
        
    }
    
    @Override
    public void onBackPressed() 
    {
        FragmentUserManagementView.onBackPressed(this.view); 
    }
		
}

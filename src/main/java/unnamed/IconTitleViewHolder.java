/*
 * View holder with icon, container, layout and title slots. The constructor only passes the view
 * to the base class, so these fields stay null until other code assigns them.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class IconTitleViewHolder extends ViewHolderBase
{
	public ImageView icon;
	public LinearLayout container;
	public RelativeLayout layout;
	public TextView title;
	
	public IconTitleViewHolder( View view )
	{
		super( view );
	}
}

/*
 * Pager adapter that shows one inflated page per LoginViewPagerModel in items, filling in a title
 * and a description from the string resources the model names. Each page's view is itself the key
 * object, so isViewFromObject is an identity check and destroyItem removes that same view.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.data.model.loginviewpager.LoginViewPagerModel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public final class LoginPagerAdapter extends PagerAdapterBase {

	public ArrayList items;
	public Context context;

	public LoginPagerAdapter(Context context, ArrayList items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public final void destroyItem(ViewPager container, Object object) {
		container.removeView((View) object);
	}

	@Override
	public final int getCount() {
		int length = this.items.size();
		return length;
	}

	@Override
	public final View instantiateItem(ViewPager container, int position) {
		ArrayList items = this.items;
		Object obj = items.get(position);
		LoginViewPagerModel pagerModel = (LoginViewPagerModel) obj;
		Context context = this.context;
		// The page is inflated with attachToRoot false and added explicitly below, so it is
		// attached to the container exactly once.
		View view = LayoutInflater.from(context).inflate(R.layout.item_login_pager, container, false);
		String title = context.getString(pagerModel.getTitle());
		TextView txtTitle = (TextView) view.findViewById(R.id.title_view_4);
		txtTitle.setText(title);
		String desc = context.getString(pagerModel.getDesc());
		TextView txtDesc = (TextView) view.findViewById(R.id.txt_desc);
		txtDesc.setText(desc);
		container.addView(view);
		return view;
	}

	@Override
	public final boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}

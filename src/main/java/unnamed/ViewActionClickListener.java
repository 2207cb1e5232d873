// Tap handler bound to a view of a screen: kind 9 is the status zone's "find your personal manager" area, which shows or hides the card's call and open actions.
package unnamed;

import am.ardshin.mobile.modern.R;

import android.view.View;

public final class ViewActionClickListener implements View.OnClickListener {
    public final int kind;
    public final View view;
    public final Object target;

    public ViewActionClickListener(int kind, View view, Object target) {
        this.kind = kind;
        this.view = view;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        if (kind == 9) {
            View actions = view.findViewById(R.id.actions_ll);
            actions.setVisibility(actions.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }
}

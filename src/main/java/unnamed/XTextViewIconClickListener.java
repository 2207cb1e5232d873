/*
 * A shared click listener for an XTextViewIcon, where the action code chooses which of the icon's
 * listeners the click reaches.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.view.XTextViewIcon;

import android.view.View;

public final class XTextViewIconClickListener implements View.OnClickListener {
  public final int action;
  public final XTextViewIcon icon;

  public XTextViewIconClickListener(XTextViewIcon icon, int action) {
    this.action = action;
    this.icon = icon;
  }

  @Override
  public void onClick(final View v) {
    // Codes 0, 1 and 2 all reach the body listener, and every other code reaches the right icon
    // listener; a null listener means the click is dropped without notice.
    switch (action) {
      case 0:
        if (icon.bodyClickListener != null) {
          icon.bodyClickListener.onBodyClick();
        }
        return;
      case 1:
        if (icon.bodyClickListener != null) {
          icon.bodyClickListener.onBodyClick();
        }
        return;
      case 2:
        if (icon.bodyClickListener != null) {
          icon.bodyClickListener.onBodyClick();
        }
        return;
      default:
        if (icon.rightIconListener != null) {
          icon.rightIconListener.onRightIconClick();
        }
        return;
    }
  }
}

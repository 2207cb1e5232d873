/*
 * Reads, writes and compares one view property chosen by type: 0 is the checked state, 1 is the
 * text, and any other value is the selected state. The table fields are stored on TableReader by
 * the constructor.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public final class ViewPropertyAccessor extends TableReader {

    public final int type;

    public ViewPropertyAccessor(int i, Class cls, int i2, int i3, int i4) {
        super(0);
        this.type = i4;
        this.tableId = i;
        this.rowType = cls;
        this.columnIndex = i2;
        this.rowIndex = i3;
    }

    @Override
    public final Object getViewValue(View view) {
        switch (this.type) {
            case 0:
                return ViewValueAccess.getCheckedState(view);
            case 1:
                return ViewValueAccess.getText(view);
            default:
                return ViewValueAccess.getSelected(view);
        }
    }

    @Override
    public final boolean isDifferent(Object obj, Object obj2) {
        int i = this.type;
        if (i == 0) {
            Boolean bool = (Boolean) obj;
            Boolean bool2 = (Boolean) obj2;
            // Null counts as false, so null and Boolean.FALSE are not different, while null and
            // Boolean.TRUE are.
            return !((bool != null && bool.booleanValue()) == (bool2 != null && bool2.booleanValue()));
        }
        // Any type other than 0 and 1 uses the same null-as-false Boolean rule as the checked
        // state.
        if (i != 1) {
            Boolean bool3 = (Boolean) obj;
            Boolean bool4 = (Boolean) obj2;
            return !((bool3 != null && bool3.booleanValue()) == (bool4 != null && bool4.booleanValue()));
        }
        // Text is compared by content with TextUtils.equals, which also treats two nulls as equal.
        return !TextUtils.equals((CharSequence) obj, (CharSequence) obj2);
    }

    @Override
    public final void setViewValue(View view, Object obj) {
        switch (this.type) {
            case 0:
                ViewValueAccess.setCheckedState(view, (Boolean) obj);
                return;
            case 1:
                ViewValueAccess.setText(view, (CharSequence) obj);
                return;
            default:
                ViewValueAccess.setSelected(view, (Boolean) obj);
                return;
        }
    }
}

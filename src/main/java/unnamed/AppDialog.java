/*
 * The app's bottom sheet dialog: the dialog of every bottom-sheet screen and pick list, which
 * expandToHalf and expandToMax size. The list form shows one row an item (a Diction by its name, anything else by
 * its text) and hands the tapped item to onItemSelected, then closes.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.mobileservice.Diction;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class AppDialog extends BottomSheetDialog implements Dismissible {

    public AppDialog(Context context) {
        super(context);
    }

    public AppDialog(Context context, int theme) {
        super(context, theme);
    }

    public AppDialog(Context context, List<?> items, Function1<Object, Unit> onItemSelected) {
        super(context);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        for (Object item : items) {
            TextView row = new TextView(context);
            row.setPadding(padding, padding, padding, padding);
            row.setText(item instanceof Diction ? ((Diction) item).getName() : String.valueOf(item));
            row.setOnClickListener(v -> {
                dismiss();
                onItemSelected.invoke(item);
            });
            list.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        setContentView(scroll);
    }
}

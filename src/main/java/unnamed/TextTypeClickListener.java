/*
 * Tap on a row of a TextTypeAdapter list, on the row itself (code 1) or on its extra badge icon
 * (code 0): either hands the row's model to the adapter's listener.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.local.TextTypeModel;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextTypeClickListener implements View.OnClickListener {
    public final TextTypeAdapter adapter;
    public final TextTypeModel model;
    public final int code;

    public TextTypeClickListener(TextTypeAdapter adapter, TextTypeModel model, int code) {
        this.adapter = adapter;
        this.model = model;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        Function1<? super TextTypeModel, Unit> listener = adapter.listener;
        if (listener != null) {
            listener.invoke(model);
        }
    }
}

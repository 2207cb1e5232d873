/*
 * Told which row of a text-type list was picked.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.local.TextTypeModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface TextTypeListener extends Function1<TextTypeModel, Unit> {
    void onTextTypeSelected(TextTypeModel textTypeModel);

    /** A listener is also the (TextTypeModel) -> Unit function that TextTypeAdapter.listener holds. */
    @Override
    default Unit invoke(TextTypeModel textTypeModel) {
        onTextTypeSelected(textTypeModel);
        return Unit.INSTANCE;
    }
}

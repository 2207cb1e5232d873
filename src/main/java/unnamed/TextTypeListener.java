/*
 * Told which row of a text-type list was picked.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.local.TextTypeModel;

public interface TextTypeListener {
    void onTextTypeSelected(TextTypeModel textTypeModel);
}

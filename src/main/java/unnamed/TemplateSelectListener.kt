/*
 * Takes the action picked for a saved international-transfer template from the action list: the
 * list closes, and "make a transfer" (id "1") opens the transfer from the template.
 */
package unnamed

import am.ardshin.mobile.modern.data.model.local.TextTypeModel
import am.ardshin.mobile.modern.data.model.template.Template
import am.ardshin.mobile.modern.ui.fragment.services.international.FragmentInternationalTransferList

class TemplateSelectListener(
    val fragment: FragmentInternationalTransferList,
    val template: Template,
    val kind: Int
) : TextTypeListener {
    override fun onTextTypeSelected(textTypeModel: TextTypeModel) {
        fragment.listAdapter?.dismiss()
        if (textTypeModel.id == "1") {
            fragment.openTransferInfo(template)
        }
    }
}

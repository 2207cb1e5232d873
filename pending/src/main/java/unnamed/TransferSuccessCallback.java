/*
 * Routes one value to one of four static FragmentTransferSuccess handlers, chosen by the kind
 * fixed at construction. Kind 0 handles a statement response, 1 a template-by-id response and 2 a
 * template set response; any other kind handles a loading flag. The value is cast to the type its
 * handler expects, so a mismatched value throws ClassCastException.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.statement.EmailStatementResponse;
import am.ardshin.mobile.modern.data.model.template.TemplateByIdResponse;
import am.ardshin.mobile.modern.data.model.template.TemplateSetResponse;
import am.ardshin.mobile.modern.ui.fragment.services.FragmentTransferSuccess;

public final class TransferSuccessCallback implements ValueFunction {
    public final int kind;
    public final FragmentTransferSuccess fragment;

    public TransferSuccessCallback(FragmentTransferSuccess fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        FragmentTransferSuccess fragment = this.fragment;
        switch (kind) {
            case 0:
                return FragmentTransferSuccess.onStatementResponse(fragment, (EmailStatementResponse) value);
            case 1:
                return FragmentTransferSuccess.onSaveTemplateByIdResponse(fragment, (TemplateByIdResponse) value);
            case 2:
                return FragmentTransferSuccess.onSaveTemplateResponse(fragment, (TemplateSetResponse) value);
            default:
                return FragmentTransferSuccess.onLoadingChanged(fragment, (Boolean) value);
        }
    }
}

/*
 * Forwards each callback the car insurance submit screen registers to the matching static handler
 * on the fragment it holds, always passing that stored fragment as the first argument. One
 * instance can therefore serve as the screen's product, text type, action, data, back press and
 * string pair listener at once.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.local.TextTypeModel;
import am.ardshin.mobile.modern.data.model.product.Product;
import am.ardshin.mobile.modern.ui.fragment.services.insurance.FragmentServiceInsuranceCarSubmit;

public final class InsuranceCarSubmitListener implements ProductSelectionListener, TextTypeListener, ActionCallbacks, DataListener, BackPressHandler, StringPairCallback {
    // Selects which fragment handler onNextStep dispatches to
    public final int callbackType;
    public final FragmentServiceInsuranceCarSubmit fragment;

    public InsuranceCarSubmitListener(FragmentServiceInsuranceCarSubmit fragment, int callbackType) {
        this.callbackType = callbackType;
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        FragmentServiceInsuranceCarSubmit.handleConfirm(this.fragment);
    }

    @Override
    public void onTextTypeSelected(TextTypeModel model) {
        FragmentServiceInsuranceCarSubmit.handleTextTypeSelected(this.fragment, model);
    }

    @Override
    public void accept(String str, String str2) {
        FragmentServiceInsuranceCarSubmit.handleStringPair(this.fragment, str, str2);
    }

    @Override
    public void onNextStep() {
        // Only callbackType 3 goes to the secondary handler. Any other value, such as 0 or 1,
        // falls through to handleNextStep, so a new step type needs its own case here.
        switch (this.callbackType) {
            case 3:
                FragmentServiceInsuranceCarSubmit.handleSecondaryNextStep(this.fragment);
                break;
            default:
                FragmentServiceInsuranceCarSubmit.handleNextStep(this.fragment);
                break;
        }
    }

    @Override
    public void onProductSelected(Product product) {
        FragmentServiceInsuranceCarSubmit.handleProductSelected(this.fragment, product);
    }

    @Override
    public void onBackPressed() {
        FragmentServiceInsuranceCarSubmit.handleBackPressed(this.fragment);
    }
}

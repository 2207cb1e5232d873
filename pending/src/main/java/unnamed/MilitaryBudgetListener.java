/*
 * Adapts one FragmentServiceMilitaryBudget to several listener interfaces at once. Every callback
 * forwards to a static handler on the fragment, passing the fragment first. Only onAction looks at
 * kind; all other callbacks behave the same for every instance, so creating it with different
 * kinds only changes what onAction opens.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.local.TextTypeModel;
import am.ardshin.mobile.modern.data.model.product.Product;
import am.ardshin.mobile.modern.ui.fragment.services.budget.FragmentServiceMilitaryBudget;
import am.ardshin.mobile.modern.util.XTimer;

/**
 * Fragment listeners
 */
public final class MilitaryBudgetListener implements ProductSelectionListener, XTimer.TimerHandlerInterface, ActionCallbacks, DataListener, TextTypeListener, StringPairCallback {
    /**
     * Read only by onAction, where 3 means products and any other value means status types.
     */
    public final int kind;
    public final FragmentServiceMilitaryBudget fragment;

    public MilitaryBudgetListener(FragmentServiceMilitaryBudget fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public void onTextTypeSelected(TextTypeModel textTypeModel) {
        FragmentServiceMilitaryBudget.onStatusTypeSelected(this.fragment, textTypeModel);
    }

    @Override
    public void accept(String first, String second) {
        // Both strings are passed through in the same order, without any checks.
        FragmentServiceMilitaryBudget.onPinCodeEntered(this.fragment, first, second);
    }

    @Override
    public void onAction() {
        // Example: kind 3 calls onProductsClicked, while kind 0 or kind 7 both call
        // onStatusTypesClicked.
        switch (this.kind) {
            case 3:
                FragmentServiceMilitaryBudget.onProductsClicked(this.fragment);
                return;
            default:
                FragmentServiceMilitaryBudget.onStatusTypesClicked(this.fragment);
                return;
        }
    }

    @Override
    public void complete() {
        FragmentServiceMilitaryBudget.onCommissionRequested(this.fragment);
    }

    @Override
    public void onProductSelected(Product product) {
        FragmentServiceMilitaryBudget.onProductSelected(this.fragment, product);
    }

    @Override
    public void onBackPressed() {
        FragmentServiceMilitaryBudget.onBackPressed(this.fragment);
    }
}

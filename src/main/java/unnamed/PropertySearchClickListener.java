/*
 * Routes callbacks from one search screen to static handlers on FragmentServicePropertySearch. The
 * index fixed at construction picks the handler. One instance can act as click, change and
 * back-press callback at once, so the same index drives both click() and onChange().
 * onBackPressed() ignores the index.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.services.property.FragmentServicePropertySearch;

public final class PropertySearchClickListener implements ActionCallbacks, ChangeListener, TabSelectionListener, TripleTabSelectionListener {

    /**
     * Set once; click() reads values 4 to 7 and onChange() reads 1 to 3, and any other value falls
     * to each switch's default.
     */
    public final int index;
    public final FragmentServicePropertySearch searchFragment;

    public PropertySearchClickListener(FragmentServicePropertySearch fragment, int i) {
        this.index = i;
        this.searchFragment = fragment;
    }

    @Override
    public void click() {
        switch (this.index) {
            case 4:
                FragmentServicePropertySearch.selectHvhhDocument(this.searchFragment);
                return;
            case 5:
                FragmentServicePropertySearch.resetToPersonField(this.searchFragment);
                return;
            case 6:
                FragmentServicePropertySearch.showHvhhFields(this.searchFragment);
                return;
            case 7:
                FragmentServicePropertySearch.showCarDocumentFields(this.searchFragment);
                return;
            // Any index outside 4 to 7, for example 0 or 2, selects the person document.
            default:
                FragmentServicePropertySearch.selectPersonDocument(this.searchFragment);
                return;
        }
    }

    @Override
    public void onBackPressed() {
        FragmentServicePropertySearch.onBackPressed(this.searchFragment);
    }

    @Override
    public void onChange() {
        switch (this.index) {
            case 1:
                FragmentServicePropertySearch.refreshSubmitOnTabEnd(this.searchFragment);
                return;
            case 2:
                FragmentServicePropertySearch.refreshSubmitOnEdit(this.searchFragment);
                return;
            case 3:
                FragmentServicePropertySearch.refreshSubmitOnChange(this.searchFragment);
                return;
            // Index 0, or any value outside 1 to 3, refreshes the submit state for the tab start.
            default:
                FragmentServicePropertySearch.refreshSubmitOnTabStart(this.searchFragment);
                return;
        }
    }
}

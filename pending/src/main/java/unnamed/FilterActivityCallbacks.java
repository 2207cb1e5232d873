/*
 * Routes four listener interfaces onto static FilterActivity methods, each given the stored
 * activity. Reset shows the services dialog, apply closes the dialog, query changes filter the
 * services, and back press runs the no-data click handler.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.activity.FilterActivity;

public final class FilterActivityCallbacks implements CompleteCallback, ActionCallbacks, FilterSearchListener, DataListener {

    public final FilterActivity activity;

    public FilterActivityCallbacks(FilterActivity filterActivity) {
        this.activity = filterActivity;
    }

    @Override
    public void onResetFilters() {
        FilterActivity.showServicesDialog(this.activity);
    }

    @Override
    public void onApplyFilters() {
        FilterActivity.closeDialog(this.activity);
    }

    @Override
    public void onSearchQueryChanged(String str) {
        FilterActivity.filterServicesByQuery(this.activity, str);
    }

    @Override
    public void onBackPressed() {
        FilterActivity.onNoDataClick(this.activity);
    }
}

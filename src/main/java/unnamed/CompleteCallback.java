// Hears the text typed into a picker dialog's search field (FragmentCallback's country picker filters by it).
package unnamed;

public interface CompleteCallback {
    void onFilterChanged(String filter);
}

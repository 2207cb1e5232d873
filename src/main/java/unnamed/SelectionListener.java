package unnamed;

/**
 * Receives callbacks when a SettingItem is chosen or cleared.
 */
public interface SelectionListener {
    void onItemCleared(SettingItem requestKey);

    void onItemChosen(SettingItem requestKey);
}

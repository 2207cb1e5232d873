// What FragmentZoneSuccess calls once it has gone away (from onDetach).
package unnamed;

public interface ZoneSuccessDismissListener {
    void onDismiss();
}

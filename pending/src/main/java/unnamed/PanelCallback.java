/*
 * Forwards value-updated and value-changed events, with their int argument, to Panel's static
 * applyValueUpdated and applyValueChanged for the panel given at construction.
 */
package unnamed;

public class PanelCallback extends Callback5 {
    public final Panel panel;

    public PanelCallback(Panel panel) {
        super(panel, 3);
        this.panel = panel;
    }

    @Override
    public final void onValueUpdated(int i) {
        Panel.applyValueUpdated(this.panel, i);
    }
    @Override
    public final void onValueChanged(int i) {
        Panel.applyValueChanged(this.panel, i);
    }
}

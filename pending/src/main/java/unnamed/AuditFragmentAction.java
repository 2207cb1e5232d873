/*
 * Forwards several listener callbacks to static handlers on one FragmentAudit, with kind choosing
 * the handler where an interface method is shared. click() opens the audit tab for kind 4 and the
 * active devices tab otherwise. onValueResult treats the result as scan data for kind 6 and as a
 * camera permission Boolean otherwise, so a mismatched kind fails with ClassCastException. The
 * bundle, filter and back callbacks ignore kind.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.other.FragmentAudit;

import android.os.Bundle;

public final class AuditFragmentAction implements FilterResultListener, ActionCallbacks, FilterSearchListener, Clickable2, ActionListener {
    public final int kind;
    public final FragmentAudit fragment;

    public AuditFragmentAction(FragmentAudit fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onFilterResult(Bundle bundle) {
        FragmentAudit.onFilterResult(this.fragment, bundle);
    }

    @Override
    public void click() {
        switch(this.kind) {
            case 4: {
                FragmentAudit.onAuditTabSelected(this.fragment);
                break;
            }
            default: {
                FragmentAudit.onActiveDevicesTabSelected(this.fragment);
                break;
            }
        }
    }

    @Override
    public void onValueResult(Object result) {
        switch(this.kind) {
            case 6: {
                FragmentAudit.onScanResult(this.fragment, (ActivityResultData) result);
                break;
            }
            default: {
                FragmentAudit.onCameraPermissionResult(this.fragment, (Boolean) result);
                break;
            }
        }
    }

    @Override
    public void onFilterRequested() {
        FragmentAudit.showFilter(this.fragment);
    }

    @Override
    public void onBackPressed() {
        FragmentAudit.onBackPressed(this.fragment);
    }
}

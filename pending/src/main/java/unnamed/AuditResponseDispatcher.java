/*
 * Routes results from audit requests back to a FragmentAudit: the mode fixed at construction
 * decides which static FragmentAudit handler receives the value and what type it is cast to.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.audit.ActivateByQRResponse;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentAudit;
import am.lsoft.dev.lsmobilebanking.model.audit.ActiveDevicesResponse;
import am.lsoft.dev.lsmobilebanking.model.audit.AuditResponse;

public final class AuditResponseDispatcher implements ResultFunction {

  public final int mode;
  public final FragmentAudit fragment;

  public AuditResponseDispatcher(FragmentAudit audit, int mode) {
    this.mode = mode;
    this.fragment = audit;
  }

  @Override
  public final Object invoke(Object obj) {
    // Modes 0 to 2 expect AuditResponse, ActivateByQRResponse and ActiveDevicesResponse; any other
    // mode treats the value as a Boolean loading flag, and a value of the wrong type throws
    // ClassCastException.
    switch (this.mode) {
      case 0:
        return FragmentAudit.onAuditDataLoaded(this.fragment, (AuditResponse) obj);
      case 1:
        return FragmentAudit.onActivationResponse(
            this.fragment, (ActivateByQRResponse) obj);
      case 2:
        return FragmentAudit.onActiveDevicesLoaded(
            this.fragment, (ActiveDevicesResponse) obj);
      default:
        return FragmentAudit.onLoadingChanged(this.fragment, (Boolean) obj);
    }
  }
}

/*
 * Routes a chosen TextTypeModel to one of two static handlers on
 * FragmentServiceCreditPropertyData, passing along the stored data and item list.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.local.TextTypeModel;
import am.ardshin.mobile.modern.ui.fragment.services.credit.FragmentServiceCreditPropertyData;

import java.util.ArrayList;

public final class ServiceCreditCallback implements TextTypeListener {

  public final int type;
  public final FragmentServiceCreditPropertyData data;
  public final ArrayList items;

  public ServiceCreditCallback(FragmentServiceCreditPropertyData data, ArrayList items,int type) {
    this.type = type;
    this.data = data;
    this.items = items;
  }

  @Override public final void onTextTypeSelected(TextTypeModel item) {
    // Type 0 selects the property owner type; any other value, not only 1, selects the property
    // type.
    switch (type) {
      case 0:
        FragmentServiceCreditPropertyData.onPropertyOwnerTypeSelected(data,items,item);
      break;
      default:
            FragmentServiceCreditPropertyData.onPropertyTypeSelected(data,items,item);
    }
  }
}

/*
 * RecyclerView adapter that shows a list of service id strings. Each row gets an icon, a localized
 * name and a click listener, plus a "new" badge for new services. All rows share one view type
 * fixed at construction, which decides the layout and holder class in onCreateViewHolder.
 * onBindViewHolder then fills whichever of the two holder classes it receives. Icons and names
 * come from a per-adapter XMap.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.util.DTM;
import am.ardshin.mobile.modern.util.ExtensionsKt;
import am.ardshin.mobile.modern.util.LocaleHelper;
import am.ardshin.mobile.modern.util.XMap;
import am.ardshin.mobile.modern.util.XServices;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Objects;

public final class ServicesAdapter extends RecyclerAdapterBase {
    public final Context context;
    public final XMap iconCache;
    public final String languageCode;
    public FragmentServicesDispatcher listener;
    /**
     * Raw list whose entries are cast to String service ids during binding.
     */
    public ArrayList services;
    public int viewType;

    public ServicesAdapter(Context context, int viewType, ArrayList arrayList) {
        // Throws NullPointerException straight away if the list is null.
        arrayList.getClass();
        this.context = context;
        this.services = arrayList;
        this.iconCache = new XMap();
        // The language code is resolved once here, so a locale change is only picked up by a new
        // adapter.
        this.languageCode = new LocaleHelper().getLocaleLanguage(context);
        this.viewType = viewType;
    }

    @Override
    public final int getItemCount() {
        return this.services.size();
    }

    @Override
    public final long getItemId(int position) {
        // Every item reports -1, so no stable ids are exposed.
        return -1L;
    }

    @Override
    public final int getItemViewType(int position) {
        // The same value is returned for every position, so all rows share one layout.
        return this.viewType;
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase base, int position) {
        Object obj = this.services.get(position);
        // A null entry throws here, before the cast.
        obj.getClass();
        String serviceId = (String) obj;
        XMap xMap = this.iconCache;
        Context context = this.context;
        xMap.getServiceIconMain(serviceId, null, context);
        boolean isPrimaryHolder = base instanceof ServiceViewHolder3;
        String language = this.languageCode;
        if (isPrimaryHolder) {
            ServiceViewHolder3 holder = (ServiceViewHolder3) base;
            View container = holder.container;
            holder.icon.setImageResource(xMap.getServiceIconMain(serviceId, null, context));
            TextView name = holder.nameView;
            // Looks the name up by language code first and falls back to the context-based lookup
            // when that returns null.
            String name1 = xMap.getServiceName(serviceId, language);
            if (name1 == null) {
                name1 = xMap.getServiceName(context, serviceId);
            }
            name.setText(name1);
            // The third argument is 0 for this holder type and 1 for ServiceViewHolderAlt, so the
            // listener knows which row style was clicked.
            holder.row.setOnClickListener(new ServiceClickListener2(this, serviceId, 0));
            // The badge container is shown with the bg_new_service drawable only for new services.
            // Otherwise it is set to gone, which resets a recycled row that last showed a new
            // service.
            if (XServices.INSTANCE.isNewServices(serviceId)) {
                ExtensionsKt.makeVisible(container);
                container.setBackgroundResource(DTM.INSTANCE.getDrawableResource(context, "bg_new_service"));
            } else {
                ExtensionsKt.makeGone(container);
            }
        } else if (base instanceof ServiceViewHolderAlt) {
            ServiceViewHolderAlt holder = (ServiceViewHolderAlt) base;
            View container = holder.container;
            holder.icon.setImageResource(xMap.getServiceIconMain(serviceId, null, context));
            TextView name = holder.nameView;
            String name1 = xMap.getServiceName(serviceId, language);
            if (name1 == null) {
                name1 = xMap.getServiceName(context, serviceId);
            }
            name.setText(name1);
            holder.row.setOnClickListener(new ServiceClickListener2(this, serviceId, 1));
            if (XServices.INSTANCE.isNewServices(serviceId)) {
                ExtensionsKt.makeVisible(container);
                container.setBackgroundResource(DTM.INSTANCE.getDrawableResource(context, "bg_new_service"));
            } else {
                ExtensionsKt.makeGone(container);
            }
        }
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 inflates item_service_02 into ServiceViewHolder3. Any other value inflates
        // item_service_03 into ServiceViewHolderAlt.
        if (viewType == 0) {
            Context context = parent.getContext();
            View view = LayoutInflater.from(context).inflate(R.layout.item_service_02, parent, false);
            return new ServiceViewHolder3(Objects.requireNonNull(view));
        }
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_service_03, parent, false);
        return new ServiceViewHolderAlt(Objects.requireNonNull(view));
    }
}

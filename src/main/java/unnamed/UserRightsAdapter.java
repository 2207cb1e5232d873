/*
 * Shows a list of user right services as three kinds of rows: titles (type 1), "switch all" rows
 * (type 2) and service rows (type 0). `onCreateViewHolder` inflates a layout per type and looks up
 * its child views. `onBindViewHolder` fills the rows, colours each toggle through reflection and
 * enables toggles only while `FragmentServicesManagement.mIsProcessRunning` is false. It also
 * attaches a touch listener carrying the service, its holder and this adapter. Every holder is
 * marked not recyclable, so each bind writes into a freshly created holder.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.data.model.userrights.UserRightService;
import am.ardshin.mobile.modern.ui.fragment.other.settings.FragmentServicesManagement;
import am.ardshin.mobile.modern.util.DTM;
import am.ardshin.mobile.modern.util.LocaleHelper;
import am.ardshin.mobile.modern.util.XMap;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.suke.widget.SwitchButton;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.text.StringsKt;

public final class UserRightsAdapter
extends RecyclerAdapterBase {
    /**
     * Positions index this list directly, so its order is the on-screen order, including titles.
     */
    public ArrayList services;
    public UserRightsListener itemListener;
    public final Context context;
    /**
     * Resolves icons for service types other than the two handled inline.
     */
    public final XMap iconMap;

    public UserRightsAdapter(ArrayList arrayList, Context context) {
        // Fails fast with a `NullPointerException` if no list is given.
        arrayList.getClass();
        this.context = context;
        services = arrayList;
        iconMap = new XMap();
        new LocaleHelper();
    }

    @Override
    public int getItemCount() {
        int n = services.size();
        return n;
    }

    @Override
    public long getItemId(int n) {
        // The id is just the position, so ids change whenever items move.
        return n;
    }

    @Override
    public int getItemViewType(int n) {
        UserRightService userRightService;
        int n2 = 1;
        // A title row wins over the switch-all flag; switch-all gives 2, anything else 0.
        if ((userRightService = (UserRightService)services.get(n)).isTitle()) {
            n = n2;
        } else {
            userRightService = (UserRightService)services.get(n);
            boolean bl = userRightService.isSwitchAll();
            n = bl ? 2 : 0;
        }
        return n;
    }

    @Override
    public void onBindViewHolder(ViewHolderBase viewHolderBase, int n) {
        // Catches the reflection's checked exceptions and rethrows them unchanged through
        // `sneakyThrow`.
        try {
            Object object = services.get(n);
            object.getClass();
            UserRightService service = (UserRightService) object;
            if (service.isTitle()) {
                ((TextViewHolder2) viewHolderBase).textView.setText(service.getTitle());
            } else {
                boolean switchAll = service.isSwitchAll();
                Context context = this.context;
                if (switchAll) {
                    SwitchViewHolder switchHolder = (SwitchViewHolder) viewHolderBase;
                    SwitchButton toggle = switchHolder.toggle;
                    // The toggle's private `checkedColor` field is written directly with the
                    // theme's primary colour; the lookup throws `NoSuchFieldException` if the
                    // widget has no such field.
                    Field declaredField = toggle.getClass().getDeclaredField("checkedColor");
                    declaredField.setAccessible(true);
                    declaredField.set(toggle, DTM.INSTANCE.getColor(context, "primary"));
                    FragmentServicesManagement.Companion.getClass();
                    // Toggles stay disabled while a management process runs; they change state
                    // only when the row is bound again.
                    toggle.setEnabled(!FragmentServicesManagement.mIsProcessRunning);
                    toggle.setChecked(service.getEnabled());
                    // The final argument tells the touch listener which kind of row it serves: 0
                    // for switch-all, 1 for a service row.
                    toggle.setOnTouchListener(new ServiceSwitchTouchListener(service, switchHolder, this, 0));
                } else {
                    ServiceViewHolder serviceHolder = (ServiceViewHolder) viewHolderBase;
                    ImageView icon = serviceHolder.icon;
                    SwitchButton toggle = serviceHolder.toggle;
                    View iconBackground = serviceHolder.iconBackground;
                    DTM dtm = DTM.INSTANCE;
                    iconBackground.setBackgroundResource(dtm.getDrawableResource(context, "list_item_icon_bg"));
                    Field declaredField = toggle.getClass().getDeclaredField("checkedColor");
                    declaredField.setAccessible(true);
                    declaredField.set(toggle, dtm.getColor(context, "primary"));
                    String serviceType = service.getServiceType();
                    // With a null service type, the main type stays empty and the sub type stays
                    // null.
                    String mainType = "";
                    String subType = null;
                    String fallbackType;
                    // a service type may carry a sub type after a dot
                    if (serviceType != null && StringsKt.contains(serviceType, ".", false)) {
                        String typeToSplit = service.getServiceType();
                        List parts;
                        if (typeToSplit != null) {
                            parts = StringsKt.split(typeToSplit, new String[]{"."}, false, 0);
                        } else {
                            parts = null;
                        }
                        if (parts != null && parts.size() == 2) {
                            mainType = (String) parts.get(0);
                            subType = (String) parts.get(1);
                        } else {
                            fallbackType = service.getServiceType();
                            if (fallbackType != null) {
                                mainType = fallbackType;
                            }
                        }
                    } else {
                        fallbackType = service.getServiceType();
                        if (fallbackType != null) {
                            mainType = fallbackType;
                        }
                    }
                    // Types "15" and "14" use fixed drawables; every other type, with its sub
                    // type, goes to `iconMap`.
                    if (Intrinsics.areEqual(mainType, "15")) {
                        icon.setImageResource(dtm.getDrawableResource(context, "ic_limits"));
                    } else if (Intrinsics.areEqual(mainType, "14")) {
                        icon.setImageResource(dtm.getDrawableResource(context, "ic_block_card"));
                    } else {
                        icon.setImageResource(iconMap.getServiceIconMain(mainType, subType, context));
                    }
                    serviceHolder.nameView.setText(service.getName());
                    FragmentServicesManagement.Companion.getClass();
                    toggle.setEnabled(!FragmentServicesManagement.mIsProcessRunning);
                    toggle.setChecked(service.getEnabled());
                    toggle.setOnTouchListener(new ServiceSwitchTouchListener(service, serviceHolder, this, 1));
                    // The divider is hidden on the last row and on any row followed by a title. It
                    // is never set visible again, which is safe only because holders are not
                    // reused.
                    if (n == services.size() - 1 || ((UserRightService) services.get(n + 1)).isTitle()) {
                        serviceHolder.divider.setVisibility(View.GONE);
                    }
                }
            }
            // Prevents reuse of holders whose divider visibility and listeners were set for a
            // specific position.
            viewHolderBase.setIsRecyclable(false);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public ViewHolderBase onCreateViewHolder(ViewGroup viewGroup, int n) {
        Context context = this.context;
        // Types 1 and 2 get their own layouts; every other type gets the service row layout. Each
        // looked-up child is null-checked with `getClass`, so a layout missing one of the ids
        // fails at creation.
        if (n != 1) {
            if (n != 2) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_user_rights, viewGroup, false);
                ServiceViewHolder serviceHolder = new ServiceViewHolder(Objects.requireNonNull(view));
                View iconView = view.findViewById(R.id.icon_view_2);
                iconView.getClass();
                serviceHolder.icon = (ImageView) iconView;
                View nameView = view.findViewById(R.id.title_view_3);
                nameView.getClass();
                serviceHolder.nameView = (TextView) nameView;
                View contentView = view.findViewById(R.id.on_create_view_holder_4);
                contentView.getClass();
                LinearLayout contentLayout = (LinearLayout) contentView;
                View switchContainerView = view.findViewById(R.id.switch_container_view);
                switchContainerView.getClass();
                LinearLayout switchContainer = (LinearLayout) switchContainerView;
                View toggleView = view.findViewById(R.id.switch_button_2);
                toggleView.getClass();
                serviceHolder.toggle = (SwitchButton) toggleView;
                View iconBackgroundView = view.findViewById(R.id.relative_layout_view_3);
                iconBackgroundView.getClass();
                serviceHolder.iconBackground = (RelativeLayout) iconBackgroundView;
                View dividerView = view.findViewById(R.id.divider_view);
                dividerView.getClass();
                serviceHolder.divider = dividerView;
                return serviceHolder;
            }
            View view = LayoutInflater.from(context).inflate(R.layout.item_user_rights_2, viewGroup, false);
            SwitchViewHolder switchHolder = new SwitchViewHolder(Objects.requireNonNull(view));
            View toggleView = view.findViewById(R.id.toggle_view);
            toggleView.getClass();
            switchHolder.toggle = (SwitchButton) toggleView;
            View layoutView = view.findViewById(R.id.layout_view);
            layoutView.getClass();
            LinearLayout layout = (LinearLayout) layoutView;
            return switchHolder;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_user_rights_3, viewGroup, false);
        TextViewHolder2 textViewHolder2 = new TextViewHolder2(Objects.requireNonNull(view));
        View titleView = view.findViewById(R.id.title_view_4);
        titleView.getClass();
        textViewHolder2.textView = (TextView) titleView;
        return textViewHolder2;
    }

    // rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Shows a "zone" screen that builds a header title, subtitle and a vertical list of menu cards
 * from zone content held by StatusZoneViewModel, then routes taps on those cards to other screens,
 * dialogs or external links. onViewCreated either renders from content the view model already
 * holds or starts StatusZoneLoader to obtain it. renderZoneItems turns the shared zoneItems list
 * into inflated rows. The click listeners it attaches come back through handleZoneAction, which
 * looks entries up again in that same list by id. The host activity must act as both NavBarHost
 * and FragmentNavigator, since the code casts requireActivity() to each.
 */
package am.ardshin.mobile.modern.ui.fragment.other;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.app.App;
import am.ardshin.mobile.modern.data.model.local.TextTypeModel;
import am.ardshin.mobile.modern.data.model.zone.ZoneAction;
import am.ardshin.mobile.modern.data.model.zone.ZoneContentResponse;
import am.ardshin.mobile.modern.data.model.zone.ZoneParam;
import am.ardshin.mobile.modern.ui.fragment.FragmentBase;
import am.ardshin.mobile.modern.ui.vm.other.StatusZoneViewModel;
import am.ardshin.mobile.modern.util.DTM;
import am.ardshin.mobile.modern.util.ExtensionsKt;
import am.ardshin.mobile.modern.util.XList;
import am.ardshin.mobile.modern.util.XMessage;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import unnamed.AppDialog;
import unnamed.CallbackAdapter2;
import unnamed.CallbackRunner;
import unnamed.ClickListener;
import unnamed.ConnectBankFragments;
import unnamed.DialogBuilder;
import unnamed.DispatchCallback;
import unnamed.FragmentNavigator;
import unnamed.FunctionObserver;
import unnamed.MiscUtils;
import unnamed.NavBarHost;
import unnamed.OwnerProvider;
import unnamed.PopupListAdapter;
import unnamed.SessionUtilsKt;
import unnamed.StatusZoneBinding;
import unnamed.StatusZoneLoader;
import unnamed.ViewActionClickListener;
import unnamed.ViewModelFactoryLookup;
import unnamed.StoreProvider;
import unnamed.ZoneActionClickListener;
import unnamed.ZoneMenuItem;
import unnamed.bx4;
import unnamed.g25;
import kotlin.jvm.internal.Reflection;
import unnamed.vz4;

/**
 * Fragment whose view is built through StatusZoneBinding, and whose menu rows and their actions
 * both read the zoneItems list.
 */
public final class FragmentStatusZone extends FragmentBase {

    /**
     * Holds the most recently built card-choice dialog for action "604". Each tap on that action
     * builds and shows a new dialog and overwrites this reference.
     */
    public AppDialog bankCardsDialog;
    public AppDialog cardsDialog;
    /**
     * Adapters behind the two card dialogs, rebuilt on every tap of "604" (bankCardsPopup) or
     * "608" (cardsPopup).
     */
    public PopupListAdapter bankCardsPopup;
    public PopupListAdapter cardsPopup;
    /**
     * Assigned in onCreateView, so every view access below requires onCreateView to have run
     * first.
     */
    public StatusZoneBinding binding;

    /**
     * Lazily yields the StatusZoneViewModel; read it only through getViewModel(), which casts the
     * delegate's value.
     */
    public final ViewModelLazy viewModelDelegate;
    /**
     * Raw list of ZoneMenuItem entries shared by renderZoneItems, which draws them, and
     * handleZoneAction, which looks them up by id. Every read casts each element to ZoneMenuItem,
     * so only that type may be stored here.
     */
    public final ArrayList zoneItems;


    /**
     * Passes the layout id to the base class and wires the view model delegate around one lazy
     * owner object, so the store, factory and extras lookups all resolve against the same owner.
     */
    public FragmentStatusZone() {
        super(R.layout.fragment_status_zone);

        Lazy ownerLazy = bx4.u(LazyThreadSafetyMode.NONE,
                new OwnerProvider(new OwnerProvider(this, 13), 14));
        viewModelDelegate = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(StatusZoneViewModel.class),
                new StoreProvider(ownerLazy, 14),
                new ViewModelFactoryLookup(20, this, ownerLazy),
                new StoreProvider(ownerLazy, 15));
        zoneItems = new ArrayList<>();
    }


    /**
     * Replaces the default inflation with a binding for the same layout, keeping the binding so
     * later code can reach titleTv, itemsContainer and the other views by field.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (StatusZoneBinding) g25.c(inflater, R.layout.fragment_status_zone, container, false, null);
        return binding.getRoot();
    }

    /**
     * Hides the host's navigation bar each time the screen comes to the front, before the base
     * class resumes. This throws ClassCastException if the activity does not implement NavBarHost.
     */
    @Override
    public final void onResume() {
        ((NavBarHost) requireActivity()).showNavBar(false);
        super.onResume();
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Observes the loading flag only for the view's lifetime, so no callbacks arrive after the
        // view is destroyed.
        getViewModel().isLoading().e(getViewLifecycleOwner(), new FunctionObserver(
                new CallbackAdapter2(this, 23), 12
        ));


        // When content is already cached in the view model and this instance still holds its
        // items, the header is filled at once; otherwise (a first open, or a fragment recreated
        // with an empty zoneItems) the loader coroutine in the else branch builds them.
        if (getViewModel().getMContent() != null && !zoneItems.isEmpty()) {
            ZoneContentResponse zoneContentResponse = getViewModel().getMContent();
            // The header is driven by the first action whose menu equals "1"; later matching
            // actions are ignored.
            ZoneAction zoneAction = null;
            if (zoneContentResponse != null) {
                Iterable actions = zoneContentResponse.getActions();
                if (actions != null) {
                    for (Object element : actions) {
                        if (Objects.equals(((ZoneAction) element).getMenu(), "1")) {
                            zoneAction = (ZoneAction) element;
                            break;
                        }
                    }
                }
            }


            // set title
            String title = null;
            // The title comes from the first param keyed "zone" on that action. For example,
            // params [{key "zone", value "Gold"}] make the title "Gold"; with no such param the
            // title stays null.
            if (zoneAction != null) {
                Iterable params = zoneAction.getParams();
                if (params != null) {
                    for (Object element : params) {
                        ZoneParam zoneParam = (ZoneParam) element;
                        if (Objects.equals(zoneParam.getKey(), "zone")) {
                            title = zoneParam.getValue();
                            break;
                        }
                    }
                }
            }
            // Setting null here leaves the text empty, which the check below treats the same as a
            // missing title.
            binding.titleTv.setText(title);

            // Fallback title: "PLUS Zone" only when a session exists and the stored segment is
            // "3"; in every other case, including no session, "STATUS Zone".
            if (binding.titleTv.getText() == null || binding.titleTv.getText().length() == 0) {
                if (Objects.equals(SessionUtilsKt.isPreferenceManagerReady() ? App.mPreferenceManager.getSegment() : null, "3")) {
                    binding.titleTv.setText("PLUS Zone");
                } else {
                    binding.titleTv.setText("STATUS Zone");
                }
            }
            // set subtitle
            binding.subtitleTv.setText(zoneAction != null ? zoneAction.getName() : null);

            // set zone items
            renderZoneItems();


        } else {
            // Launched in the view lifecycle's scope, so the work is tied to this view instance.
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            vz4.N(vz4.x(viewLifecycleOwner), null, new StatusZoneLoader(this, null), 3);
        }

        // The back button's behaviour lives in ClickListener, selected by its second argument.
        binding.backButton.setOnClickListener(
                new ClickListener(this, 5));


        // Header styling follows the same segment rule as the title: "3" gets the plus drawables
        // and color, "4" the status ones. Any other value, or no session, leaves the layout's
        // default styling in place.
        if (Objects.equals(SessionUtilsKt.isPreferenceManagerReady() ? App.mPreferenceManager.getSegment() : null, "3")) {
            binding.headerLayout.setBackgroundResource(R.drawable.bg_zone_plus);
            binding.titleTv.setTextColor(getResources().getColor(R.color.plus_zone_color, null));
            binding.titleTv.setBackgroundResource(R.drawable.bg_zone_title_plus);
        } else if (Objects.equals(SessionUtilsKt.isPreferenceManagerReady() ? App.mPreferenceManager.getSegment() : null, "4")) {
            binding.headerLayout.setBackgroundResource(R.drawable.bg_zone_status);
            binding.titleTv.setTextColor(getResources().getColor(R.color.status_zone_color, null));
            binding.titleTv.setBackgroundResource(R.drawable.bg_zone_title_status);
        }

    }


    /**
     * Each call asks the lazy delegate for its value; the cast to StatusZoneViewModel relies on
     * the class passed to the delegate in the constructor.
     */
    public final StatusZoneViewModel getViewModel() {
        return (StatusZoneViewModel) viewModelDelegate.getValue();
    }

    /**
     * Dispatches a tapped zone action by its string id; null and unknown ids do nothing. Most
     * branches look the matching ZoneMenuItem up in zoneItems by id, so they only find data after
     * renderZoneItems' source list has been filled.
     */
    public final void handleZoneAction(String actionId) {
        if (actionId != null) {
            // Switches on the string's hashCode and then confirms with equals, so a hash collision
            // cannot trigger the wrong branch. For example, "603" hashes to 54*961 + 48*31 + 51 =
            // 53433.
            switch (actionId.hashCode()) {
                case 53433:
                    if (actionId.equals("603")) {
                        ((FragmentNavigator) requireActivity()).replaceFragment(new FragmentCallback(), "FragmentCallback");
                        return;
                    }
                    break;
                case 53434:
                    if (actionId.equals("604")) {
                        // Finds the first zone item whose id equals "604"; its params supply the
                        // card choices.
                        Iterator iterator = zoneItems.iterator();
                        Object obj = null;
                        while (iterator.hasNext()) {
                            Object element = iterator.next();
                            ZoneMenuItem item = (ZoneMenuItem) element;
                            if (Objects.equals(item.id, actionId)) {
                                obj = element;
                                break;
                            }
                        }
                        ZoneMenuItem zoneActionItem = (ZoneMenuItem) obj;
                        // A missing item gives an empty param list, so the dialog below still
                        // opens but with no entries.
                        ArrayList params = zoneActionItem != null ? zoneActionItem.params : new ArrayList();

                        ArrayList popupItems = new ArrayList();
                        Iterator iterator2 = params.iterator();
                        while (iterator2.hasNext()) {
                            Object next = iterator2.next();
                            ZoneParam zoneParam = (ZoneParam) next;
                            // Every "visa" or "master" param adds its own entry carrying that
                            // param's value as its link, so repeated keys produce repeated
                            // entries. Params with any other key are skipped.
                            if (Objects.equals(zoneParam.getKey(), "visa")) {
                                TextTypeModel tt = MiscUtils.createTextTypeModel("VISA");
                                String string = getString(R.string.visa_cards);
                                tt.setText(string);
                                tt.setIcon(R.drawable.ic_visa_psd);
                                tt.setShowArrow(true);
                                tt.setLink(zoneParam.getValue());
                                popupItems.add(tt);
                            } else if (Objects.equals(zoneParam.getKey(), "master")) {
                                TextTypeModel tt = MiscUtils.createTextTypeModel("MC");
                                String string = getString(R.string.master_cards);
                                tt.setText(string);
                                tt.setIcon(R.drawable.ic_masterc);
                                tt.setShowArrow(true);
                                tt.setLink(zoneParam.getValue());
                                popupItems.add(tt);
                            }
                        }

                        // A new adapter replaces any earlier one; the item click handling is
                        // delegated to CallbackRunner bound to this fragment.
                        bankCardsPopup = new PopupListAdapter(0);
                        PopupListAdapter popupAdapter = bankCardsPopup;
                        popupAdapter.context = requireContext();
                        popupAdapter.items = popupItems;
                        popupAdapter.onItemClick = new CallbackRunner(this, 0);

                        // Builds a titled dialog that shows the adapter's entries separated by
                        // space dividers, and keeps the dialog in bankCardsDialog before showing
                        // it.
                        DialogBuilder dialogBuilder = new DialogBuilder(Objects.requireNonNull(requireContext()), false, null, 4);
                        dialogBuilder.divider = XList.INSTANCE.getSpaceDivider(requireContext());
                        String string = getString(R.string.choose_a_card);
                        dialogBuilder.title = string;
                        String string2 = getString(R.string.we_simple);
                        dialogBuilder.subtitle = string2;
                        bankCardsDialog = dialogBuilder.build(bankCardsPopup);
                        bankCardsDialog.show();
                        return;
                    }
                    break;
                case 53435:
                    if (actionId.equals("605")) {
                        ((FragmentNavigator) requireActivity()).replaceFragment(new FragmentSuggestions(), "FragmentSuggestions");
                        return;
                    }
                    break;
                case 53436:
                    if (actionId.equals("606")) {
                        Iterator iterator = zoneItems.iterator();
                        Object obj = null;
                        while (iterator.hasNext()) {
                            Object element = iterator.next();
                            ZoneMenuItem item = (ZoneMenuItem) element;
                            if (Objects.equals(item.id, actionId)) {
                                obj = element;
                                break;
                            }
                        }
                        // The map screen receives the matching item's title, or an empty string
                        // when no item or title exists, so it never gets null.
                        ZoneMenuItem zoneActionItem = (ZoneMenuItem) obj;
                        String title = zoneActionItem != null ? zoneActionItem.title : null;
                        if (title == null) {
                            title = "";
                        }
                        FragmentMapZone fragmentMapZone = new FragmentMapZone(title);
                        ((FragmentNavigator) requireActivity()).replaceFragment(fragmentMapZone, "FragmentMapZone");
                        return;
                    }
                    break;
                case 53437:
                    if (actionId.equals("607")) {

                        // Action "607" opens the item's url in an external viewer. The item is
                        // searched twice, and both searches return the same first match, so url
                        // below is the one already checked as non-null.
                        Iterator iterator = zoneItems.iterator();
                        Object obj = null;
                        while (iterator.hasNext()) {
                            Object element = iterator.next();
                            ZoneMenuItem item = (ZoneMenuItem) element;
                            if (Objects.equals(item.id, actionId)) {
                                obj = element;
                                break;
                            }
                        }
                        ZoneMenuItem zoneActionItem = (ZoneMenuItem) obj;

                        if ((zoneActionItem != null ? zoneActionItem.url : null) != null) {

                            Iterator iterator2 = zoneItems.iterator();
                            Object obj2 = null;
                            while (iterator2.hasNext()) {
                                Object element = iterator2.next();
                                ZoneMenuItem item = (ZoneMenuItem) element;
                                if (Objects.equals(item.id, actionId)) {
                                    obj2 = element;
                                    break;
                                }
                            }
                            ZoneMenuItem zoneActionItem2 = (ZoneMenuItem) obj2;

                            String url = zoneActionItem2 != null ? zoneActionItem2.url : null;
                            // ACTION_VIEW lets the system choose which installed app handles the
                            // parsed address.
                            Uri address = Uri.parse(url);
                            Intent openlink = new Intent(Intent.ACTION_VIEW, address);
                            startActivity(openlink);
                        } else {
                            // With no matching item or no url, an information dialog is shown
                            // instead of opening anything.
                            XMessage msg = new XMessage();
                            msg.showInfoDialog(requireContext(),
                                    requireContext().getString(R.string.no_information_in_this_section));
                        }
                        return;
                    }
                    break;
                case 53438:
                    if (actionId.equals("608")) {


                        // Action "608" reads only the first "visa" and the first "master" param of
                        // the matching item; unlike "604", at most one entry per brand is added,
                        // and the entries carry no link.
                        Iterator iterator = zoneItems.iterator();
                        Object obj = null;
                        while (iterator.hasNext()) {
                            Object element = iterator.next();
                            ZoneMenuItem item = (ZoneMenuItem) element;
                            if (Objects.equals(item.id, actionId)) {
                                obj = element;
                                break;
                            }
                        }
                        ZoneMenuItem zoneActionItem = (ZoneMenuItem) obj;
                        ArrayList popupItems = new ArrayList();
                        String visa = null;
                        if (zoneActionItem != null) {
                            Iterator iterator2 = zoneActionItem.params.iterator();
                            Object obj2 = null;
                            while (iterator2.hasNext()) {
                                Object element = iterator2.next();
                                ZoneParam item = (ZoneParam) element;
                                if (Objects.equals(item.getKey(), "visa")) {
                                    obj2 = element;
                                    break;
                                }
                            }
                            ZoneParam zoneParam = (ZoneParam) obj2;
                            if (zoneParam != null) {
                                visa = zoneParam.getValue();
                            }
                        }
                        String master = null;
                        if (zoneActionItem != null) {
                            Iterator iterator3 = zoneActionItem.params.iterator();
                            Object obj3 = null;
                            while (iterator3.hasNext()) {
                                Object element = iterator3.next();
                                ZoneParam item = (ZoneParam) element;
                                if (Objects.equals(item.getKey(), "master")) {
                                    obj3 = element;
                                    break;
                                }
                            }
                            ZoneParam zoneParam2 = (ZoneParam) obj3;
                            if (zoneParam2 != null) {
                                master = zoneParam2.getValue();
                            }
                        }

                        // An entry appears only for a brand whose param exists, even if its value
                        // is empty. With neither param present the dialog opens with no entries.
                        if (visa != null) {
                            TextTypeModel tt = MiscUtils.createTextTypeModel("VISA");
                            String string = getString(R.string.visa_zone_card_name);
                            tt.setText(string);
                            tt.setIcon(R.drawable.ic_visa_psd);
                            tt.setShowArrow(true);
                            popupItems.add(tt);
                        }

                        if (master != null) {
                            TextTypeModel tt = MiscUtils.createTextTypeModel("MC");
                            String string = getString(R.string.master_zone_card_name);
                            tt.setText(string);
                            tt.setIcon(R.drawable.ic_masterc);
                            tt.setShowArrow(true);
                            popupItems.add(tt);
                        }


                        cardsPopup = new PopupListAdapter(0);
                        PopupListAdapter popupAdapter = cardsPopup;
                        popupAdapter.context = requireContext();
                        popupAdapter.items = popupItems;
                        // The raw visa and master values go to the click handler together with
                        // this fragment, so the handler, not the entries, holds the target values.
                        popupAdapter.onItemClick = new DispatchCallback(visa, this, master, 9);
                        // Same dialog construction as "604", with different title and subtitle
                        // strings, kept in cardsDialog.
                        DialogBuilder dialogBuilder = new DialogBuilder(Objects.requireNonNull(requireContext()), false, null, 4);
                        dialogBuilder.divider = XList.INSTANCE.getSpaceDivider(requireContext());
                        String string = getString(R.string.zone_card_title);
                        dialogBuilder.title = string;
                        String string2 = getString(R.string.zone_card_subtitle);
                        dialogBuilder.subtitle = string2;
                        cardsDialog = dialogBuilder.build(cardsPopup);
                        cardsDialog.show();
                        return;
                    }
                    break;
                case 53461:
                    if (actionId.equals("610")) {
                        // Builds the connect-with-bank screen through ConnectBankFragments with
                        // argument "2", and marks it as opened from this zone screen before
                        // navigating.
                        FragmentConnectWithBank bankFragment = ConnectBankFragments.newInstance("2");
                        bankFragment.setFromZone(true);
                        ((FragmentNavigator) requireActivity()).replaceFragment(bankFragment, "FragmentConnectWithBank");
                        return;
                    }
                    break;
            }
        }
    }

    /**
     * Rebuilds itemsContainer from zoneItems, choosing a layout by each item's type: "2" and "3"
     * each inflate their own card, and "5" adds or merges a text row. Items with a null type or
     * any other type add nothing.
     */
    public final void renderZoneItems() {
        // Clearing first lets this run again without duplicating rows.
        binding.itemsContainer.removeAllViews();

        for (Object o : zoneItems) {
            ZoneMenuItem zoneMenuItem = (ZoneMenuItem) o;
            View v;
            String str = zoneMenuItem.type;
            if (str != null) {
                switch (str) {
                    // Type "2" card: the description, learn-more link and extra link are each
                    // shown only when their text is non-null. A null link text hides that link's
                    // divider.
                    case "2": {
                        v = LayoutInflater.from(requireContext()).inflate(R.layout.item_other_zone_others, null, false);
                        TextView tv3 = v.findViewById(R.id.description_tv);
                        if (zoneMenuItem.description != null) {
                            tv3.setText(zoneMenuItem.description);
                        } else {
                            ExtensionsKt.makeGone(tv3);
                        }

                        TextView tv31 = v.findViewById(R.id.lear_more_tv);

                        // Each link is underlined and given a ZoneActionClickListener whose last
                        // argument selects which of the item's links the tap handles.
                        if (zoneMenuItem.infoLinkText != null) {
                            tv31.setText(zoneMenuItem.infoLinkText);
                            ExtensionsKt.underline(tv31);
                            tv31.setOnClickListener(
                                    new ZoneActionClickListener(zoneMenuItem, this, 3));
                        } else {
                            View lmd = v.findViewById(R.id.lear_more_divider_tv);
                            ExtensionsKt.makeGone(lmd);
                        }

                        TextView tv = v.findViewById(R.id.images_tv);

                        if (zoneMenuItem.extraLinkText != null) {
                            tv.setText(zoneMenuItem.extraLinkText);
                            ExtensionsKt.underline(tv);
                            tv.setOnClickListener(
                                    new ZoneActionClickListener(zoneMenuItem, this, 4));
                        } else {
                            View imd = v.findViewById(R.id.images_divider_tv);
                            ExtensionsKt.makeGone(imd);
                        }

                        // Each row spans the container's width (-1 is MATCH_PARENT) and wraps its
                        // height (-2 is WRAP_CONTENT), with margin_sides added above and below.
                        ViewGroup.MarginLayoutParams startPlusWrapperParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        int margin = getResources().getDimensionPixelSize(R.dimen.margin_sides);
                        startPlusWrapperParams.setMargins(0, margin, 0, margin);
                        v.setLayoutParams(startPlusWrapperParams);
                        binding.itemsContainer.addView(v);
                        continue;
                    }
                    // Type "3" card: main title, manager title, two links and up to two action
                    // buttons, each hidden or shown according to which fields are non-null.
                    case "3": {

                        v = LayoutInflater.from(requireContext()).inflate(R.layout.item_other_zone_cards, null, false);

                        TextView mainTitle = v.findViewById(R.id.main_title_tv);
                        // The title views are null-checked because this layout might not contain
                        // them; the link and action views below are used without that check.
                        if (mainTitle != null) {
                            if (zoneMenuItem.mainTitle != null) {
                                mainTitle.setText(zoneMenuItem.mainTitle);
                            } else {
                                ExtensionsKt.makeGone(mainTitle);
                            }
                        }

                        TextView tv2 = v.findViewById(R.id.personal_manager_title_tv);
                        if (tv2 != null) {
                            if (zoneMenuItem.managerTitle != null) {
                                tv2.setText(zoneMenuItem.managerTitle);
                                // Manager title color and background are resolved by resource name
                                // through DTM using the current context.
                                tv2.setTextColor(DTM.INSTANCE.getColor(requireContext(), "primary_by_style"));
                                tv2.setBackgroundResource(DTM.INSTANCE.getDrawableResource(requireContext(), "bg_personal_manager_title"));
                            } else {
                                ExtensionsKt.makeGone(tv2);
                            }
                        }

                        TextView tv = v.findViewById(R.id.first_tv);
                        // With no first link text, both the divider and the link view itself are
                        // hidden; for the second link only the divider is hidden.
                        if (zoneMenuItem.firstLinkText != null) {
                            tv.setText(zoneMenuItem.firstLinkText);
                            ExtensionsKt.underline(tv);
                            tv.setOnClickListener(
                                    new ZoneActionClickListener(zoneMenuItem, this, 5));
                        } else {
                            View firstDivider = v.findViewById(R.id.first_divider_v);
                            ExtensionsKt.makeGone(firstDivider);

                            ExtensionsKt.makeGone(tv);
                        }

                        TextView tv1 = v.findViewById(R.id.second_tv);
                        if (zoneMenuItem.secondLinkText != null) {
                            tv1.setText(zoneMenuItem.secondLinkText);
                            ExtensionsKt.underline(tv1);
                            tv1.setOnClickListener(
                                    new ZoneActionClickListener(zoneMenuItem, this, 6));
                        } else {
                            View firstDivider = v.findViewById(R.id.second_divider_v);
                            ExtensionsKt.makeGone(firstDivider);
                        }

                        // The whole find-manager area forwards taps to ViewActionClickListener
                        // together with the inflated card.
                        RelativeLayout findPersonalManagerRl = v.findViewById(R.id.find_personal_manager_rl);
                        findPersonalManagerRl.setOnClickListener(
                                new ViewActionClickListener(9, v, this));

                        // The actions row appears only if at least one action exists, and each
                        // button appears only for its own action. two_next_to_rl is shown only
                        // when both actions are present.
                        if (zoneMenuItem.firstAction != null || zoneMenuItem.secondAction != null) {
                            View aRv = v.findViewById(R.id.actions_ll);
                            ExtensionsKt.makeVisible(aRv);

                            if (zoneMenuItem.firstAction != null) {
                                LinearLayout  openLl = v.findViewById(R.id.open_ll);
                                ExtensionsKt.makeVisible(openLl);
                                openLl.setOnClickListener(
                                        new ZoneActionClickListener(zoneMenuItem, this, 7));
                            }

                            if (zoneMenuItem.secondAction != null) {
                                LinearLayout callLl = v.findViewById(R.id.call_ll);
                                ExtensionsKt.makeVisible(callLl);
                                callLl.setOnClickListener(
                                        new ZoneActionClickListener(zoneMenuItem, this, 0));
                            }

                            if (zoneMenuItem.firstAction != null && zoneMenuItem.secondAction != null) {
                                View tn = v.findViewById(R.id.two_next_to_rl);
                                ExtensionsKt.makeVisible(tn);
                            }
                        }

                        ViewGroup.MarginLayoutParams personalManagerWrapperParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        int margin2 = getResources().getDimensionPixelSize(R.dimen.margin_sides);
                        personalManagerWrapperParams.setMargins(0, margin2, 0, margin2);
                        v.setLayoutParams(personalManagerWrapperParams);

                        binding.itemsContainer.addView(v);
                        continue;
                    }
                    // Type "5" text row: if the last row already added has id cards_card1_ll, this
                    // item may fill that row's second slot instead of adding a new row.
                    case "5": {
                        StatusZoneBinding zoneBinding = binding;
                        // getChildAt(-1) returns null on an empty container, so the first item
                        // always takes the new-row path.
                        View zoneChildView = zoneBinding.itemsContainer.getChildAt(zoneBinding.itemsContainer.getChildCount() - 1);
                        // New standalone row: title, optional icon, a "new" badge shown only when
                        // isNew equals true, and a tap handler on the text area.
                        if (zoneChildView == null || zoneChildView.getId() != R.id.cards_card1_ll) {
                            v = LayoutInflater.from(requireContext()).inflate(R.layout.item_other_zone_text, null, false);

                            TextView textName = v.findViewById(R.id.text_tv);
                            textName.setText(zoneMenuItem.title);

                            if (zoneMenuItem.icon != null) {
                                ImageView icon = v.findViewById(R.id.icon_tv);
                                icon.setImageResource(zoneMenuItem.icon);
                            }

                            TextView newSignTv = v.findViewById(R.id.new_tv);
                            newSignTv.setBackgroundResource(DTM.INSTANCE.getDrawableResource(requireContext(), "bg_new_zone_card"));
                            newSignTv.setVisibility(zoneMenuItem.isNew.equals(true)
                                    ? View.VISIBLE : View.GONE);

                            RelativeLayout textRl = v.findViewById(R.id.text_rl);
                            textRl.setOnClickListener(
                                    new ZoneActionClickListener(this, zoneMenuItem, 2));

                            ViewGroup.MarginLayoutParams cardBankWrapperParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            int margin3 = getResources().getDimensionPixelSize(R.dimen.margin_sides);
                            cardBankWrapperParams.setMargins(0, margin3, 0, margin3);
                            v.setLayoutParams(cardBankWrapperParams);

                            StatusZoneBinding zoneBinding1 = binding;
                            zoneBinding1.itemsContainer.addView(v);

                        } else {
                            // The second slot is treated as free only while it is INVISIBLE.
                            // Filling it makes it visible, so a third consecutive type-5 item
                            // falls through to the else branch and gets its own row.
                            View cardBankText = zoneChildView.findViewById(R.id.card_bank_text_rl);

                            if(cardBankText.getVisibility() == View.INVISIBLE) {
                                RelativeLayout cardBankTextRl = zoneChildView.findViewById(R.id.card_bank_text_rl);
                                ExtensionsKt.makeVisible(cardBankTextRl);

                                // The slot is filled like a standalone row, but its listener is
                                // given selector 1 instead of 2.
                                TextView cardBankTextTv = cardBankTextRl.findViewById(R.id.card_bank_text_tv);
                                cardBankTextTv.setText(zoneMenuItem.title);

                                if (zoneMenuItem.icon != null) {
                                    ImageView icon = cardBankTextRl.findViewById(R.id.card_bank_text_icon_tv);
                                    icon.setImageResource(zoneMenuItem.icon);
                                }

                                TextView newSignTv = cardBankTextRl.findViewById(R.id.card_bank_text_new_tv);
                                newSignTv.setVisibility(zoneMenuItem.isNew.equals(true)
                                        ? View.VISIBLE : View.GONE);
                                newSignTv.setBackgroundResource(DTM.INSTANCE.getDrawableResource(requireContext(), "bg_new_zone_card"));

                                cardBankTextRl.setOnClickListener(
                                        new ZoneActionClickListener(this, zoneMenuItem, 1));
                            }else  {
                                // Slot already used: the item gets a standalone row built exactly
                                // as in the first branch.
                                v = LayoutInflater.from(requireContext()).inflate(R.layout.item_other_zone_text, null, false);

                                TextView tv2 = v.findViewById(R.id.text_tv);
                                tv2.setText(zoneMenuItem.title);

                                if (zoneMenuItem.icon != null) {
                                    ImageView icon = v.findViewById(R.id.icon_tv);
                                    icon.setImageResource(zoneMenuItem.icon);
                                }
                                TextView newSignTv = v.findViewById(R.id.new_tv);
                                newSignTv.setBackgroundResource(DTM.INSTANCE.getDrawableResource(requireContext(), "bg_new_zone_card"));
                                newSignTv.setVisibility(zoneMenuItem.isNew.equals(true)
                                        ? View.VISIBLE : View.GONE);

                                RelativeLayout textRl = v.findViewById(R.id.text_rl);
                                textRl.setOnClickListener(
                                        new ZoneActionClickListener(this, zoneMenuItem, 2));

                                ViewGroup.MarginLayoutParams cardBankWrapperParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                int margin3 = getResources().getDimensionPixelSize(R.dimen.margin_sides);
                                cardBankWrapperParams.setMargins(0, margin3, 0, margin3);
                                v.setLayoutParams(cardBankWrapperParams);

                                StatusZoneBinding zoneBinding1 = binding;
                                zoneBinding1.itemsContainer.addView(v);
                            }

                        }
                        continue;
                    }
                }
            }
        }
    }

}

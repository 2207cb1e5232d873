/*
 * Shows the user's notifications for a date range, grouped under one header row per date, and lets
 * the user filter, refresh, open and mark them read. onViewCreated loads the list through
 * NotificationsViewModel and wires the views; the response handler rebuilds mNotifications, the
 * flat row list that the adapter shares, and installs a new adapter. mStartDate and mEndDate hold
 * the current range, which defaults to the same day last month through today, and every reload
 * reads them. Marking one or all notifications read edits the rows in place, refreshes the adapter
 * and tells the view model; a message-received response lowers the stored badge count.
 */
package am.ardshin.mobile.modern.ui.fragment.other.notifs;

import unnamed.FunctionObserver;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;
import kotlin.reflect.KClass;
import androidx.lifecycle.LiveData;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.data.model.notifications.MessageReceivedResponse;
import am.ardshin.mobile.modern.data.model.notifications.Notification;
import am.ardshin.mobile.modern.data.model.notifications.NotificationResponse;
import am.ardshin.mobile.modern.ui.activity.FilterActivity;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentAudit;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.vm.notification.NotificationsViewModel;
import am.ardshin.mobile.modern.util.DTM;
import am.ardshin.mobile.modern.util.ExtensionsKt;
import am.ardshin.mobile.modern.util.PreferenceManager;
import am.ardshin.mobile.modern.util.XDate;
import am.ardshin.mobile.modern.util.XList;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.ActionRouter;
import unnamed.ObserverRouter;
import unnamed.LoadingDialogHost;
import kotlin.LazyKt;
import unnamed.RecyclerAdapterBase;
import unnamed.NotificationsAdapter;
import unnamed.NotificationsCompanion;
import unnamed.NotificationRow;
import unnamed.CallbackRouter;
import kotlin.jvm.internal.Intrinsics;
import unnamed.FragmentNotificationsBinding;
import unnamed.AlertDialogBuilder;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.LifecycleOwner;
import unnamed.LazyProvider;
import kotlin.text.StringsKt;
import unnamed.DataBinderHolder;
import unnamed.FragmentNavigator;
import unnamed.OwnerProducer;
import unnamed.NavBarHost;
import unnamed.UnitValue;
import unnamed.OwnerScopedProducer;

public final class FragmentNotifications extends Hilt_FragmentNotifications {
    public static final NotificationsCompanion Companion = new NotificationsCompanion();
    /**
     * Set in onCreateView and returned unchecked by getBinding, so any view code must run after
     * onCreateView.
     */
    private FragmentNotificationsBinding _binding;
    private NotificationsAdapter mAdapter;
    /**
     * A flat row list: a type 0 header carrying a date, followed by type 1 rows carrying that
     * date's notifications. The adapter holds this same list object.
     */
    private ArrayList<NotificationRow> mNotifications;
    /**
     * Public and left null here; getMPreferenceManager throws if it is read before it is set.
     */
    public PreferenceManager mPreferenceManager;
    private final Lazy mNotificationsViewModel$delegate;
    /**
     * The range sent with every load. The constructor and initViews set it to XDate's
     * last-month-today through today, and a filter result replaces it.
     */
    private String mStartDate;
    private String mEndDate;
    private boolean useBlackStatusBarIcons = true;

    public FragmentNotifications() {
        super();
        // View model scoped to this fragment, created lazily on first access
        OwnerProducer ownerProducer = new OwnerProducer(this, 1);
        OwnerProducer storeOwnerProducer = new OwnerProducer(ownerProducer, 2);
        Lazy storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeOwnerProducer);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(NotificationsViewModel.class);
        OwnerScopedProducer storeProducer = new OwnerScopedProducer(storeOwner, 2);
        OwnerScopedProducer extrasProducer = new OwnerScopedProducer(storeOwner, 3);
        LazyProvider factoryProducer = new LazyProvider(1, this, storeOwner);
        mNotificationsViewModel$delegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        XDate xDate = XDate.INSTANCE;
        mStartDate = xDate.getLastMonthToday();
        mEndDate = xDate.getToday();
        mNotifications = new ArrayList<>();
    }

    private final NotificationsViewModel getMNotificationsViewModel() {
        return (NotificationsViewModel) this.mNotificationsViewModel$delegate.getValue();
    }

    public final PreferenceManager getMPreferenceManager() {
        PreferenceManager preferenceManager = this.mPreferenceManager;
        if (preferenceManager == null) {
            // If throwUninitialized ever returned, the throw null would still end the method, so
            // this never returns null.
            Intrinsics.throwUninitializedPropertyAccessException("mPreferenceManager");
            throw null;
        }
        return preferenceManager;
    }

    private final void getNotifications() {
        // Loading is set to true before the request, and the response handler sets it back to
        // false; the isLoading observer from initViews reacts to both changes.
        getMNotificationsViewModel().isLoading().setValue(Boolean.TRUE);
        // Each fetch makes a new result holder; the previous one is no longer observed, so an
        // earlier request that answers late does not replace the list or end the loading.
        LiveData previous = getMNotificationsViewModel().getNotifications();
        if (previous != null) {
            previous.removeObservers(getViewLifecycleOwner());
        }
        getMNotificationsViewModel().getNotifications(this.mStartDate, this.mEndDate);
        LiveData mNotificationData = getMNotificationsViewModel().getNotifications();
        // When the view model has no result holder, nothing is observed and the current list stays
        // as it is.
        if (mNotificationData != null) {
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            mNotificationData.observe(viewLifecycleOwner, new FunctionObserver(new ObserverRouter(this, 2), 27));
        }
    }

    private static final UnitValue getNotifications$lambda$2(FragmentNotifications this$0, NotificationResponse response) {
        // Loading ends on every response, including a null one.
        this$0.getMNotificationsViewModel().isLoading().setValue(Boolean.FALSE);
        LinkedHashMap linkedHashMap = null;
        ArrayList<Notification> notifications2 = response != null ? response.getNotifications() : null;
        // A null response, a null list or an empty list all go to the no-data view at the end.
        if (notifications2 != null) {
            ArrayList<Notification> notifications = response.getNotifications();
            if (notifications == null || !notifications.isEmpty()) {
                ExtensionsKt.makeVisible(this$0.getBinding().recyclerView);
                ExtensionsKt.makeGone(this$0.getBinding().noDataFound);
                // The list is cleared before it is rebuilt, so a reload replaces the old rows
                // instead of appending to them.
                this$0.mNotifications.clear();
                // Group notifications by date, keeping the order they arrived in
                ArrayList<Notification> notifications3 = response.getNotifications();
                if (notifications3 != null) {
                    // The LinkedHashMap keeps dates in first-seen order. For example,
                    // notifications n1 dated A, n2 dated B and n3 dated A become header A, n1, n3,
                    // header B, n2.
                    linkedHashMap = new LinkedHashMap();
                    for (Object obj : notifications3) {
                        String date = ((Notification) obj).getDate();
                        Object obj2 = linkedHashMap.get(date);
                        if (obj2 == null) {
                            obj2 = new ArrayList<>();
                            linkedHashMap.put(date, obj2);
                        }
                        ((List) obj2).add(obj);
                    }
                }
                // A header row per date, followed by that date's notifications
                for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                    String str = (String) entry.getKey();
                    List<Notification> list = (List) entry.getValue();
                    NotificationRow row = new NotificationRow();
                    row.type = 0;
                    row.date = str;
                    this$0.mNotifications.add(row);
                    for (Notification notification : list) {
                        NotificationRow row2 = new NotificationRow();
                        row2.type = 1;
                        row2.notification = notification;
                        this$0.mNotifications.add(row2);
                    }
                }
                // Every successful load builds a new adapter over the rebuilt list.
                this$0.setAdapter();
                return UnitValue.INSTANCE;
            }
        }
        // Empty state: the list is hidden and the no-data view is shown, while mNotifications
        // keeps its previous rows.
        ExtensionsKt.makeGone(this$0.getBinding().recyclerView);
        ExtensionsKt.makeVisible(this$0.getBinding().noDataFound);
        return UnitValue.INSTANCE;
    }

    private final void initViews() {
        XDate xDate = XDate.INSTANCE;
        // Resets the range to its default each time the views are set up.
        this.mStartDate = xDate.getLastMonthToday();
        this.mEndDate = xDate.getToday();
        getBinding().actionBar.setSecondaryActionVisibility(true);
        getBinding().actionBar.setOnBackPressedListener(new ActionRouter(this, 2));
        XActionBar actionBar = getBinding().actionBar;
        // The tick icon for the secondary action is looked up by resource name at runtime.
        actionBar.setSecondaryActionBarIcon(DTM.INSTANCE.getDrawableResource(requireContext(), "ic_tick"));
        getBinding().actionBar.setOnActionPressedListener(new ActionRouter(this, 3));
        getBinding().actionBar.setOnSecondaryActionPressedListener(new ActionRouter(this, 4));
        getBinding().swipeRefresh.setOnRefreshListener(new ActionRouter(this, 5));
        RecyclerView recyclerView = getBinding().recyclerView;
        XList xList = XList.INSTANCE;
        Context requireContext = requireContext();
        recyclerView.addItemDecoration(xList.getDivider(requireContext));
        LiveData isLoading = getMNotificationsViewModel().isLoading();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        isLoading.observe(viewLifecycleOwner, new FunctionObserver(new ObserverRouter(this, 1), 27));
    }

    private static final void initViews$lambda$11(FragmentNotifications this$0) {
        Context requireContext = this$0.requireContext();
        // Asks for confirmation before marking everything read; only the positive action is given
        // a real callback.
        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(requireContext);
        dialogBuilder.setIcon(R.drawable.init_views_333);
        dialogBuilder.setMessage(R.string.init_views_3ad);
        dialogBuilder.setNegativeButton(R.string.open_delete_reason_dialog_467);
        dialogBuilder.negativeListener = new CallbackRouter(21)::click;
        dialogBuilder.setPositiveButton(R.string.open_delete_reason_dialog_6b1);
        dialogBuilder.positiveListener = new ActionRouter(this$0, 1)::click;
        dialogBuilder.show();
    }

    private static final void initViews$lambda$11$lambda$10(FragmentNotifications this$0) {
        this$0.markAllAsRead();
    }

    private static final void initViews$lambda$11$lambda$9() {}

    private static final void initViews$lambda$12(FragmentNotifications this$0) {
        // Refresh reloads with the current range and stops the spinner right away, without waiting
        // for the response.
        this$0.getNotifications();
        this$0.getBinding().swipeRefresh.setRefreshing(false);
    }

    private static final UnitValue initViews$lambda$13(FragmentNotifications this$0, Boolean isLoading) {
        // Both branches show the same message and differ only in the flag. The host activity must
        // implement LoadingDialogHost, or the cast throws.
        if (isLoading) {
            FragmentActivity activity = this$0.requireActivity();
            ((LoadingDialogHost) activity).show(true, this$0.getString(R.string.init_views_199));
        } else {
            FragmentActivity activity2 = this$0.requireActivity();
            ((LoadingDialogHost) activity2).show(false, this$0.getString(R.string.init_views_199));
        }
        return UnitValue.INSTANCE;
    }

    private static final void initViews$lambda$6(FragmentNotifications this$0) {
        this$0.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    private static final void initViews$lambda$8(FragmentNotifications this$0) {
        // Passes the current range so the filter dialog opens on the dates in use; the listener
        // set below receives the result bundle.
        Bundle bundle = new Bundle();
        bundle.putString("titleText", this$0.getString(R.string.title_text_280));
        bundle.putString("startDate", this$0.mStartDate);
        bundle.putString("endDate", this$0.mEndDate);
        FilterActivity filterActivity = new FilterActivity(bundle);
        filterActivity.setListener(new ActionRouter(this$0, 6));
        filterActivity.show(this$0.getChildFragmentManager(), "FilterActivity");
    }

    private static final void initViews$lambda$8$lambda$7(FragmentNotifications this$0, Bundle bundle) {
        // A canceled filter leaves both the range and the list unchanged.
        if (bundle.getBoolean("canceled", false)) {
            return;
        }
        String string = bundle.getString("startDate");
        // A missing key falls back to the default for that end of the range. For example, a bundle
        // with only startDate keeps that start and ends today.
        this$0.mStartDate = string == null ? XDate.INSTANCE.getLastMonthToday() : string;
        String string2 = bundle.getString("endDate");
        this$0.mEndDate = string2 == null ? XDate.INSTANCE.getToday() : string2;
        this$0.getNotifications();
    }

    // Entry points called by the generated lambda classes

    public static void showMarkAllAsReadDialog(FragmentNotifications this$0) {
        initViews$lambda$11(this$0);
    }

    public static void onNotificationClicked(FragmentNotifications this$0, Notification notification) {
        setAdapter$lambda$3(this$0, notification);
    }

    public static void openFilter(FragmentNotifications this$0) {
        initViews$lambda$8(this$0);
    }

    public static void onMarkAllAsReadCanceled() {
        initViews$lambda$11$lambda$9();
    }

    private final void markAllAsRead() {
        // Every row is marked locally first so the list updates at once, and then the view model
        // is told. Header rows carry no notification and are skipped.
        for (NotificationRow notificationRow : this.mNotifications) {
            if (notificationRow != null) {
                Notification notification = notificationRow.notification;
                if (notification != null) {
                    // Writes the same read value that readNotif uses.
                    notification.setRead("2");
                }
            }
        }
        RecyclerAdapterBase adapter = this.mAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Unlike readNotif, this does not observe the view model call's result.
        getMNotificationsViewModel().markAllAsRead();
    }

    public static void navigateBack(FragmentNotifications this$0) {
        onViewCreated$lambda$0(this$0);
    }

    public static UnitValue onNotificationsLoaded(FragmentNotifications this$0, NotificationResponse response) {
        return getNotifications$lambda$2(this$0, response);
    }

    private static final void onViewCreated$lambda$0(FragmentNotifications this$0) {
        this$0.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    public static UnitValue onLoadingChanged(FragmentNotifications this$0, Boolean isLoading) {
        return initViews$lambda$13(this$0, isLoading);
    }

    public static void onFilterResult(FragmentNotifications this$0, Bundle bundle) {
        initViews$lambda$8$lambda$7(this$0, bundle);
    }

    public static void refresh(FragmentNotifications this$0) {
        initViews$lambda$12(this$0);
    }

    private final void readNotif(Notification notification) {
        // Stops at the first row whose notification id matches; only that row is updated, and only
        // one request is sent.
        for (NotificationRow notificationRow : this.mNotifications) {
            if (Intrinsics.areEqual(notification.getId(), notificationRow.notification != null ? notificationRow.notification.getId() : null)) {
                if (notificationRow.notification != null) {
                    notificationRow.notification.setRead("2");
                }
                RecyclerAdapterBase adapter = this.mAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // A null id is sent as an empty string, and the response is observed on the view's
                // lifecycle owner.
                getMNotificationsViewModel().setMessageReceived(notification.getId() == null ? "" : notification.getId()).observe(getViewLifecycleOwner(), new FunctionObserver(new ObserverRouter(this, 0), 27));
                return;
            }
        }
    }

    private static final UnitValue readNotif$lambda$4(FragmentNotifications this$0, MessageReceivedResponse response) {
        int intValue;
        // The badge count is stored as a string. An unparsable or missing value counts as 0, and 0
        // is never decremented, so "3" becomes "2" while "0" is left as it is.
        Integer m = StringsKt.toIntOrNull(this$0.getMPreferenceManager().getBadgeCount());
        if (m != null) {
            intValue = m.intValue();
        } else {
            intValue = 0;
        }
        if (intValue != 0) {
            this$0.getMPreferenceManager().putBadgeCount(String.valueOf(intValue - 1));
        }
        return UnitValue.INSTANCE;
    }

    public static void goBack(FragmentNotifications this$0) {
        initViews$lambda$6(this$0);
    }

    private final void setAdapter() {
        Context requireContext = requireContext();
        ArrayList<NotificationRow> notifications = this.mNotifications;
        // The adapter holds mNotifications itself, so edits made in place show up after
        // notifyDataSetChanged.
        NotificationsAdapter notificationsAdapter = new NotificationsAdapter();
        notificationsAdapter.context = requireContext;
        notificationsAdapter.items = notifications;
        this.mAdapter = notificationsAdapter;
        notificationsAdapter.onNotificationClicked = new ActionRouter(this, 7);
        getBinding().recyclerView.setAdapter(this.mAdapter);
        // A vertical list that is not reversed.
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), 1, false));
    }

    private static final void setAdapter$lambda$3(FragmentNotifications this$0, Notification it) {
        // A MOB_NEWDEVICE_QR notification also opens FragmentAudit, which requires the host to
        // implement FragmentNavigator; every clicked notification is then marked read.
        if (Intrinsics.areEqual(it.getPage(), "MOB_NEWDEVICE_QR")) {
            FragmentActivity requireActivity = this$0.requireActivity();
            ((FragmentNavigator) requireActivity).replaceFragment(new FragmentAudit(), "FragmentAudit");
        }
        this$0.readNotif(it);
    }

    public static void confirmMarkAllAsRead(FragmentNotifications this$0) {
        initViews$lambda$11$lambda$10(this$0);
    }

    public static UnitValue onMessageReceived(FragmentNotifications this$0, MessageReceivedResponse response) {
        return readNotif$lambda$4(this$0, response);
    }

    private final FragmentNotificationsBinding getBinding() {
        return this._binding;
    }

    @Override
    public boolean getUseBlackStatusBarIcons() {
        return this.useBlackStatusBarIcons;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int sdkInt = android.os.Build.VERSION.SDK_INT;
        DataBinderMapperImpl mapper = DataBinderHolder.BINDER_MAPPER;
        // Inflated without attaching to the container, since the fragment framework adds the
        // returned root view.
        this._binding = (FragmentNotificationsBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_notifications, viewGroup, false, null);
        setStatusBarPaddingView(getBinding().actionBar);
        return getBinding().rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.mAdapter = null;
        this._binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs after onViewCreated has shown the nav bar, so the bar ends up hidden while
        // this screen is resumed; the host must implement NavBarHost.
        FragmentActivity activity = requireActivity();
        ((NavBarHost) activity).showNavBar(false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // This back listener is replaced when initViews sets its own listener.
        getBinding().actionBar.setOnBackPressedListener(new ActionRouter(this, 0));
        FragmentActivity activity = requireActivity();
        ((NavBarHost) activity).showNavBar(true);
        // Runs before initViews, so the first request uses the constructor's default range, and
        // initViews then sets that same default again.
        getNotifications();
        initViews();
    }
}

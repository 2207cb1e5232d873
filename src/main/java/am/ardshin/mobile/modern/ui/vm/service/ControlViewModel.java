/*
 * Holds the screen state for a list of control documents and performs its three server calls.
 * getControlList, setDocumentState and getStatuses each take a Continuation and return the
 * repository's Object result unchanged. Apart from those calls, the class holds filter and
 * selection state that lasts while the view model lives: the date range as strings and Calendars,
 * the chosen service type and status, the loaded lists, the current document, and an action and
 * reason. All of it is read and written through plain getters and setters with no validation.
 */
package am.ardshin.mobile.modern.ui.vm.service;

import kotlin.coroutines.Continuation;
import am.ardshin.mobile.modern.data.model.control.ControlDoc;
import am.ardshin.mobile.modern.data.model.control.ControlListRequest;
import am.ardshin.mobile.modern.data.model.control.ControlListResponse;
import am.ardshin.mobile.modern.data.model.control.ControlService;
import am.ardshin.mobile.modern.data.model.control.DocumentStateRequest;
import am.ardshin.mobile.modern.data.model.control.DocumentStateResponse;
import am.ardshin.mobile.modern.data.model.mobileservice.Diction;
import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceRequest;
import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceResponse;

import java.util.ArrayList;
import java.util.Calendar;

import unnamed.BaseViewModel;
import unnamed.ControlRepo;
import unnamed.MainThreadLiveData;
import unnamed.MobileServiceRepository;

public final class ControlViewModel extends BaseViewModel {
    private final ControlRepo controlRepo;
    private final MobileServiceRepository mobileServiceRepo;
    private final MainThreadLiveData<Boolean> isLoading = new MainThreadLiveData<>();
    private final MainThreadLiveData isLoadingCommiss = new MainThreadLiveData();
    private String mAction;
    /**
     * Both calendars are set to the current time in the constructor, so until they change the
     * range runs from now to now.
     */
    private Calendar mCalendarEndDate;
    private Calendar mCalendarFromDate;
    /**
     * Defaults to 0 until setMClickedDate is called.
     */
    private int mClickedDate;
    private ArrayList<ControlDoc> mControlDocList;
    private ControlDoc mControlDoc;
    private String mEndDate;
    private boolean mIsCollapsed;
    private Long mMaxStartDate;
    private String mReason;
    private String mStartDate;
    private ControlService selectedServiceType;
    private Diction selectedStatus;
    /**
     * The constructor replaces these initializer lists with new empty ones, so both lists start
     * empty either way.
     */
    private ArrayList<ControlService> mServiceTypes = new ArrayList<>();
    private ArrayList<Diction> mStatusTypes = new ArrayList<>();

    public ControlViewModel(MobileServiceRepository mobileServiceRepository, ControlRepo controlRepository) {
        this.mobileServiceRepo = mobileServiceRepository;
        this.controlRepo = controlRepository;
        // These strings start empty rather than null, so mStartDate, mEndDate, mAction and mReason
        // can be read without a null check before anything is chosen.
        this.mStartDate = "";
        this.mEndDate = "";
        Calendar instance = Calendar.getInstance();
        this.mCalendarFromDate = instance;
        Calendar endInstance = Calendar.getInstance();
        this.mCalendarEndDate = endInstance;
        this.mAction = "";
        this.mReason = "";
        this.mServiceTypes = new ArrayList<>();
        this.mStatusTypes = new ArrayList<>();
        this.mControlDocList = new ArrayList<>();
        // isLoading starts false.
        this.isLoading.setValue(Boolean.FALSE);
    }

    /**
     * Passes the request and continuation straight through, with no state change here.
     */
    public final Object getControlList(ControlListRequest controlListRequest, Continuation<? super ControlListResponse> continuation) {
        return this.controlRepo.getControlList(controlListRequest, continuation);
    }

    public final String getMAction() {
        return this.mAction;
    }

    public final Calendar getMCalendarEndDate() {
        return this.mCalendarEndDate;
    }

    public final Calendar getMCalendarFromDate() {
        return this.mCalendarFromDate;
    }

    public final int getMClickedDate() {
        return this.mClickedDate;
    }

    public final ControlDoc getMControlDoc() {
        return this.mControlDoc;
    }

    /**
     * Returns the held list itself, not a copy, so any change a caller makes is seen by every
     * other reader of this view model.
     */
    public final ArrayList<ControlDoc> getMControlDocList() {
        return this.mControlDocList;
    }

    public final String getMEndDate() {
        return this.mEndDate;
    }

    public final boolean getMIsCollapsed() {
        return this.mIsCollapsed;
    }

    public final Long getMMaxStartDate() {
        return this.mMaxStartDate;
    }

    public final String getMReason() {
        return this.mReason;
    }

    public final ArrayList<ControlService> getMServiceTypes() {
        return this.mServiceTypes;
    }

    public final String getMStartDate() {
        return this.mStartDate;
    }

    public final ArrayList<Diction> getMStatusTypes() {
        return this.mStatusTypes;
    }

    public final ControlService getSelectedServiceType() {
        return this.selectedServiceType;
    }

    public final Diction getSelectedStatus() {
        return this.selectedStatus;
    }

    public final Object getStatuses(Continuation<? super MobileServiceResponse> continuation) {
        // Only the table and column are set, so the lookup targets the BUSINESSCONTROLSTATE column
        // of the MOBILESERVICE table; every other request field stays null.
        MobileServiceRequest mobileServiceRequest = new MobileServiceRequest(null, null, null, null, null, null, null, null, 255, null);
        mobileServiceRequest.setTable("MOBILESERVICE");
        mobileServiceRequest.setColumn("BUSINESSCONTROLSTATE");
        return this.mobileServiceRepo.getMobileService(mobileServiceRequest, continuation);
    }

    public final MainThreadLiveData<Boolean> isLoading() {
        return this.isLoading;
    }

    /**
     * Pass-through like getControlList; isLoading is not touched by any of the server calls.
     */
    public final Object setDocumentState(DocumentStateRequest documentStateRequest, Continuation<? super DocumentStateResponse> continuation) {
        return this.controlRepo.setDocumentState(documentStateRequest, continuation);
    }

    public final void setMAction(String mAction) {
        this.mAction = mAction;
    }

    public final void setMClickedDate(int mClickedDate) {
        this.mClickedDate = mClickedDate;
    }

    public final void setMControlDocList(ArrayList<ControlDoc> mControlDocList) {
        this.mControlDocList = mControlDocList;
    }

    public final void setMControlDoc(ControlDoc controlDoc) {
        this.mControlDoc = controlDoc;
    }

    public final void setMEndDate(String mEndDate) {
        this.mEndDate = mEndDate;
    }

    public final void setMIsCollapsed(boolean mIsCollapsed) {
        this.mIsCollapsed = mIsCollapsed;
    }

    public final void setMReason(String mReason) {
        this.mReason = mReason;
    }

    /**
     * Replaces the list reference, so a list obtained earlier from getMServiceTypes is no longer
     * the one held here.
     */
    public final void setMServiceTypes(ArrayList<ControlService> mServiceTypes) {
        this.mServiceTypes = mServiceTypes;
    }

    public final void setMStartDate(String mStartDate) {
        this.mStartDate = mStartDate;
    }

    public final void setMStatusTypes(ArrayList<Diction> mStatusTypes) {
        this.mStatusTypes = mStatusTypes;
    }

    public final void setSelectedServiceType(ControlService controlService) {
        this.selectedServiceType = controlService;
    }

    /**
     * The selection is stored as given, null included, and is not checked against mStatusTypes.
     */
    public final void setSelectedStatus(Diction diction) {
        this.selectedStatus = diction;
    }
}

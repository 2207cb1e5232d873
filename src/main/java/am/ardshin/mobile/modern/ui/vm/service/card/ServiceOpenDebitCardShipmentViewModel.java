/*
 * Backs the delivery step of a debit card order: it holds the chosen card request, the region,
 * community and settlement lists with their selections, the branch list and its display models,
 * and the chosen receive type, all set and read by the caller. Location lists are fetched level by
 * level through the mobile-service repository, each call keyed by the id picked at the level
 * above. Branches are posted directly through the shared API client, and the final order goes to
 * the card repository. Nothing here links a selection to its list or clears the lower levels when
 * a higher one changes, so the caller must keep them consistent.
 */
package am.ardshin.mobile.modern.ui.vm.service.card;

import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceResponse;

import am.ardshin.mobile.modern.data.model.card.OpenDebitCardResponse;

import am.ardshin.mobile.modern.data.model.util.BranchResponse;

import androidx.lifecycle.LiveData;
import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.card.OpenDebitCardRequest;
import am.ardshin.mobile.modern.data.model.local.TextTypeModel;
import am.ardshin.mobile.modern.data.model.mobileservice.Diction;
import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceRequest;
import am.ardshin.mobile.modern.data.model.util.Branch;
import am.ardshin.mobile.modern.data.model.util.BranchRequest;

import java.util.ArrayList;

import retrofit2.Call;

import unnamed.AppContainer;
import unnamed.ApiCallHolder;
import unnamed.ArcaCardApi;
import unnamed.BaseViewModel;
import unnamed.MainThreadLiveData;
import unnamed.MobileServiceRepository;
import unnamed.RepoCallback;

public final class ServiceOpenDebitCardShipmentViewModel extends BaseViewModel {
    private final ArcaCardApi cardRepo;
    private final MobileServiceRepository mobileServiceRepo;

    private final MainThreadLiveData isLoading;
    private final MainThreadLiveData isLoadingCommiss;

    private OpenDebitCardRequest params;

    private ArrayList<Diction> regions;
    private Diction selectedRegion;

    private ArrayList<Diction> communities;
    private Diction selectedCommunity;

    private ArrayList<Diction> settlements;
    private Diction selectedSettlement;
    private ArrayList<Branch> branches;
    private Branch selectedBranch;
    private ArrayList<TextTypeModel> branchesTTM;
    private String selectedReceiveType;

    /**
     * All lists start empty rather than null and both loading flags start false, so no loading
     * state shows until the caller sets one; params and every selection stay null until their
     * setters run.
     */
    public ServiceOpenDebitCardShipmentViewModel(MobileServiceRepository mobileServiceRepo, ArcaCardApi cardRepo) {
        this.mobileServiceRepo = mobileServiceRepo;
        this.cardRepo = cardRepo;
        this.isLoading = new MainThreadLiveData();
        this.isLoadingCommiss = new MainThreadLiveData();
        this.regions = new ArrayList<>();
        this.communities = new ArrayList<>();
        this.settlements = new ArrayList<>();
        this.branches = new ArrayList<>();
        this.branchesTTM = new ArrayList<>();
        this.isLoading.setValue(Boolean.FALSE);
        this.isLoadingCommiss.setValue(Boolean.FALSE);
    }

    public final MainThreadLiveData<Boolean> isLoading() {
        return this.isLoading;
    }

    public final OpenDebitCardRequest getParams() {
        return this.params;
    }

    public final void setParams(OpenDebitCardRequest openDebitCardRequest) {
        this.params = openDebitCardRequest;
    }

    /**
     * Returns the live list, not a copy, so a caller that adds to it changes this view model's
     * state; the same holds for the other list getters.
     */
    public final ArrayList<Diction> getRegions() {
        return this.regions;
    }

    public final void setRegions(ArrayList<Diction> arrayList) {
        this.regions = arrayList;
    }

    public final Diction getSelectedRegion() {
        return this.selectedRegion;
    }

    public final void setSelectedRegion(Diction diction) {
        this.selectedRegion = diction;
    }

    public final ArrayList<Diction> getCommunities() {
        return this.communities;
    }

    public final void setCommunities(ArrayList<Diction> arrayList) {
        this.communities = arrayList;
    }

    public final Diction getSelectedCommunity() {
        return this.selectedCommunity;
    }

    public final void setSelectedCommunity(Diction diction) {
        this.selectedCommunity = diction;
    }

    public final ArrayList<Diction> getSettlements() {
        return this.settlements;
    }

    public final void setSettlements(ArrayList<Diction> arrayList) {
        this.settlements = arrayList;
    }

    public final Diction getSelectedSettlement() {
        return this.selectedSettlement;
    }

    public final void setSelectedSettlement(Diction diction) {
        this.selectedSettlement = diction;
    }

    public final ArrayList<Branch> getBranchList() {
        return this.branches;
    }

    public final void setBranches(ArrayList<Branch> arrayList) {
        this.branches = arrayList;
    }

    public final Branch getSelectedBranch() {
        return this.selectedBranch;
    }

    public final void setSelectedBranch(Branch branch) {
        this.selectedBranch = branch;
    }


    public final ArrayList<TextTypeModel> getBranchesTTM() {
        return this.branchesTTM;
    }

    public final void setBranchesTTM(ArrayList<TextTypeModel> arrayList) {
        this.branchesTTM = arrayList;
    }


    public final String getSelectedReceiveType() {
        return this.selectedReceiveType;
    }

    public final void setSelectedReceiveType(String str) {
        this.selectedReceiveType = str;
    }

    /**
     * Fetches the top level of the location hierarchy. Table, column and type are identical in
     * getRegion, getCommunity and getSettlement, so the fixed subsys value here, set against the
     * ids those two pass in, is the only thing that tells the levels apart.
     */
    public final LiveData<MobileServiceResponse> getRegion() {
        MobileServiceRequest request = new MobileServiceRequest(null, null, null, null, null, null, null, null, 255, null);
        request.setTable("MOBILESERVICE");
        request.setColumn("ARMREGION");
        request.setSubsys("1");
        request.setType("0");
        return this.mobileServiceRepo.fetchMobileService(request);
    }

    /**
     * Same request as getRegion but with the selected region's id as subsys, so the reply lists
     * that region's communities; a null id is passed through unchanged.
     */
    public final LiveData<MobileServiceResponse> getCommunity(String regionId) {
        MobileServiceRequest request = new MobileServiceRequest(null, null, null, null, null, null, null, null, 255, null);
        request.setTable("MOBILESERVICE");
        request.setColumn("ARMREGION");
        request.setSubsys(regionId);
        request.setType("0");
        return this.mobileServiceRepo.fetchMobileService(request);
    }

    /**
     * Identical to getCommunity except that the id comes from the selected community, which gives
     * the next level down.
     */
    public final LiveData<MobileServiceResponse> getSettlement(String communityId) {
        MobileServiceRequest request = new MobileServiceRequest(null, null, null, null, null, null, null, null, 255, null);
        request.setTable("MOBILESERVICE");
        request.setColumn("ARMREGION");
        request.setSubsys(communityId);
        request.setType("0");
        return this.mobileServiceRepo.fetchMobileService(request);
    }

    /**
     * Hands the request straight to the card repository without reading the stored params, so the
     * caller passes whichever request it has built.
     */
    public final LiveData<OpenDebitCardResponse> openDebitCard(OpenDebitCardRequest params) {
        return this.cardRepo.openDebitCard(params);
    }

    /**
     * Returns a new live data on every call before any response arrives, and RepoCallback fills it
     * later, so observers of an earlier call never see this call's result.
     */
    public final LiveData<BranchResponse> getBranches() {
        BranchRequest branchRequest = new BranchRequest(null, 1, null);
        MainThreadLiveData result = new MainThreadLiveData();
        RequestBody requestBody = new RequestBody("getBranch");
        requestBody.setBranchRequest(branchRequest);
        Call call = AppContainer.instance.getApiClient().service.request(requestBody);
        // Keep a reference to the most recently started call.
        ApiCallHolder.lastCall = call;
        // enqueue runs the request asynchronously; starting another branch fetch overwrites the
        // reference held in ApiCallHolder, so only the newest call stays reachable there.
        call.enqueue(new RepoCallback(result, 11));
        return result;
    }

}

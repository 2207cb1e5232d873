/*
 * Shows a list of properties passed in the fragment arguments and, when one is tapped, opens a tax
 * screen for it. onCreateView stores the view binding. onViewCreated pads the toolbar and calls
 * initViews, which titles the toolbar from PROPERTY_TYPE and gives the PROPERTIES list to a
 * PropertyListAdapter whose click handler leads to selectProperty. selectProperty chooses between
 * a per-person tax screen and a plain property tax screen, copies the five string arguments plus
 * the tapped Property into the new fragment, and hands it to the activity's FragmentNavigator.
 * setObject and setCreateMode must be called before a tap for their values to reach the next
 * screen.
 */
package am.ardshin.mobile.modern.ui.fragment.services.property;

import kotlin.Pair;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.data.model.property.Property;
import am.ardshin.mobile.modern.util.XList;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Collection;

import unnamed.Helper;
import unnamed.g25;
import unnamed.gy2;
import unnamed.PropertyListAdapter;
import unnamed.ServicePropertyListFactory;
import unnamed.FragmentNavigator;
import unnamed.ToolbarListHolder;
import unnamed.NavBarHost;
import androidx.core.os.BundleKt;

/**
 * {@link FragmentServicePropertyList}
 * <p>
 * Property List Fragment
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class FragmentServicePropertyList extends Hilt_FragmentServicePropertyList {

    public static final ServicePropertyListFactory Companion = new ServicePropertyListFactory();
    // Starts at 0, so the next screen's create mode stays off unless setCreateMode(1) is called;
    // the null check in selectProperty guards the unboxing.
    @Nullable
    private Integer mTransferMode = 0;
    // Object type and id come only from setObject and stay null until it is called; selectProperty
    // forwards them unchanged.
    private String mObjectType;
    private String mObjectId;
    // Rebuilt in initViews every time the view is created, and handed the list returned by
    // getMProperties.
    private PropertyListAdapter mAdapterProperties;

    //  --------------------------------------------------------------------------------------------------------------  //
    //
    //                                                  Binding
    //
    //  --------------------------------------------------------------------------------------------------------------  //

    /**
     * Binding
     */
    @Nullable
    private ToolbarListHolder _binding;

    /**
     * Provides a convenient way to access the binding
     *
     * @return binding
     */
    @NonNull
    private ToolbarListHolder getBinding() {
        // _binding is assigned in onCreateView, so callers must run after it; onViewCreated,
        // initViews and the listeners they install all do.
        assert _binding != null;
        return _binding;
    }

    //  --------------------------------------------------------------------------------------------------------------  //
    //
    //                                                  Variables
    //
    //  --------------------------------------------------------------------------------------------------------------  //

    /**
     * Document code
     */
    @NonNull
    private String getMCode() {
        // requireArguments throws IllegalStateException when the fragment has no arguments at all;
        // a Bundle that lacks CODE reaches the else branch instead.
        final String code = requireArguments().getString("CODE");
        if (code != null)
            return code;
        else {
            // CODE, like DOCUMENT_TYPE, SERVICE_TYPE and TECH_PASSPORT, is first read only in
            // selectProperty, so a missing value fails on the first tap rather than when the list
            // opens.
            Helper.throwIllegalArgumentText("Argument CODE required");
            return null;
        }
    }

    /**
     * Document type
     */
    @NonNull
    private String getMDocumentType() {
        final String mDocumentType = requireArguments().getString("DOCUMENT_TYPE");
        if (mDocumentType != null)
            return mDocumentType;
        else {
            Helper.throwIllegalArgumentText("Argument DOCUMENT_TYPE required");
            return null;
        }
    }

    /**
     * Properties
     */
    @NonNull
    private ArrayList<Property> getMProperties() {
        // The ArrayList read here goes to the adapter in initViews, so a missing PROPERTIES entry
        // fails while the view is being set up.
        final ArrayList<Property> mProperties = requireArguments().getParcelableArrayList("PROPERTIES");
        if (mProperties != null)
            return mProperties;
        else {
            Helper.throwIllegalArgumentText("Argument PROPERTIES required");
            return null;
        }
    }

    /**
     * Property type 1. apartment 2. house
     */
    @NonNull
    private String getMPropertyType() {
        // Read twice: once for the toolbar title in initViews and again on each tap to pass on to
        // the next screen.
        final String mPropertyType = requireArguments().getString("PROPERTY_TYPE");
        if (mPropertyType != null)
            return mPropertyType;
        else {
            Helper.throwIllegalArgumentText("Argument PROPERTY_TYPE required");
            return null;
        }
    }

    /**
     * Service Type
     */
    @NonNull
    private String getMServiceType() {
        final String mServiceType = requireArguments().getString("SERVICE_TYPE");
        if (mServiceType != null)
            return mServiceType;
        else {
            Helper.throwIllegalArgumentText("Argument SERVICE_TYPE required");
            return null;
        }
    }

    /**
     * Tech Passport
     */
    @NonNull
    private String getMTechPassport() {
        final String mTechPassport = requireArguments().getString("TECH_PASSPORT");
        if (mTechPassport != null)
            return mTechPassport;
        else {
            Helper.throwIllegalArgumentText("Argument TECH_PASSPORT required");
            return null;
        }
    }
    //  --------------------------------------------------------------------------------------------------------------  //
    //
    //                                             Initialization
    //
    //  --------------------------------------------------------------------------------------------------------------  //

    /**
     * Fragment Initializer
     */
    public FragmentServicePropertyList() {
        // Passes fragment_service_property_list to the base class; onCreateView also passes the same layout
        // id to g25.c.
        super(R.layout.fragment_service_property_list, false, 2, null);
    }


    /**
     * Init views
     */
    private void initViews() {
        // The action bar back arrow goes through onBackPress to the activity's
        // OnBackPressedDispatcher rather than acting on the fragment directly.
        this.getBinding().actionBar.setOnBackPressedListener(() -> onBackPress());
        final String mPropertyType = getMPropertyType();
        // Two gy2.b checks against "1" and "2" pick R.string.text_apartment or
        // R.string.text_house; when neither holds, R.string.text_property is used.
        getBinding().actionBar.setActionBarText(gy2.b(mPropertyType, "1") ? R.string.text_apartment : gy2.b(mPropertyType, "2") ? R.string.text_house : R.string.text_property);

        final Context context = this.requireContext();
        final ArrayList<Property> mProperties = this.getMProperties();
        // Context, list and click listener are plain field assignments, so all three are set
        // before the adapter is attached to the RecyclerView below.
        mAdapterProperties = new PropertyListAdapter();
        mAdapterProperties.context = context;
        mAdapterProperties.properties = mProperties;
        mAdapterProperties.onItemClickListener = this::onPropertyClicked;

        getBinding().recyclerView.addItemDecoration(XList.INSTANCE.getSpaceDivider(requireContext()));
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        this.getBinding().recyclerView.setAdapter(mAdapterProperties);
    }

    //  --------------------------------------------------------------------------------------------------------------  //
    //
    //                                              Event Handling
    //
    //  --------------------------------------------------------------------------------------------------------------  //




    private void onBackPress() {
        this.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    private void onPropertyClicked(Property property) {
        this.selectProperty(property);
    }

    public static void onPropertyClicked(FragmentServicePropertyList fragment, Property property) {
        fragment.onPropertyClicked(property);
    }

    //  --------------------------------------------------------------------------------------------------------------  //
    //
    //                                               Navigation
    //
    //  --------------------------------------------------------------------------------------------------------------  //

    /**
     * Opens the tax screen by person when the property has persons, otherwise the property tax screen
     */
    private void selectProperty(Property property) {
        // persons may be null; null and empty collections both take the plain tax branch. Example:
        // a property with two persons opens FragmentServicePropertyTaxByPerson, one with none
        // opens FragmentServicePropertyTax.
        final Collection<?> persons = property.getPersons();
        if (persons != null && !persons.isEmpty()) {
            // Each getter rereads the arguments and throws on a missing value, so the tap fails
            // before any new fragment is created.
            final String mPropertyType = this.getMPropertyType();
            final String mServiceType = this.getMServiceType();
            final String mDocumentType = this.getMDocumentType();
            final String mCode = this.getMCode();
            final String mTechPassport = this.getMTechPassport();
            final FragmentServicePropertyTaxByPerson instance = new FragmentServicePropertyTaxByPerson();
            // The target receives the same five keys under the same names, plus PROPERTY holding
            // the tapped item.
            instance.setArguments(BundleKt.bundleOf(new Pair[]{
                    new Pair("PROPERTY_TYPE", mPropertyType),
                    new Pair("SERVICE_TYPE", mServiceType),
                    new Pair("DOCUMENT_TYPE", mDocumentType),
                    new Pair("CODE", mCode),
                    new Pair("TECH_PASSPORT", mTechPassport),
                    new Pair("PROPERTY", property)
            }));
            // Forwarded as stored, possibly null when setObject was never called.
            instance.setObject(this.mObjectType, this.mObjectId);
            // Only a stored value of 1 turns create mode on; 0, any other number and null all give
            // false.
            instance.setCreateMode(mTransferMode != null && mTransferMode == 1);
            // The cast requires the host activity to implement FragmentNavigator; otherwise a
            // ClassCastException ends the tap.
            final FragmentNavigator navigator = (FragmentNavigator) requireActivity();
            // The simple class name is the tag, so the two branches register under different tags.
            navigator.replaceFragment(instance, FragmentServicePropertyTaxByPerson.class.getSimpleName());
        } else {
            // Same argument set as the per-person branch; only the target class and its tag
            // differ.
            final String mPropertyType = this.getMPropertyType();
            final String mServiceType = this.getMServiceType();
            final String mDocumentType = this.getMDocumentType();
            final String mCode = this.getMCode();
            final String mTechPassport = this.getMTechPassport();
            final FragmentServicePropertyTax instance = new FragmentServicePropertyTax();
            instance.setArguments(BundleKt.bundleOf(new Pair[]{
                    new Pair("PROPERTY_TYPE", mPropertyType),
                    new Pair("SERVICE_TYPE", mServiceType),
                    new Pair("DOCUMENT_TYPE", mDocumentType),
                    new Pair("CODE", mCode),
                    new Pair("TECH_PASSPORT", mTechPassport),
                    new Pair("PROPERTY", property)
            }));
            instance.setObject(this.mObjectType, this.mObjectId);
            instance.setCreateMode(mTransferMode != null && mTransferMode == 1);
            final FragmentNavigator navigator = (FragmentNavigator) requireActivity();
            navigator.replaceFragment(instance, FragmentServicePropertyTax.class.getSimpleName());
        }
    }

    //  --------------------------------------------------------------------------------------------------------------  //
    //
    //                                             Lifecycle Methods
    //
    //  --------------------------------------------------------------------------------------------------------------  //

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must be stored before returning, because onViewCreated reaches it through
        // getBinding.
        _binding = (ToolbarListHolder) g25.c(inflater, R.layout.fragment_service_property_list, container, false, null);
        return getBinding().c;
    }

    @Override
    public void onResume() {
        // Runs on every resume, so returning to this screen calls showNavBar(false) again; the
        // cast requires the activity to implement NavBarHost.
        super.onResume();
        ((NavBarHost) requireActivity()).showNavBar(false);
    }

    //  --------------------------------------------------------------------------------------------------------------  //
    //
    //                                            Overridden Methods
    //
    //  --------------------------------------------------------------------------------------------------------------  //

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Status bar padding goes on the action bar before initViews fills it.
        setStatusBarPaddingView(getBinding().actionBar);
        this.initViews();
    }



    // Kept only in fields, not in the arguments Bundle, so values set here are read on the next
    // tap and are absent in an instance the system recreates.
    public final void setObject(String objectType, String objectId) {
        mObjectType = objectType;
        mObjectId = objectId;
    }




    // Boxed into mTransferMode; selectProperty compares it with 1.
    public final void setCreateMode(int createMode) {
        this.mTransferMode = createMode;
    }

}

/*
 * Shows spending statistics for a date range: it asks StatisticsViewModel for service outlay data
 * and draws it as a ring-shaped pie chart with a list of the same items below it. onCreateView
 * builds the binding, then onViewCreated hides the host's nav bar, watches the view model's
 * isLoading flag, starts a load and wires the action bar. The filter dialog returns a Bundle of
 * dates, which replaces mStartDate and mEndDate and starts a new load. setPieChart fills yVals1
 * and mColors in the same order as the outlays, and setAdapter gives the list those outlays and
 * that color list. Because the three line up by index, tapping a slice can point the list at the
 * same row, and a row can highlight its slice through selectPieChartValue.
 */
package am.ardshin.mobile.modern.ui.fragment.other;

import androidx.databinding.DataBindingUtil;
import android.text.style.TypefaceSpan;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.data.model.statistics.ServiceOutlay;
import am.ardshin.mobile.modern.data.model.statistics.ServiceOutlayResponse;
import am.ardshin.mobile.modern.ui.activity.FilterActivity;
import am.ardshin.mobile.modern.ui.view.XNoDataFound;
import am.ardshin.mobile.modern.ui.vm.StatisticsViewModel;
import am.ardshin.mobile.modern.util.DTM;
import am.ardshin.mobile.modern.util.ExtensionsKt;
import am.ardshin.mobile.modern.util.XDate;
import am.ardshin.mobile.modern.util.XList;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;

import dagger.hilt.android.AndroidEntryPoint;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import unnamed.DataBinderHolder;
import unnamed.ChartAnimator;
import unnamed.ChartEntry;
import unnamed.ChartValueFormatter;
import unnamed.ContextUtils;
import unnamed.ChartDataBase;
import unnamed.DensityUtils;
import unnamed.Dependency;
import unnamed.DefaultValueFormatter;
import unnamed.EasingInterpolator;
import unnamed.ExceptionFactory;
import unnamed.FunctionObserver;
import unnamed.Highlight;
import unnamed.MultiBranchSuspendLambda;
import unnamed.NavBarHost;
import unnamed.OnChartSelectionListener;
import unnamed.OwnerProvider;
import unnamed.PieChartData;
import unnamed.PieChartView;
import unnamed.PieDataSet;
import unnamed.PieEntry;
import unnamed.ReportViewHolder;
import unnamed.ResultKt;
import unnamed.CallbackAdapter2;
import unnamed.ServiceOutlayAdapter;
import unnamed.StatisticsCallbacks;
import unnamed.StatisticsCompanion;
import unnamed.UnitValue;
import unnamed.ViewModelFactoryLookup;
import unnamed.StoreProvider;

/**
 * Hilt injects this fragment. As the chart's selection listener it receives slice taps through
 * onValueSelected and onNothingSelected.
 */
@AndroidEntryPoint
public final class FragmentStatistics extends Hilt_FragmentStatistics implements OnChartSelectionListener {

    public static final StatisticsCompanion Companion = new StatisticsCompanion();

    /**
     * Set only in onCreateView. getBinding fails with a NullPointerException if it is read before
     * then.
     */
    private ReportViewHolder _binding;
    /**
     * Date range sent to the filter dialog as "startDate" and "endDate" and replaced by what the
     * dialog returns. Both start as a month ago and today, taken from XDate.
     */
    public String mStartDate;
    public String mEndDate;

    private final Lazy mStatisticsViewModelDelegate;
    /**
     * One parsed color per slice, filled by setPieChart in outlay order. setAdapter hands this
     * same list to the list adapter, and onValueSelected uses its size as the slice count.
     */
    private final ArrayList<Integer> mColors;
    /**
     * Pie entries in outlay order, so the i-th entry, the i-th color and the i-th list row all
     * describe the same outlay. selectPieChartValue reads entry values from here by index.
     */
    private final ArrayList<PieEntry> yVals1;

    /**
     * Null until setAdapter runs. selectPieChartValue checks for null before it touches the
     * adapter's click listener.
     */
    private ServiceOutlayAdapter mAdapter;

    private boolean useBlackStatusBarIcons = true;

    public FragmentStatistics() {
        super(R.layout.fragment_statistics, false, 2, null);

        // These providers, the lazy and the factory lookup are only stored in the ViewModelLazy.
        // getMStatisticsViewModel reads the view model from it on each call through getValue.
        OwnerProvider ownerProvider = new OwnerProvider(this, 11);
        OwnerProvider ownerProvider1 = new OwnerProvider(ownerProvider, 12);

        Lazy lazyViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProvider1);


        KClass viewModelClass = Reflection.getOrCreateKotlinClass(StatisticsViewModel.class);
        StoreProvider storeProvider = new StoreProvider(lazyViewModel, 12);
        StoreProvider storeProvider1 = new StoreProvider(lazyViewModel, 13);
        ViewModelFactoryLookup factoryLookup = new ViewModelFactoryLookup(19, this, lazyViewModel);
        mStatisticsViewModelDelegate = new ViewModelLazy(viewModelClass, storeProvider,
                factoryLookup, storeProvider1);
        // Defaults for the first load. A range chosen in the filter dialog is kept when the
        // view is created again.
        this.mStartDate = XDate.INSTANCE.getLastMonthToday();
        this.mEndDate = XDate.INSTANCE.getToday();

        this.mColors = new ArrayList<>();

        this.yVals1 = new ArrayList<>();

    }

    /**
     * Builds the text in the hole of the chart as a gray label in the regular font, a space, then
     * the amount and currency sign in the medium font in black. Each part gets four spans over its
     * whole length: style, typeface, color and size.
     */
    private final CharSequence generateCenterSpannableText(String total){
        // Typeface.createFromAsset loads the font from the app assets on each call. requireNonNull
        // below turns a null result into an immediate exception.
        Typeface montserratArm = Typeface.createFromAsset(requireContext().getAssets(), "fonts/Montserratarm-Regular.otf");
        SpannableString totalText = new SpannableString(getString(R.string.report_expenses_amount));
        StyleSpan totalStyle = new StyleSpan(Typeface.NORMAL);
        totalText.setSpan(totalStyle, 0, totalText.length(), 0);
        TypefaceSpan totalTypeFace = new TypefaceSpan(Objects.requireNonNull(montserratArm));
        totalText.setSpan(totalTypeFace, 0, totalText.length(), 0);
        ForegroundColorSpan totalColor = new ForegroundColorSpan(requireContext().getColor(R.color.main_gray));
        totalText.setSpan(totalColor, 0, totalText.length(), 0);
        // The label size of 12 and the amount size of 16 both pass through Dependency.toPx, so the
        // larger number makes the amount stand out from the label.
        AbsoluteSizeSpan totalSize = new AbsoluteSizeSpan(Dependency.toPx(12));
        totalText.setSpan(totalSize, 0, totalText.length(), 0);

        Typeface montserratArm1 = Typeface.createFromAsset(requireContext().getAssets(), "fonts/Montserratarm-Medium.otf");
        SpannableString priceText = new SpannableString(ExceptionFactory.concat(total, " ", getString(R.string.main_currency_sign)));
        StyleSpan priceStyle = new StyleSpan(Typeface.NORMAL);
        priceText.setSpan(priceStyle, 0, priceText.length(), 0);
        TypefaceSpan priceTypeFace = new TypefaceSpan(Objects.requireNonNull(montserratArm1));
        priceText.setSpan(priceTypeFace, 0, priceText.length(), 0);
        ForegroundColorSpan priceColor = new ForegroundColorSpan(requireContext().getColor(R.color.main_black));
        priceText.setSpan(priceColor, 0, priceText.length(), 0);
        AbsoluteSizeSpan priceSize2 = new AbsoluteSizeSpan(Dependency.toPx(16));
        priceText.setSpan(priceSize2, 0, priceText.length(), 0);

        // TextUtils.concat keeps the spans of each part, so the label and the amount keep their
        // own fonts, colors and sizes after being joined.
        CharSequence chartCharSequence = TextUtils.concat(totalText, " ", priceText);
        chartCharSequence.getClass();
        return chartCharSequence;
    }

    /**
     * Every view access in this class goes through here. The getClass call makes a missing binding
     * fail at this point rather than later.
     */
    public final ReportViewHolder getBinding(){
        ReportViewHolder binding = this._binding;
        binding.getClass();
        return binding;
    }

    public final StatisticsViewModel getMStatisticsViewModel() {
        return (StatisticsViewModel)this.mStatisticsViewModelDelegate.getValue();
    }

    @Override
    public boolean getUseBlackStatusBarIcons() {
        return this.useBlackStatusBarIcons;
    }

    /**
     * Sets isLoading to true before launching, so the loading header appears straight away. The
     * job runs in the lifecycle scope of the view, not of the fragment. Both onViewCreated and
     * applyFilterResult call this.
     */
    private final void getStatistics(){
        this.getMStatisticsViewModel().isLoading().setValue(true);
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        viewLifecycleOwner.getClass();
        ResultKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null,
                new MultiBranchSuspendLambda(this, null, 9),
                3
        );
    }

    /**
     * Observes isLoading with the view's lifecycle owner, so the observer stays tied to the
     * current view and is not attached to the fragment's longer lifetime.
     */
    private void initObservers() {
        LiveData loading = this.getMStatisticsViewModel().isLoading();
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        CallbackAdapter2 callback = new CallbackAdapter2(this, 22);
        loading.observe(viewLifecycleOwner, new FunctionObserver(callback, 11));
    }

    /**
     * Shows headerLayout while loading and removes it from layout with GONE otherwise. Unboxing
     * isLoading throws if the LiveData ever holds null. It returns UnitValue.INSTANCE so it can
     * serve as a value-returning callback.
     */
    private static final UnitValue updateLoadingVisibility(FragmentStatistics fragmentStatistics, Boolean isLoading) {
        fragmentStatistics.getBinding().headerLayout.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        return UnitValue.INSTANCE;
    }

    /**
     * Leaves the date range as it is. It adds the list divider and sets the back and action
     * listeners on the action bar.
     */
    private void initViews() {
        getBinding().actionBar.setOnBackPressedListener(new StatisticsCallbacks(this, 2));
        RecyclerView itemsList = getBinding().recyclerView;
        XList list = XList.INSTANCE;
        Context context = requireContext();
        context.getClass();
        // A new RecyclerView comes with each created view, so adding the decoration here does not
        // stack dividers on one list.
        itemsList.addItemDecoration(list.getDivider(context));
        getBinding().actionBar.setOnActionPressedListener(new StatisticsCallbacks(this, 3));

    }

    /**
     * Goes through the activity's OnBackPressedDispatcher, so any callbacks registered there run
     * exactly as they would for the system back button.
     */
    private static final void navigateBack(FragmentStatistics fragmentStatistics) {
        FragmentActivity activity = fragmentStatistics.requireActivity();
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Fills the dialog with the screen title and the current range so it opens on the dates now
     * shown. It is shown in the child fragment manager with the tag "FilterActivity". Its listener
     * result ends up in applyFilterResult, which reads the same "startDate" and "endDate" keys.
     */
    private static final void openFilterDialog(FragmentStatistics fragmentStatistics) {
        Bundle bnd = new Bundle();
        bnd.putString("titleText", fragmentStatistics.getString(R.string.main_statistics));
        bnd.putString("startDate", fragmentStatistics.mStartDate);
        bnd.putString("endDate", fragmentStatistics.mEndDate);
        FilterActivity filterActivity = new FilterActivity(bnd);
        filterActivity.setListener(new StatisticsCallbacks(fragmentStatistics, 4));
        filterActivity.show(fragmentStatistics.getChildFragmentManager(), "FilterActivity");

    }

    /**
     * A result with "canceled" set to true changes nothing and does not reload. Otherwise each
     * missing date falls back to its default on its own. For example, a bundle with only a start
     * date keeps that start and sets the end to today, and then the data is loaded again.
     */
    private static final void applyFilterResult(FragmentStatistics fragmentStatistics, Bundle bnd) {
        bnd.getClass();
        boolean isCanceled = bnd.getBoolean("canceled", false);
        if (isCanceled) {
            return;
        }
        String startDate = bnd.getString("startDate");
        fragmentStatistics.mStartDate = startDate == null ? XDate.INSTANCE.getLastMonthToday() : startDate;
        String endDate = bnd.getString("endDate");
        fragmentStatistics.mEndDate = endDate == null ? XDate.INSTANCE.getToday() : endDate;
        fragmentStatistics.getStatistics();
    }

    /**
     * These public static methods simply forward to the private handlers of this class. They are
     * the only non-private way to reach those handlers.
     */
    public static void dispatchAdapterSelection(FragmentStatistics fragmentStatistics, int index) {
        selectPieChartValueFromAdapter(fragmentStatistics, index);
    }

    public static void dispatchFilterResult(FragmentStatistics fragmentStatistics, Bundle bnd) {
        applyFilterResult(fragmentStatistics, bnd);
    }

    public static void dispatchListenerSelection(FragmentStatistics fragmentStatistics, int index) {
        selectPieChartValueFromListener(fragmentStatistics, index);
    }

    public static UnitValue dispatchLoadingChange(FragmentStatistics fragmentStatistics, Boolean isLoading) {
        return updateLoadingVisibility(fragmentStatistics, isLoading);
    }

    public static void dispatchBack(FragmentStatistics fragmentStatistics) {
        navigateBack(fragmentStatistics);
    }

    public static void dispatchFilterOpen(FragmentStatistics fragmentStatistics) {
        openFilterDialog(fragmentStatistics);
    }

    /**
     * Does the same as navigateBack, through the activity's back dispatcher.
     */
    private static final void navigateBackOnViewCreated(FragmentStatistics fragmentStatistics) {
        FragmentActivity activity = fragmentStatistics.requireActivity();
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    public static void dispatchBackOnViewCreated(FragmentStatistics fragmentStatistics) {
        navigateBackOnViewCreated(fragmentStatistics);
    }

    /**
     * Highlights the slice at index in the chart. The Highlight takes x as the index and y as that
     * entry's value, so index 2 gives x 2.0 and y equal to yVals1.get(2).value. An index outside
     * yVals1 throws, and the chart must already hold data from setPieChart, because pieChart.data
     * is read directly.
     */
    private final void selectPieChartValue(int index) {
        if (this.mAdapter != null) {
            ServiceOutlayAdapter it = this.mAdapter;
            // The adapter's click listener is removed while the highlight changes and a new one is
            // attached afterwards, so row clicks are not handled in the middle of the update.
            it.clickListener = null;
        }
        PieChartView pieChart = getBinding().pieChart;
        float x = (float) index;
        float y = this.yVals1.get(index).value;
        ArrayList data = pieChart.data.dataSets;
        int entryCount = data == null ? 0 : data.size();

        // With no data sets in the chart, any current highlight is cleared instead of pointing at
        // a slice that does not exist.
        if (entryCount <= 0) {
            pieChart.highlightValue(null);
        } else {
            Highlight h = new Highlight();
            h.x = x;
            h.y = y;
            pieChart.highlightValue(h);
        }

        if (this.mAdapter != null) {
            ServiceOutlayAdapter it = this.mAdapter;
            it.clickListener = new StatisticsCallbacks(this, 5);
        }

    }

    private static final void selectPieChartValueFromListener(FragmentStatistics fragmentStatistics, int index) {
        fragmentStatistics.selectPieChartValue(index);
    }

    /**
     * Needs view model data with a non-null outlay list, and the getClass check throws otherwise.
     * The adapter gets mColors, so setPieChart should run first for each row to find its color at
     * the same index.
     */
    public final void setAdapter(){
        Context context = requireContext();
        context.getClass();
        ArrayList<ServiceOutlay> serviceOutlays;
        ServiceOutlayResponse data = this.getMStatisticsViewModel().getData();
        if (data != null) {
            serviceOutlays = data.getServiceOutlays();
        }else {
            serviceOutlays = null;
        }
        serviceOutlays.getClass();
        ArrayList<Integer> mColors = this.mColors;
        mAdapter = new ServiceOutlayAdapter(context, serviceOutlays, mColors);
        mAdapter.clickListener = new StatisticsCallbacks(this, 1);
        this.getBinding().recyclerView.setAdapter(mAdapter);
        RecyclerView recyclerView = getBinding().recyclerView;
        getActivity();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
    }

    private static final void selectPieChartValueFromAdapter(FragmentStatistics fragmentStatistics, int index) {
        fragmentStatistics.selectPieChartValue(index);
    }

    /**
     * With no outlay list, the chart is hidden and the no-data view shown. Otherwise the chart's
     * look is set, its grow animation started, entries and colors rebuilt from the outlays, a data
     * set and chart data built by hand, and the center text set.
     */
    public final void setPieChart(){
        ServiceOutlayResponse data = this.getMStatisticsViewModel().getData();
        ArrayList<ServiceOutlay> serviceOutlays = null;
        if (data != null) {
            serviceOutlays = data.getServiceOutlays();
        }
        if (serviceOutlays == null) {
            PieChart pieChart = getBinding().pieChart;
            ExtensionsKt.makeGone(pieChart);
            XNoDataFound noDataView = this.getBinding().noDataView;
            ExtensionsKt.makeVisible(noDataView);
        }else {
            this.getBinding().pieChart.setUsePercentValues(true);
            this.getBinding().pieChart.setUsePercentValues(true);
            this.getBinding().pieChart.setDescription(null);
            PieChartView pieChart = this.getBinding().pieChart;
            pieChart.setExtraLeftOffset(5.0F);
            pieChart.setExtraTopOffset(10.0F);
            pieChart.setExtraRightOffset(5.0F);
            pieChart.setExtraBottomOffset(5.0F);
            this.getBinding().pieChart.setBackgroundColor(this.requireContext().getColor(android.R.color.transparent));
            this.getBinding().pieChart.setDrawHoleEnabled(true);
            this.getBinding().pieChart.setHoleColor(Color.WHITE);
            Paint paint = this.getBinding().pieChart.s;
            if (paint != null) {
                DTM dtm = DTM.INSTANCE;
                Context context = requireContext();
                context.getClass();
                paint.setColor(dtm.getColor(context, "primary"));
            }

            this.getBinding().pieChart.s = paint;
            this.getBinding().pieChart.setTransparentCircleColor(Color.WHITE);
            this.getBinding().pieChart.setTransparentCircleAlpha(110);
            // The hole covers 58 and the see-through ring reaches 61, so a thin white ring (alpha
            // 110) shows between the hole and the slices.
            this.getBinding().pieChart.setHoleRadius(58.0F);
            this.getBinding().pieChart.setTransparentCircleRadius(61.0F);
            this.getBinding().pieChart.setDrawCenterText(true);
            this.getBinding().pieChart.setRotationAngle(0.0F);
            this.getBinding().pieChart.setRotationEnabled(true);
            this.getBinding().pieChart.setHighlightPerTapEnabled(true);
            this.getBinding().pieChart.setOnChartValueSelectedListener(this);
            ChartAnimator chartAnimator = this.getBinding().pieChart.mAnimator;
            chartAnimator.getClass();
            EasingInterpolator interpolatorY = ContextUtils.interpolator;
            // ObjectAnimator finds setPhaseY on the chart animator by its name and drives it from
            // 0 to 1 over 800 ms with ContextUtils.interpolator. Each frame is handed to the
            // animator's update listener.
            ObjectAnimator animatedY = ObjectAnimator.ofFloat(chartAnimator,
                    "phaseY", new float[]{0.0F, 1.0F});
            animatedY.setInterpolator(interpolatorY);
            animatedY.setDuration(800);
            animatedY.addUpdateListener(chartAnimator.updateListener);
            animatedY.start();

            // Both lists are cleared together so a reload cannot append to old slices and break
            // the index match between entries, colors and list rows.
            this.yVals1.clear();
            this.mColors.clear();

            ServiceOutlayResponse response = this.getMStatisticsViewModel().getData();
            if (response != null) {
                serviceOutlays = response.getServiceOutlays();
            }else {
                serviceOutlays = null;
            }
            serviceOutlays.getClass();

            Iterator<ServiceOutlay> outlayIterator = serviceOutlays.iterator();
            outlayIterator.getClass();

            float chunk2;
            while(outlayIterator.hasNext()) {
                Object element = outlayIterator.next();
                element.getClass();
                ServiceOutlay serviceOutlay = (ServiceOutlay)element;
                ArrayList<PieEntry> entries = this.yVals1;
                Float chunk = serviceOutlay.getChunk();
                // A missing chunk becomes 0 rather than being skipped, so the outlay still has a
                // slice and the indices still line up with the list.
                if (chunk != null) {
                    chunk2 = chunk.floatValue();
                }else {
                    chunk2 = 0.0F;
                }
                PieEntry entry = new PieEntry();
                entry.label = null;
                entry.value = chunk2;
                entry.extra = 0.0F;
                entries.add(entry);
                // Color.parseColor throws IllegalArgumentException if getXMap returns a string it
                // cannot parse for this service type, and that aborts the whole chart build.
                String color = this.getXMap().getServiceColor(serviceOutlay.getServiceType());
                this.mColors.add(Color.parseColor(color));
            }

            List entriesList = this.yVals1;
            // These colors and this name are only placeholders. colors is replaced by mColors at
            // the end, and valueColors is reset by the loop near the end.
            PieDataSet dataSet = new PieDataSet();
            dataSet.colors = null;
            dataSet.valueColors = null;
            dataSet.name = "DataSet";
            dataSet.axis = 1;
            dataSet.drawValues = true;
            dataSet.formType = 3;
            dataSet.xOffset = Float.NaN;
            dataSet.yOffset = Float.NaN;
            dataSet.highlightEnabled = true;
            dataSet.defaultValueFormatter = new DefaultValueFormatter(0);
            dataSet.valueTextSize = 17.0F;
            dataSet.visible = true;
            dataSet.colors = new ArrayList();
            ArrayList valueColors = new ArrayList();
            dataSet.valueColors = valueColors;
            dataSet.colors.add(Color.rgb(140, 234, 255));
            valueColors.add(Color.BLACK);
            dataSet.name = "";
            // The min fields start at Float.MAX_VALUE and the max fields at its negative, so the
            // first real value always replaces them.
            dataSet.yMax = -3.4028235E38F;
            dataSet.yMin = Float.MAX_VALUE;
            dataSet.xMax = -3.4028235E38F;
            dataSet.xMin = Float.MAX_VALUE;
            dataSet.entriesList = entriesList;
            if (entriesList == null) {
                entriesList = new ArrayList();
                dataSet.entriesList = entriesList;
            }

            // Only y is scanned, because pie entries carry no x, so xMin and xMax stay at their
            // start values. For values 10, 30 and 60 this gives yMin 10 and yMax 60. An empty list
            // leaves every bound at its start value.
            if (!entriesList.isEmpty()) {
                dataSet.yMax = -3.4028235E38F;
                dataSet.yMin = Float.MAX_VALUE;
                dataSet.xMax = -3.4028235E38F;
                dataSet.xMin = Float.MAX_VALUE;

                for (Object entryElement : entriesList) {
                    ChartEntry e = (PieEntry)entryElement;
                    if (e != null) {
                        chunk2 = e.value;
                        if (chunk2 < dataSet.yMin) {
                            dataSet.yMin = chunk2;
                        }

                        if (chunk2 > dataSet.yMax) {
                            dataSet.yMax = chunk2;
                        }
                    }
                }
            }
            // The first plain values are overwritten just below with DensityUtils.dpToPx(3) and
            // dpToPx(7), so only the converted sizes take effect.
            dataSet.yOffsetSum = 0.0F;
            dataSet.textSizeSum = 18.0F;
            dataSet.drawMode = 1;
            dataSet.drawMode2 = 1;
            dataSet.shadowColor = Color.BLACK;
            dataSet.shadowWidth = 1.0F;
            dataSet.shadowDistance = 75.0F;
            dataSet.shadowAlpha = 0.3F;
            dataSet.shadowAlphaSum = 0.4F;
            dataSet.drawLabels = true;
            dataSet.yOffsetSum = DensityUtils.dpToPx(3.0F);
            dataSet.textSizeSum = DensityUtils.dpToPx(7.0F);

            // The data set now holds the same list object as mColors, so the slice colors follow
            // the order of the outlays.
            dataSet.colors = mColors;

            PieDataSet[] dataSetsArray = new PieDataSet[]{dataSet};
            // Chart data is built by hand from the one data set. Overall, left and right bounds
            // all start at the same pair of start values.
            ChartDataBase pieData = new PieChartData();
            pieData.yMax = -3.4028235E38F;
            pieData.yMin = Float.MAX_VALUE;
            pieData.xMax = -3.4028235E38F;
            pieData.xMin = Float.MAX_VALUE;
            pieData.leftMax = -3.4028235E38F;
            pieData.leftMin = Float.MAX_VALUE;
            pieData.rightMax = -3.4028235E38F;
            pieData.rightMin = Float.MAX_VALUE;
            ArrayList dataSets = new ArrayList();
            dataSets.add(dataSetsArray[0]);
            pieData.dataSets = dataSets;
            pieData.yMax = -3.4028235E38F;
            pieData.yMin = Float.MAX_VALUE;
            pieData.xMax = -3.4028235E38F;
            pieData.xMin = Float.MAX_VALUE;

            // Combines the bounds of each set into the chart totals. Axis 1 feeds the left range
            // and any other axis the right. With the single set on axis 1, the overall and left y
            // ranges equal the set's, and the right range stays at its start values.
            for (PieDataSet set : (ArrayList<PieDataSet>) dataSets) {
                if (pieData.yMax < set.yMax) {
                    pieData.yMax = set.yMax;
                }

                float setYMin = set.yMin;
                if (pieData.yMin > setYMin) {
                    pieData.yMin = setYMin;
                }

                if (pieData.xMax < set.xMax) {
                    pieData.xMax = set.xMax;
                }

                if (pieData.xMin > set.xMin) {
                    pieData.xMin = set.xMin;
                }

                if (set.axis == 1) {
                    if (pieData.leftMax < set.yMax) {
                        pieData.leftMax = set.yMax;
                    }

                    if (pieData.leftMin > setYMin) {
                        pieData.leftMin = setYMin;
                    }
                    continue;
                }

                if (pieData.rightMax < set.yMax) {
                    pieData.rightMax = set.yMax;
                }

                if (pieData.rightMin > setYMin) {
                    pieData.rightMin = setYMin;
                }
            }

            // The left and right ranges are reset and worked out again. Each one starts from the
            // first set on that axis and widens over every set on the same axis.
            pieData.leftMax = -3.4028235E38F;
            pieData.leftMin = Float.MAX_VALUE;
            pieData.rightMax = -3.4028235E38F;
            pieData.rightMin = Float.MAX_VALUE;

            // first data set on the left axis, if any
            Iterator leftIterator = dataSets.iterator();
            PieDataSet firstLeft;
            // Stops at the first set with axis 1. It leaves null when there is none, and then the
            // left range stays at its start values.
            do {
                if (!leftIterator.hasNext()) {
                    firstLeft = null;
                    break;
                }
                firstLeft = (PieDataSet) leftIterator.next();
            } while (firstLeft.axis != 1);

            if (firstLeft != null) {
                pieData.leftMax = firstLeft.yMax;
                pieData.leftMin = firstLeft.yMin;

                for (PieDataSet set : (ArrayList<PieDataSet>) dataSets) {
                    if (set.axis == 1) {
                        chunk2 = set.yMin;
                        if (chunk2 < pieData.leftMin) {
                            pieData.leftMin = chunk2;
                        }

                        chunk2 = set.yMax;
                        if (chunk2 > pieData.leftMax) {
                            pieData.leftMax = chunk2;
                        }
                    }
                }
            }

            // first data set on the right axis, if any
            Iterator rightIterator = dataSets.iterator();
            PieDataSet firstRight;
            // Same search for axis 2. The only set here uses axis 1, so firstRight ends up null
            // and the right range keeps its start values.
            do {
                if (!rightIterator.hasNext()) {
                    firstRight = null;
                    break;
                }
                firstRight = (PieDataSet) rightIterator.next();
            } while (firstRight.axis != 2);

            if (firstRight != null) {
                pieData.rightMax = firstRight.yMax;
                pieData.rightMin = firstRight.yMin;

                for (PieDataSet set : (ArrayList<PieDataSet>) dataSets) {
                    if (set.axis == 2) {
                        chunk2 = set.yMin;
                        if (chunk2 < pieData.rightMin) {
                            pieData.rightMin = chunk2;
                        }

                        chunk2 = set.yMax;
                        if (chunk2 > pieData.rightMax) {
                            pieData.rightMax = chunk2;
                        }
                    }
                }
            }

            PieChart pieChart1 = this.getBinding().pieChart;
            ChartValueFormatter pieChartValueFormatter = new ChartValueFormatter();
            // Shows one decimal with grouping commas, so 1234.56 is shown as 1,234.6. The
            // formatter also keeps a reference to the chart.
            DecimalFormat mFormat = new DecimalFormat("###,###,##0.0");
            pieChartValueFormatter.format = mFormat;
            pieChartValueFormatter.chart = pieChart1;
            Iterator setIterator = pieData.dataSets.iterator();

            while(setIterator.hasNext()) {
                PieDataSet set = (PieDataSet) setIterator.next();
                set.valueFormatter = pieChartValueFormatter;
            }

            // A size of 13 dp replaces the 17 set when the data set was built.
            for (PieDataSet set : (ArrayList<PieDataSet>) pieData.dataSets) {
                set.valueTextSize = DensityUtils.dpToPx(13.0F);
            }

            // Each set's value colors are reduced to the single int 0, which as an ARGB color is
            // fully transparent black.
            for (PieDataSet set : (ArrayList<PieDataSet>) pieData.dataSets) {
                ArrayList setValueColors = set.valueColors;
                setValueColors.clear();
                setValueColors.add(0);
            }
            this.getBinding().pieChart.setData(pieData);
            this.getBinding().pieChart.getLegend().enabled = false;
            PieChart pieChart2 = this.getBinding().pieChart;
            ServiceOutlayResponse rdm = this.getMStatisticsViewModel().getData();
            // The center text shows the response total, read from the view model again, or null
            // when it has no data at that moment.
            pieChart2.setCenterText(this.generateCenterSpannableText(rdm != null ? rdm.getTotal() : null));
            // Any old highlight indices and last highlight are cleared, so a reload never shows a
            // slice selected from earlier data.
            pieChart2.mIndicesToHighlight = null;
            pieChart2.setLastHighlighted(null);
            pieChart2.invalidate();
            this.getBinding().pieChart.invalidate();

        }
    }

    /**
     * Clearing the chart selection leaves the list as it is.
     */
    @Override
    public void onNothingSelected() {
    }

    @Override
    public void onValueSelected(ChartEntry entry, Highlight highlight) {
        entry.getClass();
        highlight.getClass();
        int index = (int) highlight.x;
        if (index < this.mColors.size()) {
            this.getBinding().recyclerView.smoothScrollToPosition(index);
        }
    }

    /**
     * Stores the binding before anything calls getBinding. The view is inflated with
     * attachToParent false, because the fragment manager attaches the returned root itself.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
                             Bundle bundle) {
        layoutInflater.getClass();
        int layoutFlags = ReportViewHolder.KIND;
        DataBinderMapperImpl mapper = DataBinderHolder.BINDER_MAPPER;
        this._binding = (ReportViewHolder) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_statistics, viewGroup, false, null);
        // The status bar padding goes on the action bar, so it sits below the status bar.
        setStatusBarPaddingView(this.getBinding().actionBar);
        View root = this.getBinding().root;
        root.getClass();
        return root;
    }

    /**
     * Steps run in a fixed order: back listener, hiding the nav bar, observers, load, then views.
     * Observers are registered before getStatistics sets isLoading to true.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        super.onViewCreated(view, bundle);
        this.getBinding().actionBar.setOnBackPressedListener(new StatisticsCallbacks(this, 0));
        FragmentActivity activity = this.requireActivity();
        activity.getClass();
        ((NavBarHost)activity).showNavBar(false);
        this.initObservers();
        this.getStatistics();
        this.initViews();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.mAdapter = null;
        this._binding = null;
    }



    public static UnitValue onStateChanged(FragmentStatistics fragmentStatistics, Boolean isLoading) {
        return updateLoadingVisibility(fragmentStatistics, isLoading);
    }
}

/*
 * Shows the detail screen for one product (account, depo, deposit or loan), chosen by the
 * arguments bundle, and lets the product header collapse or expand as a nested tab fragment
 * scrolls. onCreateView builds the binding. onViewCreated then runs initViews, which fills the
 * header views per PRODUCT_TYPE, may build the goal card, and loads a FragmentProductTab that
 * reports scrolls back through onScroll; initDrag then measures the minimum, middle and maximum
 * heights of scrollContainer. onScroll and animateToEnd resize scrollContainer between those
 * bounds, while static click handlers copy the account number, open the DAHK dialog or replace
 * this fragment.
 */
package am.ardshin.mobile.modern.ui.fragment.product;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.data.model.account.Account;
import am.ardshin.mobile.modern.data.model.depo.Depo;
import am.ardshin.mobile.modern.data.model.deposit.Deposit;
import am.ardshin.mobile.modern.data.model.deposit.ProductGoal;
import am.ardshin.mobile.modern.data.model.loan.Loan;
import am.ardshin.mobile.modern.data.model.local.TextTypeModel;
import am.ardshin.mobile.modern.ui.activity.MainActivity;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentDAHK;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentGoal;
import am.ardshin.mobile.modern.util.DTM;
import am.ardshin.mobile.modern.util.ExtensionsKt;
import am.ardshin.mobile.modern.util.enums.PRODUCT_TYPE;
import am.ardshin.mobile.modern.util.goal.GoalImageModel;
import am.ardshin.mobile.modern.util.goal.GoalImageTool;
import am.ardshin.mobile.modern.util.mask.CommaSeparatedText;

import android.animation.ValueAnimator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Iterator;

import javax.inject.Inject;

import unnamed.HeightUpdateListener;
import unnamed.CommonUtils2;
import unnamed.DetailsClickListener;
import unnamed.ProductDetailsFactory;
import unnamed.DahkDialogFactory;
import unnamed.AnimatorEndListener;
import kotlin.jvm.internal.Ref;
import unnamed.g25;
import unnamed.gy2;
import unnamed.BackPressedListener;
import unnamed.DragUpdateListener;
import unnamed.ImageTransformation;
import unnamed.Helper;
import unnamed.DownsampleOption;
import unnamed.MiscUtils;
import unnamed.ProductTabFactory;
import unnamed.ProductScrollListener;
import unnamed.ClickHandler;
import kotlin.text.StringsKt;
import unnamed.LayoutChangeListener;
import unnamed.FragmentNavigator;
import kotlin.collections.ArraysKt;
import androidx.core.view.ViewCompat;
import unnamed.ProductOtherCompanion;
import unnamed.ProgressLayoutListener;
import unnamed.NavBarHost;
import unnamed.ProductDetailsBinding;

/**
 * Hilt-injected fragment that also serves as the ScrollListener of the tab it loads; every view
 * access goes through getBinding, so none of its view code may run before onCreateView.
 */
@AndroidEntryPoint
public final class FragmentProductDetails extends Hilt_FragmentProductDetails implements ProductScrollListener {
    public static final ProductDetailsFactory Companion = new ProductDetailsFactory();
    /**
     * Filled by Hilt injection and read only through getXGoalImageTool, which rejects a null
     * value, so the goal card must not be built before injection.
     */
    @Inject
    public GoalImageTool xGoalImageTool;

    /**
     * Checked by animateToEnd, which starts no snap animation while this is true.
     */
    public boolean mIsAnimRunning;
    /**
     * mIsInBottom starts true and mIsInTop false, so until they change animateToEnd takes the
     * branch that grows the container toward mScrollMaxHeight.
     */
    public boolean mIsInBottom = true;
    public boolean mIsInTop;
    /**
     * Height bounds for scrollContainer in pixels; all stay 0 until initDrag measures them after
     * layout, and onScroll and animateToEnd clamp and snap between the minimum and the maximum.
     */
    public int mScrollMaxHeight;
    public int mScrollMidHeight;
    public int mScrollMinHeight;
    private ProductGoal mProductGoal;

    private ProductDetailsBinding _binding;

    /**
     * it.getClass() dereferences _binding, so a call before onCreateView has assigned it throws
     * NullPointerException instead of returning null.
     */
    public final ProductDetailsBinding getBinding() {
        ProductDetailsBinding it = _binding;
        it.getClass();
        return it;
    }

    public FragmentProductDetails() {
        super(R.layout.fragment_product_detail, false, 2, null);
    }

    /**
     * Reads the arguments on every call and caches nothing; a missing OBJECT_ID goes to
     * Helper.throwIllegalArgumentText, and the return null after it is reached only if that call
     * returns. The other argument getters below follow the same pattern with their own keys.
     */
    private final String getMObjectId() {
        String objectId = requireArguments().getString("OBJECT_ID");
        if (objectId != null) {
            return objectId;
        } else {
            Helper.throwIllegalArgumentText("Argument OBJECT_ID required");
            return null;
        }
    }

    private final String getMObjectType() {
        String objectType = requireArguments().getString("OBJECT_TYPE");
        if (objectType != null) {
            return objectType;
        } else {
            Helper.throwIllegalArgumentText("Argument OBJECT_TYPE required");
            return null;
        }
    }

    /**
     * Read as a Parcelable enum; it picks the switch branch in initViews and so decides which
     * product argument must be present.
     */
    private final PRODUCT_TYPE getMProductType() {
        PRODUCT_TYPE productType =
                (PRODUCT_TYPE) requireArguments().getParcelable("PRODUCT_TYPE");
        if (productType != null) {
            return productType;
        } else {
            Helper.throwIllegalArgumentText("Argument PRODUCT_TYPE required");
            return null;
        }
    }

    /**
     * Required for ACCOUNT screens and by the copy and DAHK handlers. initGoalView also needs it
     * whenever gy2.b does not match OBJECT_TYPE to "2".
     */
    private final Account getMSelectedAccount() {
        Account account = (Account) requireArguments().getParcelable("PRODUCTS_ACCOUNT");
        if (account != null) {
            return account;
        } else {
            Helper.throwIllegalArgumentText("Argument PRODUCTS_ACCOUNT required");
            return null;
        }
    }

    private final Depo getMSelectedDepo() {
        Depo depo = (Depo) requireArguments().getParcelable("PRODUCTS_DEPO");
        if (depo != null) {
            return depo;
        } else {
            Helper.throwIllegalArgumentText("Argument PRODUCTS_DEPO required");
            return null;
        }
    }

    /**
     * Required for DEPOSIT screens, and by initGoalView whenever gy2.b matches OBJECT_TYPE to "2".
     */
    private final Deposit getMSelectedDeposit() {
        Deposit deposit = (Deposit) requireArguments().getParcelable("PRODUCTS_DEPOSIT");
        if (deposit != null) {
            return deposit;
        } else {
            Helper.throwIllegalArgumentText("Argument PRODUCTS_DEPOSIT required");
            return null;
        }
    }

    private final Loan getMSelectedLoan() {
        Loan loan = (Loan) requireArguments().getParcelable("PRODUCTS_LOAN");
        if (loan != null) {
            return loan;
        } else {
            Helper.throwIllegalArgumentText("Argument PRODUCTS_LOAN required");
            return null;
        }
    }

    /**
     * Unlike the getters above, a missing TRANSFER_MODE is not an error and reads as 0; only the
     * LOAN branch forwards it to the tab.
     */
    private final int getMTransferMode() {
        Bundle arguments = this.requireArguments();
        return arguments.getInt("TRANSFER_MODE", 0);
    }

    /**
     * Measures the collapse bounds once the background is laid out; otherwise it defers through a
     * LayoutChangeListener. Example: background 2000 px, productInfoLayout 600 px, inset 48 px and
     * actionBar 150 px give a minimum of 2000-600-48 = 1352, a maximum of 2000-150 = 1850 and a
     * middle of (1352+1850)/2 = 1601, and the container then animates over 100 ms to 1352.
     */
    public final void initDrag() {
        View background = this.getBinding().backgroundLayout;
        if (background.isLaidOut() && !background.isLayoutRequested()) {
            View root = this.getBinding().c;
            WindowInsetsCompat windowInsets = ViewCompat.getRootWindowInsets(root);
            Insets insets;
            int systemInset;
            // When ViewCompat.getRootWindowInsets yields no window insets, or h(519) yields none, the inset term is 0 and
            // the minimum subtracts only productInfoLayout.
            if (windowInsets != null && (insets = windowInsets.getInsets(519)) != null) {
                systemInset = insets.top;
            } else {
                systemInset = 0;
            }

            ViewGroup.LayoutParams layoutParams = this.getBinding().scrollContainer.getLayoutParams();
            this.mScrollMinHeight = this.getBinding().backgroundLayout.getHeight()
                    - this.getBinding().productInfoLayout.getHeight() - systemInset;
            this.mScrollMaxHeight = this.getBinding().backgroundLayout.getHeight() - this.getBinding().actionBar.getHeight();
            this.mScrollMidHeight = (this.mScrollMinHeight + this.mScrollMaxHeight) / 2;
            // Starts from the container's current height, so the first frame does not jump, and
            // ends at mScrollMinHeight.
            ValueAnimator animator = ValueAnimator.ofInt(this.getBinding().scrollContainer.getHeight(),
                    this.mScrollMinHeight);
            animator.setDuration(100L);
            animator.addUpdateListener(new DragUpdateListener(layoutParams, this, 2));
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.start();
        } else {
            // retried once the view has been laid out
            background.addOnLayoutChangeListener(new LayoutChangeListener(this, 4));
        }
    }

    /**
     * Fills the goal card from mProductGoal, which the caller must set first; every read of
     * mProductGoal here is null-guarded. Currency, balance and contract id all come from the
     * deposit when gy2.b matches OBJECT_TYPE to "2", and from the account otherwise.
     */
    private final void initGoalView() {
        RelativeLayout goalLayout = this.getBinding().goalLayout;
        ExtensionsKt.makeVisible(goalLayout);
        GoalImageTool goalImageTool = this.getXGoalImageTool();
        Context context = this.requireContext();
        Iterator<TextTypeModel> goalTypes = goalImageTool.getGoalTypes(context).iterator();

        TextTypeModel goalType = null;
        // Takes the first goal type whose id gy2.b matches to the goal's kind; if none matches,
        // the icon and type text keep what the layout gives them.
        while (goalTypes.hasNext()) {
            TextTypeModel candidate = goalTypes.next();
            if (gy2.b(candidate.getId(), this.mProductGoal != null ? this.mProductGoal.getKind() : null)) {
                goalType = candidate;
                break;
            }
        }
        if (goalType != null) {
            ImageView goalIcon = this.getBinding().goalIcon;
            Integer icon = goalType.getIcon();
            // getIcon() is unboxed here, so a matching type with a null icon throws
            // NullPointerException.
            goalIcon.setImageResource(icon.intValue());
            this.getBinding().goalType.setText(goalType.getText());
        }

        String currencyIsoCode;
        if (gy2.b(this.getMObjectType(), "2")) {
            currencyIsoCode = this.getMSelectedDeposit().getCurrencyIsoCode();
        } else {
            currencyIsoCode = this.getMSelectedAccount().getCodeCurrency();
        }

        String balance;
        if (gy2.b(this.getMObjectType(), "2")) {
            balance = this.getMSelectedDeposit().getAmount();
        } else {
            balance = this.getMSelectedAccount().getBalance();
        }
        String contractId;
        if (gy2.b(this.getMObjectType(), "2")) {
            contractId = this.getMSelectedDeposit().getId();
        } else {
            contractId = this.getMSelectedAccount().getAccointId();
        }
        TextView goalName = this.getBinding().goalName;
        ProductGoal productGoal = this.mProductGoal;
        goalName.setText(productGoal != null ? productGoal.getGoalName() : null);

        TextView goalBalance = this.getBinding().goalBalance;
        Context balanceContext = this.requireContext();
        // The balance shows the raw balance string plus the currency symbol resolved from the ISO
        // code, while goalAmount below first formats the target through CommaSeparatedText.
        CommonUtils2.setTextConcat(balance, " ", this.getXMap().getCurrencySymbol(balanceContext, currencyIsoCode),
                goalBalance);
        TextView goalAmount = this.getBinding().goalAmount;
        CommaSeparatedText commaSeparatedText = CommaSeparatedText.INSTANCE;
        String decimalFormattedString = commaSeparatedText.getDecimalFormattedString(
                productGoal != null ? productGoal.getAmount() : null);
        Context amountContext = this.requireContext();
        goalAmount.setText(decimalFormattedString + " " + this.getXMap().getCurrencySymbol(amountContext, currencyIsoCode));
        Iterator<GoalImageModel> goals = this.getXGoalImageTool().getGoals().iterator();

        String image;
        // The first goal whose contract_id gy2.b matches to contractId supplies the image; when
        // none matches, or that goal's image is null, image becomes the empty string.
        while (true) {
            if (goals.hasNext()) {
                GoalImageModel goal = goals.next();
                if (!gy2.b(goal.getContract_id(), contractId)) {
                    continue;
                }

                image = goal.getImage();
                if (image != null) {
                    break;
                }
            }

            image = "";
            break;
        }

        // An empty image means nothing is loaded and goalImage keeps its layout content; otherwise
        // the Base64 text is decoded with flag 2 and the bytes go through Glide with
        // transform(new DownsampleOption(1), new ImageTransformation()) into goalImage.
        if (!image.equals("")) {
            byte[] imageBytes = Base64.decode(image, Base64.NO_WRAP);
            Glide.with(this.requireContext()).load(imageBytes).centerCrop().transform(new DownsampleOption(1), new ImageTransformation())
                    .into(this.getBinding().goalImage);
        }

        // speedRef is a mutable box, so ProgressLayoutListener can read the same value when the
        // track is measured later; a missing goal, a missing speed or a null result from StringsKt.toFloatOrNull
        // gives 0.
        Ref.FloatRef speedRef = new Ref.FloatRef();
        String speed;
        Float parsedSpeed;
        if (productGoal != null && (speed = productGoal.getSpeed()) != null
                && (parsedSpeed = StringsKt.toFloatOrNull(speed)) != null) {
            speedRef.element = parsedSpeed;
        } else {
            speedRef.element = 0.0F;
        }

        View progressTrack = this.getBinding().goalProgressTrack;
        // The bar width is the track width times the progress. Example: a 500 px track and
        // progress 0.4 give 200 px, while progress 1.7 is capped to 1.0 and fills all 500 px.
        if (progressTrack.isLaidOut() && !progressTrack.isLayoutRequested()) {
            float trackWidth = this.getBinding().goalProgressTrack.getWidth();
            float progress = speedRef.element;
            // progress is capped at a full bar
            if (progress > 1.0) {
                progress = 1.0F;
                // The capped value is written back into speedRef as well, so the shared box holds
                // the clamped progress.
                speedRef.element = 1.0F;
            }

            float progressWidth = trackWidth * progress;
            ViewGroup.LayoutParams layoutParams = this.getBinding().goalProgress.getLayoutParams();
            layoutParams.width = (int) progressWidth;
            this.getBinding().goalProgress.setLayoutParams(layoutParams);
        } else {
            // Before layout the track width is 0, so the width calculation is deferred to
            // ProgressLayoutListener with the same speedRef.
            progressTrack.addOnLayoutChangeListener(new ProgressLayoutListener(2, this, speedRef));
        }

        this.getBinding().goalLayout.setOnClickListener(new DetailsClickListener(this, 3));
    }

    /**
     * Opens FragmentGoal with the current object id, type and goal, replacing this screen under
     * the tag "FragmentGoal"; the activity must implement FragmentNavigator or the cast fails.
     */
    private static final void navigateToGoal(FragmentProductDetails bundle, View android) {
        FragmentGoal fragment = new FragmentGoal(bundle.getMObjectId(), bundle.getMObjectType(), bundle.mProductGoal);
        ((FragmentNavigator) bundle.requireActivity()).replaceFragment(fragment, "FragmentGoal");
    }

    /**
     * Each branch fills the shared header views (action bar title, name, description, first and
     * second title and value) for its product, then builds a FragmentProductTab and a
     * FragmentProductOther. The tab is loaded right away, while the other fragment is only stored
     * in otherProductHolder, which the otherButton ClickHandler receives.
     */
    private final void initViews() {
        View background = this.getBinding().backgroundLayout;
        DTM dtm = DTM.INSTANCE;
        Context context = this.requireContext();
        background.setBackgroundResource(dtm.getDrawableResource(context, "primary_gradient"));
        // otherProductHolder.element stays null for an unmatched type, and navigateToOtherProduct then
        // does nothing.
        Ref.ObjectRef otherProductHolder = new Ref.ObjectRef();
        FragmentProductTab tab;

        switch (this.getMProductType()) {
            case ACCOUNT: {
                // The DAHK row is hidden only when both getDhk and getOtherDhk match "0";
                // otherwise it becomes visible and opens the dialog on click.
                if (gy2.b(this.getMSelectedAccount().getDhk(), "0")
                        && gy2.b(this.getMSelectedAccount().getOtherDhk(), "0")) {
                    LinearLayout dahkLayout = this.getBinding().dahkLayout;
                    ExtensionsKt.makeGone(dahkLayout);
                } else {
                    LinearLayout dahkLayout = this.getBinding().dahkLayout;
                    ExtensionsKt.makeVisible(dahkLayout);
                    this.getBinding().dahkLayout.setOnClickListener(new DetailsClickListener(this, 0));
                }

                this.getBinding().actionBar.setActionBarText(Integer.valueOf(R.string.my_accounts));
                this.getBinding().productName.setText(this.getMSelectedAccount().getAccountCategor());
                this.getBinding().productDescription.setText(this.getMSelectedAccount().getAccountNumber());
                this.getBinding().productDescription.setOnClickListener(new DetailsClickListener(this, 1));

                TextView balanceText = this.getBinding().firstValue;
                String balance = this.getMSelectedAccount().getBalance();
                Context balanceContext = this.requireContext();
                CommonUtils2.setTextConcat(balance, " ", this.getXMap().getCurrencySymbol(balanceContext,
                        this.getMSelectedAccount().getProductCurrency()), balanceText);
                LinearLayout secondInfoLayout = this.getBinding().secondInfoLayout;
                ExtensionsKt.makeGone(secondInfoLayout);
                // The goal must be stored before initGoalView runs and before withoutGoal is
                // computed below, so the tab learns whether a goal card is shown.
                if (this.getMSelectedAccount().getProductGoal() != null) {
                    this.mProductGoal = this.getMSelectedAccount().getProductGoal();
                    this.initGoalView();
                }

                ImageView copyButton = this.getBinding().copyButton;
                ExtensionsKt.makeVisible(copyButton);
                this.getBinding().copyButton.setOnClickListener(new DetailsClickListener(this, 2));

                ProductTabFactory tabFactory = FragmentProductTab.Companion;
                PRODUCT_TYPE type = PRODUCT_TYPE.ACCOUNT;
                String accountId = this.getMSelectedAccount().getAccointId();
                boolean withoutGoal = this.mProductGoal == null;
                // A getSafely value that matches "1" becomes the tab's first flag. Each branch
                // passes its own type code ("1", "7", "2" or "4") and trailing int to newInstance,
                // and these must stay paired with their type.
                tab = ProductTabFactory.newInstance(tabFactory, type, gy2.b(this.getMSelectedAccount().getSafely(), "1"),
                        false, false, "1", accountId, withoutGoal, null, null, 0, 908);
                otherProductHolder.element = ProductOtherCompanion.newInstance(FragmentProductOther.Companion, type, null,
                        this.getMSelectedAccount(), null, null, null, 58);
                break;
            }
            case DEPO: {
                LinearLayout dahkLayout = this.getBinding().dahkLayout;
                ExtensionsKt.makeGone(dahkLayout);
                this.getBinding().actionBar.setActionBarText(Integer.valueOf(R.string.loan_deposit_account));
                this.getBinding().productName.setText(this.getString(R.string.product_name_71));
                this.getBinding().productDescription.setText(this.getMSelectedDepo().getProductDesc());
                this.getBinding().firstTitle.setText(this.getString(R.string.credit_account));
                this.getBinding().firstValue.setText(this.getMSelectedDepo().getProductNumber());
                ImageView depoIcon = this.getBinding().depoIcon;
                ExtensionsKt.makeVisible(depoIcon);
                // getProductTitle is a string resource id passed to getString; when it is null,
                // the second title keeps its layout text.
                Integer productTitle = this.getMSelectedDepo().getProductTitle();
                if (productTitle != null) {
                    this.getBinding().secondTitle.setText(this.getString(productTitle.intValue()));
                }

                // When ArraysKt.contains accepts showValueType against "0", "1", "3" and null, the amount is
                // shown with its currency symbol; any other value shows the bare amount.
                if (ArraysKt.contains(new String[]{"0", "1", "3", null},
                        this.getMSelectedDepo().getShowValueType())) {
                    TextView amountText = this.getBinding().secondValue;
                    String productAmount = this.getMSelectedDepo().getProductAmount();
                    Context amountContext = this.requireContext();
                    CommonUtils2.setTextConcat(productAmount, " ", this.getXMap().getCurrencySymbol(amountContext,
                            this.getMSelectedDepo().getProductCurrency()), amountText);
                } else {
                    this.getBinding().secondValue.setText(this.getMSelectedDepo().getProductAmount());
                }

                ProductTabFactory tabFactory = FragmentProductTab.Companion;
                PRODUCT_TYPE type = PRODUCT_TYPE.DEPO;
                tab = ProductTabFactory.newInstance(tabFactory, type, false, false, false, "7",
                        this.getMSelectedDepo().getId(), null, null, null, 0, 974);
                otherProductHolder.element = ProductOtherCompanion.newInstance(FragmentProductOther.Companion, type, null,
                        null, null, this.getMSelectedDepo(), null, 46);
                break;
            }
            case DEPOSIT: {
                LinearLayout dahkLayout = this.getBinding().dahkLayout;
                ExtensionsKt.makeGone(dahkLayout);
                this.getBinding().actionBar.setActionBarText(Integer.valueOf(R.string.details_deposit));
                this.getBinding().productName.setText(this.getMSelectedDeposit().getAccountType());
                TextView amountText = this.getBinding().productDescription;
                String amount = this.getMSelectedDeposit().getAmount();
                Context amountContext = this.requireContext();
                CommonUtils2.setTextConcat(amount, " ", this.getXMap().getCurrencySymbol(amountContext,
                        this.getMSelectedDeposit().getProductCurrency()), amountText);
                // As in the ACCOUNT branch, the goal is stored before initGoalView runs and before
                // withoutGoal is computed.
                if (this.getMSelectedDeposit().getProductGoal() != null) {
                    this.mProductGoal = this.getMSelectedDeposit().getProductGoal();
                    this.initGoalView();
                }

                this.getBinding().firstTitle.setText(this.getString(R.string.lpc));
                TextView rateText = this.getBinding().firstValue;
                MiscUtils.setConcatenatedText(this.getMSelectedDeposit().getInterestRate(), "%", rateText);
                this.getBinding().secondTitle.setText(this.getString(R.string.expiration_period));
                TextView periodText = this.getBinding().secondValue;
                String openDate = this.getMSelectedDeposit().getOpenDate();
                String endDate = this.getMSelectedDeposit().getEndDate();
                // The period reads as openDate-endDate, joined by a plain hyphen.
                CommonUtils2.setTextConcat(openDate, "-", endDate, periodText);

                ProductTabFactory tabFactory = FragmentProductTab.Companion;
                PRODUCT_TYPE type = PRODUCT_TYPE.DEPOSIT;
                String depositId = this.getMSelectedDeposit().getId();
                String operType = this.getMSelectedDeposit().getOperType();
                boolean withoutGoal = this.mProductGoal == null;
                tab = ProductTabFactory.newInstance(tabFactory, type, false, false, false, "2", depositId, withoutGoal,
                        "", operType, 0, 526);
                otherProductHolder.element = ProductOtherCompanion.newInstance(FragmentProductOther.Companion, type, null,
                        null, this.getMSelectedDeposit(), null, null, 54);
                break;
            }
            case LOAN: {
                Context loanContext = this.requireContext();
                // The currency symbol is resolved once and reused for both the loan amount and the
                // next payment amount.
                String currencySymbol = this.getXMap().getCurrencySymbol(loanContext,
                        this.getMSelectedLoan().getCurrency());
                LinearLayout dahkLayout = this.getBinding().dahkLayout;
                ExtensionsKt.makeGone(dahkLayout);
                this.getBinding().productName.setText(this.getMSelectedLoan().getDescription());
                TextView loanAmountText = this.getBinding().productDescription;
                CommonUtils2.setTextConcat(this.getMSelectedLoan().getLoanAmount(), " ", currencySymbol,
                        loanAmountText);
                // A card-schedule flag that matches "1" switches the action bar and column titles,
                // and the same test is passed to the tab as its third flag.
                if (gy2.b(this.getMSelectedLoan().isCardSchedule(), "1")) {
                    this.getBinding().actionBar.setActionBarText(Integer.valueOf(R.string.graphic));
                    this.getBinding().firstTitle.setText(this.getString(R.string.first_title_1c1));
                    this.getBinding().secondTitle.setText(this.getString(R.string.second_title_1c2));
                } else {
                    this.getBinding().actionBar.setActionBarText(Integer.valueOf(R.string.loc_title));
                    this.getBinding().firstTitle.setText(this.getString(R.string.paid_sum_current_month));
                    this.getBinding().secondTitle.setText(this.getString(R.string.paid_sum_prev_month));
                }

                TextView paymentAmountText = this.getBinding().firstValue;
                CommonUtils2.setTextConcat(this.getMSelectedLoan().getNextPaymentAmount(), " ", currencySymbol,
                        paymentAmountText);
                this.getBinding().secondValue.setText(this.getMSelectedLoan().getNextPaymentDate());

                ProductTabFactory tabFactory = FragmentProductTab.Companion;
                PRODUCT_TYPE type = PRODUCT_TYPE.LOAN;
                String loanId = this.getMSelectedLoan().getId();
                String operType = this.getMSelectedLoan().getOperType();
                // Only loans forward TRANSFER_MODE; the other branches pass 0.
                int transferMode = this.getMTransferMode();
                tab = ProductTabFactory.newInstance(tabFactory, type, false, false,
                        gy2.b(this.getMSelectedLoan().isCardSchedule(), "1"), "4", loanId, null, "", operType,
                        transferMode, 70);
                otherProductHolder.element = ProductOtherCompanion.newInstance(FragmentProductOther.Companion, type, null,
                        null, null, null, this.getMSelectedLoan(), 30);
                break;
            }
            // Any other PRODUCT_TYPE leaves tab null, so no tab is loaded and the header keeps its
            // layout content.
            default:
                tab = null;
                break;
        }
        this.getBinding().otherButton.setOnClickListener(new ClickHandler(25, otherProductHolder, this));
        // The tab gets this fragment as its scroll listener before MainActivity loads it; the
        // hosting activity must be a MainActivity.
        if (tab != null) {
            tab.setScrollListener(this);
            ((MainActivity) this.requireActivity()).loadProductFragment(tab, "FragmentProductTab");
        }
    }

    /**
     * Replaces this screen with the FragmentProductOther prepared in initViews, registering it
     * under the tag "FragmentProductTab", the same tag initViews uses for the tab.
     */
    public static final void navigateToOtherProduct(Ref.ObjectRef bundle, FragmentProductDetails android, View view) {
        FragmentProductOther other = (FragmentProductOther) bundle.element;
        if (other != null) {
            ((FragmentNavigator) android.requireActivity()).replaceFragment(other, "FragmentProductTab");
        }
    }

    /**
     * Null DAHK values become "0" before DahkDialogFactory builds the dialog, which is shown in
     * the child fragment manager under the tag "FragmentDAHK".
     */
    private static final void openDahkDialog(FragmentProductDetails bundle, View android) {
        String dhk = bundle.getMSelectedAccount().getDhk();
        if (dhk == null) {
            dhk = "0";
        }

        String otherDhk = bundle.getMSelectedAccount().getOtherDhk();
        if (otherDhk == null) {
            otherDhk = "0";
        }

        DahkDialogFactory.newInstance(dhk, otherDhk).show(bundle.getChildFragmentManager(), "FragmentDAHK");
    }

    /**
     * Copies the account number under the clip label "Request"; when the clipboard service is
     * missing the copy is skipped, but the toast is shown either way.
     */
    private static final void copyAccountNumberBody(FragmentProductDetails bundle, View android) {
        ClipboardManager clipboard = (ClipboardManager) bundle.requireContext().getSystemService("clipboard");

        ClipData clip = ClipData.newPlainText(
            "Request",
                bundle.getMSelectedAccount().getAccountNumber()
        );

        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
        }

        bundle.getXMessage().showToast(bundle.requireContext(), "Account copied!");
    }

    /**
     * Same copy as copyAccountNumberBody, but labelled "Account", with a toast that names the
     * number, e.g. "Account 123 copied to clipboard".
     */
    private static final void copyAccountNumberWithDetail(FragmentProductDetails bundle, View android) {
        ClipboardManager clipboard = (ClipboardManager) bundle.requireContext().getSystemService("clipboard");

        ClipData clip = ClipData.newPlainText(
                "Account",
                bundle.getMSelectedAccount().getAccountNumber()
        );

        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
        }

        bundle.getXMessage().showToast(
                bundle.requireContext(),
                "Account " + bundle.getMSelectedAccount().getAccountNumber() + " copied to clipboard"
        );
    }

    /**
     * Applies the animator's current Integer value as the height of scrollContainer; any
     * exception, such as a null binding from getBinding, is swallowed, so a single frame cannot
     * crash the screen.
     */
    private static final void updateHeightOnAnimation(ViewGroup.LayoutParams params, FragmentProductDetails details,
            ValueAnimator animator) {
        try {
            params.height = (Integer) animator.getAnimatedValue();
            details.getBinding().scrollContainer.setLayoutParams(params);
        } catch (Exception e) {
            // resize failures are ignored
        }
    }

    /**
     * Same body as updateHeightOnAnimation, reached through onHeightAnimationEndUpdate.
     */
    private static final void updateHeightOnAnimationEnd(ViewGroup.LayoutParams params, FragmentProductDetails details,
            ValueAnimator animator) {
        try {
            params.height = (Integer) animator.getAnimatedValue();
            details.getBinding().scrollContainer.setLayoutParams(params);
        } catch (Exception e) {
            // resize failures are ignored
        }
    }

    /**
     * Public static forwarder to navigateToOtherProduct; the other public on... methods below
     * forward in the same way to their private counterparts.
     */
    public static void onOtherProductClick(Ref.ObjectRef holder, FragmentProductDetails details, View view) {
        navigateToOtherProduct(holder, details, view);
    }

    public static void onHeightAnimationUpdate(ViewGroup.LayoutParams params, FragmentProductDetails details,
            ValueAnimator animator) {
        updateHeightOnAnimation(params, details, animator);
    }

    public static void onGoalClick(FragmentProductDetails details, View view) {
        navigateToGoal(details, view);
    }

    public static void onCopyAccountDetailClick(FragmentProductDetails details, View view) {
        copyAccountNumberWithDetail(details, view);
    }

    public static void onDahkClick(FragmentProductDetails details, View view) {
        openDahkDialog(details, view);
    }

    public static void onCopyAccountClick(FragmentProductDetails details, View view) {
        copyAccountNumberBody(details, view);
    }

    /**
     * Back from the action bar is handed to the activity's OnBackPressedDispatcher instead of
     * popping fragments here; it is reached through onBackClick.
     */
    private static final void dispatchBackPressed(FragmentProductDetails bundle) {
        bundle.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    public static void onHeightAnimationEndUpdate(ViewGroup.LayoutParams params, FragmentProductDetails details,
            ValueAnimator animator) {
        updateHeightOnAnimationEnd(params, details, animator);
    }

    public static void onBackClick(FragmentProductDetails details) {
        dispatchBackPressed(details);
    }

    /**
     * Snaps the container after a drag. In the bottom state it animates over 100 ms to
     * mScrollMaxHeight unless the height already equals mScrollMinHeight. In the top state it
     * animates to mScrollMinHeight unless the height already equals mScrollMaxHeight. It does
     * nothing while mIsAnimRunning is set. Example: bottom state, height 1500, bounds 1352 and
     * 1850 gives an animation from 1500 to 1850.
     */
    @Override
    public void animateToEnd() {
        ViewGroup.LayoutParams layoutParams = this.getBinding().scrollContainer.getLayoutParams();
        int height = this.getBinding().scrollContainer.getHeight();
        ValueAnimator animator;
        if (this.mIsInBottom && height != this.mScrollMinHeight && !this.mIsAnimRunning) {
            animator = ValueAnimator.ofInt(height, this.mScrollMaxHeight);
            animator.setDuration(100L);
            AnimatorEndListener endListener = new AnimatorEndListener(this, 0);
            animator.addUpdateListener(new HeightUpdateListener(layoutParams, this, 0));
            animator.addListener(endListener);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.start();
        } else {
            if (!this.mIsInTop || height == this.mScrollMaxHeight || this.mIsAnimRunning) {
                return;
            }

            animator = ValueAnimator.ofInt(height, this.mScrollMinHeight);
            animator.setDuration(100L);
            AnimatorEndListener endListener = new AnimatorEndListener(this, 1);
            animator.addUpdateListener(new HeightUpdateListener(layoutParams, this, 1));
            animator.addListener(endListener);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.start();
        }

    }

    /**
     * Returns the injected tool; a null field is passed to gy2.H with the field name, and the
     * throw null after it raises NullPointerException if that call returns.
     */
    public final GoalImageTool getXGoalImageTool() {
        GoalImageTool xGoalImageTool = this.xGoalImageTool;
        if (xGoalImageTool != null) {
            return xGoalImageTool;
        } else {
            gy2.H("xGoalImageTool");
            throw null;
        }
    }

    /**
     * Stores the binding before anything reads it and pads actionBar for the status bar; the
     * returned view is binding.c, the same view initDrag reads insets from.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this._binding = (ProductDetailsBinding) g25.c(inflater, R.layout.fragment_product_detail, container, false, null);
        this.setStatusBarPaddingView(this.getBinding().actionBar);
        return this.getBinding().c;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this._binding = null;
    }

    /**
     * Moves the height of scrollContainer by availableSpace, growing it for i == 1 and shrinking
     * it for i == 0, and returns whether the whole amount was used. Example: bounds 1352 and 1850,
     * height 1800, i 1 and availableSpace 120 give 1920, clamped to 1850 with false;
     * availableSpace 30 gives 1830 and true. At a bound already reached it returns false at once,
     * and any other i leaves the height unchanged and returns true.
     */
    @Override
    public boolean onScroll(int i, int availableSpace) {
        ViewGroup.LayoutParams layoutParams = this.getBinding().scrollContainer.getLayoutParams();
        int height = this.getBinding().scrollContainer.getHeight();
        int newHeight = this.getBinding().scrollContainer.getHeight();
        boolean consumed = true;
        // direction 1 grows the container up to the max height, direction 0 shrinks it down to the min height
        if (!(i == 1 && height == this.mScrollMaxHeight)) {
            if (i == 0 && height == this.mScrollMinHeight) {
                return false;
            }

            if (i == 1) {
                newHeight += availableSpace;
                if (newHeight > this.mScrollMaxHeight) {
                    newHeight = this.mScrollMaxHeight;
                    consumed = false;
                }
            }

            if (i == 0) {
                newHeight -= availableSpace;
                if (newHeight < this.mScrollMinHeight) {
                    newHeight = this.mScrollMinHeight;
                    consumed = false;
                }
            }

            // Layout params are reapplied only when the height really changes, so a clamped no-op
            // triggers no layout pass.
            if (newHeight != height) {
                layoutParams.height = newHeight;
                this.getBinding().scrollContainer.setLayoutParams(layoutParams);
            }

            return consumed;
        } else {
            return false;
        }
    }

    /**
     * The activity must implement NavBarHost, which hides the nav bar here. initViews runs before
     * initDrag, so the header text and visibility are set before initDrag waits for layout and
     * measures productInfoLayout.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((NavBarHost) this.requireActivity()).showNavBar(false);
        this.getBinding().actionBar.setOnBackPressedListener(new BackPressedListener(this, 24));
        this.initViews();
        this.initDrag();
    }
}

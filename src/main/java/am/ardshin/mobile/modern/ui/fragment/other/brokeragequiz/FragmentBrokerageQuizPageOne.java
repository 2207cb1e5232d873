/*
 * Shows the first question page of the brokerage quiz: five single-choice questions, each a
 * RadioGroup whose four options are coded "0" to "3". Answers are kept in the QuizzSkill object
 * held by the host BrokerageAccountQuizActivity, so they outlive this fragment instance. initViews
 * first checks the stored answers, then attaches listeners that write each change back and
 * re-evaluate the next button. enableNextButton enables and restyles that button only when all
 * five groups have a checked option. Next replaces this page with page two through the activity's
 * FragmentNavigator role, and skip asks the activity to show its skip dialog.
 */
package am.ardshin.mobile.modern.ui.fragment.other.brokeragequiz;

import androidx.databinding.DataBindingUtil;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.data.model.account.brokerageaccount.QuizzSkill;
import am.ardshin.mobile.modern.ui.activity.BrokerageAccountQuizActivity;
import am.ardshin.mobile.modern.util.DTM;
import am.ardshin.mobile.modern.util.XTimer;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentActivity;

import java.util.Objects;

import unnamed.FragmentBrokerageQuizPageOneBinding;
import unnamed.FragmentBrokerageQuizPageOneCompanion;
import unnamed.FragmentNavigator;

public final class FragmentBrokerageQuizPageOne extends Hilt_FragmentBrokerageQuizPageOne {
    /**
     * Set by onCreateView and read only through getBinding.
     */
    private FragmentBrokerageQuizPageOneBinding _binding;
    private boolean useBlackStatusBarIcons = true;
    public static final FragmentBrokerageQuizPageOneCompanion Companion = new FragmentBrokerageQuizPageOneCompanion();

    public FragmentBrokerageQuizPageOne() {
        super();
    }

    /**
     * Throws NullPointerException if called before onCreateView has stored the binding.
     */
    private final FragmentBrokerageQuizPageOneBinding getBinding() {
        FragmentBrokerageQuizPageOneBinding binding = this._binding;
        Objects.requireNonNull(binding);
        return binding;
    }

    private final void initViews() {
        this.getBinding().toolbar.setOnBackPressedListener(() -> {
            this.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        });
        // All twenty radio buttons (five questions, four options each) get the same DTM state
        // list, so every question shares one checked/unchecked tint.
        RadioButton radioButton = this.getBinding().shareOption0;
        radioButton.setButtonTintList(DTM.INSTANCE.getColorStateList(
                this.requireContext(),
                "checkbox_state_list"
        ));
        radioButton = this.getBinding().financeShareOption0;
        radioButton.setButtonTintList(DTM.INSTANCE.getColorStateList(
                this.requireContext(),
                "checkbox_state_list"
        ));
        radioButton = this.getBinding().investShareOption0;
        radioButton.setButtonTintList(DTM.INSTANCE.getColorStateList(
                this.requireContext(),
                "checkbox_state_list"
        ));
        radioButton = this.getBinding().repoOption0;
        radioButton.setButtonTintList(DTM.INSTANCE.getColorStateList(
                this.requireContext(),
                "checkbox_state_list"
        ));
        radioButton = this.getBinding().riskOption0;
        radioButton.setButtonTintList(DTM.INSTANCE.getColorStateList(
                this.requireContext(),
                "checkbox_state_list"
        ));
        radioButton = this.getBinding().shareOption2;
        radioButton.setButtonTintList(DTM.INSTANCE.getColorStateList(
                this.requireContext(),
                "checkbox_state_list"
        ));
        radioButton = this.getBinding().financeShareOption2;
        radioButton.setButtonTintList(DTM.INSTANCE.getColorStateList(
                this.requireContext(),
                "checkbox_state_list"
        ));
        radioButton = this.getBinding().investShareOption2;
        radioButton.setButtonTintList(DTM.INSTANCE.getColorStateList(
                this.requireContext(),
                "checkbox_state_list"
        ));
        radioButton = this.getBinding().repoOption2;
        radioButton.setButtonTintList(DTM.INSTANCE.getColorStateList(
                this.requireContext(),
                "checkbox_state_list"
        ));
        radioButton = this.getBinding().riskOption2;
        radioButton.setButtonTintList(DTM.INSTANCE.getColorStateList(
                this.requireContext(),
                "checkbox_state_list"
        ));
        radioButton = this.getBinding().shareOption1;
        radioButton.setButtonTintList(DTM.INSTANCE.getColorStateList(
                this.requireContext(),
                "checkbox_state_list"
        ));
        radioButton = this.getBinding().financeShareOption1;
        radioButton.setButtonTintList(DTM.INSTANCE.getColorStateList(
                this.requireContext(),
                "checkbox_state_list"
        ));
        radioButton = this.getBinding().investShareOption1;
        radioButton.setButtonTintList(DTM.INSTANCE.getColorStateList(
                this.requireContext(),
                "checkbox_state_list"
        ));
        radioButton = this.getBinding().repoOption1;
        radioButton.setButtonTintList(DTM.INSTANCE.getColorStateList(
                this.requireContext(),
                "checkbox_state_list"
        ));
        radioButton = this.getBinding().riskOption1;
        radioButton.setButtonTintList(DTM.INSTANCE.getColorStateList(
                this.requireContext(),
                "checkbox_state_list"
        ));
        radioButton = this.getBinding().shareOption3;
        radioButton.setButtonTintList(DTM.INSTANCE.getColorStateList(
                this.requireContext(),
                "checkbox_state_list"
        ));
        radioButton = this.getBinding().financeShareOption3;
        radioButton.setButtonTintList(DTM.INSTANCE.getColorStateList(
                this.requireContext(),
                "checkbox_state_list"
        ));
        radioButton = this.getBinding().investShareOption3;
        radioButton.setButtonTintList(DTM.INSTANCE.getColorStateList(
                this.requireContext(),
                "checkbox_state_list"
        ));
        radioButton = this.getBinding().repoOption3;
        radioButton.setButtonTintList(DTM.INSTANCE.getColorStateList(
                this.requireContext(),
                "checkbox_state_list"
        ));
        radioButton = this.getBinding().riskOption3;
        radioButton.setButtonTintList(DTM.INSTANCE.getColorStateList(
                this.requireContext(),
                "checkbox_state_list"
        ));
        // The progress bar, step label and skip button also take their colours and backgrounds
        // from DTM keys rather than fixed resources.
        ProgressBar progressBar = this.getBinding().progressBar;
        progressBar.setProgressTintList(ColorStateList.valueOf(DTM.INSTANCE.getColor(
                this.requireContext(),
                "primary"
        )));
        TextView stepText = this.getBinding().stepText;
        stepText.setTextColor(DTM.INSTANCE.getColor(
                this.requireContext(),
                "primary"
        ));
        View stepView = this.getBinding().stepText;
        stepView.setBackgroundResource(DTM.INSTANCE.getDrawableResource(
                this.requireContext(),
                "bg_questionnaire_step"
        ));
        AppCompatButton skipButton = this.getBinding().skipButton;
        skipButton.setBackgroundResource(DTM.INSTANCE.getDrawableResource(
                this.requireContext(),
                "dialog_button_white_bg"
        ));
        TextView skipText = this.getBinding().skipButton;
        skipText.setTextColor(DTM.INSTANCE.getColor(
                this.requireContext(),
                "primary"
        ));
        FragmentActivity activity = this.requireActivity();
        // This object is shared with the activity: the restore code below reads from it and the
        // group listeners write into it, so the same data backs every visit to this page.
        QuizzSkill quizzSkill = ((BrokerageAccountQuizActivity) activity).getMQuiz().getQuizzSkill();

        // Restore previously given answers
        String answer = quizzSkill.getShare();
        if (answer != null) {
            switch (answer) {
                // For example, a stored share of "2" skips this case and checks shareOption2
                // further down.
                case "0":
                    this.getBinding().shareOption0.setChecked(true);
                    break;
                case "1":
                    this.getBinding().shareOption1.setChecked(true);
                    break;
                case "2":
                    this.getBinding().shareOption2.setChecked(true);
                    break;
                case "3":
                    this.getBinding().shareOption3.setChecked(true);
                    break;
                default:
                    break;
            }
        }

        answer = quizzSkill.getFinanceShare();
        if (answer != null) {
            switch (answer) {
                case "0":
                    this.getBinding().financeShareOption0.setChecked(true);
                    break;
                case "1":
                    this.getBinding().financeShareOption1.setChecked(true);
                    break;
                case "2":
                    this.getBinding().financeShareOption2.setChecked(true);
                    break;
                case "3":
                    this.getBinding().financeShareOption3.setChecked(true);
                    break;
                default:
                    break;
            }
        }

        answer = quizzSkill.getInvestShare();
        if (answer != null) {
            switch (answer) {
                case "0":
                    this.getBinding().investShareOption0.setChecked(true);
                    break;
                case "1":
                    this.getBinding().investShareOption1.setChecked(true);
                    break;
                case "2":
                    this.getBinding().investShareOption2.setChecked(true);
                    break;
                case "3":
                    this.getBinding().investShareOption3.setChecked(true);
                    break;
                default:
                    break;
            }
        }

        answer = quizzSkill.getRepo();
        if (answer != null) {
            switch (answer) {
                case "0":
                    this.getBinding().repoOption0.setChecked(true);
                    break;
                case "1":
                    this.getBinding().repoOption1.setChecked(true);
                    break;
                case "2":
                    this.getBinding().repoOption2.setChecked(true);
                    break;
                case "3":
                    this.getBinding().repoOption3.setChecked(true);
                    break;
                default:
                    break;
            }
        }

        answer = quizzSkill.getRisk();
        if (answer != null) {
            switch (answer) {
                case "0":
                    this.getBinding().riskOption0.setChecked(true);
                    break;
                case "1":
                    this.getBinding().riskOption1.setChecked(true);
                    break;
                case "2":
                    this.getBinding().riskOption2.setChecked(true);
                    break;
                case "3":
                    this.getBinding().riskOption3.setChecked(true);
                    break;
                default:
                    break;
            }
        }

        (new XTimer()).run(500L, () -> {
            this.enableNextButton();
        });
        // Each group stores the code of the checked answer, or null when none matches
        RadioGroup radioGroup = this.getBinding().shareGroup;
        // These listeners are attached after the restore above, so restoring the stored answers
        // does not pass through them and write the same values back. A checkedId that matches none
        // of the four ids, including the -1 a RadioGroup reports when cleared, stores null, which
        // the restore step later treats as unanswered.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            quizzSkill.setShare(checkedId == R.id.init_views_9 ? "0"
                    : checkedId == R.id.init_views_10 ? "1" : checkedId == R.id.init_views_12 ? "2" : checkedId == R.id.init_views_11 ? "3" : null);
            this.enableNextButton();
        });
        radioGroup = this.getBinding().financeShareGroup;
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            quizzSkill.setFinanceShare(checkedId == R.id.init_views_17 ? "0"
                    : checkedId == R.id.init_views_18 ? "1" : checkedId == R.id.init_views_20 ? "2" : checkedId == R.id.init_views_19 ? "3" : null);
            this.enableNextButton();
        });
        radioGroup = this.getBinding().investShareGroup;
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            quizzSkill.setInvestShare(checkedId == R.id.init_views_13 ? "0"
                    : checkedId == R.id.init_views_14 ? "1" : checkedId == R.id.init_views_16 ? "2" : checkedId == R.id.init_views_15 ? "3" : null);
            this.enableNextButton();
        });
        radioGroup = this.getBinding().repoGroup;
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            quizzSkill.setRepo(checkedId == R.id.init_views_5 ? "0"
                    : checkedId == R.id.init_views_6 ? "1" : checkedId == R.id.init_views_8 ? "2" : checkedId == R.id.init_views_7 ? "3" : null);
            this.enableNextButton();
        });
        radioGroup = this.getBinding().riskGroup;
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            quizzSkill.setRisk(checkedId == R.id.init_views ? "0"
                    : checkedId == R.id.init_views_2 ? "1" : checkedId == R.id.init_views_4 ? "2" : checkedId == R.id.init_views_3 ? "3" : null);
            this.enableNextButton();
        });
        // Navigation does not re-check the answers here; a disabled button receives no clicks, so
        // this only fires while enableNextButton has the button enabled.
        this.getBinding().nextButton.setOnClickListener(view -> {
            FragmentActivity currentActivity = this.requireActivity();
            ((FragmentNavigator) currentActivity).replaceFragment(new FragmentBrokerageQuizPageTwo(), "FragmentBrokerageQuizPageTwo");
        });
        // Skipping is handed to the activity, which owns the dialog; nothing on this page is saved
        // or cleared in this handler.
        this.getBinding().skipButton.setOnClickListener(view -> {
            FragmentActivity currentActivity = this.requireActivity();
            ((BrokerageAccountQuizActivity) currentActivity).showSkipDialog();
        });
    }

    // The next button is enabled only when every question has an answer
    private final void enableNextButton() {
        // getCheckedRadioButtonId returns -1 when a group has no selection, so the nested checks
        // stop at the first unanswered question. For example, if share, financeShare, investShare
        // and repo are answered but risk is empty, the last check sees -1 and falls through to the
        // disabled branch.
        int checkedId = this.getBinding().shareGroup.getCheckedRadioButtonId();
        if (checkedId != -1) {
            checkedId = this.getBinding().financeShareGroup.getCheckedRadioButtonId();
            if (checkedId != -1) {
                checkedId = this.getBinding().investShareGroup.getCheckedRadioButtonId();
                if (checkedId != -1) {
                    checkedId = this.getBinding().repoGroup.getCheckedRadioButtonId();
                    if (checkedId != -1) {
                        checkedId = this.getBinding().riskGroup.getCheckedRadioButtonId();
                        if (checkedId != -1) {
                            this.getBinding().nextButton.setEnabled(true);
                            AppCompatButton nextButton = this.getBinding().nextButton;
                            DTM dtm = DTM.INSTANCE;
                            Context context = this.requireContext();
                            nextButton.setBackgroundResource(dtm.getDrawableResource(
                                    context,
                                    "dialog_button_primary_bg"
                            ));
                            // Returning early means the disabled state below is applied only when
                            // at least one group is unanswered.
                            return;
                        }
                    }
                }
            }
        }

        this.getBinding().nextButton.setEnabled(false);
        // The disabled look uses a fixed resource, while the enabled look above comes from a DTM
        // key.
        this.getBinding().nextButton.setBackgroundResource(R.drawable.next_button_7a9);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Logs the navigation, then builds the views; initViews needs the binding that
        // onCreateView stored.
        this.getXMessage().logNavigation("FragmentBrokerageQuizPageOne");
        this.initViews();
    }

    @Override
    public boolean getUseBlackStatusBarIcons() {
        return this.useBlackStatusBarIcons;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stored before getBinding is used just below, so the root can be returned and
        // onViewCreated can later set up the views.
        this._binding = (FragmentBrokerageQuizPageOneBinding) DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_brokerage_quiz_page_one,
                container,
                false,
                null
        );
        return this.getBinding().root;
    }
}

/*
 * Shows the second brokerage-quiz page: two radio groups, experience and goal, each with four
 * options coded "0" to "3". initViews first themes the views, then restores any earlier answers
 * from the QuizzExperience section of the activity's quiz model, and only after that attaches
 * group listeners. These listeners write each new choice straight back into that model. Next is
 * enabled only when both groups have a choice, and pressing it just moves on to page three,
 * because the answers are already saved.
 */
package am.ardshin.mobile.modern.ui.fragment.other.brokeragequiz;

import androidx.databinding.DataBindingUtil;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.data.model.account.brokerageaccount.QuizzExperience;
import am.ardshin.mobile.modern.ui.activity.BrokerageAccountQuizActivity;
import am.ardshin.mobile.modern.util.DTM;
import am.ardshin.mobile.modern.util.XTimer;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import unnamed.FragmentBrokerageQuizPageTwoBinding;
import unnamed.FragmentNavigator;
import unnamed.BrokerageQuizPageTwoCompanion;

public final class FragmentBrokerageQuizPageTwo extends Hilt_FragmentBrokerageQuizPageTwo {
    public static final BrokerageQuizPageTwoCompanion Companion = new BrokerageQuizPageTwoCompanion();

    public FragmentBrokerageQuizPageTwo() {
        super(R.layout.fragment_brokerage_quiz_page_two);
    }

    private FragmentBrokerageQuizPageTwoBinding _binding;
    /**
     * Nothing in this class changes this flag, so getUseBlackStatusBarIcons always reports true.
     */
    private boolean useBlackStatusBarIcons = true;

    private FragmentBrokerageQuizPageTwoBinding getBinding() {
        return _binding;
    }

    @Override
    public boolean getUseBlackStatusBarIcons() {
        return useBlackStatusBarIcons;
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // The binding must exist before onViewCreated, because initViews and every listener read
        // it through getBinding.
        _binding = (FragmentBrokerageQuizPageTwoBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_brokerage_quiz_page_two, container, false, null);
        return getBinding().root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getXMessage().logNavigation("FragmentBrokerageQuizPageTwo");

        initViews();
    }

    private void initViews() {
        getBinding().header.setOnBackPressedListener(this::goBack);

        // The experience and goal buttons share one theme state list, which is fetched again for
        // each button.
        getBinding().experience0.setButtonTintList(DTM.INSTANCE.getColorStateList(requireContext(), "checkbox_state_list"));
        getBinding().goal0.setButtonTintList(DTM.INSTANCE.getColorStateList(requireContext(), "checkbox_state_list"));
        getBinding().experience1.setButtonTintList(DTM.INSTANCE.getColorStateList(requireContext(), "checkbox_state_list"));
        getBinding().goal1.setButtonTintList(DTM.INSTANCE.getColorStateList(requireContext(), "checkbox_state_list"));
        getBinding().experience2.setButtonTintList(DTM.INSTANCE.getColorStateList(requireContext(), "checkbox_state_list"));
        getBinding().goal2.setButtonTintList(DTM.INSTANCE.getColorStateList(requireContext(), "checkbox_state_list"));
        getBinding().experience3.setButtonTintList(DTM.INSTANCE.getColorStateList(requireContext(), "checkbox_state_list"));
        getBinding().goal3.setButtonTintList(DTM.INSTANCE.getColorStateList(requireContext(), "checkbox_state_list"));
        getBinding().progressBar.setProgressTintList(
                ColorStateList.valueOf(DTM.INSTANCE.getColor(requireContext(), "primary"))
        );
        getBinding().stepText.setTextColor(
                DTM.INSTANCE.getColor(requireContext(), "primary")
        );
        getBinding().stepText.setBackgroundResource(
                DTM.INSTANCE.getDrawableResource(requireContext(), "bg_questionnaire_step")
        );

        getBinding().skipButton.setBackgroundResource(
                DTM.INSTANCE.getDrawableResource(requireContext(), "dialog_button_white_bg")
        );
        getBinding().skipButton.setTextColor(
                DTM.INSTANCE.getColor(requireContext(), "primary")
        );

        // The model lives on the activity, so answers outlast this fragment, and returning to this
        // page shows them again.
        QuizzExperience quizzExperience = ((BrokerageAccountQuizActivity)requireActivity()).getMQuiz().getQuizzExperience();

        String experience = quizzExperience.getExperience();
        // A null code, or any code other than "0" to "3", leaves the group with nothing checked.
        if (experience != null) {
            switch (experience) {
                case "0":
                    getBinding().experience0.setChecked(true);
                    break;
                case "1":
                    getBinding().experience1.setChecked(true);
                    break;
                case "2":
                    getBinding().experience2.setChecked(true);
                    break;
                case "3":
                    getBinding().experience3.setChecked(true);
                    break;
            }
        }

        String goal = quizzExperience.getGoal();
        if (goal != null) {
            switch (goal) {
                case "0":
                    getBinding().goal0.setChecked(true);
                    break;
                case "1":
                     getBinding().goal1.setChecked(true);
                    break;
                case "2":
                     getBinding().goal2.setChecked(true);
                    break;
                case "3":
                    getBinding().goal3.setChecked(true);
                    break;
            }
        }

        // Restoration runs before any listener is attached, so no listener reacts to it; this
        // XTimer call with 500L is what gives Next its first state from the restored answers.
        XTimer xTimer = new XTimer();
        xTimer.run(500L, this::enableNextButton);

        // The listener maps the checked id to its code; any other id, such as -1 when the group is
        // cleared, stores null.
        getBinding().experienceGroup.setOnCheckedChangeListener( (group, checkedId) -> {
            String value = null;
            if (checkedId == R.id.experience_0) {
                value = "0";
            } else if (checkedId == R.id.experience_1) {
                value = "1";
            } else if (checkedId == R.id.experience_2) {
                value = "2";
            } else if (checkedId == R.id.experience_3) {
                value = "3";
            }
            // Writing into the model on every change is why onNextClicked needs to save nothing.
            quizzExperience.setExperience(value);
            enableNextButton();
        });
        getBinding().goalGroup.setOnCheckedChangeListener( (group, checkedId) -> {
            String value = null;
            if (checkedId == R.id.goal_0) {
                value = "0";
            } else if (checkedId == R.id.goal_1) {
                value = "1";
            } else if (checkedId == R.id.goal_2) {
                value = "2";
            } else if (checkedId == R.id.goal_3) {
                value = "3";
            }
            quizzExperience.setGoal(value);
            enableNextButton();
        });
        getBinding().nextButton.setOnClickListener(this::onNextClicked);
        getBinding().skipButton.setOnClickListener(this::onSkipClicked);
    }

    private void enableNextButton() {
        // A getCheckedRadioButtonId of -1 means a group has no choice, so both groups must be
        // answered; an empty group disables the button and sets a fixed drawable.
        if (getBinding().experienceGroup.getCheckedRadioButtonId() != -1 && getBinding().goalGroup.getCheckedRadioButtonId() != -1) {
            getBinding().nextButton.setEnabled(true);
            getBinding().nextButton.setBackgroundResource(
                    DTM.INSTANCE.getDrawableResource(requireContext(), "dialog_button_primary_bg")
            );
        } else {
            getBinding().nextButton.setEnabled(false);
            getBinding().nextButton.setBackgroundResource(R.drawable.quiz_button_primary_bg_enabled);
        }
    }


    private void onNextClicked(View v) {
        ((FragmentNavigator)requireActivity()).replaceFragment(new FragmentBrokerageQuizPageThree(), "FragmentBrokerageQuizPageThree");
    }

    private void onSkipClicked(View v) {
        ((BrokerageAccountQuizActivity)requireActivity()).showSkipDialog();
    }

    private void goBack() {
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}

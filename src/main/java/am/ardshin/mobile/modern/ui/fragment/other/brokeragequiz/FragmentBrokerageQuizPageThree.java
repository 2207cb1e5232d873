/*
 * Shows the third brokerage-quiz page: nine checkboxes of which any number may be ticked, with the
 * Next button enabled only while at least one is ticked. The binding is created in onCreateView,
 * and onViewCreated then themes the views and wires listeners through initViews. Every checkbox
 * toggle funnels into onCheckedChanged, which recomputes the button state from all nine boxes. On
 * Next, the ticked boxes are packed into an integer bit mask and stored as a string in the
 * QuizzTools section of the activity's shared quiz model, and page four replaces this fragment.
 */
package am.ardshin.mobile.modern.ui.fragment.other.brokeragequiz;

import androidx.databinding.DataBindingUtil;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.data.model.account.brokerageaccount.QuizzTools;
import am.ardshin.mobile.modern.ui.activity.BrokerageAccountQuizActivity;
import am.ardshin.mobile.modern.util.DTM;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import unnamed.BrokerageQuizPageThreeCompanion;
import unnamed.FragmentBrokerageQuizPageThreeBinding;
import unnamed.FragmentNavigator;

public final class FragmentBrokerageQuizPageThree extends Hilt_FragmentBrokerageQuizPageThree implements CompoundButton.OnCheckedChangeListener {
    public static final BrokerageQuizPageThreeCompanion Companion = new BrokerageQuizPageThreeCompanion();

    public FragmentBrokerageQuizPageThree() {
        super(R.layout.fragment_brokerage_quiz_page_three);
    }

    private FragmentBrokerageQuizPageThreeBinding _binding;
    /**
     * Nothing in this class changes this flag, so getUseBlackStatusBarIcons always reports true.
     */
    private boolean useBlackStatusBarIcons = true;

    private FragmentBrokerageQuizPageThreeBinding getBinding() {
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
         // Every getBinding call below reads this field, so the view methods and listeners only
         // work after this has run; the binding's root becomes the fragment's view.
         _binding = (FragmentBrokerageQuizPageThreeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_brokerage_quiz_page_three, container, false, null);
        return getBinding().root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The header gets status-bar padding before initViews wires its back listener.
        setStatusBarPaddingView(getBinding().header);
        getXMessage().logNavigation("FragmentBrokerageQuizPageThree");
        initViews();
    }

    private void initViews() {
        getBinding().header.setOnBackPressedListener(this::goBack);

        // All nine boxes use the same theme state list, which is fetched again for each box.
        getBinding().option1.setButtonTintList(DTM.INSTANCE.getColorStateList(requireContext(), "checkbox_state_list"));
        getBinding().option2.setButtonTintList(DTM.INSTANCE.getColorStateList(requireContext(), "checkbox_state_list"));
        getBinding().option3.setButtonTintList(DTM.INSTANCE.getColorStateList(requireContext(), "checkbox_state_list"));
        getBinding().option4.setButtonTintList(DTM.INSTANCE.getColorStateList(requireContext(), "checkbox_state_list"));
        getBinding().option5.setButtonTintList(DTM.INSTANCE.getColorStateList(requireContext(), "checkbox_state_list"));
        getBinding().option6.setButtonTintList(DTM.INSTANCE.getColorStateList(requireContext(), "checkbox_state_list"));
        getBinding().option7.setButtonTintList(DTM.INSTANCE.getColorStateList(requireContext(), "checkbox_state_list"));
        getBinding().option8.setButtonTintList(DTM.INSTANCE.getColorStateList(requireContext(), "checkbox_state_list"));
        getBinding().option9.setButtonTintList(DTM.INSTANCE.getColorStateList(requireContext(), "checkbox_state_list"));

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

        // Registering this fragment on every box means that toggling any box re-evaluates the Next
        // button through onCheckedChanged.
        getBinding().option1.setOnCheckedChangeListener(this);
        getBinding().option2.setOnCheckedChangeListener(this);
        getBinding().option3.setOnCheckedChangeListener(this);
        getBinding().option4.setOnCheckedChangeListener(this);
        getBinding().option5.setOnCheckedChangeListener(this);
        getBinding().option6.setOnCheckedChangeListener(this);
        getBinding().option7.setOnCheckedChangeListener(this);
        getBinding().option8.setOnCheckedChangeListener(this);
        getBinding().option9.setOnCheckedChangeListener(this);
        getBinding().nextButton.setOnClickListener(this::onNextClicked);
        getBinding().skipButton.setOnClickListener(this::onSkipClicked);

    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The toggled box and its new value are ignored because the button state is always
        // recomputed from all nine boxes.
        enableNextButton();
    }

    private void enableNextButton() {
        // The result is true if any box is ticked; an enabled button takes the theme's primary
        // background, and a disabled one takes a fixed drawable.
        boolean isAnySelected = getBinding().option1.isChecked() || getBinding().option2.isChecked() || getBinding().option3.isChecked() || getBinding().option4.isChecked() || getBinding().option5.isChecked() || getBinding().option6.isChecked() || getBinding().option7.isChecked() || getBinding().option8.isChecked() || getBinding().option9.isChecked();

        if (isAnySelected) {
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
        // The cast makes requireActivity fail with ClassCastException unless this page is hosted
        // by BrokerageAccountQuizActivity.
        QuizzTools quizzTools = ((BrokerageAccountQuizActivity)requireActivity()).getMQuiz().getQuizzTools();
        quizzTools.setTools("0");

        int mask = 0;
        int aux = 0;
        // The order of this list fixes each option's bit: option1 is bit 1 and option9 is bit 9,
        // so bit 0 is never set.
        List<CheckBox> ckbCheckBoxes = new ArrayList<>();
        ckbCheckBoxes.add(getBinding().option1);
        ckbCheckBoxes.add(getBinding().option2);
        ckbCheckBoxes.add(getBinding().option3);
        ckbCheckBoxes.add(getBinding().option4);
        ckbCheckBoxes.add(getBinding().option5);
        ckbCheckBoxes.add(getBinding().option6);
        ckbCheckBoxes.add(getBinding().option7);
        ckbCheckBoxes.add(getBinding().option8);
        ckbCheckBoxes.add(getBinding().option9);
        // Each checked option adds 2 to the power of its 1-based position
        for (CheckBox ckbCheckBox : ckbCheckBoxes) {
            aux++;
            if (ckbCheckBox.isChecked()) {
                if (aux < 0) {
                    throw new IllegalArgumentException("exponent (" + aux + ") must be >= 0");
                }
                // With only options 1 and 3 ticked, aux is 1 and then 3, giving 2 + 8 = 10; all
                // nine ticked gives 1022.
                mask += aux < Integer.SIZE ? 1 << aux : 0;
            }

        }
        // The mask is stored as a decimal string, which overwrites the "0" written above.
        quizzTools.setTools(String.valueOf(mask));

        Log.e("params_tools", quizzTools.getTools());

        // A fresh page-four instance replaces this page through the activity's FragmentNavigator
        // under its class-name tag.
        FragmentBrokerageQuizPageFour brokerageQuizPageFour = new FragmentBrokerageQuizPageFour();
        ((FragmentNavigator) requireActivity()).replaceFragment(brokerageQuizPageFour, "FragmentBrokerageQuizPageFour");

    }

    private void onSkipClicked(View v) {
        ((BrokerageAccountQuizActivity)requireActivity()).showSkipDialog();
    }

    private void goBack() {
        // The header's back arrow goes through the activity's back dispatcher, so it behaves like
        // the system back gesture.
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}

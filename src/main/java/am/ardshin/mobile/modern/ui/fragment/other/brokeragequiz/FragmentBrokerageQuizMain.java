/*
 * Shows the first screen of the brokerage quiz. The user picks one of two investor options, then
 * either leaves the quiz or moves on to the question pages. onCreateView inflates the binding, and
 * onViewCreated logs the screen and calls initViews, which themes the widgets and attaches the
 * click handlers. The two option handlers record the choice in mIsProf and keep both checkboxes,
 * the description text and the next button in step; the next handler reads mIsProf to choose the
 * route. The host activity must be both a BrokerageAccountQuizActivity and a FragmentNavigator,
 * because the handlers cast it to each.
 */
package am.ardshin.mobile.modern.ui.fragment.other.brokeragequiz;

import androidx.databinding.DataBindingUtil;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.activity.BrokerageAccountQuizActivity;
import am.ardshin.mobile.modern.util.DTM;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.Objects;

import unnamed.FragmentBrokerageQuizMainBinding;
import unnamed.FragmentBrokerageQuizMainCompanion;
import unnamed.FragmentNavigator;

public final class FragmentBrokerageQuizMain extends Hilt_FragmentBrokerageQuizMain {
    private FragmentBrokerageQuizMainBinding _binding;
    private boolean useBlackStatusBarIcons = true;
    /**
     * Null until an option is tapped, then TRUE or FALSE; every tap overwrites it.
     */
    private Boolean mIsProf;
    public static final FragmentBrokerageQuizMainCompanion Companion = new FragmentBrokerageQuizMainCompanion();

    public FragmentBrokerageQuizMain() {
        super();
    }

    /**
     * Throws NullPointerException if called before onCreateView has stored the binding, so every
     * view access in initViews depends on onCreateView having run first.
     */
    private final FragmentBrokerageQuizMainBinding getBinding() {
        FragmentBrokerageQuizMainBinding binding = this._binding;
        Objects.requireNonNull(binding);
        return binding;
    }

    private final void initViews() {
        this.getBinding().toolbar.setOnBackPressedListener(() -> {
            this.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        });
        CompoundButton checkBox = this.getBinding().checkboxProf;
        // Tints and colours are looked up by string key through DTM, not fixed resources, so both
        // checkboxes, the hint box and the hint text follow whatever DTM returns for the current
        // context.
        checkBox.setButtonTintList(DTM.INSTANCE.getColorStateList(
                this.requireContext(),
                "checkbox_state_list"
        ));
        checkBox = this.getBinding().checkboxNonProf;
        checkBox.setButtonTintList(DTM.INSTANCE.getColorStateList(
                this.requireContext(),
                "checkbox_state_list"
        ));
        View hintContainer = this.getBinding().hintContainer;
        hintContainer.setBackgroundResource(DTM.INSTANCE.getDrawableResource(
                this.requireContext(),
                "bg_arca_pay_hint"
        ));
        ImageView hintIcon = this.getBinding().hintIcon;
        hintIcon.setImageTintList(ColorStateList.valueOf(DTM.INSTANCE.getColor(
                this.requireContext(),
                "notif_txt_color"
        )));
        TextView hintText = this.getBinding().hintText;
        hintText.setTextColor(DTM.INSTANCE.getColor(
                this.requireContext(),
                "notif_txt_color"
        ));
        // Starts with the same HTML description that the non-professional handler shows, so the
        // text matches that option before any tap.
        this.getBinding().descriptionText.setText(Html.fromHtml(this.getString(R.string.description_text_a0), 0));

        // Non-professional investor chosen
        this.getBinding().nonProfOption.setOnClickListener(view -> {
            // Both checkboxes are set by hand on every tap, so exactly one of them ends up checked
            // whichever row was tapped.
            this.getBinding().profOption.setBackgroundResource(R.drawable.prof_option_14b);
            this.getBinding().checkboxProf.setChecked(false);
            this.getBinding().checkboxNonProf.setChecked(true);
            this.getBinding().nextButton.setEnabled(true);
            this.getBinding().descriptionText.setText(Html.fromHtml(this.getString(R.string.description_text_a0), 0));
            this.mIsProf = Boolean.FALSE;
        });
        // Professional investor chosen
        this.getBinding().profOption.setOnClickListener(view -> {
            View profOption = this.getBinding().profOption;
            profOption.setBackgroundResource(DTM.INSTANCE.getDrawableResource(
                    this.requireContext(),
                    "bg_simple_selected"
            ));
            this.getBinding().checkboxProf.setChecked(true);
            this.getBinding().checkboxNonProf.setChecked(false);
            this.getBinding().nextButton.setEnabled(true);
            // Unlike the non-professional branch, this text is set directly from a resource id,
            // without HTML parsing.
            this.getBinding().descriptionText.setText(R.string.description_text_9d);
            this.mIsProf = Boolean.TRUE;
        });
        this.getBinding().nextButton.setOnClickListener(view -> {
            // Objects.equals tolerates null: only an explicit FALSE exits through the activity,
            // while TRUE and a still-null choice both open page one.
            if (Objects.equals(this.mIsProf, Boolean.FALSE)) {
                FragmentActivity activity = this.requireActivity();
                ((BrokerageAccountQuizActivity) activity).exitWithNonProf();
                return;
            }
            FragmentActivity activity = this.requireActivity();
            ((FragmentNavigator) activity).replaceFragment(new FragmentBrokerageQuizPageOne(), "FragmentBrokerageQuizPageOne");
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.getXMessage().logNavigation("FragmentBrokerageQuizMain");
        this.initViews();
    }

    @Override
    public boolean getUseBlackStatusBarIcons() {
        return this.useBlackStatusBarIcons;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run before onViewCreated, because getBinding relies on the _binding stored here and
        // the returned root comes from it.
        this._binding = (FragmentBrokerageQuizMainBinding) DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_brokerage_quiz_main,
                container,
                false,
                null
        );
        return this.getBinding().root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this._binding = null;
    }
}

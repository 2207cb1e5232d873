/*
 * Binding of fragment_register_phone as FragmentRegisterPhone reads it: the title, the phone field
 * with its country prefix, the inline error and the continue button.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XEditTextSelectIcon;
import am.ardshin.mobile.modern.ui.view.XErrorInline;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The class is abstract and its constructor protected, so instances come from a subclass such as
 * FragmentRegisterPhoneBindingImpl, which supplies the four views from its slot array.
 */
public abstract class FragmentRegisterPhoneBinding extends g25 {
    public final TextView titleText;
    public final XEditTextSelectIcon phoneInput;
    public final XErrorInline errorInline;
    public final XSubmitButton continueButton;

    /**
     * Takes the views in reverse slot order, with the continue button (slot 4) first and the title
     * (slot 1) last. Each field holds exactly what is passed, null included.
     */
    protected FragmentRegisterPhoneBinding(View root, XSubmitButton continueButton, XErrorInline errorInline,
                                           XEditTextSelectIcon phoneInput, TextView titleText) {
        super(0, root, null);
        this.continueButton = continueButton;
        this.errorInline = errorInline;
        this.phoneInput = phoneInput;
        this.titleText = titleText;
    }

    public static FragmentRegisterPhoneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A static factory on the abstract type that passes the layout id, parent and attach flag
        // through. The concrete class of the result is whatever g25.c returns; this method does
        // not choose it.
        return g25.c(inflater, R.layout.fragment_register_phone, parent, attachToParent, null);
    }
}

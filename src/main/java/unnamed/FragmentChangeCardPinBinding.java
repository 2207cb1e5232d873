/*
 * Data binding for layout fragment_change_card_pin: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * Holds fifteen views of layout fragment_change_card_pin: two groups of four digit inputs, an
 * icon, the action bar, layout containers, a text view, a button, and a LinearLayout named for a
 * PIN mismatch. The public constructor builds a slot array from the root and the id table. The
 * private one casts slots 1 to 15 into fields, clears the root's tag, and calls g and then f on
 * the base class. bind wraps a view that already exists, while inflate creates the layout first.
 * The one-argument inflate uses a null parent and does not attach.
 */
public class FragmentChangeCardPinBinding extends g25 {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 4 hold the pin_digit inputs and 5 to 8 the repeat_pin_digit inputs, each
        // group in digit order. The private constructor reads them by these same numbers.
        viewsWithIds.put(R.id.pin_digit1, 1);
        viewsWithIds.put(R.id.pin_digit2, 2);
        viewsWithIds.put(R.id.pin_digit3, 3);
        viewsWithIds.put(R.id.pin_digit4, 4);
        viewsWithIds.put(R.id.repeat_pin_digit1, 5);
        viewsWithIds.put(R.id.repeat_pin_digit2, 6);
        viewsWithIds.put(R.id.repeat_pin_digit3, 7);
        viewsWithIds.put(R.id.repeat_pin_digit4, 8);
        viewsWithIds.put(R.id.change_pin_icon, 9);
        viewsWithIds.put(R.id.toolbar, 10);
        viewsWithIds.put(R.id.root_layout, 11);
        viewsWithIds.put(R.id.pin_container, 12);
        viewsWithIds.put(R.id.repeat_pin_container, 13);
        viewsWithIds.put(R.id.submit_button, 14);
        viewsWithIds.put(R.id.pin_mismatch_error, 15);
    }

    public final AppCompatEditText pinDigit1;
    public final AppCompatEditText pinDigit2;
    public final AppCompatEditText pinDigit3;
    public final AppCompatEditText pinDigit4;
    public final AppCompatEditText repeatPinDigit1;
    public final AppCompatEditText repeatPinDigit2;
    public final AppCompatEditText repeatPinDigit3;
    public final AppCompatEditText repeatPinDigit4;
    public final ImageView changePinIcon;
    public final XActionBar toolbar;
    public final LinearLayout rootLayout;
    public final LinearLayout pinContainer;
    public final TextView repeatPinContainer;
    public final AppCompatButton submitButton;
    public final LinearLayout pinMismatchError;

    public FragmentChangeCardPinBinding(View root) {
        // 16 counts slots 0 to 15: the root at 0 and the fifteen mapped views.
        this(root, g25.e(root, 16, viewsWithIds));
    }

    private FragmentChangeCardPinBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.pinDigit1 = (AppCompatEditText) bindings[1];
        this.pinDigit2 = (AppCompatEditText) bindings[2];
        this.pinDigit3 = (AppCompatEditText) bindings[3];
        this.pinDigit4 = (AppCompatEditText) bindings[4];
        this.repeatPinDigit1 = (AppCompatEditText) bindings[5];
        this.repeatPinDigit2 = (AppCompatEditText) bindings[6];
        this.repeatPinDigit3 = (AppCompatEditText) bindings[7];
        this.repeatPinDigit4 = (AppCompatEditText) bindings[8];
        this.changePinIcon = (ImageView) bindings[9];
        this.toolbar = (XActionBar) bindings[10];
        // root_layout is a separate mapped LinearLayout at slot 11, not the root at slot 0. The
        // tag cleared below belongs to the root passed in.
        this.rootLayout = (LinearLayout) bindings[11];
        this.pinContainer = (LinearLayout) bindings[12];
        this.repeatPinContainer = (TextView) bindings[13];
        // Each cast must fit the class of the view with that id in the layout, or construction
        // throws ClassCastException.
        this.submitButton = (AppCompatButton) bindings[14];
        this.pinMismatchError = (LinearLayout) bindings[15];
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentChangeCardPinBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentChangeCardPinBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_change_card_pin, parent, attachToParent, null);
    }

    public static FragmentChangeCardPinBinding bind(View view) {
        return new FragmentChangeCardPinBinding(view);
    }
}

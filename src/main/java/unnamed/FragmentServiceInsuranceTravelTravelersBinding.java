/*
 * Data binding for layout fragment_service_insurance_travel_travelers: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XEditText;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;

/**
 * Holds typed references to the thirty views of a form for up to four travelers: a name, a
 * surname, a document field, a birthdate button, a birthdate text, a calendar icon and a row
 * layout for each traveler, plus an action bar and a submit button. viewsWithIds pairs each view
 * id with a slot from 1 to 30. The public constructor passes that table and an array size of 31 to
 * g25.e, and the private constructor casts each numbered entry into its field. The slots do not
 * follow traveler order, so the table and the constructor have to be edited together.
 */
public class FragmentServiceInsuranceTravelTravelersBinding extends g25 {
    /**
     * Slot numbers here are the array indexes the private constructor reads; a changed slot must
     * be changed in both places.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.calendar_icon1, 1);
        viewsWithIds.put(R.id.calendar_icon2, 2);
        viewsWithIds.put(R.id.calendar_icon3, 3);
        viewsWithIds.put(R.id.calendar_icon4, 4);
        viewsWithIds.put(R.id.action_bar, 5);
        viewsWithIds.put(R.id.submit_button, 6);
        viewsWithIds.put(R.id.traveler_layout1, 7);
        viewsWithIds.put(R.id.traveler_layout2, 8);
        viewsWithIds.put(R.id.traveler_layout3, 9);
        viewsWithIds.put(R.id.traveler_layout4, 10);
        // Traveler fields run backwards in the slots: traveler 4's first name, last name and
        // document take slots 11 to 13, and traveler 1's take 20 to 22.
        viewsWithIds.put(R.id.first_name4, 11);
        viewsWithIds.put(R.id.last_name4, 12);
        viewsWithIds.put(R.id.document4, 13);
        viewsWithIds.put(R.id.first_name3, 14);
        viewsWithIds.put(R.id.last_name3, 15);
        viewsWithIds.put(R.id.document3, 16);
        viewsWithIds.put(R.id.first_name2, 17);
        viewsWithIds.put(R.id.last_name2, 18);
        viewsWithIds.put(R.id.document2, 19);
        viewsWithIds.put(R.id.first_name1, 20);
        viewsWithIds.put(R.id.last_name1, 21);
        viewsWithIds.put(R.id.document1, 22);
        // Birthdate buttons are also stored in reverse, traveler 4 at slot 23 down to traveler 1
        // at 26, while the birthdate texts after them run forward, traveler 1 at 27 up to traveler
        // 4 at 30.
        viewsWithIds.put(R.id.birthdate_button4, 23);
        viewsWithIds.put(R.id.birthdate_button3, 24);
        viewsWithIds.put(R.id.birthdate_button2, 25);
        viewsWithIds.put(R.id.birthdate_button1, 26);
        viewsWithIds.put(R.id.birthdate_text1, 27);
        viewsWithIds.put(R.id.birthdate_text2, 28);
        viewsWithIds.put(R.id.birthdate_text3, 29);
        viewsWithIds.put(R.id.birthdate_text4, 30);
    }

    public final ImageView calendarIcon1;
    public final ImageView calendarIcon2;
    public final ImageView calendarIcon3;
    public final ImageView calendarIcon4;
    public final XActionBar actionBar;
    public final AppCompatButton submitButton;
    public final LinearLayout travelerLayout1;
    public final LinearLayout travelerLayout2;
    public final LinearLayout travelerLayout3;
    public final LinearLayout travelerLayout4;
    public final XEditText firstName4;
    public final XEditText lastName4;
    public final XEditText document4;
    public final XEditText firstName3;
    public final XEditText lastName3;
    public final XEditText document3;
    public final XEditText firstName2;
    public final XEditText lastName2;
    public final XEditText document2;
    public final XEditText firstName1;
    public final XEditText lastName1;
    public final XEditText document1;
    public final AppCompatButton birthdateButton4;
    public final AppCompatButton birthdateButton3;
    public final AppCompatButton birthdateButton2;
    public final AppCompatButton birthdateButton1;
    public final TextView birthdateText1;
    public final TextView birthdateText2;
    public final TextView birthdateText3;
    public final TextView birthdateText4;

    public FragmentServiceInsuranceTravelTravelersBinding(View root) {
        // The size 31 is one more than the highest slot, 30; index 0 is never read.
        this(root, g25.e(root, 31, viewsWithIds));
    }

    private FragmentServiceInsuranceTravelTravelersBinding(View root, Object[] bindings) {
        super(0, root, null);
        // The four calendar icons and four row layouts are cast in traveler order, slots 1 to 4
        // and 7 to 10.
        this.calendarIcon1 = (ImageView) bindings[1];
        this.calendarIcon2 = (ImageView) bindings[2];
        this.calendarIcon3 = (ImageView) bindings[3];
        this.calendarIcon4 = (ImageView) bindings[4];
        this.actionBar = (XActionBar) bindings[5];
        this.submitButton = (AppCompatButton) bindings[6];
        this.travelerLayout1 = (LinearLayout) bindings[7];
        this.travelerLayout2 = (LinearLayout) bindings[8];
        this.travelerLayout3 = (LinearLayout) bindings[9];
        this.travelerLayout4 = (LinearLayout) bindings[10];
        // Here slot 11 is traveler 4's first name, not traveler 1's; mixing up these casts would
        // swap travelers without any type error, because all twelve entries are XEditText.
        this.firstName4 = (XEditText) bindings[11];
        this.lastName4 = (XEditText) bindings[12];
        this.document4 = (XEditText) bindings[13];
        this.firstName3 = (XEditText) bindings[14];
        this.lastName3 = (XEditText) bindings[15];
        this.document3 = (XEditText) bindings[16];
        this.firstName2 = (XEditText) bindings[17];
        this.lastName2 = (XEditText) bindings[18];
        this.document2 = (XEditText) bindings[19];
        this.firstName1 = (XEditText) bindings[20];
        this.lastName1 = (XEditText) bindings[21];
        this.document1 = (XEditText) bindings[22];
        // All four birthdate buttons share one type, so a wrong index here would also compile and
        // run, only pairing a button with the wrong traveler.
        this.birthdateButton4 = (AppCompatButton) bindings[23];
        this.birthdateButton3 = (AppCompatButton) bindings[24];
        this.birthdateButton2 = (AppCompatButton) bindings[25];
        this.birthdateButton1 = (AppCompatButton) bindings[26];
        this.birthdateText1 = (TextView) bindings[27];
        this.birthdateText2 = (TextView) bindings[28];
        this.birthdateText3 = (TextView) bindings[29];
        this.birthdateText4 = (TextView) bindings[30];
        // Clears the root view's tag, after all thirty fields are set and before g and f run.
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentServiceInsuranceTravelTravelersBinding inflate(LayoutInflater inflater) {
        // Uses a null parent and false, so the result is not attached to any parent.
        return inflate(inflater, null, false);
    }

    public static FragmentServiceInsuranceTravelTravelersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout resource passed here must contain every id listed in viewsWithIds with the
        // view class the constructor casts it to.
        return g25.c(inflater, R.layout.fragment_service_insurance_travel_travelers, parent, attachToParent, null);
    }

    public static FragmentServiceInsuranceTravelTravelersBinding bind(View view) {
        // Builds a binding over an already inflated view through the public constructor, so it
        // does the same slot lookup and casts.
        return new FragmentServiceInsuranceTravelTravelersBinding(view);
    }
}

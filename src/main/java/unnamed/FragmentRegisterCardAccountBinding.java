/*
 * Binds fragment_register_card_account: the action bar, the identity header (scan guide, scanning
 * frame and line, close and identity buttons), the card / account tabs and fields, the sample card,
 * the inline error, the agreement box and the submit button. DataBinderMapperImpl builds it from the
 * slots that viewsWithIds assigns; inflate goes through that mapper.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XCheckBox;
import am.ardshin.mobile.modern.ui.view.XEditText;
import am.ardshin.mobile.modern.ui.view.XErrorInline;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;
import am.ardshin.mobile.modern.ui.view.XTabs;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Unlike the bindings that build a slot array in their own constructor, this class receives each
 * view as a constructor argument, so the caller must supply them already found and of the declared
 * types. Only identityLayout is looked up here. The dirty state is a single long that a() clears
 * and b() tests, both under the instance lock.
 */
public class FragmentRegisterCardAccountBinding extends g25 {
    /** Slot of each bound view; slot 0 is the root. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slots run from 1 to 17 with no gaps, so a slot array built from this table needs 18
        // entries, with index 0 for the root. SparseIntArray.put replaces the value of a key that
        // is already present, so a layout id listed twice would keep only its later slot.
        viewsWithIds.put(R.id.identityLayout, 1);
        viewsWithIds.put(R.id.scanFrame, 2);
        viewsWithIds.put(R.id.cardImg, 3);
        viewsWithIds.put(R.id.cardScanGuide, 4);
        viewsWithIds.put(R.id.scanningLine, 5);
        viewsWithIds.put(R.id.registrationHint, 6);
        viewsWithIds.put(R.id.tabs, 7);
        viewsWithIds.put(R.id.cardContainer, 8);
        viewsWithIds.put(R.id.accountContainer, 9);
        viewsWithIds.put(R.id.error, 10);
        viewsWithIds.put(R.id.agreeCheckBox, 11);
        viewsWithIds.put(R.id.submitButton, 12);
        viewsWithIds.put(R.id.headerImage, 13);
        viewsWithIds.put(R.id.appbar, 14);
        viewsWithIds.put(R.id.formLayout, 15);
        viewsWithIds.put(R.id.closeImg, 16);
        viewsWithIds.put(R.id.identityButton, 17);
    }

    /**
     * Starts at -1, with every bit set, so b() reports pending changes from construction until the
     * first a() call. Being a field initializer, it runs after super(0, root, null) returns and
     * before the constructor body assigns the views.
     */
    public long dirtyFlags = -1L;
    public final XEditText accountContainer;
    public final XActionBar appbar;
    public final RelativeLayout headerImage;
    public final RelativeLayout rootLayout;
    public final AppCompatButton closeImg;
    public final AppCompatButton identityButton;
    public final ImageView cardImg;
    public final ImageView cardScanGuide;
    public final RelativeLayout scanFrame;
    public final XEditText cardContainer;
    public final View scanningLine;
    public final XCheckBox agreeCheckBox;
    public final XErrorInline error;
    public final XSubmitButton submitButton;
    public final XTabs tabs;
    public final TextView registrationHint;
    public final LinearLayout identityLayout;

    /**
     * The parameter order differs from the slot order in viewsWithIds, so a caller turning slots
     * into arguments must match them by type and name, not by position. Each argument is stored as
     * given, and a null argument leaves its final field null for the life of the binding.
     */
    public FragmentRegisterCardAccountBinding(View root, XEditText accountContainer, XActionBar appbar,
                                              RelativeLayout headerImage, RelativeLayout rootLayout,
                                              AppCompatButton closeImg, AppCompatButton identityButton,
                                              ImageView cardImg, ImageView cardScanGuide, RelativeLayout scanFrame,
                                              XEditText cardContainer, View scanningLine, XCheckBox agreeCheckBox,
                                              XErrorInline error, XSubmitButton submitButton, XTabs tabs,
                                              TextView registrationHint) {
        super(0, root, null);
        this.accountContainer = accountContainer;
        this.appbar = appbar;
        this.headerImage = headerImage;
        this.rootLayout = rootLayout;
        this.closeImg = closeImg;
        this.identityButton = identityButton;
        this.cardImg = cardImg;
        this.cardScanGuide = cardScanGuide;
        this.scanFrame = scanFrame;
        this.cardContainer = cardContainer;
        this.scanningLine = scanningLine;
        this.agreeCheckBox = agreeCheckBox;
        this.error = error;
        this.submitButton = submitButton;
        this.tabs = tabs;
        this.registrationHint = registrationHint;
        // identityLayout is the one view not passed in; it is found under root by id. findViewById
        // returns null when no descendant has that id, and this final field then stays null.
        this.identityLayout = root.findViewById(R.id.identityLayout);
    }

    public static FragmentRegisterCardAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes this layout's id, together with the caller's parent and attach flag, through
        // unchanged. The object returned is whatever g25.c yields for them.
        return g25.c(inflater, R.layout.fragment_register_card_account, parent, attachToParent, null);
    }

    @Override
    public final void a() {
        // Taking the same lock as b() orders this write with the read there, so a thread that
        // calls b() after a() on another thread sees zero.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean b() {
        synchronized (this) {
            // Any nonzero value counts as dirty, the initial -1 included. For example, a new
            // binding has -1, so b() returns true; after a() the value is 0 and b() returns false.
            return dirtyFlags != 0L;
        }
    }
}

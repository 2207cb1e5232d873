/*
 * Three-tab variant of the tab selector. It inflates start, middle and end labels and reads text,
 * backgrounds and colors from the same xTabs attribute set as the two-tab view. Unlike that view,
 * the body is held only in a local and the text setters are private, so label text is fixed once
 * construction ends. Outside segment "3" there are no fallback colors, so the labels keep the
 * layout's colors unless attribute 5 or 4 is given.
 */
package am.ardshin.mobile.modern.ui.view;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.app.App;
import am.ardshin.mobile.modern.util.DTM;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.AttributeReader;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SessionUtilsKt;
import unnamed.StyleableIds;
import unnamed.TabTripleClickListener;
import unnamed.TripleTabSelectionListener;

public final class XTabsTriple extends LinearLayout {
    public static final int DEFAULT_INT = 0;
    public final TextView tabStartView;
    public final TextView tabEndView;
    public final TextView tabMiddleView;
    public final View tabBack;
    public final long animationDuration;
    public boolean enabledFlag;
    /**
     * Starts at 1; nothing in this class changes it.
     */
    public int selectedTab;
    public int selectedColor;
    public int nonSelectedColor;
    public TripleTabSelectionListener tabEndListener;
    public TripleTabSelectionListener tabMiddleListener;
    public TripleTabSelectionListener tabStartListener;

    public XTabsTriple(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);
        this.selectedTab = 1;
        this.animationDuration = 200;
        this.selectedColor = -1;
        this.nonSelectedColor = -1;
        LayoutInflater.from(context).inflate(R.layout.x_text_view_buttons_triple, this, true);
        this.tabStartView = (TextView) findViewById(R.id.text_one);
        this.tabEndView = (TextView) findViewById(R.id.text_two);
        this.tabMiddleView = (TextView) findViewById(R.id.text_three);
        this.tabBack = findViewById(R.id.tab_back);
        RelativeLayout tabBody = (RelativeLayout) findViewById(R.id.tab_body);
        // text_two is the end label and text_three the middle one, but the click tags follow
        // visual order: start 0, middle 1, end 2.
        this.tabStartView.setOnClickListener(new TabTripleClickListener(this, 0));
        this.tabMiddleView.setOnClickListener(new TabTripleClickListener(this, 1));
        this.tabEndView.setOnClickListener(new TabTripleClickListener(this, 2));
        tabBody.setBackgroundResource(DTM.INSTANCE.getDrawableResource(context, "view_tabs_background"));
        this.tabBack.setBackgroundResource(DTM.INSTANCE.getDrawableResource(context, "view_tab_background"));
        // Besides the indices shared with the two-tab view (6 start, 2 end, 0 body, 1 highlight, 5
        // and 4 colors), index 3 holds the middle label's text. All reads must happen before the
        // recycle at the end.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.xTabs);
        setTabStart(AttributeReader.readString(array, 6, R.string.hint_text, getResources()));
        setTabEnd(AttributeReader.readString(array, 2, R.string.hint_text, getResources()));
        setTabMiddle(AttributeReader.readString(array, 3, R.string.hint_text, getResources()));
        int bodyBgId = array.getResourceId(0, -1);
        if (bodyBgId != -1) {
            Drawable bodyDrawable = context.getDrawable(bodyBgId);
            ((RelativeLayout) findViewById(R.id.tab_body)).setBackground(bodyDrawable);
        }
        int backBgId = array.getResourceId(1, -1);
        if (backBgId != -1) {
            this.tabBack.setBackground(context.getDrawable(backBgId));
        }
        // Read once, so both branches see the same value. It is null when the preference manager
        // is not ready, which leads to the else branch.
        String segment = SessionUtilsKt.isPreferenceManagerReady() ? App.mPreferenceManager.getSegment() : null;
        if (Intrinsics.areEqual(segment, "3")) {
            this.selectedColor = array.getResourceId(5, DTM.INSTANCE.getColorResource(context, "main_tab"));
            this.nonSelectedColor = array.getResourceId(4, R.color.black);
        } else {
            // The -1 defaults make the checks below skip recoloring. For example, segment "1" with
            // no color attributes leaves all three labels unchanged.
            this.selectedColor = array.getResourceId(5, -1);
            this.nonSelectedColor = array.getResourceId(4, -1);
        }
        int i = this.selectedColor;
        if (i != -1) {
            this.tabStartView.setTextColor(context.getColor(i));
        }
        // The middle and end labels share the non-selected color, so only the start label begins
        // in the selected color.
        int i2 = this.nonSelectedColor;
        if (i2 != -1) {
            this.tabMiddleView.setTextColor(context.getColor(i2));
        }
        int i3 = this.nonSelectedColor;
        if (i3 != -1) {
            this.tabEndView.setTextColor(context.getColor(i3));
        }
        array.recycle();
    }

    /**
     * Private, so label text can only come from attributes during construction.
     */
    private final void setTabStart(String value) {
        this.tabStartView.setText(value);
    }

    private final void setTabEnd(String value) {
        this.tabEndView.setText(value);
    }

    private final void setTabMiddle(String value) {
        this.tabMiddleView.setText(value);
    }

    public final void setTabStartListener(TripleTabSelectionListener value) {
        this.tabStartListener = value;
    }

    public final void setTabMiddleListener(TripleTabSelectionListener value) {
        this.tabMiddleListener = value;
    }

    public final void setTabEndListener(TripleTabSelectionListener value) {
        this.tabEndListener = value;
    }

    /**
     * color is a color resource id passed to getColor. Only the start label is recolored, and the
     * stored value is not read anywhere else in this class.
     */
    public final void setSelectedTabTextColor(int color) {
        this.selectedColor = color;
        this.tabStartView.setTextColor(getContext().getColor(this.selectedColor));
    }

    /**
     * Fires the start label's listener, then presses and releases the end label with a redraw
     * after each state change.
     */
    public final void clickTabStart() {
        this.tabStartView.performClick();
        this.tabEndView.setPressed(true);
        this.tabEndView.invalidate();
        this.tabEndView.setPressed(false);
        this.tabEndView.invalidate();
    }

    public final void clickTabEnd() {
        this.tabEndView.performClick();
        this.tabEndView.setPressed(true);
        this.tabEndView.invalidate();
        this.tabEndView.setPressed(false);
        this.tabEndView.invalidate();
    }

    /**
     * Fires the middle label's listener (tag 1), then presses and releases that same label,
     * redrawing after each change.
     */
    public final void clickTabMiddle() {
        this.tabMiddleView.performClick();
        this.tabMiddleView.setPressed(true);
        this.tabMiddleView.invalidate();
        this.tabMiddleView.setPressed(false);
        this.tabMiddleView.invalidate();
    }
}

/*
 * Two-tab selector view. The constructor inflates a layout with a start label and an end label
 * over a body view and a highlight view, and hooks each label to a TabClickListener tagged 0 or 1.
 * It then styles the view from the xTabs attributes, using the session segment to pick fallbacks.
 * Text, backgrounds and colors come from attribute values when given, otherwise from defaults, and
 * the start label gets the selected color while the end label gets the non-selected one. Callers
 * then change text, colors and listeners through the setters, fire tabs from code through
 * clickTabStart and clickTabEnd, and can block touches with disableTouch.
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
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import unnamed.CollectionUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import unnamed.SessionUtilsKt;
import unnamed.StyleableIds;
import unnamed.TabClickListener;
import unnamed.TabSelectionListener;

public final class XTabs extends LinearLayout {
    public static final int DEFAULT_INT = 0;
    public boolean disableTouch;
    public RelativeLayout tabBody;
    public View tabBack;
    public final TextView tabStartView;
    public final TextView tabEndView;
    public final long animationDuration;
    public boolean enabledFlag;
    /**
     * Starts at 1 and is only read through getSelectedTab in this class.
     */
    public int selectedTab;
    /**
     * Holds a color resource id, not a packed color value; -1 means none, and the constructor
     * applies only values above 0.
     */
    public int selectedColor;
    public int nonSelectedColor;
    public TabSelectionListener tabEndListener;
    public TabSelectionListener tabStartListener;
    public String tabStart;
    public String tabEnd;

    public XTabs(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);
        this.selectedTab = 1;
        this.animationDuration = 200;
        this.selectedColor = -1;
        this.nonSelectedColor = -1;
        this.tabStart = "";
        this.tabEnd = "";
        // Attaching to this view makes the inflated children ours, so the findViewById calls below
        // search them. The final label fields must be bound before setTabStart and setTabEnd write
        // into them.
        LayoutInflater.from(context).inflate(R.layout.x_text_view_buttons, this, true);
        this.tabStartView = (TextView) findViewById(R.id.text_one);
        this.tabEndView = (TextView) findViewById(R.id.text_two);
        this.tabBack = findViewById(R.id.tab_back);
        this.tabBody = (RelativeLayout) findViewById(R.id.tab_body);
        this.tabStartView.setOnClickListener(new TabClickListener(this, 0));
        this.tabEndView.setOnClickListener(new TabClickListener(this, 1));
        // The default backgrounds are named resources resolved through DTM; the attribute checks
        // further down replace them only when an attribute id is present.
        this.tabBody.setBackgroundResource(DTM.INSTANCE.getDrawableResource(context, "view_tabs_background"));
        this.tabBack.setBackgroundResource(DTM.INSTANCE.getDrawableResource(context, "view_tab_background"));
        // Indices read below: 6 start text, 2 end text, 0 body background, 1 highlight background,
        // 5 selected color, 4 non-selected color. Every read must come before the recycle call at
        // the end.
        TypedArray readAttributes = context.obtainStyledAttributes(attrs, R.styleable.xTabs);
        String string = getResources().getString(readAttributes.getResourceId(6, R.string.hint_text));
        setTabStart(string);
        String string2 = getResources().getString(readAttributes.getResourceId(2, R.string.hint_text));
        setTabEnd(string2);
        // -1 as the default marks an absent attribute, since a real resource id never equals it.
        int bodyBackgroundId = readAttributes.getResourceId(0, -1);
        if (bodyBackgroundId != -1) {
            Drawable bodyDrawable = context.getDrawable(bodyBackgroundId);
            ((RelativeLayout) findViewById(R.id.tab_body)).setBackground(bodyDrawable);
        }
        int tabBgId = readAttributes.getResourceId(1, -1);
        if (tabBgId != -1) {
            Drawable tabDrawable = context.getDrawable(tabBgId);
            this.tabBack.setBackground(tabDrawable);
        }
        // Segment "3" falls back to main_tab and black. Any other segment, including null when the
        // preference manager is not ready, falls back to primary and tab_blue_front.
        if (Intrinsics.areEqual(SessionUtilsKt.isPreferenceManagerReady() ? App.mPreferenceManager.getSegment() : null, "3")) {
            this.selectedColor = readAttributes.getResourceId(5, DTM.INSTANCE.getColorResource(context, "main_tab"));
            this.nonSelectedColor = readAttributes.getResourceId(4, R.color.black);
        } else {
            this.selectedColor = readAttributes.getResourceId(5, DTM.INSTANCE.getColorResource(context, "primary"));
            this.nonSelectedColor = readAttributes.getResourceId(4, R.color.tab_blue_front);
        }
        // This runs after the branch above and overrides it. For segment "2", for example, both
        // fallbacks become black, though explicit attributes 5 and 4 still take precedence.
        ArrayList<String> whiteTabBodyCompanies = CollectionUtils.arrayListOf("0", "1", "2", "4");
        if (CollectionsKt.contains(whiteTabBodyCompanies, SessionUtilsKt.isPreferenceManagerReady() ? App.mPreferenceManager.getSegment() : null)) {
            this.selectedColor = readAttributes.getResourceId(5, R.color.black);
            this.nonSelectedColor = readAttributes.getResourceId(4, R.color.black);
        }
        int i = this.selectedColor;
        // The initial -1 and any missing color are skipped, leaving the layout's own text color on
        // that label.
        if (i > 0) {
            this.tabStartView.setTextColor(context.getColor(i));
        }
        int i2 = this.nonSelectedColor;
        if (i2 > 0) {
            this.tabEndView.setTextColor(context.getColor(i2));
        }
        readAttributes.recycle();
    }

    public final RelativeLayout getTabBody() {
        return this.tabBody;
    }

    public final void setTabBody(RelativeLayout view) {
        this.tabBody = view;
    }

    public final View getTabBack() {
        return this.tabBack;
    }

    public final void setTabBack(View view) {
        this.tabBack = view;
    }

    public final String getTabStart() {
        return this.tabStart;
    }

    public final void setTabStart(String value) {
        this.tabStart = value;
        this.tabStartView.setText(value);
    }

    public final int getSelectedTab() {
        return this.selectedTab;
    }

    public final boolean getMDisableTouch() {
        return this.disableTouch;
    }

    public final void setMDisableTouch(boolean z) {
        this.disableTouch = z;
    }

    public final void setTabStartListener(TabSelectionListener value) {
        this.tabStartListener = value;
    }

    public final String getTabEnd() {
        return this.tabEnd;
    }

    public final void setTabEnd(String value) {
        this.tabEnd = value;
        this.tabEndView.setText(value);
    }

    public final void setTabEndListener(TabSelectionListener value) {
        this.tabEndListener = value;
    }

    /**
     * Stores the id without recoloring the end label; no view in this class reads the new value.
     */
    public final void setTabNonSelectedColor(int value) {
        this.nonSelectedColor = value;
    }

    /**
     * The value must be a color resource id because it goes through getColor; only the start label
     * is recolored.
     */
    public final void setTabSelectedColor(int value) {
        this.selectedColor = value;
        this.tabStartView.setTextColor(getContext().getColor(this.selectedColor));
    }

    /**
     * performClick runs the start label's TabClickListener. The end label is then pressed and
     * released, with a redraw after each state change.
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

    @Override // android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // While disableTouch is true this layout claims every touch stream, so neither label
        // receives touches. clickTabStart and clickTabEnd still work because they bypass touch
        // input.
        return this.disableTouch;
    }

    /**
     * resId must be a drawable resource; it replaces the highlight background set in the
     * constructor or by setTabBack's view.
     */
    public final void setTabBG(int resId) {
        this.tabBack.setBackgroundResource(resId);
    }
}

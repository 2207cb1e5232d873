/*
 * Data binding for layout fragment_welcome: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.pageindicator.PageIndicatorView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager.widget.ViewPager;
import com.zhpan.indicator.IndicatorView;

public class FragmentWelcomeBinding extends g25 {
    /**
     * Maps each view id to its slot in the array that the constructor reads. The slots run from 1
     * to 13, and no id here is given slot 0.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.view_pager, 1);
        viewsWithIds.put(R.id.image_background, 2);
        viewsWithIds.put(R.id.indicator_view, 3);
        viewsWithIds.put(R.id.page_counter, 4);
        viewsWithIds.put(R.id.button_connect_bank, 5);
        viewsWithIds.put(R.id.button_map, 6);
        viewsWithIds.put(R.id.button_ordering, 7);
        viewsWithIds.put(R.id.button_rate, 8);
        viewsWithIds.put(R.id.button_register, 9);
        viewsWithIds.put(R.id.button_login, 10);
        viewsWithIds.put(R.id.button_language, 11);
        viewsWithIds.put(R.id.layout_header, 12);
        viewsWithIds.put(R.id.layout_bottom, 13);
    }

    public final ViewPager viewPager;
    public final ImageView imageBackground;
    public final IndicatorView indicatorView;
    /**
     * pageCounter is the app's own PageIndicatorView. It is a separate view from the library
     * IndicatorView held in indicatorView above.
     */
    public final PageIndicatorView pageCounter;
    /**
     * The seven buttons take slots 5 to 11, and each of them is typed AppCompatButton.
     */
    public final AppCompatButton buttonConnectBank;
    public final AppCompatButton buttonMap;
    public final AppCompatButton buttonOrdering;
    public final AppCompatButton buttonRate;
    public final AppCompatButton buttonRegister;
    public final AppCompatButton buttonLogin;
    public final AppCompatButton buttonLanguage;
    public final LinearLayout layoutHeader;
    public final LinearLayout layoutBottom;

    public FragmentWelcomeBinding(View root) {
        // Size 14 is one more than the highest slot, 13, so index 13 (layout_bottom) stays in
        // range. A smaller size would make the last reads in the constructor throw
        // ArrayIndexOutOfBoundsException.
        this(root, g25.e(root, 14, viewsWithIds));
    }

    private FragmentWelcomeBinding(View root, Object[] bindings) {
        super(0, root, null);
        // Each cast reads the slot its id was given in viewsWithIds. For example, view_pager was
        // put at 1, so bindings[1] becomes viewPager. If the view at an id had another type, the
        // cast would throw ClassCastException.
        this.viewPager = (ViewPager) bindings[1];
        this.imageBackground = (ImageView) bindings[2];
        this.indicatorView = (IndicatorView) bindings[3];
        this.pageCounter = (PageIndicatorView) bindings[4];
        this.buttonConnectBank = (AppCompatButton) bindings[5];
        this.buttonMap = (AppCompatButton) bindings[6];
        this.buttonOrdering = (AppCompatButton) bindings[7];
        this.buttonRate = (AppCompatButton) bindings[8];
        this.buttonRegister = (AppCompatButton) bindings[9];
        this.buttonLogin = (AppCompatButton) bindings[10];
        this.buttonLanguage = (AppCompatButton) bindings[11];
        this.layoutHeader = (LinearLayout) bindings[12];
        this.layoutBottom = (LinearLayout) bindings[13];
        // The root's tag is cleared only after all thirteen final fields are set, so they are
        // already in place when g and f run.
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentWelcomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentWelcomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes the fragment_welcome layout id along with the caller's parent and attach flag,
        // and returns the result typed as this binding.
        return g25.c(inflater, R.layout.fragment_welcome, parent, attachToParent, null);
    }

    public static FragmentWelcomeBinding bind(View view) {
        return new FragmentWelcomeBinding(view);
    }
}

/*
 * Binds fragment_register_phone for DataBinderMapperImpl: slots 1 to 4 are the title, the phone
 * field, the inline error and the continue button.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XEditTextSelectIcon;
import am.ardshin.mobile.modern.ui.view.XErrorInline;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public final class FragmentRegisterPhoneBindingImpl extends FragmentRegisterPhoneBinding {
    /**
     * Maps the four layout ids to slots 1 to 4; slot 0, the root, is not listed.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.phoneInput, 2);
        sViewsWithIds.put(R.id.errorInline, 3);
        sViewsWithIds.put(R.id.continueButton, 4);
    }

    /**
     * Set to -1 once the super constructor returns, then to 1 in the constructor body before f()
     * is called. Both values are nonzero, so b() reports dirty from construction until a() clears
     * it.
     */
    public long mDirtyFlags = -1L;

    public FragmentRegisterPhoneBindingImpl(View root) {
        // The 5 is one more than the highest slot, 4, and matches the indices 0 to 4 read in the
        // next constructor.
        this(root, g25.e(root, 5, sViewsWithIds));
    }

    private FragmentRegisterPhoneBindingImpl(View root, Object[] bindings) {
        // Casts slots 4 down to 1 to the parent's parameter types in its parameter order. A view
        // of another class throws ClassCastException here, while an empty slot passes through as
        // null.
        super(root, (XSubmitButton) bindings[4], (XErrorInline) bindings[3], (XEditTextSelectIcon) bindings[2],
                (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        g(root);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        f();
    }

    @Override
    public final void a() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean b() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }
}

/*
 * Base of the screens shown as a bottom sheet: it shows the given layout (when not 0) in an
 * AppDialog.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * A layout id of 0 stands for "no content layout". The no-argument constructor passes that value.
 */
public class BaseFragment extends BottomSheetDialogFragment {
    private final int contentLayoutId;

    public BaseFragment() {
        this(0);
    }

    public BaseFragment(int contentLayoutId) {
        this.contentLayoutId = contentLayoutId;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Every dialog this fragment shows is an AppDialog built with the fragment's context and
        // theme, in place of the superclass's default dialog.
        return new AppDialog(requireContext(), getTheme());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With id 0 the superclass decides the view.
        if (contentLayoutId != 0) {
            // attachToRoot is false because the fragment attaches the returned view itself.
            return inflater.inflate(contentLayoutId, container, false);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}

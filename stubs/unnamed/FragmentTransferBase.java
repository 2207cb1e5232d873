// Stand-in for a decompiler-named library class: material's BottomSheetDialogFragment, with the content-layout constructor of its later versions (the subclasses inflate their own view).
package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class FragmentTransferBase extends BottomSheetDialogFragment {
    public FragmentTransferBase() {
        super();
    }

    public FragmentTransferBase(int contentLayoutId) {
        super();
    }
}

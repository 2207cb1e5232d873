// Stand-in for androidx fragment's operation-state helper under a decompiler's name: puts a fragment's view into its final state (1 removed from the
// container, 2 visible, 3 gone, 4 invisible).
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class ViewStateApplier {
    private ViewStateApplier() {
    }

    public static void apply(int state, View view, ViewGroup container) {
        switch (state) {
            case 1:
                if (view.getParent() == container) {
                    container.removeView(view);
                }
                break;
            case 2:
                view.setVisibility(View.VISIBLE);
                break;
            case 3:
                view.setVisibility(View.GONE);
                break;
            case 4:
                view.setVisibility(View.INVISIBLE);
                break;
            default:
        }
    }
}

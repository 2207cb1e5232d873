/*
 * Batches state updates for a bottom or side sheet view so that at most one runnable is posted to
 * the next animation frame at a time. scheduleUpdate records the latest requested state and posts
 * the runnable for its kind only when isPosted is false, then sets the flag. Requests that arrive
 * while a post is pending only overwrite pendingState, so the last one wins.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

public final class SheetAnimator {
    public final int kind;
    public final Object sheetBehavior;
    public final Object updateRunnable;
    public boolean isPosted;
    public int pendingState;

    /**
     * Starts pendingState at Integer.MAX_VALUE, keeps the given posted flag and uses a Placeholder
     * as this kind's runnable.
     */
    public SheetAnimator(ByteArrayHolder sequentialList, boolean posted) {
        this.kind = 2;
        Placeholder placeholder = Placeholder.INSTANCE;
        this.sheetBehavior = sequentialList;
        this.isPosted = posted;
        this.updateRunnable = placeholder;
        this.pendingState = Integer.MAX_VALUE;
    }

    public void scheduleUpdate(int i) {
        switch (this.kind) {
            case 0:
                Reference reference = ((BottomSheetBehavior) this.sheetBehavior).Y;
                // Returns without recording anything when there is no live view behind the sheet's
                // reference, so such requests are lost rather than queued.
                if (reference == null || reference.get() == null) {
                    return;
                }
                // Calls with 3, 4 and 5 before the frame runs post only once and leave
                // pendingState at 5.
                this.pendingState = i;
                if (this.isPosted) {
                    return;
                }
                ((View) ((BottomSheetBehavior) this.sheetBehavior).Y.get()).postOnAnimation((BottomSheetRunnable) this.updateRunnable);
                this.isPosted = true;
                return;
            default:
                Reference reference2 = ((SideSheetBehavior) this.sheetBehavior).p;
                if (reference2 == null || reference2.get() == null) {
                    return;
                }
                this.pendingState = i;
                if (this.isPosted) {
                    return;
                }
                ((View) ((SideSheetBehavior) this.sheetBehavior).p.get()).postOnAnimation((MapFragmentRunnable) this.updateRunnable);
                this.isPosted = true;
                return;
        }
    }

    public SheetAnimator(SideSheetBehavior sideSheetBehavior) {
        // pendingState and isPosted keep their defaults of 0 and false, so the first
        // scheduleUpdate posts.
        this.kind = 1;
        this.sheetBehavior = sideSheetBehavior;
        this.updateRunnable = new MapFragmentRunnable(this, 25);
    }

    public SheetAnimator(BottomSheetBehavior bottomSheetBehavior) {
        // Uses a BottomSheetRunnable, matching the cast in case 0 of scheduleUpdate.
        this.kind = 0;
        this.sheetBehavior = bottomSheetBehavior;
        this.updateRunnable = new BottomSheetRunnable(this, 5);
    }
}

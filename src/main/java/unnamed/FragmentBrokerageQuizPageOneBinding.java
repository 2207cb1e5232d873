/*
 * Binds a quiz page layout by locating its views once and handing them to the
 * BrokerageQuizPageBinding constructor, then tracks whether a rebind is pending with one flag
 * word. The static table maps each view resource id to a slot in the located-view array, the
 * constructor casts those slots into the superclass arguments, and a() and b() clear and report
 * the pending state under the object's lock.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

public final class FragmentBrokerageQuizPageOneBinding extends BrokerageQuizPageBinding {
   /**
    * Keys are view resource ids and values are slot indexes 1 through 30; slot 0 is absent from
    * the table and holds the root view.
    */
   public static final SparseIntArray viewIdIndex;
   /**
    * Starts with all bits set, so the binding reads as pending until the constructor narrows it to
    * 1.
    */
   public long dirtyFlags = -1L;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewIdIndex = ids;
      ids.put(2131296340, 1);
      viewIdIndex.put(2131297687, 2);
      viewIdIndex.put(2131298021, 3);
      viewIdIndex.put(2131297737, 4);
      viewIdIndex.put(2131297745, 5);
      viewIdIndex.put(2131297747, 6);
      viewIdIndex.put(2131297751, 7);
      viewIdIndex.put(2131297748, 8);
      viewIdIndex.put(2131297738, 9);
      viewIdIndex.put(2131297759, 10);
      viewIdIndex.put(2131297760, 11);
      viewIdIndex.put(2131297766, 12);
      viewIdIndex.put(2131297761, 13);
      viewIdIndex.put(2131297739, 14);
      viewIdIndex.put(2131297755, 15);
      viewIdIndex.put(2131297756, 16);
      viewIdIndex.put(2131297758, 17);
      viewIdIndex.put(2131297757, 18);
      viewIdIndex.put(2131297740, 19);
      viewIdIndex.put(2131297733, 20);
      viewIdIndex.put(2131297734, 21);
      viewIdIndex.put(2131297736, 22);
      viewIdIndex.put(2131297735, 23);
      viewIdIndex.put(2131297741, 24);
      viewIdIndex.put(2131297729, 25);
      viewIdIndex.put(2131297730, 26);
      viewIdIndex.put(2131297732, 27);
      viewIdIndex.put(2131297731, 28);
      viewIdIndex.put(2131297953, 29);
      viewIdIndex.put(2131297511, 30);
   }

   public FragmentBrokerageQuizPageOneBinding(View element) {
        this(element, g25.e(element, 31, viewIdIndex));
    }

    private FragmentBrokerageQuizPageOneBinding(View element, Object[] views) {
      // The 31 slots cover the root at 0 plus the 30 indexed views; the superclass arguments are
      // taken by slot, not in table order, so a layout change must update both the table and these
      // casts.
      super(element, (XActionBar)views[1], (XSubmitButton)views[30], (ProgressBar)views[2], (RadioButton)views[25], (RadioButton)views[26], (RadioButton)views[28], (RadioButton)views[27], (RadioButton)views[20], (RadioButton)views[21], (RadioButton)views[23], (RadioButton)views[22], (RadioGroup)views[4], (RadioGroup)views[9], (RadioGroup)views[14], (RadioGroup)views[19], (RadioGroup)views[24], (RadioButton)views[5], (RadioButton)views[6], (RadioButton)views[8], (RadioButton)views[7], (RadioButton)views[15], (RadioButton)views[16], (RadioButton)views[18], (RadioButton)views[17], (RadioButton)views[10], (RadioButton)views[11], (RadioButton)views[13], (RadioButton)views[12], (XSubmitButton)views[29], (TextView)views[3]);
      LinearLayout root = (LinearLayout)views[0];
      root.setTag((Object)null);
      this.g(element);
      // The write is synchronized like those in a() and b(), so a later locked read on another
      // thread sees 1.
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.f();
   }

   @Override
   public final void a() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean b() {
      // Reads the flag under the lock and compares outside it; any non-zero value, including the
      // initial -1, reports pending work.
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
      }

      return flags != 0L;
   }
}

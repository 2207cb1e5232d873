/*
 * Binds a quiz page layout by locating its views once and handing them to the
 * BrokerageQuizPageBinding constructor, then tracks whether a rebind is pending with one flag
 * word. The static table maps each view resource id to a slot in the located-view array, the
 * constructor casts those slots into the superclass arguments, and a() and b() clear and report
 * the pending state under the object's lock.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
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
      ids.put(R.id.x_action_bar_view_3, 1);
      viewIdIndex.put(R.id.progress_bar_view, 2);
      viewIdIndex.put(R.id.text_view_view_15, 3);
      viewIdIndex.put(R.id.radio_group_view, 4);
      viewIdIndex.put(R.id.init_views_9, 5);
      viewIdIndex.put(R.id.init_views_10, 6);
      viewIdIndex.put(R.id.init_views_12, 7);
      viewIdIndex.put(R.id.init_views_11, 8);
      viewIdIndex.put(R.id.radio_group_view_2, 9);
      viewIdIndex.put(R.id.init_views_17, 10);
      viewIdIndex.put(R.id.init_views_18, 11);
      viewIdIndex.put(R.id.init_views_20, 12);
      viewIdIndex.put(R.id.init_views_19, 13);
      viewIdIndex.put(R.id.radio_group_view_3, 14);
      viewIdIndex.put(R.id.init_views_13, 15);
      viewIdIndex.put(R.id.init_views_14, 16);
      viewIdIndex.put(R.id.init_views_16, 17);
      viewIdIndex.put(R.id.init_views_15, 18);
      viewIdIndex.put(R.id.radio_group_view_4, 19);
      viewIdIndex.put(R.id.init_views_5, 20);
      viewIdIndex.put(R.id.init_views_6, 21);
      viewIdIndex.put(R.id.init_views_8, 22);
      viewIdIndex.put(R.id.init_views_7, 23);
      viewIdIndex.put(R.id.radio_group_view_5, 24);
      viewIdIndex.put(R.id.init_views, 25);
      viewIdIndex.put(R.id.init_views_2, 26);
      viewIdIndex.put(R.id.init_views_4, 27);
      viewIdIndex.put(R.id.init_views_3, 28);
      viewIdIndex.put(R.id.x_submit_button_view_3, 29);
      viewIdIndex.put(R.id.x_submit_button_view_2, 30);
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

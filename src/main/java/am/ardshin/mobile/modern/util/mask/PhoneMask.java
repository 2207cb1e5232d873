/*
 * Text watcher that puts spaces at positions 2, 5 and 8 as the text grows, giving a form like "09
 * 12 34 56". beforeTextChanged records the old length so that deletions are left alone.
 */
package am.ardshin.mobile.modern.util.mask;

import android.text.Editable;
import android.text.TextWatcher;

public final class PhoneMask implements TextWatcher {
   private int length_before;

   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      this.length_before = s.length();
   }

   public void onTextChanged(CharSequence s, int start, int before, int count) {
   }

   public void afterTextChanged(Editable s) {
      // only insert separators while the text grows
      if (this.length_before < s.length()) {
         // Appending when the length reaches 2, 5 or 8 puts the space ahead of the next typed
         // digit, so "09" becomes "09 ".
         if (s.length() == 2 || s.length() == 5 || s.length() == 8) {
            s.append(" ");
         }

         // A digit sitting at a separator position, from pasting or typing in the middle, gets a
         // space inserted before it.
         if (s.length() > 2 && Character.isDigit(s.charAt(2))) {
            s.insert(2, " ");
         }

         if (s.length() > 5 && Character.isDigit(s.charAt(5))) {
            s.insert(5, " ");
         }

         if (s.length() > 8 && Character.isDigit(s.charAt(8))) {
            s.insert(8, " ");
         }
      }

   }

   public final int getLength_before() {
      return this.length_before;
   }

   public final void setLength_before(int length_before) {
      this.length_before = length_before;
   }
}

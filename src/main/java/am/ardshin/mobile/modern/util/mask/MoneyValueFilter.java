/*
 * Key listener for money amounts. It takes DigitsKeyListener's unsigned decimal filtering, adds a
 * limit of digits characters after the point, and groups the accepted text with commas through
 * CommaSeparatedText.
 */
package am.ardshin.mobile.modern.util.mask;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

public final class MoneyValueFilter extends DigitsKeyListener {
   private final int digits;

   public MoneyValueFilter(int digits) {
      super(false, true);
      this.digits = digits;
   }

   public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
      // A non-null result from the parent is the filtered form of the typed text, so the checks
      // below work on it instead of the raw source.
      CharSequence out = super.filter(source, start, end, dest, dstart, dend);
      if (out != null) {
         source = out;
         start = 0;
         end = out.length();
      }

      int len = end - start;
      if (len == 0) {
         return source;
      } else {
         int dlen = dest.length();

         // inserting after an existing decimal point: allow at most `digits` fraction digits
         for (int i = 0; i < dstart; ++i) {
            // With digits 2 and dest "12.3", typing "4" at the end gives 4 - 3 + 1 = 2 and is
            // accepted; typing another digit into "12.34" gives 3, and the empty result drops it.
            if (dest.charAt(i) == '.') {
               String text;
               if (dlen - (i + 1) - (dend - dstart) + len <= this.digits) {
                  text = (new SpannableStringBuilder(source, start, end)).toString();
               } else {
                  text = "";
               }

               return CommaSeparatedText.INSTANCE.getDecimalFormattedString(text);
            }
         }

         for (int i = start; i < end; ++i) {
            // A typed point must leave at most digits characters after it, counting the dest text
            // after the cursor. With digits 2, typing "." into "123" after the 1 is accepted,
            // while typing it before the 1 is rejected.
            if (source.charAt(i) == '.') {
               if (end - (i + 1) + (dlen - dend) > this.digits) {
                  return "";
               }
               break;
            }
         }

         // Only the typed text is grouped, so pasting "1234567" inserts "1,234,567".
         return CommaSeparatedText.INSTANCE.getDecimalFormattedString((new SpannableStringBuilder(source, start, end)).toString());
      }
   }
}

/*
 * Reformats card-number text in place after each edit: it collects the digits, passes them with 16
 * to StringLimits.limitTo, and regroups the result into blocks of four separated by spaces. It
 * then puts the cursor back after the same count of digits it followed before. The isCard flag,
 * set in the constructor or by setIsCard, switches the formatting on or off. isRunning keeps the
 * watcher from reformatting again while its own replace call changes the text.
 */
package am.ardshin.mobile.modern.util.mask;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

import kotlin.ranges.RangesKt;
import unnamed.StringLimits;

public final class CardMask implements TextWatcher {
   private static final char space = ' ';
   public static final CardMask.Companion Companion = new CardMask.Companion((DefaultConstructorMarker)null);
   private boolean isCard;
   /**
    * True only while afterTextChanged is rewriting the text; the replace call notifies watchers
    * again, and this flag makes that nested call return without doing anything.
    */
   private boolean isRunning;

   public CardMask(boolean isCard) {
      this.isCard = isCard;
   }

   public void afterTextChanged(Editable s) {
      if (!this.isRunning && this.isCard) {
         this.isRunning = true;

         try {
            int selectionStart = Selection.getSelectionStart(s);
            String input = s.toString();
            // number of digits before the cursor, used to restore the cursor after reformatting
            int expectedSpaces = 0;
            // A selection start of zero, or -1 when there is no selection, leaves the count at
            // zero, so the cursor ends at the start.
            if (selectionStart > 0) {
               int length = input.length();
               String beforeCursor = input.substring(0, selectionStart > length ? length : selectionStart);
               for (int i = 0; i < beforeCursor.length(); ++i) {
                  if (Character.isDigit(beforeCursor.charAt(i))) {
                     ++expectedSpaces;
                  }
               }
            }

            StringBuilder digits = new StringBuilder();
            int inputLength = input.length();
            for (int i = 0; i < inputLength; ++i) {
               char c = input.charAt(i);
               if (Character.isDigit(c)) {
                  digits.append(c);
               }
            }

            String cardDigits = StringLimits.limitTo(16, digits.toString());
            StringBuilder grouped = new StringBuilder();
            int digitsLength = cardDigits.length();
            for (int i = 0; i < digitsLength; ++i) {
               // groups of four digits separated by a space
               if (i > 0 && i % 4 == 0) {
                  grouped.append(space);
               }

               grouped.append(cardDigits.charAt(i));
            }

            String formattedStr = grouped.toString();
            // Replacing only when the text differs avoids an edit, and the watcher callbacks it
            // would cause, when nothing changed.
            if (!formattedStr.equals(input)) {
               s.replace(0, s.length(), formattedStr);
            }

            // Capped at the number of digits in cardDigits, so the loop below can always reach the
            // count.
            int newExpectedSpaces = expectedSpaces > cardDigits.length() ? cardDigits.length() : expectedSpaces;
            int selectionPosition = 0;
            // Walks the formatted text until that many digits are passed and puts the cursor right
            // after the last one: for "41111" with the cursor at 5, the text becomes "4111 1" and
            // the cursor goes to 6. Deleting the space of "4111 1" gives "41111" with the cursor
            // at 4; the space is put back and the cursor lands at 4, just before it.
            if (newExpectedSpaces > 0) {
               int countDigits = 0;
               int formattedLength = formattedStr.length();
               for (int i = 0; i < formattedLength; ++i) {
                  if (Character.isDigit(formattedStr.charAt(i))) {
                     ++countDigits;
                  }

                  if (countDigits == newExpectedSpaces) {
                     selectionPosition = i + 1;
                     break;
                  }
               }
            }

            Selection.setSelection(s, RangesKt.coerceAtMost(selectionPosition, s.length()));
         } catch (Exception e) {
            e.printStackTrace();
         } finally {
            this.isRunning = false;
         }
      }

   }

   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   public void onTextChanged(CharSequence s, int start, int before, int count) {
   }

   public final void setIsCard(boolean isCard) {
      this.isCard = isCard;
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      private Companion() {
      }
   }
}

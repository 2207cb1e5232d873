/*
 * Input filter for document numbers that lets an edit through only if the resulting text is all
 * digits or up to two Latin letters followed by digits.
 */
package am.ardshin.mobile.modern.util.mask;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DocumentMask implements InputFilter {
   private final String REGEX_ALL_NUMBERS;
   private final String REGEX_ALPHA_NUMERIC;
   private final Pattern patternAllNumbers;
   private final Pattern patternAlphaNumeric;

   public DocumentMask() {
      this.REGEX_ALL_NUMBERS = "^[0-9]*$";
      this.REGEX_ALPHA_NUMERIC = "^[a-zA-Z]{0,2}[0-9]*$";
      this.patternAllNumbers = Pattern.compile("^[0-9]*$");
      this.patternAlphaNumeric = Pattern.compile("^[a-zA-Z]{0,2}[0-9]*$");
   }

   public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
      StringBuilder builder = new StringBuilder(dest != null ? (CharSequence) dest : "");
      CharSequence typed;
      if (source == null || (typed = source.subSequence(start, end)) == null) {
         typed = "";
      }

      // The destination is copied and the typed text is put in place of dstart..dend to get the
      // text after the edit; an edit that empties the field is always allowed.
      String nextState = builder.replace(dstart, dend, typed.toString()).toString();
      if (nextState.length() == 0) {
         return null;
      }

      Matcher allNumbers = this.patternAllNumbers.matcher(nextState);
      Matcher alphaNumeric = this.patternAlphaNumeric.matcher(nextState);
      // For example "AB123" and "123" pass, while "ABC1" and "1A" fail.
      if (!allNumbers.matches() && !alphaNumeric.matches()) {
         // reject the edit by keeping the replaced text
         if (dest != null) {
            // For a plain insertion this range is empty, so the typed text is simply dropped; for
            // a replacement the selected text stays where it was.
            CharSequence previous = dest.subSequence(dstart, dend);
            if (previous != null) {
               return previous;
            }
         }

         return "";
      }

      return null;
   }
}

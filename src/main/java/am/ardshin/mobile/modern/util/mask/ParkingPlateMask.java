/*
 * Input filter for parking plates that upper-cases typed letters. It accepts an edit only if the
 * resulting text is a prefix of two or three digits, then two letters, then up to three or two
 * more digits, at most seven characters in all.
 */
package am.ardshin.mobile.modern.util.mask;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.Locale;
import java.util.regex.Pattern;

public final class ParkingPlateMask implements InputFilter {
   private final Pattern pattern;

   public ParkingPlateMask() {
      this.pattern = Pattern.compile("^(?:\\d{0,2}|\\d{2}[A-Za-z]{0,2}|\\d{2}[A-Za-z]{2}\\d{0,3}|\\d{3}|\\d{3}[A-Za-z]{0,2}|\\d{3}[A-Za-z]{2}\\d{0,2})$");
   }

   public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
      CharSequence typed;
      String typedText;
      String upper;
      if (source != null && (typed = source.subSequence(start, end)) != null && (typedText = typed.toString()) != null) {
         upper = typedText.toUpperCase(Locale.ROOT);
      } else {
         upper = "";
      }

      String newString = new StringBuilder(dest != null ? (CharSequence) dest : "").replace(dstart, dend, upper).toString();
      // Text over seven characters is rejected at once, and an edit that empties the field is
      // allowed.
      if (newString.length() > 7) {
         return "";
      } else if (newString.length() == 0) {
         return null;
      } else {
         // Returning upper puts the upper-cased text in place of what was typed, so "12ab" shows
         // as "12AB", while "12A3" is rejected.
         return this.pattern.matcher(newString).matches() ? upper : "";
      }
   }
}

/*
 * Input filter that accepts an edit only if the resulting text is digits with an optional point
 * followed by at most decimalDigits digits, or a lone point.
 */
package am.ardshin.mobile.modern.util.mask;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DecimalDigitsInputFilter implements InputFilter {
   private final int decimalDigits;
   private final Pattern pattern;

   public DecimalDigitsInputFilter(int decimalDigits) {
      this.decimalDigits = decimalDigits;
      this.pattern = Pattern.compile("[0-9]*+((\\.[0-9]{0," + this.decimalDigits + "})?)|\\.");
   }

   public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
      // Builds the text as it would be after the edit; returning "" drops the typed text and null
      // keeps it. With decimalDigits 2, "12.34" is accepted and "12.345" rejected.
      Matcher matcher = this.pattern.matcher((new StringBuilder()).append(dest != null ? dest.subSequence(0, dstart) : null).append(source != null ? source.subSequence(start, end) : null).append(dest != null ? dest.subSequence(dend, dest.length()) : null).toString());
      return !matcher.matches() ? "" : null;
   }
}

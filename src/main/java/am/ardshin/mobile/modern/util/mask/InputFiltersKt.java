/*
 * Holds two shared CapitalFilter instances and two static filter functions. The functions
 * upper-case the incoming text with Locale.ROOT and strip every character outside an allowed set.
 * Both build their result from the whole source string and do not look at dest or the positions.
 */
package am.ardshin.mobile.modern.util.mask;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.Locale;
import java.util.regex.Pattern;

import unnamed.CapitalFilter;

public final class InputFiltersKt {
   private static final InputFilter mCapitalizeInput = new CapitalFilter(12);
   private static final InputFilter capitalizeAll = new CapitalFilter(13);

   /**
    * Static entry point for the letters-only rule; it delegates to capitalizeAll$lambda$1 with the
    * same arguments.
    */
   public static CharSequence filterCapitalizeAll(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
      return capitalizeAll$lambda$1(source, start, end, dest, dstart, dend);
   }

   public static CharSequence filterCapitalizeInput(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
      return mCapitalizeInput$lambda$0(source, start, end, dest, dstart, dend);
   }

   public static final InputFilter getMCapitalizeInput() {
      return mCapitalizeInput;
   }

   public static final InputFilter getCapitalizeAll() {
      return capitalizeAll;
   }

   /**
    * Keeps Latin capitals, digits and spaces, so "ab-1 c" becomes "AB1 C". The pattern is compiled
    * again on every call.
    */
   private static final CharSequence mCapitalizeInput$lambda$0(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
      String upper = source.toString().toUpperCase(Locale.ROOT);
      Pattern pattern = Pattern.compile("[^A-Z0-9 ]");
      return pattern.matcher(upper).replaceAll("");
   }

   /**
    * Unlike the rule above, digits are removed too: "ab 12" becomes "AB ".
    */
   private static final CharSequence capitalizeAll$lambda$1(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
      String upper = source.toString().toUpperCase(Locale.ROOT);
      // keeps Latin, Cyrillic and Armenian capital letters and spaces
      Pattern pattern = Pattern.compile("[^A-Z\u0410-\u042f\u0531-\u0556 ]");
      return pattern.matcher(upper).replaceAll("");
   }
}

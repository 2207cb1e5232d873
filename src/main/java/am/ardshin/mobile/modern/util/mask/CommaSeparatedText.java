/*
 * Inserts a comma every three digits, counting from the right, into the integer part of a number
 * string. getDecimalFormattedString keeps the part after the first decimal point, and
 * getWholeFormattedString drops it. Both return an empty string for null or empty input.
 */
package am.ardshin.mobile.modern.util.mask;

import java.util.StringTokenizer;

import kotlin.text.StringsKt;

public final class CommaSeparatedText {
   public static final CommaSeparatedText INSTANCE = new CommaSeparatedText();

   private CommaSeparatedText() {
   }

   public static final String getDecimalFormattedString(String str) {
      String str1 = "";
      if (str != null && !str.equalsIgnoreCase("")) {
         StringTokenizer lst = new StringTokenizer(str, ".");
         String afterDecimal;
         // Only the first two pieces are used, so "1234567.89" gives "1234567" and "89", and
         // anything after a second point is dropped.
         if (lst.countTokens() > 1) {
            str = lst.nextToken();
            afterDecimal = lst.nextToken();
         } else {
            afterDecimal = "";
         }

         int length = str.length();
         int i = length - 1;
         // a trailing decimal point is kept and left out of the grouping
         if (str.charAt(str.length() - 1) == '.') {
            i = length - 2;
            str1 = ".";
         }

         int noOfCommas = 0;

         // Walks from the right, prefixing each character and putting a comma before every fourth
         // one: "1234567" becomes "1,234,567", and "1234." becomes "1,234.".
         for (; i >= 0; --i) {
            if (noOfCommas == 3) {
               str1 = ",".concat(str1);
               noOfCommas = 0;
            }

            str1 = str.charAt(i) + str1;
            ++noOfCommas;
         }

         // The fraction is rejoined unchanged after a point, so "1234567.89" comes out as
         // "1,234,567.89".
         return StringsKt.replace(afterDecimal.length() > 0 ? str1 + "." + afterDecimal : str1, ",,", ".", false);
      } else {
         return "";
      }
   }

   /**
    * Same grouping as above but only the integer part is returned, so "1234.56" gives "1,234".
    */
   public static final String getWholeFormattedString(String str) {
      String str1 = "";
      if (str != null && !str.equalsIgnoreCase("")) {
         StringTokenizer lst = new StringTokenizer(str, ".");
         if (lst.countTokens() > 1) {
            str = lst.nextToken();
         }

         int length = str.length();
         int i = length - 1;
         if (str.charAt(str.length() - 1) == '.') {
            i = length - 2;
            str1 = ".";
         }

         int noOfCommas = 0;

         for (; i >= 0; --i) {
            if (noOfCommas == 3) {
               str1 = ",".concat(str1);
               noOfCommas = 0;
            }

            str1 = str.charAt(i) + str1;
            ++noOfCommas;
         }
      }

      return str1;
   }
}

/*
 * Supplies a Comparator with two modes, and the mode fixed at construction decides how the source
 * object and the compared items are read. In mode 0 the source is a
 * FragmentServicePropertyTaxByPerson, and each item is a row view whose two text fields are parsed
 * into a numeric total. In any other mode the source is a List, and the items are FeatureRecord
 * objects ordered by where their featureTag sits in that list. The caller must pass a source and
 * items that match the mode, because a mismatch only fails with ClassCastException once compare
 * runs.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.fragment.services.property.FragmentServicePropertyTaxByPerson;

import android.view.View;
import android.widget.TextView;

import java.util.Comparator;
import java.util.List;

public final class SortingComparator implements Comparator {
   /**
    * Chooses the branch in compare: 0 compares row views, and every other value compares
    * feature-tag positions.
    */
   public final int mode;
   public final Object source;

   public SortingComparator(Object source, int mode) {
      this.mode = mode;
      this.source = source;
   }

   @Override
   public final int compare(Object first, Object second) {
      int mode = this.mode;
      Object source = this.source;
      switch(mode) {
      case 0:
         // Rows are ordered by the sum of their two amount fields, largest first.
         FragmentServicePropertyTaxByPerson fragment = (FragmentServicePropertyTaxByPerson)source;
         View secondRow = (View)second;
         TextView secondMainView = (TextView)secondRow.findViewById(R.id.second_main_view);
         // The first row's extra text starts as "0" and is replaced only when the view, its text
         // and the string all exist, so an absent field counts as zero.
         String firstExtra = "0";
         CharSequence secondMainText;
         String secondMain;
         // A missing view or text falls back to "0" instead of failing, so a row without this
         // field is treated as having a zero amount.
         if (secondMainView == null || (secondMainText = secondMainView.getText()) == null || (secondMain = secondMainText.toString()) == null) {
            secondMain = "0";
         }

         TextView secondExtraView = (TextView)secondRow.findViewById(R.id.second_extra_view);
         CharSequence secondExtraText;
         String secondExtra;
         if (secondExtraView == null || (secondExtraText = secondExtraView.getText()) == null || (secondExtra = secondExtraText.toString()) == null) {
            secondExtra = "0";
         }

         String label = fragment.getString(R.string.compare_label_1d3);
         // The fragment's string resource is stripped first, then surrounding whitespace, then
         // every comma, before parsing: "1,250.50" becomes 1250.5. Text that still fails to parse
         // yields null and counts as 0.0.
         Double secondMainValue = NumberParsing.toDoubleOrNull(TextReplacing.replace(TextTrimming.trim(TextReplacing.replace(secondMain, label, "")).toString(), ",", ""));
         double secondMainAmount = secondMainValue != null ? secondMainValue.doubleValue() : 0.0;
         label = fragment.getString(R.string.compare_label_1d3);
         Double secondExtraValue = NumberParsing.toDoubleOrNull(TextReplacing.replace(TextTrimming.trim(TextReplacing.replace(secondExtra, label, "")).toString(), ",", ""));
         Double secondTotal = secondMainAmount + (secondExtraValue != null ? secondExtraValue.doubleValue() : 0.0);
         View firstRow = (View)first;
         TextView firstMainView = (TextView)firstRow.findViewById(R.id.second_main_view);
         CharSequence firstMainText;
         String firstMain;
         if (firstMainView == null || (firstMainText = firstMainView.getText()) == null || (firstMain = firstMainText.toString()) == null) {
            firstMain = "0";
         }

         TextView firstExtraView = (TextView)firstRow.findViewById(R.id.second_extra_view);
         if (firstExtraView != null) {
            CharSequence firstExtraText = firstExtraView.getText();
            if (firstExtraText != null) {
               String firstExtraString = firstExtraText.toString();
               if (firstExtraString != null) {
                  firstExtra = firstExtraString;
               }
            }
         }

         label = fragment.getString(R.string.compare_label_1d3);
         Double firstMainValue = NumberParsing.toDoubleOrNull(TextReplacing.replace(TextTrimming.trim(TextReplacing.replace(firstMain, label, "")).toString(), ",", ""));
         double firstMainAmount = firstMainValue != null ? firstMainValue.doubleValue() : 0.0;
         label = fragment.getString(R.string.compare_label_1d3);
         Double firstExtraValue = NumberParsing.toDoubleOrNull(TextReplacing.replace(TextTrimming.trim(TextReplacing.replace(firstExtra, label, "")).toString(), ",", ""));
         // The totals go in as (second, first), which is what makes the order descending; swapping
         // the arguments would sort smallest first.
         return ValueComparing.compareValues(secondTotal, firstMainAmount + (firstExtraValue != null ? firstExtraValue.doubleValue() : 0.0));
      default:
         FeatureRecord firstRecord = (FeatureRecord)first;
         FeatureRecord secondRecord = (FeatureRecord)second;
         List order = (List)source;
         // indexOf returns -1 for a tag that is not in the list, so records with unknown tags sort
         // ahead of every listed one. With order [a, b], a record tagged b against one tagged a
         // gives indexes 1 and 0 and returns 1.
         int firstIndex = order.indexOf(firstRecord.featureTag);
         int secondIndex = order.indexOf(secondRecord.featureTag);
         if (firstIndex < secondIndex) {
            return -1;
         } else {
            return firstIndex == secondIndex ? 0 : 1;
         }
      }
   }
}

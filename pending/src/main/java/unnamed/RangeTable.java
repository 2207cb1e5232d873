/*
 * Maps an integer position to the fd value of the range holding it, where each range is known only
 * by its start point and the sentinel closes the last one. The toString method gives a text dump
 * for debugging.
 */
package unnamed;

import java.util.Arrays;

public final class RangeTable extends ContextUtils {
   public int format;
   public int rangeCount;
   public TaggedPoint[] ranges;
   public int sentinel;

   // Value of the range covering the position; -1 past the sentinel, 0 when no range applies
   @Override
   public final int getRangeValue(int position) {
      // Assumes starts ascend: a range matches when it starts at or before the position and the
      // next one starts after it. With starts 0, 10, 20, position 15 skips index 0 because 10 <=
      // 15, then returns index 1 since 20 > 15.
      for(int index = 0; index < this.rangeCount; ++index) {
         TaggedPoint[] ranges = this.ranges;
         TaggedPoint range = ranges[index];
         if (range.first <= position) {
            int next = index + 1;
            int count = this.rangeCount;
            boolean beforeSentinel;
            // The last range has no successor, so the sentinel bounds it. With a sentinel of 30,
            // position 25 gives its fd and position 30 gives -1.
            if (next >= count) {
               if (this.sentinel > position) {
                  beforeSentinel = true;
               } else {
                  beforeSentinel = false;
               }

               return beforeSentinel ? range.fd : -1;
            }

            boolean nextStartsAfter;
            if (ranges[next].first > position) {
               nextStartsAfter = true;
            } else {
               nextStartsAfter = false;
            }

            if (nextStartsAfter) {
               return range.fd;
            }
         }
      }

      return 0;
   }

   @Override
   public final String toString() {
      String rangesText = Arrays.toString(this.ranges);
      StringBuilder builder = new StringBuilder(RangeTable.class.getName());
      builder.append("[format=");
      builder.append(this.format);
      builder.append(" nbRanges=");
      builder.append(this.rangeCount);
      builder.append(", range3=");
      builder.append(rangesText);
      builder.append(" sentinel=");
      // The helper appends the sentinel, then the closing bracket, and returns the finished text.
      return MiscUtils.appendIntAndString(this.sentinel, "]", builder);
   }
}

/*
 * Formats chart float values with grouping separators and a fixed number of decimal places.
 */
package unnamed;

import java.text.DecimalFormat;

public final class DecimalValueFormatter extends ChartValueFormatter {

    public DecimalFormat formatter;

    /**
     * constructor that specifies to how many digits the value should be formatted
     */
    public DecimalValueFormatter(int digits) {
        this.setDecimals(digits);
    }

    @Override
    public final String formatValue(float value) {
        return formatter.format(value);
    }

    /**
     * Sets up the formatter with a given number of decimal digits.
     */
    public final void setDecimals(int digits) {
        StringBuffer b = new StringBuffer();

        // Builds the fractional part of the pattern. Digits 2 gives ".00", so 1234.5 prints as
        // 1,234.50; digits of 0 or less give no decimal part.
        for (int i = 0; i < digits; i++) {

            if (i == 0)
                b.append(".");

            b.append("0");
        }

        this.formatter = new DecimalFormat("###,###,###,##0" + b.toString());
    }
}

// Stand-in for the MPAndroidChart library's default value formatter (not served): a number with the given count of decimals.
package unnamed;

import java.text.DecimalFormat;

public class DefaultValueFormatter extends ChartValueFormatter {
    public DefaultValueFormatter(int decimals) {
        StringBuilder pattern = new StringBuilder("###,###,###,##0");
        for (int i = 0; i < decimals; i++) {
            pattern.append(i == 0 ? "." : "").append('0');
        }
        format = new DecimalFormat(pattern.toString());
    }
}

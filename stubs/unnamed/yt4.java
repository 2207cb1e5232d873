// Stand-in for a decompiler-named library target whose library its callers do not tell: takes items (d).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class yt4 {
    public final List<bu4> items = new ArrayList<>();

    public void d(bu4 item) {
        items.add(item);
    }
}

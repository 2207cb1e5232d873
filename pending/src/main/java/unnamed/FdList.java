/*
 * Holds an array of file descriptors and returns the one at a given index, or 0 for any index past
 * the end. toString prints the class name and the array.
 */
package unnamed;

import java.util.Arrays;

public final class FdList extends ContextUtils {
    public int[] fds;

    @Override // unnamed.ContextUtils
    public final int getFd(int index) {
        int[] fds = this.fds;
        if (index < fds.length) {
            return fds[index];
        }
        return 0;
    }

    @Override // java.lang.Object
    public final String toString() {
        return new StringBuilder(FdList.class.getName()).append("[fds=").append(Arrays.toString(this.fds)).append("]").toString();
    }
}

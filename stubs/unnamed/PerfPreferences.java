// Stand-in for Firebase Performance's settings store under a decompiler's name (not served): the shared preferences, opened once.
package unnamed;

import android.content.SharedPreferences;

public class PerfPreferences {
    public SharedPreferences sharedPreferences;
}

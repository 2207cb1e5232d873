/*
 * Lists the standard public storage directory names defined by Environment, and each constant
 * keeps the plain name string for building paths.
 */
package unnamed;

import android.os.Environment;

import java.util.Objects;

public enum DownloadDirectory {
    /**
     * requireNonNull makes class initialization fail with a NullPointerException if any platform
     * constant is null, so a null name never reaches later path code.
     */
    DOWNLOADS(Objects.requireNonNull(Environment.DIRECTORY_DOWNLOADS)),
    MUSIC(Objects.requireNonNull(Environment.DIRECTORY_MUSIC)),
    PODCASTS(Objects.requireNonNull(Environment.DIRECTORY_PODCASTS)),
    RINGTONES(Objects.requireNonNull(Environment.DIRECTORY_RINGTONES)),
    ALARMS(Objects.requireNonNull(Environment.DIRECTORY_ALARMS)),
    NOTIFICATIONS(Objects.requireNonNull(Environment.DIRECTORY_NOTIFICATIONS)),
    PICTURES(Objects.requireNonNull(Environment.DIRECTORY_PICTURES)),
    MOVIES(Objects.requireNonNull(Environment.DIRECTORY_MOVIES)),
    DCIM(Objects.requireNonNull(Environment.DIRECTORY_DCIM)),
    DOCUMENTS(Objects.requireNonNull(Environment.DIRECTORY_DOCUMENTS));
    /**
     * The platform's directory name, e.g. the value of Environment.DIRECTORY_DOWNLOADS for
     * DOWNLOADS.
     */
    public final String directoryName;
    DownloadDirectory(String name) {
        this.directoryName = name;
    }
}

/*
 * Immutable record of an Android app's package, version and build strings plus process details,
 * with value equality, hashing and a readable dump. The device manufacturer is read from
 * Build.MANUFACTURER on each use rather than stored. It therefore feeds hashCode and toString but
 * not equals.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;

public final class AndroidAppInfo {

    /**
     * The application's package name.
     */
    public final String packageName;

    /**
     * The application's version string.
     */
    public final String versionName;

    /**
     * The application's internal build version.
     */
    public final String appBuildVersion;

    /**
     * Details about the current application process.
     */
    public final ProcessInfo currentProcessDetails;

    /**
     * Details about the application processes.
     */
    public final ArrayList appProcessDetails;

    public AndroidAppInfo(
            String packageName,
            String versionName,
            String appBuildVersion,
            ProcessInfo currentProcessDetails,
            ArrayList appProcessDetails
    ) {
        // The getClass() calls serve as null checks: a null versionName, appBuildVersion or
        // manufacturer throws NullPointerException here. packageName and the process details are
        // not checked, and a null in any of them makes equals or hashCode throw later.
        String deviceManufacturer = Build.MANUFACTURER;
        versionName.getClass();
        appBuildVersion.getClass();
        deviceManufacturer.getClass();
        this.packageName = packageName;
        this.versionName = versionName;
        this.appBuildVersion = appBuildVersion;
        this.currentProcessDetails = currentProcessDetails;
        this.appProcessDetails = appProcessDetails;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof AndroidAppInfo)) {
            AndroidAppInfo androidAppInfo = (AndroidAppInfo) obj;
            return this.packageName
                    .equals(androidAppInfo.packageName)
                    && this.versionName.equals(androidAppInfo.versionName)
                    && this.appBuildVersion.equals(androidAppInfo.appBuildVersion)
                    && this.currentProcessDetails.equals(androidAppInfo.currentProcessDetails)
                    && this.appProcessDetails.equals(androidAppInfo.appProcessDetails);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds packageName, versionName, appBuildVersion and the manufacturer in that order
        // through ExceptionFactory.appendHash, with 31 as its second argument. It then returns
        // appProcessDetails.hashCode() + (currentProcessDetails.hashCode() + that chain) * 31.
        return this.appProcessDetails.hashCode()
                + ((this.currentProcessDetails.hashCode()
                + ExceptionFactory.appendHash(
                ExceptionFactory.appendHash(
                        ExceptionFactory.appendHash(
                                this.packageName.hashCode() * 31, 31, this.versionName),
                        31,
                        this.appBuildVersion),
                31,
                Build.MANUFACTURER))
                * 31);
    }

    @Override
    public final String toString() {
        // Labelled AndroidApplicationInfo, and includes the manufacturer even though it is not a
        // field.
        StringBuilder sb = new StringBuilder("AndroidApplicationInfo(packageName=");
        sb.append(this.packageName);
        sb.append(", versionName=");
        sb.append(this.versionName);
        sb.append(", appBuildVersion=");
        sb.append(this.appBuildVersion);
        sb.append(", deviceManufacturer=");
        sb.append(Build.MANUFACTURER);
        sb.append(", currentProcessDetails=");
        sb.append(this.currentProcessDetails);
        sb.append(", appProcessDetails=");
        sb.append(this.appProcessDetails);
        sb.append(")");
        return sb.toString();
    }
}

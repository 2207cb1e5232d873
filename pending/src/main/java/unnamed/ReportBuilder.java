/*
 * Builds the application-info record used in session reports and holds one shared encoder for the
 * report data types. The static block registers one encoder per data class and sets the builder to
 * skip null fields. createAppInfo reads package, version and process details from the app handle's
 * context.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import java.util.ArrayList;

public final class ReportBuilder {
    public static final ReportBuilder instance = new ReportBuilder();

    static {
        // Each report data class needs its encoder registered here before the builder is wrapped
        // in the shared encoder.
        EncoderBuilder clientBuilder = new EncoderBuilder();
        clientBuilder.registerEncoder(SessionEventData.class, SessionEventDataEncoder.INSTANCE);
        clientBuilder.registerEncoder(SessionDetails.class, SessionDetailsEncoder.INSTANCE);
        clientBuilder.registerEncoder(CollectionStatus.class, CollectionStatusEncoder.INSTANCE);
        clientBuilder.registerEncoder(AppInfoData.class, AppInfoDataEncoder.INSTANCE);
        clientBuilder.registerEncoder(AndroidAppInfo.class, AndroidAppInfoEncoder.INSTANCE);
        clientBuilder.registerEncoder(ProcessInfo.class, ProcessInfoEncoder.INSTANCE);
        clientBuilder.ignoreNulls = true;
        encoder = new ContentInfo2(clientBuilder, 24);
    }

    public static AppInfoData createAppInfo(AppHandle firebaseApp) {
        try {
            // ensureActive is called before each read of the app handle's state, so a handle that
            // is no longer active fails early.
            firebaseApp.ensureActive();
            Context context = firebaseApp.context;
            String str = context.getPackageName();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(str, 0);
            // On API 28 and up the long version code is used, which also covers the major part;
            // older versions read the int versionCode.
            String valueOf = Build.VERSION.SDK_INT >= 28 ? String.valueOf(packageInfo.getLongVersionCode()) : String.valueOf(packageInfo.versionCode);
            firebaseApp.ensureActive();
            String str2 = firebaseApp.options.applicationId;
            String str3 = packageInfo.versionName;
            // Without a versionName, the numeric code string stands in as the display version,
            // e.g. "42".
            if (str3 == null) {
                str3 = valueOf;
            }
            firebaseApp.ensureActive();
            ProcessInfo u = ProcessUtils.currentProcess(context);
            firebaseApp.ensureActive();
            ArrayList r = ProcessUtils.appProcesses(context);
            return new AppInfoData(str2, new AndroidAppInfo(str, str3, valueOf, u, r));
        } catch (Throwable thrown) {
            // Every failure, including a checked package lookup error, is rethrown as it is
            // without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as NameNotFoundException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Built once in the static block and shared by all users of this class.
     */
    public static final ContentInfo2 encoder;
}

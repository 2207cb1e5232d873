// Stand-in for Firebase Crashlytics' report JSON encoder under a decompiler's name (Crashlytics is not served): built from the report model's encoders.
package unnamed;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

public final class CrashReportJson {
    public static final DataEncoder ENCODER;

    static {
        JsonDataEncoderBuilder builder = new JsonDataEncoderBuilder();
        new ProfileInstallerHelper(0).configure(builder);
        ENCODER = builder.ignoreNullValues(true).build();
    }

    private CrashReportJson() {
    }
}

// Stand-in for Firebase Crashlytics' report with its session under a decompiler's name (Crashlytics is not served): the session id (b) and the report file (c).
package unnamed;

import java.io.File;

public class vk {
    public final String b;
    public final File c;

    public vk(String sessionId, File reportFile) {
        this.b = sessionId;
        this.c = reportFile;
    }
}

// Stand-in for a decompiler-named Firebase class (not served): the Firebase app as Firebase Messaging reads it (its options, a deleted check).
package unnamed;

public class MessagingApp {
    /** The app's Firebase options. */
    public static final class Options {
        public final String applicationId;
        public final String projectId;
        public final String gcmSenderId;

        public Options(String applicationId, String projectId, String gcmSenderId) {
            this.applicationId = applicationId;
            this.projectId = projectId;
            this.gcmSenderId = gcmSenderId;
        }
    }

    public final Options options;
    private boolean deleted;

    public MessagingApp(Options options) {
        this.options = options;
    }

    public void delete() {
        deleted = true;
    }

    public void checkNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}

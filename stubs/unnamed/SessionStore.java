// Stand-in for the Firebase sessions data store: keeps the generator that makes fresh session details.
package unnamed;

public final class SessionStore {
    public interface Generator {
        SessionData generate(SessionData previous);
    }

    public final Generator generator;

    public SessionStore(Generator generator) {
        this.generator = generator;
    }
}

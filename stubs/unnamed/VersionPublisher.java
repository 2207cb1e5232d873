// Stand-in for Firebase's user-agent publisher under a decompiler's name (firebase-common is not served): holds the library versions it would publish.
package unnamed;

import java.util.Set;

public final class VersionPublisher {
    public final Set versions;
    public final GlobalLibraryVersionRegistrar registrar;

    public VersionPublisher(Set versions, GlobalLibraryVersionRegistrar registrar) {
        this.versions = versions;
        this.registrar = registrar;
    }
}

/*
 * Session holder created with a fresh random UUID converted to a ByteSequence, a state starting at
 * StateKinds.DEFAULT and an empty pending list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.UUID;

public final class SessionState {

	public final ByteSequence sessionToken;
	public StateKind state;
	public final ArrayList pending;

	public SessionState() {
		String uuid = UUID.randomUUID().toString();
		ByteSequence shared = ByteSequence.SHARED;
		this.sessionToken = SettingsContext.toByteSequence(uuid);
		this.state = StateKinds.DEFAULT;
		this.pending = new ArrayList();
	}
}

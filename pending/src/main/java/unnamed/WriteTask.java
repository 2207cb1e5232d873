/*
 * Queued task that sends a single window update for one stream through the connection's writer. An
 * IOException fails the whole connection, passing 2, 2 and the exception. Both outcomes return -1
 * from runOnce.
 */
package unnamed;

import java.io.IOException;

public final class WriteTask extends QueuedTask {

    public final StreamConnection connection;
    public final int streamId;
    public final long increment;

    public WriteTask(String name, StreamConnection connection, int streamId, long increment) {
        super(name, true);
        this.connection = connection;
        this.streamId = streamId;
        this.increment = increment;
    }

    @Override
    public final long runOnce() {
        StreamConnection connection = this.connection;
        try {
            connection.writer.windowUpdate(this.streamId, this.increment);
            return -1L;
        } catch (IOException e) {
            connection.failConnection(2, 2, e);
            return -1L;
        }
    }
}

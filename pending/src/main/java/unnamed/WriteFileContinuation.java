/*
 * Holds the state of a suspended call to MiscCodecs.lockFileWithRetry, keeping the stream and
 * length it needs across a suspension. invokeSuspend saves the result, sets the sign bit of
 * resumeLabel and re-enters lockFileWithRetry with this same object.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;

public final class WriteFileContinuation extends InterceptedContinuation {
    public Object result;
    public int resumeLabel;
    public FileOutputStream outputStream;
    public long length;
    public final MiscCodecs owner;

    public WriteFileContinuation(MiscCodecs owner, InterceptedContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) throws IOException {
        this.result = $result;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.lockFileWithRetry(null, this);
    }
}

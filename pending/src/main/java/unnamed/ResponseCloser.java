/*
 * Holds either an HttpURLConnection (kind 0) or a CloseableResource (any other kind) and closes it
 * to match. For a connection, getErrorMessage checks the response status. For a non-2xx code it
 * builds a message from the URL, the code and the full body of the error stream.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

public final class ResponseCloser implements Closeable {
    public final Object resource;
    public final int kind;

    public static String readErrorStream(HttpURLConnection connection) throws IOException {
        // Reads the error stream line by line and adds a newline after each line. The reader is
        // closed in finally, and failures during close are ignored.
        BufferedReader error = new BufferedReader(new InputStreamReader(connection.getErrorStream()));
        StringBuilder builder = new StringBuilder();
        try {
            String line;
            while ((line = error.readLine()) != null) {
                builder.append(line).append('\n');
            }
        } finally {
            try {
                error.close();

            } catch (Exception exception) {
            }
        }
        return builder.toString();
    }

    public ResponseCloser(Object resource, int kind) {
        this.kind = kind;

        this.resource = resource;
    }

    public String getErrorMessage() {
        // Always casts the resource to a connection, so this method only works for kind 0.
        HttpURLConnection connection = (HttpURLConnection) this.resource;
        boolean isSuccess = true;
        try {
            // Integer division by 100 groups status codes by class: 204 gives 2, which counts as
            // success, while 404 gives 4.
            isSuccess = connection.getResponseCode() / 100 == 2;
        } catch (IOException ex) {
            // An IOException while reading the status counts as failure, so the code below still
            // tries to build a message.
            isSuccess = false;
        } catch (NullPointerException ex) {
            LottieLogger.warnOnceWithThrowable("get error failed ", ex);
            return ex.getMessage();
        }

        if (isSuccess) {
            return null;
        }

        try {
            return "Unable to fetch " + connection.getURL() +
                    ". Failed with " + connection.getResponseCode() + "\n" +
                    ResponseCloser.readErrorStream(connection);
        } catch (IOException ex) {
            LottieLogger.warnOnceWithThrowable("get error failed ", ex);
            return ex.getMessage();
        } catch (NullPointerException ex) {
            LottieLogger.warnOnceWithThrowable("get error failed ", ex);
            return ex.getMessage();
        }
    }

    @Override
    public final void close() {
        // kind selects the cast: 0 disconnects the connection, and any other value closes the
        // resource as a CloseableResource.
        switch (this.kind) {
            case 0:
                ((HttpURLConnection) this.resource).disconnect();
                return;
            default:
                ((CloseableResource) this.resource).close();
                return;
        }
    }
}

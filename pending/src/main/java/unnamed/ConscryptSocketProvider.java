/*
 * Matches SSL sockets only when Conscrypt support is flagged available and the socket is a
 * Conscrypt one. It creates a new ConscryptTlsAdapter per request, whatever the socket.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketProvider implements SocketAdapterFactory {
    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        if (!ConscryptSupport.conscryptAvailable) {
            return false;
        }
        return Conscrypt.isConscrypt(sslSocket);
    }

    @Override
    public final TlsSocketAdapter createSocketAdapter(SSLSocket sslSocket) {
        return new ConscryptTlsAdapter();
    }
}

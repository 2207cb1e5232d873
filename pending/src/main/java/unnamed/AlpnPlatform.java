/*
 * Configures and reads TLS application-protocol negotiation (ALPN) on an SSLSocket through the
 * JDK's own SSLParameters API. A static check decides once whether that API is present.
 * configureProtocols then offers the caller's protocols by wire name before the handshake, and
 * getNegotiatedProtocol reads the result afterwards.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import kotlin.text.StringsKt;

public final class AlpnPlatform extends AlpnProvider {
    public static final boolean alpnSupported;

    static {
        Integer ver = null;
        String str = System.getProperty("java.specification.version");
        if (str != null) {
            ver = StringsKt.toIntOrNull(str);
        }

        // A parsed spec version decides directly. When parsing yields null, reflection looks for
        // SSLSocket.getApplicationProtocol instead.
        alpnSupported = ver != null ? ver >= 9 : tryInvokeMethod(SSLSocket.class, "getApplicationProtocol");
    }

    private static boolean tryInvokeMethod(Class<?> clazz, String methodName) {
        try {
            clazz.getMethod(methodName);
            return true;
        } catch (NoSuchMethodException ignored) {
            return false;
        }
    }

    @Override
    public final void configureProtocols(SSLSocket socket, String host, List protocols) {
        SSLParameters sslParameters = socket.getSSLParameters();

        List<Protocol> supportedProtocols = new ArrayList<>();

        for (Object supportedProtocol : protocols) {
            // HTTP_1_0 entries are left out of the offered list; all other protocols keep their
            // order.
            if ((Protocol) supportedProtocol != Protocol.HTTP_1_0) {
                supportedProtocols.add((Protocol) supportedProtocol);
            }
        }

        List<? extends Protocol> list = supportedProtocols;
        List<String> destination = new ArrayList<>(CollectionUtils2.initialCapacity(supportedProtocols, 10));
        for (Protocol item : list) {
            destination.add(item.wireName);
        }

        sslParameters.setApplicationProtocols((String[]) destination.toArray(new String[0]));
        socket.setSSLParameters(sslParameters);
    }

    @Override
    public final String getNegotiatedProtocol(SSLSocket socket) {
        try {
            String protocol = socket.getApplicationProtocol();
            // An empty string, which the JDK returns when nothing was negotiated, becomes null
            // just like a null result.
            return protocol == null || protocol.equals("") ? null : protocol;
        } catch (UnsupportedOperationException e) {
            return null;
        }
    }
}

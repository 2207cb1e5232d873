/*
 * TLS platform backed by Conscrypt: a static probe decides once whether Conscrypt is usable, and
 * each instance owns its own Conscrypt provider. SSL contexts and socket factories are built from
 * that provider, the platform trust manager gets the Conscrypt hostname verifier attached, and
 * ALPN protocols are only set and read on Conscrypt sockets.
 */
package unnamed;

import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.conscrypt.Conscrypt;
import org.conscrypt.ConscryptHostnameVerifier;

public final class ConscryptTlsPlatform extends AlpnProvider {
    public static final boolean conscryptAvailable;
    public final Provider provider;

    static {
        boolean available = false;
        try {
            // Loading without initialization only checks that the Conscrypt version class exists;
            // if it is absent, the catch leaves the flag false instead of failing class setup.
            Class.forName("org.conscrypt.Conscrypt$Version", false, ConscryptVersionCheck.class.getClassLoader());
            if (Conscrypt.isAvailable() && ConscryptVersionCheck.isSupportedVersion()) {
                available = true;
            }
        } catch (NoClassDefFoundError | ClassNotFoundException unused) {
        }
        conscryptAvailable = available;
    }

    public ConscryptTlsPlatform() {
        // A new provider for each instance, used for every SSLContext this platform creates.
        Provider newProvider = Conscrypt.newProvider();
        newProvider.getClass();
        this.provider = newProvider;
    }

    @Override
    public final void configureTlsExtensions(SSLSocket socket, String hostname, List list) {
        // Non-Conscrypt sockets are left untouched, so neither session tickets nor an ALPN list
        // are set on them.
        if (Conscrypt.isConscrypt(socket)) {
            Conscrypt.setUseSessionTickets(socket, true);
            ArrayList filtered = new ArrayList();
            for (Object obj : list) {
                // HTTP/1.0 is dropped from the ALPN offer; for example [HTTP_1_0, HTTP_1_1,
                // HTTP_2] becomes the protocol names of HTTP_1_1 and HTTP_2, in the same order.
                if (((HttpProtocol) obj) != HttpProtocol.HTTP_1_0) {
                    filtered.add(obj);
                }
            }
            // Presized from the filtered list, with 10 passed as the default size.
            ArrayList protocolNames = new ArrayList(CollectionSizing.sizeOrDefault(filtered, 10));
            Iterator it = filtered.iterator();
            while (it.hasNext()) {
                protocolNames.add(((HttpProtocol) it.next()).protocol);
            }
            Conscrypt.setApplicationProtocols(socket, (String[]) protocolNames.toArray(new String[0]));
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket socket) {
        // Returns null for sockets not created by Conscrypt.
        if (Conscrypt.isConscrypt(socket)) {
            return Conscrypt.getApplicationProtocol(socket);
        }
        return null;
    }

    @Override
    public final SSLContext newSslContext() throws NoSuchAlgorithmException {
        SSLContext context = SSLContext.getInstance("TLS", this.provider);
        context.getClass();
        return context;
    }

    @Override
    public final SSLSocketFactory newSslSocketFactory(X509TrustManager trustManager) {
        try {
            SSLContext context = newSslContext();
            // Null key managers and a null random source let SSLContext.init use its defaults;
            // only the given trust manager decides which servers are accepted.
            context.init(null, new TrustManager[]{trustManager}, null);
            SSLSocketFactory socketFactory = context.getSocketFactory();
            socketFactory.getClass();
            return socketFactory;
        } catch (Throwable thrown) {
            // Any failure, including checked exceptions from getInstance or init, is rethrown
            // unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final X509TrustManager platformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system default trust anchors.
            factory.init((KeyStore) null);
            TrustManager[] trustManagers = factory.getTrustManagers();
            trustManagers.getClass();
            // Exactly one X509TrustManager is required; zero managers, several, or another type
            // fall through to Errors.fail with the array in the message.
            if (trustManagers.length == 1) {
                TrustManager manager = trustManagers[0];
                if (manager instanceof X509TrustManager) {
                    X509TrustManager trustManager = (X509TrustManager) manager;
                    // Hostname checks for this trust manager go through
                    // TrustManagerHostnameVerifier.INSTANCE.
                    Conscrypt.setHostnameVerifier(trustManager, (ConscryptHostnameVerifier) TrustManagerHostnameVerifier.INSTANCE);
                    return trustManager;
                }
            }
            String managers = Arrays.toString(trustManagers);
            Errors.fail("Unexpected default trust managers: ".concat(managers));
            // Reached only if Errors.fail returns.
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

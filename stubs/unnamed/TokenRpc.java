// Stand-in for a decompiler-named Firebase Messaging class (not served): the token RPC's app, installations and messaging client.
package unnamed;

public class TokenRpc {
    public final Object app;
    public final Object installations;
    public final Object messagingClient;

    public TokenRpc(Object app, Object installations, Object messagingClient) {
        this.app = app;
        this.installations = installations;
        this.messagingClient = messagingClient;
    }
}

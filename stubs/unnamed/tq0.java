// Stand-in for Firebase Cloud Messaging's RemoteMessage.Notification (not usable here): the notification part's title (b) and body (c).
package unnamed;

public final class tq0 {
    public final String b;
    public final String c;

    public tq0(fj3 params) {
        b = params.getString("title");
        c = params.getString("body");
    }
}

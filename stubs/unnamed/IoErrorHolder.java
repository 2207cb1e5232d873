// Stand-in for the Firebase DataStore read state that records whether an IOException happened.
package unnamed;

public final class IoErrorHolder {
    public boolean hasIoError;
}

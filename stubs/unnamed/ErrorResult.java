// Stand-in for a decompiler-named SimpleStorage class (com.anggrayudi:storage; its internals are under other names here): a storage request failed.
package unnamed;

public final class ErrorResult extends gy2 {
    public final ErrorDetail detail;

    public ErrorResult(ErrorDetail detail) {
        super(5);
        this.detail = detail;
    }
}

/*
 * Holds a mutable pair of ints plus a fixed kind that only changes how toString renders the pair,
 * while toPoint copies the pair into a new Point2.
 */
package unnamed;

public final class TaggedPoint {
    public final int kind;
    public int first;
    public int fd;

    public TaggedPoint(int first, int fd, int kind) {
        this.kind = kind;
        this.first = first;
        this.fd = fd;
    }

    /**
     * Leaves first and fd at zero, so new TaggedPoint(1).toString() gives "<0 0>".
     */
    public TaggedPoint(int kind) {
        this.kind = kind;
    }

    public Point2 toPoint() {
        return new Point2(first, fd);
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                StringBuilder stringBuilder = new StringBuilder(TaggedPoint.class.getName() + "[first=");
                return stringBuilder.append(this.first).append(", fd=").append(this.fd).append("]").toString();
            case 1:
                return "<" + this.first + " " + this.fd + ">";
            case 2:
                return "Holder{row=" + this.first + ", col=" + this.fd + '}';
            // Any kind outside 0 to 2 falls back to the identity-based string from Object.
            default:
                return super.toString();
        }
    }
}

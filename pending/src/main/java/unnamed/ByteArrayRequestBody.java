/*
 * Request body backed by a byte array, its length and an offset. contentLength reports length, and
 * writeTo passes offset, length and the array to the sink in that argument order.
 */
package unnamed;

public final class ByteArrayRequestBody extends RequestPayload {
    public final byte[] content;
    public final int length;
    public final int offset;
    public final ContentType type;

    public ByteArrayRequestBody(ContentType type, byte[] content, int length, int offset) {
        this.type = type;
        this.length = length;
        this.content = content;
        this.offset = offset;
    }

    @Override
    public final long contentLength() {
        return this.length;
    }

    @Override
    public final ContentType contentType() {
        return this.type;
    }

    @Override
    public final void writeTo(ByteSink sink) {
        // getClass() throws a NullPointerException for a null sink before anything is written.
        sink.getClass();
        sink.write(this.offset, this.length, this.content);
    }
}

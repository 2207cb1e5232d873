/*
 * Decorates a JsonCodec so that one flag on the reader or writer is switched on for a single
 * delegate call and then restored. The flag value picks which field is switched. Reads with 0, and
 * writes with any value other than 0 or 1, pass straight through, so the label from toString does
 * not describe both directions in every mode.
 */
package unnamed;

/**
 * Wraps a delegate, enabling serializeNulls (0), lenient (1) or failOnUnknown (other)
 * while the delegate runs.
 */
public final class FlagOverrideAdapter extends JsonCodec {

    public final int flag;
    public final JsonCodec delegate;

    public FlagOverrideAdapter(JsonCodec delegate, int flag) {
        this.flag = flag;
        this.delegate = delegate;
    }

    @Override
    public final Object read(JsonReaderLike reader) {
        switch (flag) {
            case 0: {
                return delegate.read(reader);
            }
            case 1: {
                // The old value is saved rather than assumed false, so a reader that was already
                // lenient, or one wrapped by nested adapters, returns to its prior setting.
                final boolean lenient = reader.lenient;
                reader.lenient = true;
                try {
                    return delegate.read(reader);
                } finally {
                    reader.lenient = lenient;
                }
            }
            default: {
                final boolean failOnUnknown = reader.failOnUnknown;
                reader.failOnUnknown = true;
                try {
                    return delegate.read(reader);
                } finally {
                    reader.failOnUnknown = failOnUnknown;
                }
            }
        }
    }

    @Override
    public final void write(JsonWriterLike writer, Object value) {
        switch (flag) {
            case 0: {
                final boolean serializeNulls = writer.serializeNulls;
                writer.serializeNulls = true;
                try {
                    delegate.write(writer, value);
                } finally {
                    writer.serializeNulls = serializeNulls;
                }
                break;
            }
            case 1: {
                final boolean lenient = writer.lenient;
                writer.lenient = true;
                try {
                    delegate.write(writer, value);
                } finally {
                    writer.lenient = lenient;
                }
                break;
            }
            default: {
                delegate.write(writer, value);
            }
        }
    }

    @Override
    public final String toString() {
        switch (flag) {
            case 0: {
                return delegate + ".serializeNulls()";
            }
            case 1: {
                return delegate + ".lenient()";
            }
            default: {
                return delegate + ".failOnUnknown()";
            }
        }
    }
}

/*
 * ParserDelegate whose mode selects its behaviour. With mode 1, primary and secondary return this
 * same object. With any other mode they defer to the inherited implementations, so only mode 1
 * changes anything.
 */
package unnamed;

public final class ConditionalDelegate extends ParserDelegate {

    public final int mode;

    public ConditionalDelegate(ParserInput ParserInput, int mode) {
        super(ParserInput);
        this.mode = mode;
    }

    @Override
    public ASN1Parser primary() {
        ASN1Parser p = this;
        switch (mode) {
            case 1:
                return p;
            default:
                return super.primary();
        }
    }

    @Override
    public ASN1Parser secondary() {
        ASN1Parser p = this;
        switch (mode) {
            case 1:
                return p;
            default:
                return super.secondary();
        }
    }
}

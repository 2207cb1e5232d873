/*
 * Alternates its output on each wrap call. The first call and every odd call after it wrap the
 * image unchanged; the even calls wrap an InvertedImage of it. The flag is kept per instance.
 */
package unnamed;

public final class ToggleTransformer extends BaseTransformer {
    public boolean toggled;

    public ToggleTransformer(final TransformerParams params) {
        super(params);
    }

    @Override
    public final ClientAccountsCallback wrap(final SourceImage image) {
        if (this.toggled) {
            this.toggled = false;
            return new ClientAccountsCallback(new ImageWrapper(new InvertedImage(image)));
        }
        this.toggled = true;
        return new ClientAccountsCallback(new ImageWrapper(image));
    }
}

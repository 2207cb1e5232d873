// Stand-in for a decompiler-named library class: androidx InputContentInfoCompat's holder of the committed content.
package unnamed;

public class InputContentInfoCompat {
    public final Object provider;

    public InputContentInfoCompat(Object provider) {
        this.provider = provider;
    }
}

// Stand-in for a decompiler-named library class: a text field's end-icon toggle and its label, read to refresh the toggle's description.
package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public class IconStateHolder {
    public CheckableImageButton toggleButton;
    public CharSequence labelText;
}

// Stand-in for a decompiler-named library class: androidx BiometricPrompt's state as the inlined constructor fills it (the client fragment manager).
package unnamed;

import androidx.fragment.app.FragmentManager;

public class BiometricPromptCompat {
    public FragmentManager fragmentManager;
}

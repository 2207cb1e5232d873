// Stand-in for a decompiler-named library class: androidx BiometricPrompt.PromptInfo built from its negative button text and title.
package unnamed;

import androidx.biometric.BiometricPrompt;

public class PromptInfo {
    public final CharSequence negativeButtonText;
    public final CharSequence title;

    public PromptInfo(CharSequence negativeButtonText, CharSequence title) {
        this.negativeButtonText = negativeButtonText;
        this.title = title;
    }

    public BiometricPrompt.PromptInfo toPromptInfo() {
        return new BiometricPrompt.PromptInfo.Builder()
                .setTitle(title)
                .setNegativeButtonText(negativeButtonText)
                .build();
    }
}

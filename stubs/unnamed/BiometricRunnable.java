// Stand-in for a decompiler-named library class: the delayed show of androidx.biometric's BiometricFragment.
package unnamed;

public class BiometricRunnable implements Runnable {
    private final BiometricFragment fragment;

    public BiometricRunnable(BiometricFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.showPromptForAuthentication();
    }
}

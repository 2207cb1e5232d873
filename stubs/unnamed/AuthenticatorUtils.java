// Stand-in for a decompiler-named library helper: the biometric authenticator-combination check (androidx.biometric's AuthenticatorUtils.isSupportedCombination, package-private there).
package unnamed;

import android.os.Build;

public final class AuthenticatorUtils {
    private AuthenticatorUtils() {
    }

    /** BiometricManager's rule for which authenticator combinations a prompt accepts (0 = none given). */
    public static boolean isValidAuthenticators(int authenticators) {
        final int strong = 15;
        final int weak = 255;
        final int credential = 32768;
        if (authenticators == 0 || authenticators == strong || authenticators == weak
                || authenticators == (strong | credential) || authenticators == (weak | credential)) {
            return true;
        }
        if (authenticators == credential) {
            return Build.VERSION.SDK_INT >= 30;
        }
        return false;
    }
}

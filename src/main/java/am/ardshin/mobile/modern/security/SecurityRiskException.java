/*
 * Unchecked exception that carries only a message, so callers need not declare it.
 */
package am.ardshin.mobile.modern.security;

public final class SecurityRiskException extends RuntimeException {
    public SecurityRiskException(String message) {
        super(message);
    }
}

/*
 * Repository handed to ChangePasswordViewModel; the password calls themselves are sent by the view
 * model, so it holds nothing.
 */
package unnamed;

public final class PasswordRepository {
}

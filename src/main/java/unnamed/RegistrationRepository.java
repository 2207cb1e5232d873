/*
 * Repository handed to OnlineRegViewModel for password restore; the view model sends the restore
 * call itself, so it holds nothing.
 */
package unnamed;

public final class RegistrationRepository {
}

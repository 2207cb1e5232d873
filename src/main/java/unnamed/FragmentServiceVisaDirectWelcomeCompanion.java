/*
 * The companion of FragmentServiceVisaDirectWelcome (its static holder); no member of it is called.
 */
package unnamed;

public final class FragmentServiceVisaDirectWelcomeCompanion {
}

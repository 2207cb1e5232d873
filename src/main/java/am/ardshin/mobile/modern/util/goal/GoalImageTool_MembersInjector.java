/*
 * Assigns GoalImageTool's two injectable fields on an instance that already exists, taking the
 * values from the two providers. The static inject methods write the public fields directly, and
 * the factory calls them too, so an instance gets the same wiring whether it comes from the
 * factory or is injected here.
 */
package am.ardshin.mobile.modern.util.goal;

import javax.inject.Provider;
import dagger.MembersInjector;
import am.ardshin.mobile.modern.util.LocaleHelper;
import am.ardshin.mobile.modern.util.PreferenceManager;


@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoalImageTool_MembersInjector implements MembersInjector {
  private final Provider preferenceManagerProvider;

  private final Provider localeHelperProvider;

  private GoalImageTool_MembersInjector(Provider preferenceManagerProvider,
      Provider localeHelperProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.localeHelperProvider = localeHelperProvider;
  }

  public static MembersInjector create(Provider preferenceManagerProvider,
      Provider localeHelperProvider) {
    return new GoalImageTool_MembersInjector(preferenceManagerProvider, localeHelperProvider);
  }

  // Queries both providers on every call, so repeated injection uses whatever each provider
  // returns at that moment.
  public void injectMembers(GoalImageTool instance) {
    injectPreferenceManager(instance, (PreferenceManager) preferenceManagerProvider.get());
    injectLocaleHelper(instance, (LocaleHelper) localeHelperProvider.get());
  }

  public static void injectPreferenceManager(GoalImageTool instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectLocaleHelper(GoalImageTool instance, LocaleHelper localeHelper) {
    instance.localeHelper = localeHelper;
  }

  // Untyped entry point for the MembersInjector interface; any argument that is not a
  // GoalImageTool throws ClassCastException.
  public void injectMembers(Object instance) {
    injectMembers((GoalImageTool) instance);
  }
}

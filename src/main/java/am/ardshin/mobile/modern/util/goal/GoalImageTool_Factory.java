/*
 * Supplies GoalImageTool instances on each get(). It builds the tool from the context provider,
 * then sets preferenceManager and localeHelper through the members injector's static methods, so
 * every returned instance has both fields filled. All three providers are queried on every call,
 * and the factory keeps no instance of its own.
 */
package am.ardshin.mobile.modern.util.goal;

import javax.inject.Provider;
import am.ardshin.mobile.modern.util.LocaleHelper;
import am.ardshin.mobile.modern.util.PreferenceManager;

import android.content.Context;


public final class GoalImageTool_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider preferenceManagerProvider;

  private final Provider localeHelperProvider;

  private GoalImageTool_Factory(Provider contextProvider,
      Provider preferenceManagerProvider, Provider localeHelperProvider) {
    this.contextProvider = contextProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.localeHelperProvider = localeHelperProvider;
  }

  @Override
  public GoalImageTool get() {
    // Only the context goes through the constructor. The other two fields are assigned after
    // construction, so this construct-then-inject order must be kept.
    GoalImageTool instance = newInstance((Context) contextProvider.get());
    GoalImageTool_MembersInjector.injectPreferenceManager(instance, (PreferenceManager) preferenceManagerProvider.get());
    GoalImageTool_MembersInjector.injectLocaleHelper(instance, (LocaleHelper) localeHelperProvider.get());
    return instance;
  }

  public static GoalImageTool_Factory create(Provider contextProvider,
      Provider preferenceManagerProvider, Provider localeHelperProvider) {
    return new GoalImageTool_Factory(contextProvider, preferenceManagerProvider, localeHelperProvider);
  }

  public static GoalImageTool newInstance(Context context) {
    return new GoalImageTool(context);
  }
}

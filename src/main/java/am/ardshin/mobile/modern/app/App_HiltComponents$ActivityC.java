/*
 * Declares the activity-level component type as an abstract class that only gathers interfaces:
 * Hilt's view-model factory and view component builder entry points, the injector and component
 * interfaces of the app's activities, Hilt's fragment component builder entry point and
 * GeneratedComponent.
 */
package am.ardshin.mobile.modern.app;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import unnamed.ActivityComponent;
import unnamed.BrokerageAccountQuizComponent;
import unnamed.ChangePasswordComponent;
import unnamed.CrashComponent;
import unnamed.DynamicPageComponent;
import unnamed.FilterComponent;
import unnamed.HSBCWelcomeComponent;
import unnamed.HelloDarkComponent;
import unnamed.HelloLightComponent;
import unnamed.HintComponent;
import unnamed.InfoActivityInjector;
import unnamed.InfoBoardActivityInjector;
import unnamed.LoginActivityInjector;
import unnamed.MainActivityInjector;
import unnamed.NoInternetActivityInjector;
import unnamed.PDFViewActivityInjector;
import unnamed.PinCodeActivityInjector;
import unnamed.QRScanActivityInjector;
import unnamed.SecurityViolationActivityInjector;
import unnamed.SplashScreenActivityInjector;
import unnamed.WebViewActivityInjector;

/**
 * The body is empty, so every method of the listed interfaces stays abstract and a concrete
 * subclass must supply it. The builder entry point is what Hilt's FragmentComponentManager uses to
 * get fragment component builders from this component.
 */
public abstract class App_HiltComponents$ActivityC implements
        DefaultViewModelFactories.ActivityEntryPoint, QRScanActivityInjector,
        ViewComponentManager.ViewComponentBuilderEntryPoint, SecurityViolationActivityInjector, ActivityComponent,
        SplashScreenActivityInjector, BrokerageAccountQuizComponent, WebViewActivityInjector, ChangePasswordComponent,
        CrashComponent, DynamicPageComponent, FilterComponent, HSBCWelcomeComponent,
        HelloDarkComponent, HelloLightComponent, HintComponent, InfoActivityInjector,
        InfoBoardActivityInjector, LoginActivityInjector, MainActivityInjector, NoInternetActivityInjector,
        PDFViewActivityInjector, PinCodeActivityInjector,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {

}

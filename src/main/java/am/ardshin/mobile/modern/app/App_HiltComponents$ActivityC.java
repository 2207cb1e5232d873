/*
 * Declares the activity-level component type as an abstract class that only gathers interfaces:
 * the nineteen ActivityPart interfaces, Hilt's fragment component builder entry point and
 * GeneratedComponent.
 */
package am.ardshin.mobile.modern.app;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import unnamed.ActivityPart01;
import unnamed.ActivityPart02;
import unnamed.ActivityPart03;
import unnamed.ActivityPart04;
import unnamed.ActivityPart05;
import unnamed.ActivityPart06;
import unnamed.ActivityPart07;
import unnamed.ActivityPart08;
import unnamed.ActivityPart09;
import unnamed.ActivityPart10;
import unnamed.ActivityPart11;
import unnamed.ActivityPart12;
import unnamed.ActivityPart13;
import unnamed.ActivityPart14;
import unnamed.ActivityPart15;
import unnamed.ActivityPart16;
import unnamed.ActivityPart17;
import unnamed.ActivityPart18;
import unnamed.ActivityPart19;

/**
 * The body is empty, so every method of the listed interfaces stays abstract and a concrete
 * subclass must supply it. The builder entry point is what Hilt's FragmentComponentManager uses to
 * get fragment component builders from this component.
 */
public abstract class App_HiltComponents$ActivityC implements
        ActivityPart01, ActivityPart02, ActivityPart03, ActivityPart04,
        ActivityPart05, ActivityPart06, ActivityPart07, ActivityPart08,
        ActivityPart09, ActivityPart10, ActivityPart11, ActivityPart12,
        ActivityPart13, ActivityPart14, ActivityPart15, ActivityPart16,
        ActivityPart17, ActivityPart18, ActivityPart19,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {

}

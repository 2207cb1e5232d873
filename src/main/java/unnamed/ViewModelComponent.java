/*
 * Dependency component scoped to view models. It keeps the app-wide component and a SavedStateHandle,
 * and in its constructor it creates 117 ViewModelFactory objects, each given this component, its
 * own index from 0 to 116 and the value 1. createGoalImageTool builds a GoalImageTool from the
 * application context and injects a new PreferenceManager and LocaleHelper into it. The two
 * repository methods each call it, so every AccountRepository or DepositRepository gets its own
 * separate tool. Nothing here is cached: each call creates new objects.
 */
package unnamed;

import am.ardshin.mobile.modern.app.App_HiltComponents$ViewModelC;
import am.ardshin.mobile.modern.util.LocaleHelper;
import am.ardshin.mobile.modern.util.PreferenceManager;
import am.ardshin.mobile.modern.util.goal.GoalImageTool;
import am.ardshin.mobile.modern.util.goal.GoalImageTool_Factory;
import am.ardshin.mobile.modern.util.goal.GoalImageTool_MembersInjector;

import androidx.lifecycle.SavedStateHandle;

public final class ViewModelComponent extends App_HiltComponents$ViewModelC 
{
    /**
     * Each providerN is created once in the constructor with index N, and because the fields are
     * final it is never replaced. The number in the field name always equals the index passed in.
     */
    public final ViewModelFactory provider0;
    public final ViewModelFactory provider1;
    public final ViewModelFactory provider2;
    public final ViewModelFactory provider3;
    public final ViewModelFactory provider4;
    public final ViewModelFactory provider5;
    public final ViewModelFactory provider6;
    public final ViewModelFactory provider7;
    public final ViewModelFactory provider8;
    public final ViewModelFactory provider9;
    public final ViewModelFactory provider10;
    public final ViewModelFactory provider11;
    public final ViewModelFactory provider12;
    public final ViewModelFactory provider13;
    public final ViewModelFactory provider14;
    public final ViewModelFactory provider15;
    public final ViewModelFactory provider16;
    public final ViewModelFactory provider17;
    public final ViewModelFactory provider18;
    public final ViewModelFactory provider19;
    public final ViewModelFactory provider20;
    public final ViewModelFactory provider21;
    public final ViewModelFactory provider22;
    public final ViewModelFactory provider23;
    public final ViewModelFactory provider24;
    public final ViewModelFactory provider25;
    public final ViewModelFactory provider26;
    public final ViewModelFactory provider27;
    public final ViewModelFactory provider28;
    public final ViewModelFactory provider29;
    public final ViewModelFactory provider30;
    public final ViewModelFactory provider31;
    public final ViewModelFactory provider32;
    public final ViewModelFactory provider33;
    public final ViewModelFactory provider34;
    public final ViewModelFactory provider35;
    public final ViewModelFactory provider36;
    public final ViewModelFactory provider37;
    public final ViewModelFactory provider38;
    public final ViewModelFactory provider39;
    public final ViewModelFactory provider40;
    public final ViewModelFactory provider41;
    public final ViewModelFactory provider42;
    public final ViewModelFactory provider43;
    public final ViewModelFactory provider44;
    public final ViewModelFactory provider45;
    public final ViewModelFactory provider46;
    public final ViewModelFactory provider47;
    public final ViewModelFactory provider48;
    public final ViewModelFactory provider49;
    public final ViewModelFactory provider50;
    public final ViewModelFactory provider51;
    public final ViewModelFactory provider52;
    public final ViewModelFactory provider53;
    public final ViewModelFactory provider54;
    public final ViewModelFactory provider55;
    public final ViewModelFactory provider56;
    public final ViewModelFactory provider57;
    public final ViewModelFactory provider58;
    public final ViewModelFactory provider59;
    public final ViewModelFactory provider60;
    public final ViewModelFactory provider61;
    public final ViewModelFactory provider62;
    public final ViewModelFactory provider63;
    public final ViewModelFactory provider64;
    public final ViewModelFactory provider65;
    public final ViewModelFactory provider66;
    public final ViewModelFactory provider67;
    public final ViewModelFactory provider68;
    public final ViewModelFactory provider69;
    public final ViewModelFactory provider70;
    public final ViewModelFactory provider71;
    public final ViewModelFactory provider72;
    public final ViewModelFactory provider73;
    public final ViewModelFactory provider74;
    public final ViewModelFactory provider75;
    public final ViewModelFactory provider76;
    public final ViewModelFactory provider77;
    public final ViewModelFactory provider78;
    public final ViewModelFactory provider79;
    public final ViewModelFactory provider80;
    public final ViewModelFactory provider81;
    public final ViewModelFactory provider82;
    public final ViewModelFactory provider83;
    public final ViewModelFactory provider84;
    public final ViewModelFactory provider85;
    public final ViewModelFactory provider86;
    public final ViewModelFactory provider87;
    public final ViewModelFactory provider88;
    public final ViewModelFactory provider89;
    public final ViewModelFactory provider90;
    public final ViewModelFactory provider91;
    public final ViewModelFactory provider92;
    public final ViewModelFactory provider93;
    public final ViewModelFactory provider94;
    public final ViewModelFactory provider95;
    public final ViewModelFactory provider96;
    public final ViewModelFactory provider97;
    public final ViewModelFactory provider98;
    public final ViewModelFactory provider99;
    public final ViewModelFactory provider100;
    public final ViewModelFactory provider101;
    public final ViewModelFactory provider102;
    public final ViewModelFactory provider103;
    public final ViewModelFactory provider104;
    public final ViewModelFactory provider105;
    public final ViewModelFactory provider106;
    public final ViewModelFactory provider107;
    public final ViewModelFactory provider108;
    public final ViewModelFactory provider109;
    public final ViewModelFactory provider110;
    public final ViewModelFactory provider111;
    public final ViewModelFactory provider112;
    public final ViewModelFactory provider113;
    public final ViewModelFactory provider114;
    public final ViewModelFactory provider115;
    public final ViewModelFactory provider116;
    /**
     * App-wide component whose applicationModule.context createGoalImageTool reads for both the
     * tool and its PreferenceManager.
     */
    public final AppComponentImpl component;
    /**
     * Holds the SavedStateHandle received as savedStateConfig.
     */
    public final SavedStateHandle savedStateHandle;
    
    public ViewModelComponent(
		AppComponentImpl component, 
		ActivityRetainedComponentImpl activityRetainedComponent, 
		SavedStateHandle savedStateConfig
    )
    {
        // Both fields are assigned before `this` is handed to any provider, so a provider that
        // reads them through this component during its own construction finds them already set.
        this.component = component;
        this.savedStateHandle = savedStateConfig;
        // Every provider gets the same three kinds of arguments: this component as its owner, a
        // distinct index, and the constant 1. The indices run from 0 upward with no gaps or
        // repeats.
        this.provider0 = new ViewModelFactory(this, 0, 1);
        this.provider1 = new ViewModelFactory(this, 1, 1);
        this.provider2 = new ViewModelFactory(this, 2, 1);
        this.provider3 = new ViewModelFactory(this, 3, 1);
        this.provider4 = new ViewModelFactory(this, 4, 1);
        this.provider5 = new ViewModelFactory(this, 5, 1);
        this.provider6 = new ViewModelFactory(this, 6, 1);
        this.provider7 = new ViewModelFactory(this, 7, 1);
        this.provider8 = new ViewModelFactory(this, 8, 1);
        this.provider9 = new ViewModelFactory(this, 9, 1);
        this.provider10 = new ViewModelFactory(this, 10, 1);
        this.provider11 = new ViewModelFactory(this, 11, 1);
        this.provider12 = new ViewModelFactory(this, 12, 1);
        this.provider13 = new ViewModelFactory(this, 13, 1);
        this.provider14 = new ViewModelFactory(this, 14, 1);
        this.provider15 = new ViewModelFactory(this, 15, 1);
        this.provider16 = new ViewModelFactory(this, 16, 1);
        this.provider17 = new ViewModelFactory(this, 17, 1);
        this.provider18 = new ViewModelFactory(this, 18, 1);
        this.provider19 = new ViewModelFactory(this, 19, 1);
        this.provider20 = new ViewModelFactory(this, 20, 1);
        this.provider21 = new ViewModelFactory(this, 21, 1);
        this.provider22 = new ViewModelFactory(this, 22, 1);
        this.provider23 = new ViewModelFactory(this, 23, 1);
        this.provider24 = new ViewModelFactory(this, 24, 1);
        this.provider25 = new ViewModelFactory(this, 25, 1);
        this.provider26 = new ViewModelFactory(this, 26, 1);
        this.provider27 = new ViewModelFactory(this, 27, 1);
        this.provider28 = new ViewModelFactory(this, 28, 1);
        this.provider29 = new ViewModelFactory(this, 29, 1);
        this.provider30 = new ViewModelFactory(this, 30, 1);
        this.provider31 = new ViewModelFactory(this, 31, 1);
        this.provider32 = new ViewModelFactory(this, 32, 1);
        this.provider33 = new ViewModelFactory(this, 33, 1);
        this.provider34 = new ViewModelFactory(this, 34, 1);
        this.provider35 = new ViewModelFactory(this, 35, 1);
        this.provider36 = new ViewModelFactory(this, 36, 1);
        this.provider37 = new ViewModelFactory(this, 37, 1);
        this.provider38 = new ViewModelFactory(this, 38, 1);
        this.provider39 = new ViewModelFactory(this, 39, 1);
        this.provider40 = new ViewModelFactory(this, 40, 1);
        this.provider41 = new ViewModelFactory(this, 41, 1);
        this.provider42 = new ViewModelFactory(this, 42, 1);
        this.provider43 = new ViewModelFactory(this, 43, 1);
        this.provider44 = new ViewModelFactory(this, 44, 1);
        this.provider45 = new ViewModelFactory(this, 45, 1);
        this.provider46 = new ViewModelFactory(this, 46, 1);
        this.provider47 = new ViewModelFactory(this, 47, 1);
        this.provider48 = new ViewModelFactory(this, 48, 1);
        this.provider49 = new ViewModelFactory(this, 49, 1);
        this.provider50 = new ViewModelFactory(this, 50, 1);
        this.provider51 = new ViewModelFactory(this, 51, 1);
        this.provider52 = new ViewModelFactory(this, 52, 1);
        this.provider53 = new ViewModelFactory(this, 53, 1);
        this.provider54 = new ViewModelFactory(this, 54, 1);
        this.provider55 = new ViewModelFactory(this, 55, 1);
        this.provider56 = new ViewModelFactory(this, 56, 1);
        this.provider57 = new ViewModelFactory(this, 57, 1);
        this.provider58 = new ViewModelFactory(this, 58, 1);
        this.provider59 = new ViewModelFactory(this, 59, 1);
        this.provider60 = new ViewModelFactory(this, 60, 1);
        this.provider61 = new ViewModelFactory(this, 61, 1);
        this.provider62 = new ViewModelFactory(this, 62, 1);
        this.provider63 = new ViewModelFactory(this, 63, 1);
        this.provider64 = new ViewModelFactory(this, 64, 1);
        this.provider65 = new ViewModelFactory(this, 65, 1);
        this.provider66 = new ViewModelFactory(this, 66, 1);
        this.provider67 = new ViewModelFactory(this, 67, 1);
        this.provider68 = new ViewModelFactory(this, 68, 1);
        this.provider69 = new ViewModelFactory(this, 69, 1);
        this.provider70 = new ViewModelFactory(this, 70, 1);
        this.provider71 = new ViewModelFactory(this, 71, 1);
        this.provider72 = new ViewModelFactory(this, 72, 1);
        this.provider73 = new ViewModelFactory(this, 73, 1);
        this.provider74 = new ViewModelFactory(this, 74, 1);
        this.provider75 = new ViewModelFactory(this, 75, 1);
        this.provider76 = new ViewModelFactory(this, 76, 1);
        this.provider77 = new ViewModelFactory(this, 77, 1);
        this.provider78 = new ViewModelFactory(this, 78, 1);
        this.provider79 = new ViewModelFactory(this, 79, 1);
        this.provider80 = new ViewModelFactory(this, 80, 1);
        this.provider81 = new ViewModelFactory(this, 81, 1);
        this.provider82 = new ViewModelFactory(this, 82, 1);
        this.provider83 = new ViewModelFactory(this, 83, 1);
        this.provider84 = new ViewModelFactory(this, 84, 1);
        this.provider85 = new ViewModelFactory(this, 85, 1);
        this.provider86 = new ViewModelFactory(this, 86, 1);
        this.provider87 = new ViewModelFactory(this, 87, 1);
        this.provider88 = new ViewModelFactory(this, 88, 1);
        this.provider89 = new ViewModelFactory(this, 89, 1);
        this.provider90 = new ViewModelFactory(this, 90, 1);
        this.provider91 = new ViewModelFactory(this, 91, 1);
        this.provider92 = new ViewModelFactory(this, 92, 1);
        this.provider93 = new ViewModelFactory(this, 93, 1);
        this.provider94 = new ViewModelFactory(this, 94, 1);
        this.provider95 = new ViewModelFactory(this, 95, 1);
        this.provider96 = new ViewModelFactory(this, 96, 1);
        this.provider97 = new ViewModelFactory(this, 97, 1);
        this.provider98 = new ViewModelFactory(this, 98, 1);
        this.provider99 = new ViewModelFactory(this, 99, 1);
        this.provider100 = new ViewModelFactory(this, 100, 1);
        this.provider101 = new ViewModelFactory(this, 101, 1);
        this.provider102 = new ViewModelFactory(this, 102, 1);
        this.provider103 = new ViewModelFactory(this, 103, 1);
        this.provider104 = new ViewModelFactory(this, 104, 1);
        this.provider105 = new ViewModelFactory(this, 105, 1);
        this.provider106 = new ViewModelFactory(this, 106, 1);
        this.provider107 = new ViewModelFactory(this, 107, 1);
        this.provider108 = new ViewModelFactory(this, 108, 1);
        this.provider109 = new ViewModelFactory(this, 109, 1);
        this.provider110 = new ViewModelFactory(this, 110, 1);
        this.provider111 = new ViewModelFactory(this, 111, 1);
        this.provider112 = new ViewModelFactory(this, 112, 1);
        this.provider113 = new ViewModelFactory(this, 113, 1);
        this.provider114 = new ViewModelFactory(this, 114, 1);
        this.provider115 = new ViewModelFactory(this, 115, 1);
        // Last provider: indices 0 to 116 make 117 providers. Adding one means a new final field
        // and a new line here with index 117, keeping field number and index equal.
        this.provider116 = new ViewModelFactory(this, 116, 1);
    }
    
    /**
     * Creates a new AccountRepository and writes a newly built tool straight into its
     * goalImageTool field. Two calls give two repositories with two different tools.
     */
    public final AccountRepository createGoalImageToolProvider() 
    {
        final AccountRepository accountRepository = new AccountRepository();
        accountRepository.goalImageTool = this.createGoalImageTool();
        return accountRepository;
    }
    
    /**
     * Same as the AccountRepository path but for DepositRepository. It also builds its own tool,
     * so the two repository types never share a GoalImageTool.
     */
    public final DepositRepository createGoalImageToolHolder() 
    {
        final DepositRepository depositRepository = new DepositRepository();
        depositRepository.goalImageTool = this.createGoalImageTool();
        return depositRepository;
    }
    
    /**
     * Builds the tool in two steps: the generated factory constructs it from the application
     * context, and the members injector then fills its PreferenceManager and LocaleHelper.
     * Injection must come after newInstance because it writes into the created object.
     */
    public final GoalImageTool createGoalImageTool() 
    {
        final AppComponentImpl component = this.component;
        final GoalImageTool instance = GoalImageTool_Factory.newInstance(component.applicationModule.context);
        // The PreferenceManager is built from the same application context as the tool, and a new
        // one is made on every call.
        GoalImageTool_MembersInjector.injectPreferenceManager(instance, new PreferenceManager(component.applicationModule.context));
        GoalImageTool_MembersInjector.injectLocaleHelper(instance, new LocaleHelper());
        return instance;
    }
}

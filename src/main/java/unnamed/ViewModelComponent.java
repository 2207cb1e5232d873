/*
 * Dependency component scoped to view models. It keeps the app-wide component and an AppConfig,
 * and in its constructor it creates 117 SwitchingProvider objects, each given this component, its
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

public final class ViewModelComponent extends App_HiltComponents$ViewModelC 
{
    /**
     * Each providerN is created once in the constructor with index N, and because the fields are
     * final it is never replaced. The number in the field name always equals the index passed in.
     */
    public final SwitchingProvider provider0;
    public final SwitchingProvider provider1;
    public final SwitchingProvider provider2;
    public final SwitchingProvider provider3;
    public final SwitchingProvider provider4;
    public final SwitchingProvider provider5;
    public final SwitchingProvider provider6;
    public final SwitchingProvider provider7;
    public final SwitchingProvider provider8;
    public final SwitchingProvider provider9;
    public final SwitchingProvider provider10;
    public final SwitchingProvider provider11;
    public final SwitchingProvider provider12;
    public final SwitchingProvider provider13;
    public final SwitchingProvider provider14;
    public final SwitchingProvider provider15;
    public final SwitchingProvider provider16;
    public final SwitchingProvider provider17;
    public final SwitchingProvider provider18;
    public final SwitchingProvider provider19;
    public final SwitchingProvider provider20;
    public final SwitchingProvider provider21;
    public final SwitchingProvider provider22;
    public final SwitchingProvider provider23;
    public final SwitchingProvider provider24;
    public final SwitchingProvider provider25;
    public final SwitchingProvider provider26;
    public final SwitchingProvider provider27;
    public final SwitchingProvider provider28;
    public final SwitchingProvider provider29;
    public final SwitchingProvider provider30;
    public final SwitchingProvider provider31;
    public final SwitchingProvider provider32;
    public final SwitchingProvider provider33;
    public final SwitchingProvider provider34;
    public final SwitchingProvider provider35;
    public final SwitchingProvider provider36;
    public final SwitchingProvider provider37;
    public final SwitchingProvider provider38;
    public final SwitchingProvider provider39;
    public final SwitchingProvider provider40;
    public final SwitchingProvider provider41;
    public final SwitchingProvider provider42;
    public final SwitchingProvider provider43;
    public final SwitchingProvider provider44;
    public final SwitchingProvider provider45;
    public final SwitchingProvider provider46;
    public final SwitchingProvider provider47;
    public final SwitchingProvider provider48;
    public final SwitchingProvider provider49;
    public final SwitchingProvider provider50;
    public final SwitchingProvider provider51;
    public final SwitchingProvider provider52;
    public final SwitchingProvider provider53;
    public final SwitchingProvider provider54;
    public final SwitchingProvider provider55;
    public final SwitchingProvider provider56;
    public final SwitchingProvider provider57;
    public final SwitchingProvider provider58;
    public final SwitchingProvider provider59;
    public final SwitchingProvider provider60;
    public final SwitchingProvider provider61;
    public final SwitchingProvider provider62;
    public final SwitchingProvider provider63;
    public final SwitchingProvider provider64;
    public final SwitchingProvider provider65;
    public final SwitchingProvider provider66;
    public final SwitchingProvider provider67;
    public final SwitchingProvider provider68;
    public final SwitchingProvider provider69;
    public final SwitchingProvider provider70;
    public final SwitchingProvider provider71;
    public final SwitchingProvider provider72;
    public final SwitchingProvider provider73;
    public final SwitchingProvider provider74;
    public final SwitchingProvider provider75;
    public final SwitchingProvider provider76;
    public final SwitchingProvider provider77;
    public final SwitchingProvider provider78;
    public final SwitchingProvider provider79;
    public final SwitchingProvider provider80;
    public final SwitchingProvider provider81;
    public final SwitchingProvider provider82;
    public final SwitchingProvider provider83;
    public final SwitchingProvider provider84;
    public final SwitchingProvider provider85;
    public final SwitchingProvider provider86;
    public final SwitchingProvider provider87;
    public final SwitchingProvider provider88;
    public final SwitchingProvider provider89;
    public final SwitchingProvider provider90;
    public final SwitchingProvider provider91;
    public final SwitchingProvider provider92;
    public final SwitchingProvider provider93;
    public final SwitchingProvider provider94;
    public final SwitchingProvider provider95;
    public final SwitchingProvider provider96;
    public final SwitchingProvider provider97;
    public final SwitchingProvider provider98;
    public final SwitchingProvider provider99;
    public final SwitchingProvider provider100;
    public final SwitchingProvider provider101;
    public final SwitchingProvider provider102;
    public final SwitchingProvider provider103;
    public final SwitchingProvider provider104;
    public final SwitchingProvider provider105;
    public final SwitchingProvider provider106;
    public final SwitchingProvider provider107;
    public final SwitchingProvider provider108;
    public final SwitchingProvider provider109;
    public final SwitchingProvider provider110;
    public final SwitchingProvider provider111;
    public final SwitchingProvider provider112;
    public final SwitchingProvider provider113;
    public final SwitchingProvider provider114;
    public final SwitchingProvider provider115;
    public final SwitchingProvider provider116;
    /**
     * App-wide component whose applicationModule.context createGoalImageTool reads for both the
     * tool and its PreferenceManager.
     */
    public final AppComponentImpl component;
    /**
     * Holds the AppConfig received as savedStateConfig. The field name does not match its type, so
     * callers should go by the type.
     */
    public final AppConfig savedStateHandle;
    
    public ViewModelComponent(
		AppComponentImpl component, 
		ActivityRetainedComponentImpl activityRetainedComponent, 
		AppConfig savedStateConfig
    )
    {
        // Both fields are assigned before `this` is handed to any provider, so a provider that
        // reads them through this component during its own construction finds them already set.
        this.component = component;
        this.savedStateHandle = savedStateConfig;
        // Every provider gets the same three kinds of arguments: this component as its owner, a
        // distinct index, and the constant 1. The indices run from 0 upward with no gaps or
        // repeats.
        this.provider0 = new SwitchingProvider(this, 0, 1);
        this.provider1 = new SwitchingProvider(this, 1, 1);
        this.provider2 = new SwitchingProvider(this, 2, 1);
        this.provider3 = new SwitchingProvider(this, 3, 1);
        this.provider4 = new SwitchingProvider(this, 4, 1);
        this.provider5 = new SwitchingProvider(this, 5, 1);
        this.provider6 = new SwitchingProvider(this, 6, 1);
        this.provider7 = new SwitchingProvider(this, 7, 1);
        this.provider8 = new SwitchingProvider(this, 8, 1);
        this.provider9 = new SwitchingProvider(this, 9, 1);
        this.provider10 = new SwitchingProvider(this, 10, 1);
        this.provider11 = new SwitchingProvider(this, 11, 1);
        this.provider12 = new SwitchingProvider(this, 12, 1);
        this.provider13 = new SwitchingProvider(this, 13, 1);
        this.provider14 = new SwitchingProvider(this, 14, 1);
        this.provider15 = new SwitchingProvider(this, 15, 1);
        this.provider16 = new SwitchingProvider(this, 16, 1);
        this.provider17 = new SwitchingProvider(this, 17, 1);
        this.provider18 = new SwitchingProvider(this, 18, 1);
        this.provider19 = new SwitchingProvider(this, 19, 1);
        this.provider20 = new SwitchingProvider(this, 20, 1);
        this.provider21 = new SwitchingProvider(this, 21, 1);
        this.provider22 = new SwitchingProvider(this, 22, 1);
        this.provider23 = new SwitchingProvider(this, 23, 1);
        this.provider24 = new SwitchingProvider(this, 24, 1);
        this.provider25 = new SwitchingProvider(this, 25, 1);
        this.provider26 = new SwitchingProvider(this, 26, 1);
        this.provider27 = new SwitchingProvider(this, 27, 1);
        this.provider28 = new SwitchingProvider(this, 28, 1);
        this.provider29 = new SwitchingProvider(this, 29, 1);
        this.provider30 = new SwitchingProvider(this, 30, 1);
        this.provider31 = new SwitchingProvider(this, 31, 1);
        this.provider32 = new SwitchingProvider(this, 32, 1);
        this.provider33 = new SwitchingProvider(this, 33, 1);
        this.provider34 = new SwitchingProvider(this, 34, 1);
        this.provider35 = new SwitchingProvider(this, 35, 1);
        this.provider36 = new SwitchingProvider(this, 36, 1);
        this.provider37 = new SwitchingProvider(this, 37, 1);
        this.provider38 = new SwitchingProvider(this, 38, 1);
        this.provider39 = new SwitchingProvider(this, 39, 1);
        this.provider40 = new SwitchingProvider(this, 40, 1);
        this.provider41 = new SwitchingProvider(this, 41, 1);
        this.provider42 = new SwitchingProvider(this, 42, 1);
        this.provider43 = new SwitchingProvider(this, 43, 1);
        this.provider44 = new SwitchingProvider(this, 44, 1);
        this.provider45 = new SwitchingProvider(this, 45, 1);
        this.provider46 = new SwitchingProvider(this, 46, 1);
        this.provider47 = new SwitchingProvider(this, 47, 1);
        this.provider48 = new SwitchingProvider(this, 48, 1);
        this.provider49 = new SwitchingProvider(this, 49, 1);
        this.provider50 = new SwitchingProvider(this, 50, 1);
        this.provider51 = new SwitchingProvider(this, 51, 1);
        this.provider52 = new SwitchingProvider(this, 52, 1);
        this.provider53 = new SwitchingProvider(this, 53, 1);
        this.provider54 = new SwitchingProvider(this, 54, 1);
        this.provider55 = new SwitchingProvider(this, 55, 1);
        this.provider56 = new SwitchingProvider(this, 56, 1);
        this.provider57 = new SwitchingProvider(this, 57, 1);
        this.provider58 = new SwitchingProvider(this, 58, 1);
        this.provider59 = new SwitchingProvider(this, 59, 1);
        this.provider60 = new SwitchingProvider(this, 60, 1);
        this.provider61 = new SwitchingProvider(this, 61, 1);
        this.provider62 = new SwitchingProvider(this, 62, 1);
        this.provider63 = new SwitchingProvider(this, 63, 1);
        this.provider64 = new SwitchingProvider(this, 64, 1);
        this.provider65 = new SwitchingProvider(this, 65, 1);
        this.provider66 = new SwitchingProvider(this, 66, 1);
        this.provider67 = new SwitchingProvider(this, 67, 1);
        this.provider68 = new SwitchingProvider(this, 68, 1);
        this.provider69 = new SwitchingProvider(this, 69, 1);
        this.provider70 = new SwitchingProvider(this, 70, 1);
        this.provider71 = new SwitchingProvider(this, 71, 1);
        this.provider72 = new SwitchingProvider(this, 72, 1);
        this.provider73 = new SwitchingProvider(this, 73, 1);
        this.provider74 = new SwitchingProvider(this, 74, 1);
        this.provider75 = new SwitchingProvider(this, 75, 1);
        this.provider76 = new SwitchingProvider(this, 76, 1);
        this.provider77 = new SwitchingProvider(this, 77, 1);
        this.provider78 = new SwitchingProvider(this, 78, 1);
        this.provider79 = new SwitchingProvider(this, 79, 1);
        this.provider80 = new SwitchingProvider(this, 80, 1);
        this.provider81 = new SwitchingProvider(this, 81, 1);
        this.provider82 = new SwitchingProvider(this, 82, 1);
        this.provider83 = new SwitchingProvider(this, 83, 1);
        this.provider84 = new SwitchingProvider(this, 84, 1);
        this.provider85 = new SwitchingProvider(this, 85, 1);
        this.provider86 = new SwitchingProvider(this, 86, 1);
        this.provider87 = new SwitchingProvider(this, 87, 1);
        this.provider88 = new SwitchingProvider(this, 88, 1);
        this.provider89 = new SwitchingProvider(this, 89, 1);
        this.provider90 = new SwitchingProvider(this, 90, 1);
        this.provider91 = new SwitchingProvider(this, 91, 1);
        this.provider92 = new SwitchingProvider(this, 92, 1);
        this.provider93 = new SwitchingProvider(this, 93, 1);
        this.provider94 = new SwitchingProvider(this, 94, 1);
        this.provider95 = new SwitchingProvider(this, 95, 1);
        this.provider96 = new SwitchingProvider(this, 96, 1);
        this.provider97 = new SwitchingProvider(this, 97, 1);
        this.provider98 = new SwitchingProvider(this, 98, 1);
        this.provider99 = new SwitchingProvider(this, 99, 1);
        this.provider100 = new SwitchingProvider(this, 100, 1);
        this.provider101 = new SwitchingProvider(this, 101, 1);
        this.provider102 = new SwitchingProvider(this, 102, 1);
        this.provider103 = new SwitchingProvider(this, 103, 1);
        this.provider104 = new SwitchingProvider(this, 104, 1);
        this.provider105 = new SwitchingProvider(this, 105, 1);
        this.provider106 = new SwitchingProvider(this, 106, 1);
        this.provider107 = new SwitchingProvider(this, 107, 1);
        this.provider108 = new SwitchingProvider(this, 108, 1);
        this.provider109 = new SwitchingProvider(this, 109, 1);
        this.provider110 = new SwitchingProvider(this, 110, 1);
        this.provider111 = new SwitchingProvider(this, 111, 1);
        this.provider112 = new SwitchingProvider(this, 112, 1);
        this.provider113 = new SwitchingProvider(this, 113, 1);
        this.provider114 = new SwitchingProvider(this, 114, 1);
        this.provider115 = new SwitchingProvider(this, 115, 1);
        // Last provider: indices 0 to 116 make 117 providers. Adding one means a new final field
        // and a new line here with index 117, keeping field number and index equal.
        this.provider116 = new SwitchingProvider(this, 116, 1);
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

/*
 * Declares the fragment-level component type as an abstract class with an empty body, whose whole
 * content is its implements list. That list holds one hundred and four FragmentPart interfaces
 * mixed with many separately named component interfaces, such as the deposit, pension, property
 * and settings ones, plus GeneratedComponent. Because the class declares nothing, every abstract
 * method of those interfaces stays abstract here and has to be implemented by a concrete subclass.
 * The order of the interfaces in the list has no effect at run time, so entries can be regrouped
 * without changing behaviour.
 */
package am.ardshin.mobile.modern.app;

import dagger.hilt.internal.GeneratedComponent;
import unnamed.AuthMethodSettingsComponent;
import unnamed.BettingSearchComponent;
import unnamed.CardOrderListComponent;
import unnamed.CloseAccountComponent;
import unnamed.CustomizeMainComponent;
import unnamed.FragmentDepositCreateComponent;
import unnamed.FragmentDepositDecreaseComponent;
import unnamed.FragmentDepositDestroyComponent;
import unnamed.FragmentDepositExtendComponent;
import unnamed.FragmentDepositIncreaseComponent;
import unnamed.FragmentOtherComponent;
import unnamed.FragmentPart01;
import unnamed.FragmentPart02;
import unnamed.FragmentPart03;
import unnamed.FragmentPart04;
import unnamed.FragmentPart05;
import unnamed.FragmentPart06;
import unnamed.FragmentPart07;
import unnamed.FragmentPart08;
import unnamed.FragmentPart09;
import unnamed.FragmentPart10;
import unnamed.FragmentPart11;
import unnamed.FragmentPart12;
import unnamed.FragmentPart13;
import unnamed.FragmentPart14;
import unnamed.FragmentPart15;
import unnamed.FragmentPart16;
import unnamed.FragmentPart17;
import unnamed.FragmentPart18;
import unnamed.FragmentPart19;
import unnamed.FragmentPart20;
import unnamed.FragmentPart21;
import unnamed.FragmentPart22;
import unnamed.FragmentPart23;
import unnamed.FragmentPart24;
import unnamed.FragmentPart25;
import unnamed.FragmentPart26;
import unnamed.FragmentPart27;
import unnamed.FragmentPart28;
import unnamed.FragmentPart29;
import unnamed.FragmentPart30;
import unnamed.FragmentPart31;
import unnamed.FragmentPart32;
import unnamed.FragmentPart33;
import unnamed.FragmentPart34;
import unnamed.FragmentPart35;
import unnamed.FragmentPart36;
import unnamed.FragmentPart37;
import unnamed.FragmentPart38;
import unnamed.FragmentPart39;
import unnamed.FragmentPart40;
import unnamed.FragmentPart41;
import unnamed.FragmentPart42;
import unnamed.FragmentPart43;
import unnamed.FragmentPart44;
import unnamed.FragmentPart45;
import unnamed.FragmentPart46;
import unnamed.FragmentPart47;
import unnamed.FragmentPart48;
import unnamed.FragmentPart49;
import unnamed.FragmentPart50;
import unnamed.FragmentPart51;
import unnamed.FragmentPart52;
import unnamed.FragmentPart53;
import unnamed.FragmentPart54;
import unnamed.FragmentPart55;
import unnamed.FragmentPart56;
import unnamed.FragmentPart57;
import unnamed.FragmentPart58;
import unnamed.FragmentPart59;
import unnamed.FragmentPart60;
import unnamed.FragmentPart61;
import unnamed.FragmentPart62;
import unnamed.FragmentPart63;
import unnamed.FragmentPart64;
import unnamed.FragmentPart65;
import unnamed.FragmentPart66;
import unnamed.FragmentPart67;
import unnamed.FragmentPart68;
import unnamed.FragmentPart69;
import unnamed.FragmentPart70;
import unnamed.FragmentPart71;
import unnamed.FragmentPart72;
import unnamed.FragmentPart73;
import unnamed.FragmentPart74;
import unnamed.FragmentPart75;
import unnamed.FragmentPart76;
import unnamed.FragmentPart77;
import unnamed.FragmentPart78;
import unnamed.FragmentPart79;
import unnamed.FragmentPart80;
import unnamed.FragmentPart81;
import unnamed.FragmentPart82;
import unnamed.FragmentPart83;
import unnamed.FragmentPart84;
import unnamed.FragmentPart85;
import unnamed.FragmentPart86;
import unnamed.FragmentPart87;
import unnamed.FragmentPart88;
import unnamed.FragmentPart89;
import unnamed.FragmentPart90;
import unnamed.FragmentPart91;
import unnamed.FragmentPart92;
import unnamed.FragmentPart93;
import unnamed.FragmentPart94;
import unnamed.FragmentPart95;
import unnamed.FragmentPart96;
import unnamed.FragmentPart97;
import unnamed.FragmentPart98;
import unnamed.FragmentPart99;
import unnamed.FragmentPart100;
import unnamed.FragmentPart101;
import unnamed.FragmentPart102;
import unnamed.FragmentPart103;
import unnamed.FragmentPart104;
import unnamed.FragmentPensionAccountComponent;
import unnamed.FragmentPensionEmailChangeComponent;
import unnamed.FragmentPensionFundChangeComponent;
import unnamed.FragmentPersonalInfoComponent;
import unnamed.FragmentRequisitesComponent;
import unnamed.FragmentSearchComponent;
import unnamed.FragmentServicePropertyGarbageNewComponent;
import unnamed.FragmentServicePropertyListComponent;
import unnamed.FragmentServicePropertySearchComponent;
import unnamed.FragmentServicePropertyTaxComponent;
import unnamed.FragmentServiceUpiReceiverInfoComponent;
import unnamed.FragmentServiceUpiTransferInfoComponent;
import unnamed.FragmentServiceVisaDirectReceiverBankComponent;
import unnamed.FragmentServiceVisaDirectReceiverInfoComponent;
import unnamed.FragmentServiceVisaDirectTransferComponent;
import unnamed.FragmentServiceVisaDirectWelcomeComponent;
import unnamed.FragmentStatisticsComponent;
import unnamed.FragmentSuggestionsComponent;
import unnamed.FragmentWelcomeComponent;
import unnamed.OpenAccountComponent;
import unnamed.OpenDebitCardComponent;
import unnamed.OpenDebitCardShipmentComponent;
import unnamed.OpenDebitCardSuccessComponent;
import unnamed.OpenDigitalCardComponent;
import unnamed.ServicesManagementComponent;
import unnamed.SettingsComponent;
import unnamed.SubSettingsComponent;

/**
 * Adding or removing an interface here changes which methods a subclass must provide. If two
 * listed interfaces declare methods with the same signature but incompatible return types, this
 * class stops compiling, so a new entry must not clash with existing ones. Every listed type comes
 * from the package unnamed and is imported one by one, so each new entry also needs its own import
 * line above.
 */
public abstract class App_HiltComponents$FragmentC implements
        FragmentPart01, FragmentPart02, FragmentPart03, FragmentPart04,
        FragmentPart05, FragmentPart06, FragmentPart07, FragmentPart08,
        FragmentPart09, FragmentPart10, FragmentPart11, FragmentPart12,
        FragmentPart13, FragmentPart14, FragmentPart15, FragmentPart16,
        FragmentPart17, FragmentPart18, FragmentPart19, FragmentPart20,
        FragmentPart21, FragmentPart22, FragmentPart23, FragmentOtherComponent,
        FragmentPensionAccountComponent, FragmentPensionEmailChangeComponent, FragmentPensionFundChangeComponent, FragmentPersonalInfoComponent,
        FragmentRequisitesComponent, FragmentStatisticsComponent, FragmentSuggestionsComponent, FragmentWelcomeComponent,
        FragmentPart24, FragmentPart25, FragmentPart26, FragmentPart27,
        FragmentPart28, FragmentPart29, FragmentPart30, FragmentPart31,
        FragmentPart32, FragmentPart33, FragmentPart34, FragmentPart35,
        FragmentPart36, FragmentPart37, FragmentPart38, FragmentPart39,
        FragmentPart40, FragmentPart41, FragmentPart42, AuthMethodSettingsComponent, CustomizeMainComponent,
        ServicesManagementComponent, SettingsComponent, SubSettingsComponent,
        FragmentPart43, FragmentPart44, FragmentPart45, FragmentPart46,
        FragmentPart47, FragmentPart48, FragmentPart49, FragmentPart50,
        FragmentPart51, FragmentPart52, FragmentPart53, FragmentPart54,
        FragmentPart55, FragmentPart56, FragmentPart57, FragmentPart58,
        FragmentPart59, FragmentPart60, FragmentPart61,
        CloseAccountComponent, OpenAccountComponent,
        BettingSearchComponent, FragmentPart62, FragmentPart63, FragmentPart64, FragmentPart65,
        FragmentPart66, FragmentPart67, FragmentPart68, FragmentPart69, CardOrderListComponent,
        OpenDebitCardShipmentComponent, OpenDebitCardSuccessComponent, OpenDebitCardComponent, OpenDigitalCardComponent,
        FragmentPart70, FragmentPart71, FragmentPart72, FragmentPart73,
        FragmentPart74, FragmentPart75, FragmentPart76, FragmentPart77,
        FragmentPart78, FragmentPart79, FragmentPart80, FragmentPart81,
        FragmentPart82, FragmentSearchComponent, FragmentDepositCreateComponent, FragmentDepositDecreaseComponent,
        FragmentDepositDestroyComponent, FragmentDepositExtendComponent, FragmentDepositIncreaseComponent, FragmentPart83,
        FragmentPart84, FragmentPart85, FragmentPart86,
        FragmentPart87, FragmentPart88, FragmentPart89, FragmentPart90,
        FragmentPart91, FragmentPart92, FragmentPart93, FragmentPart94,
        FragmentPart95, FragmentPart96, FragmentPart97,
        FragmentServicePropertyGarbageNewComponent, FragmentServicePropertyListComponent, FragmentServicePropertySearchComponent, FragmentServicePropertyTaxComponent,
        FragmentPart98, FragmentPart99, FragmentPart100, FragmentPart101, FragmentPart102, FragmentPart103,
        FragmentServiceUpiReceiverInfoComponent, FragmentServiceUpiTransferInfoComponent,
        FragmentServiceVisaDirectReceiverBankComponent, FragmentServiceVisaDirectReceiverInfoComponent,
        FragmentServiceVisaDirectTransferComponent, FragmentServiceVisaDirectWelcomeComponent,
        FragmentPart104, GeneratedComponent {

}

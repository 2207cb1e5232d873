/*
 * Routes a radio-group selection on FragmentBrokerageQuizPageOne to one of five static handlers,
 * chosen by the mode given at construction, and passes along the skill and fragment captured at
 * that time.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.account.brokerageaccount.QuizzSkill;
import am.ardshin.mobile.modern.ui.fragment.other.brokeragequiz.FragmentBrokerageQuizPageOne;

import android.widget.RadioGroup;

public final class BrokerageQuizRadioListener implements RadioGroup.OnCheckedChangeListener {
   public final int mode;
   /**
    * Passed unchanged to whichever handler runs; this listener never reads it.
    */
   public final QuizzSkill skill;
   public final FragmentBrokerageQuizPageOne fragment;

   public BrokerageQuizRadioListener(QuizzSkill skill, FragmentBrokerageQuizPageOne fragment, int mode) {
      this.mode = mode;
      this.skill = skill;
      this.fragment = fragment;
   }

   @Override
   public final void onCheckedChanged(RadioGroup group, int checkedId) {
      int mode = this.mode;
      FragmentBrokerageQuizPageOne fragment = this.fragment;
      QuizzSkill skill = this.skill;
      // Modes 0 to 3 pick the share, finance, invest and repo handlers, and every other value, not
      // only 4, goes to onRiskChecked.
      switch(mode) {
      case 0:
         FragmentBrokerageQuizPageOne.onShareChecked(skill, fragment, group, checkedId);
         return;
      case 1:
         FragmentBrokerageQuizPageOne.onFinanceChecked(skill, fragment, group, checkedId);
         return;
      case 2:
         FragmentBrokerageQuizPageOne.onInvestChecked(skill, fragment, group, checkedId);
         return;
      case 3:
         FragmentBrokerageQuizPageOne.onRepoChecked(skill, fragment, group, checkedId);
         return;
      default:
         FragmentBrokerageQuizPageOne.onRiskChecked(skill, fragment, group, checkedId);
      }
   }
}

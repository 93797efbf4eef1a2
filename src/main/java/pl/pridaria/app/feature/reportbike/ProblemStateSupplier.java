/*
 * Pairs a state with an owner. Selector 0 sends the entered text to the owner cast as c_2. Any
 * other selector treats the owner as a ReportBikeProblemViewModel and calls navigateOnStep.
 */
package pl.pridaria.app.feature.reportbike;

import app.tasks.e1_2;
import app.tasks.x2_2;

import gg.a_2;
import gg.c_2;

public final class ProblemStateSupplier implements a_2 {
   /**
    * Declared as x2_2 but assigned an e1_2, so e1_2 must be assignable to x2_2; case 0 casts it
    * back.
    */
   public final x2_2 state;
   public final Object owner;
   // Which of the bundled lambdas this instance runs.
   public final int selector;

   public ProblemStateSupplier(int selector, e1_2 state, Object owner) {
      this.selector = selector;
      this.owner = owner;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.selector) {
      case 0:
         result = BikeProblemMessageViewKt.invokeWithEnteredText((c_2)this.owner, (e1_2)this.state);
         break;
      default:
         result = ReportBikeProblemScreenKt.navigateOnStep((ReportBikeProblemViewModel)this.owner, this.state);
      }

      return result;
   }
}

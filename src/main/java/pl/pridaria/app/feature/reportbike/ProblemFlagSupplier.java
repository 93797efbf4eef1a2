/*
 * Binds a c_2 problem and a boolean flag at construction and, on a no-argument invoke, passes both
 * to one of seven notify calls chosen by selector. The cases differ only in which part's notify
 * method gets the pair. The flag is fixed for each instance, so a changed toggle needs a new
 * instance rather than a second call.
 */
package pl.pridaria.app.feature.reportbike;

import gg.a_2;
import gg.c_2;

public final class ProblemFlagSupplier implements a_2 {
   public final boolean flag;
   // Which of the bundled lambdas this instance runs.
   public final int selector;
   public final c_2 problem;

   public ProblemFlagSupplier(boolean flag, int selector, c_2 problem) {
      this.selector = selector;
      this.problem = problem;
      this.flag = flag;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.selector) {
      case 0:
         result = BikeProblemMessageViewKt.notifyLightToggled(this.problem, this.flag);
         break;
      case 1:
         result = BikeProblemMessageViewKt.notifyOtherToggled(this.problem, this.flag);
         break;
      case 2:
         result = BikeProblemMessageViewKt.notifySaddleToggled(this.problem, this.flag);
         break;
      case 3:
         result = BikeProblemMessageViewKt.notifyBrakesToggled(this.problem, this.flag);
         break;
      case 4:
         result = BikeProblemMessageViewKt.notifyTiresToggled(this.problem, this.flag);
         break;
      case 5:
         result = BikeProblemMessageViewKt.notifyPartToggled(this.problem, this.flag);
         break;
      // Selector 6, and any other value not matched above, reaches notifyChainToggled.
      default:
         result = BikeProblemMessageViewKt.notifyChainToggled(this.problem, this.flag);
      }

      return result;
   }
}

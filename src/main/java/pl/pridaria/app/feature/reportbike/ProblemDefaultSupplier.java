/*
 * Runs one of four no-argument callbacks, chosen by the selector fixed at construction, and
 * returns that callback's result through the no-argument invoke of a_2.
 */
package pl.pridaria.app.feature.reportbike;

import gg.a_2;

public final class ProblemDefaultSupplier implements a_2 {
   // Which of the bundled lambdas this instance runs.
   public final int selector;

   public ProblemDefaultSupplier(int selector) {
      this.selector = selector;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.selector) {
      case 0:
         result = ComposableSingletons$BikeProblemMessageViewKt$2.doNothing();
         break;
      case 1:
         result = ReportBikeProblemScreenKt$ReportBikeProblemScreen$5$1$2.onNoOp();
         break;
      case 2:
         result = BikeProblemMessageViewKt.ignoreEmptyAction();
         break;
      // Any selector other than 0, 1 or 2, such as 3 or -1, lands here, so an out-of-range value
      // never throws.
      default:
         result = BikeProblemMessageViewKt.ignoreNoArgAction();
      }

      return result;
   }
}

/*
 * Forwards the stored upstream a_2 to one of three run helpers: selector 0 for the click action, 1
 * for cancel, and any other value for the photo action.
 */
package pl.pridaria.app.feature.reportbike;

import gg.a_2;

public final class ProblemMessageSupplier implements a_2 {
   // Which of the bundled lambdas this instance runs.
   public final int selector;
   /**
    * Handed unchanged to the chosen helper, with no cast.
    */
   public final a_2 upstream;

   public ProblemMessageSupplier(a_2 upstream, int selector) {
      this.selector = selector;
      this.upstream = upstream;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.selector) {
      case 0:
         result = BikeProblemMessageViewKt.runClickAction(this.upstream);
         break;
      case 1:
         result = BikeProblemMessageViewKt.runCancelAction(this.upstream);
         break;
      default:
         result = BikeProblemMessageViewKt.runPhotoAction(this.upstream);
      }

      return result;
   }
}

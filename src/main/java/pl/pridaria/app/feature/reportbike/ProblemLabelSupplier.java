/*
 * Wraps one holder object and runs one of three no-argument actions on it. The holder is cast to
 * e1_2 for selectors 0 and 1 and to j_2 for any other value.
 */
package pl.pridaria.app.feature.reportbike;

import app.tasks.e1_2;

import f1.j_2;

import gg.a_2;

public final class ProblemLabelSupplier implements a_2 {
   public final Object holder;
   // Which of the bundled lambdas this instance runs.
   public final int selector;

   public ProblemLabelSupplier(int selector, Object holder) {
      this.selector = selector;
      this.holder = holder;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.selector) {
      case 0:
         result = BikeProblemMessageViewKt.toggleExpanded((e1_2)this.holder);
         break;
      case 1:
         result = BikeProblemMessageViewKt.clearExpandedState((e1_2)this.holder);
         break;
      // The cast happens only on invoke, so a holder of the wrong type fails here and not at
      // construction.
      default:
         result = ReportBikeProblemScreenKt$ReportBikeProblemScreen$4.launchGallery((j_2)this.holder);
      }

      return result;
   }
}

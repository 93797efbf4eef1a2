/*
 * Holds a y_2 owner and an r1_2 state and passes both to hideBottomSheet for selector 0, or to
 * showPhotoSheet for every other selector.
 */
package pl.pridaria.app.feature.reportbike;

import gg.a_2;

import sg.y_2;

import v3.r1_2;

public final class ProblemScreenSupplier implements a_2 {
   public final r1_2 state;
   public final y_2 owner;
   // Which of the bundled lambdas this instance runs.
   public final int selector;

   public ProblemScreenSupplier(int selector, y_2 owner, r1_2 state) {
      this.selector = selector;
      this.owner = owner;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.selector) {
      case 0:
         result = ReportBikeProblemScreenKt$ReportBikeProblemScreen$4.hideBottomSheet(this.owner, this.state);
         break;
      // Any nonzero selector, including a negative one, shows the photo sheet.
      default:
         result = ReportBikeProblemScreenKt$ReportBikeProblemScreen$5$1$2.showPhotoSheet(this.owner, this.state);
      }

      return result;
   }
}

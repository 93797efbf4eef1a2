/*
 * Binds one ReportBikeProblemViewModel and, on a no-argument invoke, calls onBackClicked for
 * selector 0, onImageRemoved for selector 1, or onGoToMapClicked for any other value.
 */
package pl.pridaria.app.feature.reportbike;

import gg.a_2;

public final class ProblemViewModelSupplier implements a_2 {
   public final ReportBikeProblemViewModel viewModel;
   // Which of the bundled lambdas this instance runs.
   public final int selector;

   /**
    * The arguments come ViewModel first and selector second, the reverse of ProblemScreenSupplier
    * and ProblemLabelSupplier.
    */
   public ProblemViewModelSupplier(ReportBikeProblemViewModel viewModel, int selector) {
      this.selector = selector;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.selector) {
      case 0:
         result = ReportBikeProblemScreenKt$ReportBikeProblemScreen$5.onBackClicked(this.viewModel);
         break;
      case 1:
         result = ReportBikeProblemScreenKt$ReportBikeProblemScreen$5$1$2.onImageRemoved(this.viewModel);
         break;
      default:
         result = ReportBikeProblemScreenKt$ReportBikeProblemScreen$5$1$2.onGoToMapClicked(this.viewModel);
      }

      return result;
   }
}

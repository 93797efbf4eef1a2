/*
 * Binds one ReportBikeProblemViewModel and passes each invoke argument to it through one of six
 * handlers chosen by selector. Selectors 0 and 1 expect a String, 2 a List and 3 a Uri. Selector 4
 * and every other value expect an sf.n, which goes to onProblemsLoaded or, in the fallback, to
 * onSubmitReportResult.
 */
package pl.pridaria.app.feature.reportbike;

import android.net.Uri;

import gg.c_2;

import java.util.List;

public final class ProblemViewModelHandler implements c_2 {
   public final ReportBikeProblemViewModel viewModel;
   // Which of the bundled lambdas this instance runs.
   public final int selector;

   public ProblemViewModelHandler(ReportBikeProblemViewModel viewModel, int selector) {
      this.selector = selector;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      Object result;
      switch(this.selector) {
      case 0:
         result = ReportBikeProblemScreenKt$ReportBikeProblemScreen$5$1$2.onNumberSubmitted(this.viewModel, (String)value);
         break;
      case 1:
         result = ReportBikeProblemScreenKt$ReportBikeProblemScreen$5$1$2.onMessageSubmitted(this.viewModel, (String)value);
         break;
      case 2:
         result = ReportBikeProblemScreenKt$ReportBikeProblemScreen$5$1$2.onProblemsSelected(this.viewModel, (List)value);
         break;
      case 3:
         result = ReportBikeProblemScreenKt.onImagePicked(this.viewModel, (Uri)value);
         break;
      case 4:
         // Selector 4 and the fallback take the same sf.n type, so the cast cannot tell them
         // apart; only the selector decides which ViewModel method gets the value.
         result = ReportBikeProblemViewModel.onProblemsLoaded(this.viewModel, (sf.n)value);
         break;
      default:
         result = ReportBikeProblemViewModel.onSubmitReportResult(this.viewModel, (sf.n)value);
      }

      return result;
   }
}

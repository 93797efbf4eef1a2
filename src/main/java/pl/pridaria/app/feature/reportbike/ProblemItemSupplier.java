/*
 * Holds three captured values and runs one of two actions, and the constructor used decides which.
 * The (c_2, Problem, e1_2) constructor sets selector 0 for onProblemClick. The (Context, e1_2,
 * e1_2) constructor sets selector 1 for prepareCameraCapture.
 */
package pl.pridaria.app.feature.reportbike;

import app.tasks.e1_2;

import android.content.Context;

import gg.a_2;
import gg.c_2;

import pl.pridaria.app.feature.report.data.Problem;

public final class ProblemItemSupplier implements a_2 {
   /**
    * Holds the c_2 callback or the Context, depending on the constructor, and invoke casts it back
    * to that type.
    */
   public final Object payload;
   public final e1_2 source;
   public final Object extra;
   // Which of the bundled lambdas this instance runs.
   public final int selector;

   public ProblemItemSupplier(Context context, e1_2 cameraPermissionState, e1_2 launchCamera) {
      this.selector = 1;
      this.payload = context;
      this.source = cameraPermissionState;
      this.extra = launchCamera;
   }

   public ProblemItemSupplier(c_2 onSelected, Problem problem, e1_2 expandedState) {
      this.selector = 0;
      this.payload = onSelected;
      this.extra = problem;
      this.source = expandedState;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.selector) {
      case 0:
         result = BikeProblemMessageViewKt$ProblemSelectionItem$1$1$4.onProblemClick((c_2)this.payload, (Problem)this.extra, this.source);
         break;
      // Only the Context constructor sets selector 1, so this branch always gets a Context and two
      // e1_2 values.
      default:
         result = ReportBikeProblemScreenKt$ReportBikeProblemScreen$4.prepareCameraCapture((Context)this.payload, this.source, (e1_2)this.extra);
      }

      return result;
   }
}

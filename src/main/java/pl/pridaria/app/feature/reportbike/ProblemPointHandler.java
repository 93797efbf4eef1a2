/*
 * Takes one argument per call and routes it, with two captured values, to a drag helper or to a
 * camera-result handler. Selectors 0 through 5 treat the argument as a PointF and the extra as an
 * e1_2. Every other selector treats the argument as a Boolean and the extra as a
 * ReportBikeProblemViewModel. The same fields therefore hold different types depending on the
 * selector.
 */
package pl.pridaria.app.feature.reportbike;

import app.tasks.e1_2;

import android.graphics.PointF;

import gg.c_2;

public final class ProblemPointHandler implements c_2 {
   public final e1_2 anchor;
   public final Object extra;
   // Which of the bundled lambdas this instance runs.
   public final int selector;

   public ProblemPointHandler(int selector, e1_2 anchor, Object extra) {
      this.selector = selector;
      this.anchor = anchor;
      this.extra = extra;
   }

   @Override
   public final Object invoke(Object value) {
      Object result;
      switch(this.selector) {
      case 0:
         result = BikeProblemMessageViewKt.dragFrontHandle(this.anchor, (e1_2)this.extra, (PointF)value);
         break;
      case 1:
         result = BikeProblemMessageViewKt.dragRearHandle(this.anchor, (e1_2)this.extra, (PointF)value);
         break;
      case 2:
         result = BikeProblemMessageViewKt.dragTireHandle(this.anchor, (e1_2)this.extra, (PointF)value);
         break;
      case 3:
         result = BikeProblemMessageViewKt.dragBrakeHandle(this.anchor, (e1_2)this.extra, (PointF)value);
         break;
      case 4:
         result = BikeProblemMessageViewKt.dragGearHandle(this.anchor, (e1_2)this.extra, (PointF)value);
         break;
      case 5:
         result = BikeProblemMessageViewKt.dragLightHandle(this.anchor, (e1_2)this.extra, (PointF)value);
         break;
      // A selector that does not match the extra fails here: selector 6 with an e1_2 extra throws
      // ClassCastException.
      default:
         result = ReportBikeProblemScreenKt.onCameraResult(this.anchor, (ReportBikeProblemViewModel)this.extra, (Boolean)value);
      }

      return result;
   }
}

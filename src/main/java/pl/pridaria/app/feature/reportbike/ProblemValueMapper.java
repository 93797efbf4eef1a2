/*
 * Captures no state: each of thirteen selectors casts the single argument to the type its target
 * expects and returns that target's result. Most targets are ignore callbacks for Problem, PointF,
 * Boolean, String or List. Selector 10 instead passes a com.bumptech.glide.j_2 to applyCenterCrop.
 */
package pl.pridaria.app.feature.reportbike;

import android.graphics.PointF;

import gg.c_2;

import java.util.List;

import pl.pridaria.app.feature.report.data.Problem;

public final class ProblemValueMapper implements c_2 {
   // Which of the bundled lambdas this instance runs.
   public final int selector;

   public ProblemValueMapper(int selector) {
      this.selector = selector;
   }

   @Override
   public final Object invoke(Object value) {
      Object result;
      switch(this.selector) {
      case 0:
         result = ComposableSingletons$BikeProblemMessageViewKt$1.ignoreProblem((Problem)value);
         break;
      case 1:
         result = ComposableSingletons$BikeProblemMessageViewKt$2.ignorePoint((PointF)value);
         break;
      // Selectors 2 through 8 call ignoreToggle methods out of order: selector 2 calls
      // ignoreToggle2, but selector 3 calls ignoreToggle7. The selector is therefore not the
      // toggle suffix.
      case 2:
         result = ComposableSingletons$BikeProblemMessageViewKt$3.ignoreToggle2((Boolean)value);
         break;
      case 3:
         result = ComposableSingletons$BikeProblemMessageViewKt$3.ignoreToggle7((Boolean)value);
         break;
      case 4:
         result = ComposableSingletons$BikeProblemMessageViewKt$3.ignoreToggle1((Boolean)value);
         break;
      case 5:
         result = ComposableSingletons$BikeProblemMessageViewKt$3.ignoreToggle4((Boolean)value);
         break;
      case 6:
         result = ComposableSingletons$BikeProblemMessageViewKt$3.ignoreToggle6((Boolean)value);
         break;
      case 7:
         result = ComposableSingletons$BikeProblemMessageViewKt$3.ignoreToggle5((Boolean)value);
         break;
      case 8:
         result = ComposableSingletons$BikeProblemMessageViewKt$3.ignoreToggle3((Boolean)value);
         break;
      case 9:
         result = BikeProblemMessageViewKt.ignorePoint((PointF)value);
         break;
      case 10:
         result = BikeProblemMessageViewKt.applyCenterCrop((com.bumptech.glide.j_2)value);
         break;
      case 11:
         result = BikeProblemMessageViewKt.ignoreTitle((String)value);
         break;
      // Selector 12 and any other unmatched value expect a List.
      default:
         result = BikeProblemMessageViewKt.ignoreProblemList((List)value);
      }

      return result;
   }
}

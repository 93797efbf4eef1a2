/*
 * Captures a c_2 input source and fourteen e1_2 values, then on each one-argument invoke passes
 * all fifteen, plus the argument, to one of fourteen BikeProblemMessageViewKt handlers chosen by
 * selector. Selectors 0, 5, 6, 7, 8, 9 and 10 cast the argument to Boolean and call flag updates.
 * Selectors 1, 2, 3, 4, 11, 12 and every other value cast it to Problem and call problem
 * selection. Every handler gets the same fields in the same order, so one class shape serves them
 * all; only the selector and the argument type change.
 */
package pl.pridaria.app.feature.reportbike;

import app.tasks.e1_2;

import gg.c_2;

import pl.pridaria.app.feature.report.data.Problem;

public final class ProblemSubmitHandler implements c_2 {
   /**
    * The fields are declared out of numeric order, but only the names matter: the constructor and
    * invoke both pass source1 through source14 in numeric order.
    */
   public final e1_2 source14;
   public final e1_2 source13;
   public final e1_2 source5;
   public final e1_2 source12;
   public final e1_2 source6;
   public final e1_2 source11;
   public final e1_2 source7;
   public final e1_2 source10;
   public final e1_2 source8;
   public final e1_2 source9;
   public final e1_2 source4;
   public final e1_2 source1;
   public final e1_2 source2;
   public final e1_2 source3;
   /**
    * Passed first to every handler, ahead of source1.
    */
   public final c_2 inputSource;
   // Which of the bundled lambdas this instance runs.
   public final int selector;

   /**
    * Takes inputSource first and selector last, with the fourteen e1_2 values in numeric order
    * between them. They share one type, so swapping two still compiles and feeds the wrong state
    * to every handler.
    */
   public ProblemSubmitHandler(c_2 inputSource, e1_2 source1, e1_2 source2, e1_2 source3, e1_2 source4, e1_2 source5, e1_2 source6, e1_2 source7, e1_2 source8, e1_2 source9, e1_2 source10, e1_2 source11, e1_2 source12, e1_2 source13, e1_2 source14, int selector) {
      this.selector = selector;
      this.inputSource = inputSource;
      this.source1 = source1;
      this.source2 = source2;
      this.source3 = source3;
      this.source4 = source4;
      this.source5 = source5;
      this.source6 = source6;
      this.source7 = source7;
      this.source8 = source8;
      this.source9 = source9;
      this.source10 = source10;
      this.source11 = source11;
      this.source12 = source12;
      this.source13 = source13;
      this.source14 = source14;
   }

   @Override
   public final Object invoke(Object value) {
      Object result;
      // A selector that does not match the argument type fails at the cast: selector 1 called with
      // Boolean.TRUE throws ClassCastException before selectWheelsProblem runs.
      switch(this.selector) {
      case 0:
         // A null argument passes the Boolean cast and reaches the handler as null.
         result = BikeProblemMessageViewKt.updateAccessoryFlag(this.inputSource, this.source1, this.source2, this.source3, this.source4, this.source5, this.source6, this.source7, this.source8, this.source9, this.source10, this.source11, this.source12, this.source13, this.source14, (Boolean)value);
         break;
      case 1:
         // The Problem cases behave the same way: a null argument is handed on as null.
         result = BikeProblemMessageViewKt.selectWheelsProblem(this.inputSource, this.source1, this.source2, this.source3, this.source4, this.source5, this.source6, this.source7, this.source8, this.source9, this.source10, this.source11, this.source12, this.source13, this.source14, (Problem)value);
         break;
      case 2:
         result = BikeProblemMessageViewKt.selectTiresProblemItem(this.inputSource, this.source1, this.source2, this.source3, this.source4, this.source5, this.source6, this.source7, this.source8, this.source9, this.source10, this.source11, this.source12, this.source13, this.source14, (Problem)value);
         break;
      case 3:
         result = BikeProblemMessageViewKt.selectSaddleProblem(this.inputSource, this.source1, this.source2, this.source3, this.source4, this.source5, this.source6, this.source7, this.source8, this.source9, this.source10, this.source11, this.source12, this.source13, this.source14, (Problem)value);
         break;
      case 4:
         result = BikeProblemMessageViewKt.selectProblemAt(this.inputSource, this.source1, this.source2, this.source3, this.source4, this.source5, this.source6, this.source7, this.source8, this.source9, this.source10, this.source11, this.source12, this.source13, this.source14, (Problem)value);
         break;
      case 5:
         result = BikeProblemMessageViewKt.updateSaddleFlag(this.inputSource, this.source1, this.source2, this.source3, this.source4, this.source5, this.source6, this.source7, this.source8, this.source9, this.source10, this.source11, this.source12, this.source13, this.source14, (Boolean)value);
         break;
      case 6:
         result = BikeProblemMessageViewKt.updatePhotoFlag(this.inputSource, this.source1, this.source2, this.source3, this.source4, this.source5, this.source6, this.source7, this.source8, this.source9, this.source10, this.source11, this.source12, this.source13, this.source14, (Boolean)value);
         break;
      case 7:
         result = BikeProblemMessageViewKt.updateRepairFlag(this.inputSource, this.source1, this.source2, this.source3, this.source4, this.source5, this.source6, this.source7, this.source8, this.source9, this.source10, this.source11, this.source12, this.source13, this.source14, (Boolean)value);
         break;
      case 8:
         result = BikeProblemMessageViewKt.updateSelectedAndNotify(this.inputSource, this.source1, this.source2, this.source3, this.source4, this.source5, this.source6, this.source7, this.source8, this.source9, this.source10, this.source11, this.source12, this.source13, this.source14, (Boolean)value);
         break;
      case 9:
         result = BikeProblemMessageViewKt.updateChainFlag(this.inputSource, this.source1, this.source2, this.source3, this.source4, this.source5, this.source6, this.source7, this.source8, this.source9, this.source10, this.source11, this.source12, this.source13, this.source14, (Boolean)value);
         break;
      case 10:
         result = BikeProblemMessageViewKt.updateLightFlag(this.inputSource, this.source1, this.source2, this.source3, this.source4, this.source5, this.source6, this.source7, this.source8, this.source9, this.source10, this.source11, this.source12, this.source13, this.source14, (Boolean)value);
         break;
      case 11:
         result = BikeProblemMessageViewKt.selectProblemAndNotify(this.inputSource, this.source1, this.source2, this.source3, this.source4, this.source5, this.source6, this.source7, this.source8, this.source9, this.source10, this.source11, this.source12, this.source13, this.source14, (Problem)value);
         break;
      case 12:
         result = BikeProblemMessageViewKt.selectTiresProblem(this.inputSource, this.source1, this.source2, this.source3, this.source4, this.source5, this.source6, this.source7, this.source8, this.source9, this.source10, this.source11, this.source12, this.source13, this.source14, (Problem)value);
         break;
      // Selector 13 and any value outside 0 through 12, including a negative one, call
      // selectBrakesProblem, so an unexpected selector is handled as a Problem callback rather
      // than rejected.
      default:
         result = BikeProblemMessageViewKt.selectBrakesProblem(this.inputSource, this.source1, this.source2, this.source3, this.source4, this.source5, this.source6, this.source7, this.source8, this.source9, this.source10, this.source11, this.source12, this.source13, this.source14, (Problem)value);
      }

      // The handler's return value comes back unchanged as the c_2 result.
      return result;
   }
}

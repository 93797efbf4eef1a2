/*
 * Keeps one input and, on each call, casts the input and the argument according to the selector.
 * Selector 0 sets a String text value on an e1_2, and selector 1 updates a canvas position from a
 * u_2. Any other selector treats the input as r4.i_2 and the argument as u0_2 to hide the
 * keyboard.
 */
package pl.pridaria.app.feature.reportbike;

import app.tasks.e1_2;

import gg.c_2;

import j5.u_2;

import q3.u0_2;

public final class ProblemTextHandler implements c_2 {
   public final Object input;
   // Which of the bundled lambdas this instance runs.
   public final int selector;

   public ProblemTextHandler(int selector, Object input) {
      this.selector = selector;
      this.input = input;
   }

   @Override
   public final Object invoke(Object value) {
      Object result;
      switch(this.selector) {
      case 0:
         result = BikeProblemMessageViewKt.setTextValue((e1_2)this.input, (String)value);
         break;
      case 1:
         result = BikeProblemMessageViewKt.updateCanvasPosition((e1_2)this.input, (u_2)value);
         break;
      default:
         result = BikeProblemMessageViewKt.hideKeyboardOnDone((r4.i_2)this.input, (u0_2)value);
      }

      return result;
   }
}

/*
 * Restarts one of three login composables with the state, action callback and changed value
 * captured at construction. Index 0 selects the screen content, 1 the phone number view, and any
 * other value the SMS code view.
 */
package pl.pridaria.app.feature.login;

import functions.Function1;
import functions.Function2;

import pl.pridaria.app.feature.login.view.PhoneNumberViewKt;
import pl.pridaria.app.feature.login.view.SmsCodeViewKt;

import app.tasks.Composer;

/**
 * Shared restart lambda for the login screen and its phone number and SMS code views;
 * {@code index} selects which one is recomposed.
 */
public final class LoginComposableFunction implements Function2 {
   public final int index;
   public final LoginViewState state;
   public final Function1 onAction;
   public final int changed;

   public LoginComposableFunction(LoginViewState state, Function1 onAction, int changed, int index) {
      this.index = index;
      this.state = state;
      this.onAction = onAction;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int selected = index;
      Composer composer = (Composer) composerArg;
      // The second argument is unboxed from Integer, so a null there throws NullPointerException.
      // These per-call flags travel with the captured changed value to the selected recompose
      // function.
      int changedFlags = (Integer) changedArg;
      switch (selected) {
         case 0:
            return LoginScreenKt.recomposeLoginScreenContent(state, onAction, changed, composer, changedFlags);
         case 1:
            return PhoneNumberViewKt.recomposePhoneNumberView(state, onAction, changed, composer, changedFlags);
         default:
            return SmsCodeViewKt.recomposeSmsCodeView(state, onAction, changed, composer, changedFlags);
      }
   }
}

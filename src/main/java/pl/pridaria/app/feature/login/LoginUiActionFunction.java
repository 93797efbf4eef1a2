/*
 * Forwards each UI action, cast to LoginUiAction, to handleAction and returns its result.
 */
package pl.pridaria.app.feature.login;

import functions.Function1;

public final class LoginUiActionFunction implements Function1 {
   @Override
   public final Object invoke(Object action) {
      return ComposableSingletons$LoginScreenKt$1.handleAction((LoginUiAction) action);
   }
}

/*
 * Lets one Function1 class stand for four login callbacks. The index fixed at construction picks
 * which static handler receives the argument, together with the view model.
 */
package pl.pridaria.app.feature.login;

import functions.Function1;

import pl.pridaria.api.model.RemoteConfigAppBrandsListEntry;

import stdlib.KotlinResult;

/**
 * Shared callback for the login screen and view model; {@code index} selects the handler.
 */
public final class LoginCallbackFunction implements Function1 {
   public final int index;
   public final LoginViewModel model;

   public LoginCallbackFunction(LoginViewModel model, int index) {
      this.index = index;
      this.model = model;
   }

   @Override
   public final Object invoke(Object arg) {
      // Index 0 treats the argument as a brand entry, and 1 and 2 treat it as a result. Any other
      // index, negative ones included, reaches onResultReceived. An argument of the wrong type
      // throws ClassCastException.
      switch (index) {
         case 0:
            return LoginScreenKt.onBrandSelected(model, (RemoteConfigAppBrandsListEntry) arg);
         case 1:
            return LoginViewModel.onResult(model, (KotlinResult) arg);
         case 2:
            return LoginViewModel.onResultDelivered(model, (KotlinResult) arg);
         default:
            return LoginViewModel.onResultReceived(model, (KotlinResult) arg);
      }
   }
}

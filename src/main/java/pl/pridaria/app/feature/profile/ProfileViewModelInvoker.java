/*
 * Adapts ProfileViewModel's outcome handlers to a one-argument Function1, chosen by a selector
 * fixed at construction. Each invoke call passes the view model and the argument to that handler.
 */
package pl.pridaria.app.feature.profile;

import functions.Function1;

import outcome.Outcome;

// Forwards a use case outcome to the view model handler chosen by selector.
public final class ProfileViewModelInvoker implements Function1 {
  public final int selector;
  public final ProfileViewModel viewModel;

  public ProfileViewModelInvoker(final ProfileViewModel viewModel, final int selector) {
    this.selector = selector;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke(Object p1) {
    // Every branch casts p1 to Outcome, so an argument of another type throws ClassCastException,
    // while null passes the cast. Selectors 0 to 3 pick the named handlers, and any other value
    // reaches onBrandConfigResult.
    switch (this.selector) {
      default: {
        return ProfileViewModel.onBrandConfigResult(this.viewModel, (Outcome)p1);
      }
      case 0: {
        return ProfileViewModel.onOpenWarsawCardResult(this.viewModel, (Outcome)p1);
      }
      case 1: {
        return ProfileViewModel.onDeleteAccountResult(this.viewModel, (Outcome)p1);
      }
      case 2: {
        return ProfileViewModel.onUserInfoResult(this.viewModel, (Outcome)p1);
      }
      case 3: {
        return ProfileViewModel.onVersionDataResult(this.viewModel, (Outcome)p1);
      }
    }
  }
}

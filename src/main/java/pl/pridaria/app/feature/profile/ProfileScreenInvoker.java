/*
 * Packs a ProfileViewModel and an integer selector into one Function0, so a single class can serve
 * as several zero-argument profile screen callbacks. The selector is fixed at construction. Each
 * invoke call passes the view model to the static helper that the selector picks and returns that
 * helper's result unchanged.
 */
package pl.pridaria.app.feature.profile;

import functions.Function0;

// Runs one of the profile screen's no-argument callbacks, chosen by selector.
public final class ProfileScreenInvoker implements Function0 {
  public final int selector;
  public final ProfileViewModel viewModel;

  public ProfileScreenInvoker(final ProfileViewModel viewModel, final int selector) {
    this.selector = selector;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke() {
    // Selectors 0 to 8 map to the listed ProfileScreenKt helpers. Any other value, such as 9 or
    // -1, falls to the default branch, which calls ProfileViewModel.onLogoutRequested rather than
    // the ProfileScreenKt.logout helper used for 7.
    switch (this.selector) {
      default: {
        return ProfileViewModel.onLogoutRequested(this.viewModel);
      }
      case 0: {
        return ProfileScreenKt.goBack(this.viewModel);
      }
      case 1: {
        return ProfileScreenKt.openGzmCard(this.viewModel);
      }
      case 2: {
        return ProfileScreenKt.openKolobrzegCard(this.viewModel);
      }
      case 3: {
        return ProfileScreenKt.openKoszalinCard(this.viewModel);
      }
      case 4: {
        return ProfileScreenKt.openMigawkaCard(this.viewModel);
      }
      case 5: {
        return ProfileScreenKt.openLodzCard(this.viewModel);
      }
      case 6: {
        return ProfileScreenKt.deleteAccount(this.viewModel);
      }
      case 7: {
        return ProfileScreenKt.logout(this.viewModel);
      }
      case 8: {
        return ProfileScreenKt.openRfidCard(this.viewModel);
      }
    }
  }
}

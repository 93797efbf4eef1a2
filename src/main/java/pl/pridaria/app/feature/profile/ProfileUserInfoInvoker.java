/*
 * Wraps a ProfileViewModel, a UserInfo and a selector as one Function0. Each invoke call forwards
 * both objects to the ProfileScreenKt editing helper that the selector picks.
 */
package pl.pridaria.app.feature.profile;

import functions.Function0;

import pl.pridaria.app.feature.profile.domain.UserInfo;

// Runs one of the profile screen's user-info editing callbacks, chosen by selector.
public final class ProfileUserInfoInvoker implements Function0 {
  public final int selector;
  public final ProfileViewModel viewModel;
  public final UserInfo userInfo;

  public ProfileUserInfoInvoker(final ProfileViewModel viewModel, final UserInfo userInfo, final int selector) {
    this.selector = selector;
    this.viewModel = viewModel;
    this.userInfo = userInfo;
  }

  @Override
  public final Object invoke() {
    // Selector 0 opens email editing and 1 opens name editing. Every other value, for example 2 or
    // -1, opens address editing.
    switch (this.selector) {
      default: {
        return ProfileScreenKt.openAddressEditing(this.viewModel, this.userInfo);
      }
      case 0: {
        return ProfileScreenKt.openEmailEditing(this.viewModel, this.userInfo);
      }
      case 1: {
        return ProfileScreenKt.openNameEditing(this.viewModel, this.userInfo);
      }
    }
  }
}

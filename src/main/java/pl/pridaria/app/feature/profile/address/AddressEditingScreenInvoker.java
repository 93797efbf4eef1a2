/*
 * Turns an AddressEditingViewModel and a fixed selector into one Function0 that runs an address
 * editing screen action.
 */
package pl.pridaria.app.feature.profile.address;

import functions.Function0;

// Runs one of the address editing screen's callbacks, chosen by selector.
public final class AddressEditingScreenInvoker implements Function0 {
  public final int selector;
  public final AddressEditingViewModel viewModel;

  public AddressEditingScreenInvoker(final AddressEditingViewModel viewModel, final int selector) {
    this.selector = selector;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke() {
    // Selector 0 goes back. Any other value, such as 1 or -1, saves the address.
    switch (this.selector) {
      default: {
        return AddressEditingScreenKt.saveAddress(this.viewModel);
      }
      case 0: {
        return AddressEditingScreenKt.goBack(this.viewModel);
      }
    }
  }
}

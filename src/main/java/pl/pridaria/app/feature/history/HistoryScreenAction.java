package pl.pridaria.app.feature.history;

import gg.a_2;

/** History screen actions. */
public final class HistoryScreenAction implements a_2 {
  public final HistoryViewModel model;

  /**
   * Selector 0 goes back from history; any other value returns the model's rent history source.
   */
  public HistoryScreenAction(final HistoryViewModel model, final int selector) {
    super();
    this.selector = selector;
    this.model = model;
  }

  @Override
  public final Object invoke() {
  // The selector picks which of the grouped lambda bodies runs.
  switch (selector) {

  case 0: return pl.pridaria.app.feature.history.HistoryScreenKt.goBackFromHistory(model);
  // Every selector other than 0 lands here, so unknown values do not throw.
  default: return pl.pridaria.app.feature.history.HistoryViewModel.getRentHistorySource(model);
  }
  }

  public final int selector;
}

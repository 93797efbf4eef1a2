package pl.pridaria.app.feature.inbox;

import gg.c_2;

/** Inbox screen actions. */
public final class InboxIntentAction implements c_2 {

  public InboxIntentAction(final int selector) {
    super();
    this.selector = selector;
  }

  @Override
  public final Object invoke(final Object o) {
  // A non-InboxScreenUiIntent argument fails here with ClassCastException.
  InboxScreenUiIntent intent = (InboxScreenUiIntent) o;
  // The selector picks which of the grouped lambda bodies runs.
  switch (selector) {

  case 0: return ComposableSingletons$InboxScreenKt$3.handleIntent(intent);
  // Every selector other than 0 lands here, so unknown values do not throw.
  default: return ComposableSingletons$InboxScreenKt$4.handleIntent(intent);
  }
  }

  public final int selector;
}

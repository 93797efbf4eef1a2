/*
 * Holds two nested, non-instantiable types for the chat view model: an abstract binding of
 * ChatViewModel as ViewModel, and a key flag whose provide() always returns true.
 */
package pl.pridaria.app.feature.chat;

import androidx.lifecycle.ViewModel;

public final class ChatViewModel_HiltModules {

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ChatViewModel viewModel);
  }
  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
  private ChatViewModel_HiltModules() {
  }
}

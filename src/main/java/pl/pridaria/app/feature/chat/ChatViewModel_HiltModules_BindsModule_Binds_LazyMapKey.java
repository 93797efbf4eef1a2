package pl.pridaria.app.feature.chat;

/**
 * A type-safe key to identify the ViewModel "pl.pridaria.app.feature.chat.ChatViewModel" in Hilt internal
 * generated code.
 */
public final class ChatViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The map key naming the view model class "pl.pridaria.app.feature.chat.ChatViewModel".
   */
  public static String lazyClassKeyName = "pl.pridaria.app.feature.chat.ChatViewModel";

  /**
   * Static reference that keeps ChatViewModel tied to this key class; never assigned.
   */
  static ChatViewModel keepFieldType;
}

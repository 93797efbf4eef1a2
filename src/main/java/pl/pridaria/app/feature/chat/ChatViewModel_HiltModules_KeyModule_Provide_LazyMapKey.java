package pl.pridaria.app.feature.chat;

/**
 * A type-safe key to identify the ViewModel "pl.pridaria.app.feature.chat.ChatViewModel" in Hilt internal
 * generated code.
 */
public final class ChatViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The map key naming the view model class "pl.pridaria.app.feature.chat.ChatViewModel".
   */
  public static String lazyClassKeyName = "pl.pridaria.app.feature.chat.ChatViewModel";

  /**
   * Keeps the ChatViewModel type referenced from this key; the field stays null.
   */
  static ChatViewModel keepFieldType;
}

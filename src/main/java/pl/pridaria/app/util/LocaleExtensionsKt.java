package pl.pridaria.app.util;

import locale.LocaleEntry;
import locale.LocaleManager;

import text.StringExt;

public final class LocaleExtensionsKt {
   private static final String DE = "de";
   private static final String PL = "pl";
   private static final String UK = "uk";
   private static final String ES = "es";
   private static final String EN = "en";

   // Supported language of the current locale, English otherwise.
   public static final String getLanguage() {
      // Only the first entry of the current locale list is considered.
      String lang = ((LocaleEntry)LocaleManager.INSTANCE.current().items.get(0)).locale.getLanguage();
      // Prefix match ignores case, so "PL" and "pl-x" both give "pl"; any other language gives
      // "en".
      return StringExt.startsWith(lang, "pl", true) ? "pl" : (StringExt.startsWith(lang, "uk", true) ? "uk" : (StringExt.startsWith(lang, "de", true) ? "de" : (StringExt.startsWith(lang, "es", true) ? "es" : "en")));
   }

   public static final String getLanguageCode() {
      String language = getLanguage();
      // The input is always one of the five codes, and each maps to one region tag, e.g. "uk" to
      // "uk-UA".
      return StringExt.startsWith(language, "pl", true) ? "pl-PL" : (StringExt.startsWith(language, "uk", true) ? "uk-UA" : (StringExt.startsWith(language, "de", true) ? "de-DE" : (StringExt.startsWith(language, "es", true) ? "es-ES" : "en-US")));
   }
}

package pl.pridaria.app.util;

import androidx.compose.ui.text.intl.LocaleList;

import kotlin.text.StringsKt;

public final class LocaleExtensionsKt {
   private static final String DE = "de";
   private static final String PL = "pl";
   private static final String UK = "uk";
   private static final String ES = "es";
   private static final String EN = "en";

   // Supported language of the current locale, English otherwise.
   public static final String getLanguage() {
      // Only the first entry of the current locale list is considered.
      String lang = LocaleList.Companion.getCurrent().getLocaleList().get(0).getLanguage();
      // Prefix match ignores case, so "PL" and "pl-x" both give "pl"; any other language gives
      // "en".
      return StringsKt.startsWith(lang, "pl", true) ? "pl" : (StringsKt.startsWith(lang, "uk", true) ? "uk" : (StringsKt.startsWith(lang, "de", true) ? "de" : (StringsKt.startsWith(lang, "es", true) ? "es" : "en")));
   }

   public static final String getLanguageCode() {
      String language = getLanguage();
      // The input is always one of the five codes, and each maps to one region tag, e.g. "uk" to
      // "uk-UA".
      return StringsKt.startsWith(language, "pl", true) ? "pl-PL" : (StringsKt.startsWith(language, "uk", true) ? "uk-UA" : (StringsKt.startsWith(language, "de", true) ? "de-DE" : (StringsKt.startsWith(language, "es", true) ? "es-ES" : "en-US")));
   }
}

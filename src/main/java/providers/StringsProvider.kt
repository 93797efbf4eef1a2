package providers

import theme.Strings

/** Hands the SDK's views their texts. */
class StringsProvider(val strings: Strings)

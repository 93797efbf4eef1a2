package theme

/** Hands the SDK's views their texts. */
class StringsProvider(val strings: Strings)

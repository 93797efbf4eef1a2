package theme

/** Hands the SDK's views their palette. */
class ColorsProvider(val colors: Colors)

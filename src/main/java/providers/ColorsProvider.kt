package providers

import theme.Colors

/** Hands the SDK's views their palette. */
class ColorsProvider(val colors: Colors)

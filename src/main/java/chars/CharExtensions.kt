package chars

/** True for every character that is not a decimal digit. */
fun Char.isNonNumeric(): Boolean = !isDigit()

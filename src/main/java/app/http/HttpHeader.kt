/*
 * Pairs a header name with its value; equality and hashCode both use exactly these two strings,
 * case-sensitively, so equal headers hash alike.
 */
package app.http

/**
 * An HTTP header name and value pair.
 */
class HttpHeader(
    val name: String,
    val value: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HttpHeader) return false

        if (name != other.name) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // Thirty-one times the name's hash plus the value's hash.
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString() = "HttpHeader(name=$name, value=$value)"
}

/*
 * Value type whose equality and hash depend only on the extra-parameter map.
 */
package app.resources

class UserMetadata(var extraParams: Map<String, Any>? = null) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is UserMetadata) return false

        if (this.extraParams != other.extraParams) return false

        return true
    }

    override fun hashCode(): Int {
        val map: Map<String, Any?>? = this.extraParams
        // A null map hashes to 0, so instances with null maps are equal and share a hash.
        return map?.hashCode() ?: 0
    }

    override fun toString(): String {
        // Every field but extraParams prints as the literal null.
        return "PriledexMetadata(firstName=null, lastName=null, name=null, locale=null, timeZone=null, phoneNumber=null, email=null, extraParams="
            .plus("${this.extraParams})")
    }

}

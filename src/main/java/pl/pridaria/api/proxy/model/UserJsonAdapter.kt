/*
 * Converts User to and from JSON by hand. fromJson matches each key by its position in options
 * into a local variable, then checks the three required fields and builds the User. toJson writes
 * every key in a fixed order. A required field given as JSON null fails with unexpectedNull, while
 * an absent one fails with missingProperty. Optional strings accept both cases.
 */
package pl.pridaria.api.proxy.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

/**
 * Moshi JSON adapter for User
 */
class UserJsonAdapter(moshi: Moshi) : JsonAdapter<User>() {
    /**
     * These positions are the indices selectName returns and the branches in fromJson match, so
     * reordering or inserting a key means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "loginkey", "active", "credits", "mobile", "email", 
        "forename", "name", "pesel", "address", "city", "zip", "country", "domain"
    )
    
    /**
     * Shared by id and every other optional string, so a JSON null is stored as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * fromJson still null-checks what this returns for loginkey.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "loginkey")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "active")
    /**
     * Lookups run in the constructor, so a Moshi instance that cannot supply a BigDecimal adapter
     * makes building this class fail.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java, emptySet(), "credits")

    override fun toString(): String = "GeneratedJsonAdapter(User)"

    override fun fromJson(reader: JsonReader): User {
        // Every local starts as null, so a null after the loop means the key never appeared.
        var id: String? = null
        var loginkey: String? = null
        var active: Boolean? = null
        var credits: BigDecimal? = null
        var phone: String? = null
        var email: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var pesel: String? = null
        var address: String? = null
        var city: String? = null
        var zipCode: String? = null
        var country: String? = null
        var domain: String? = null
        
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"loginkey":"a","active":true,"credits":1.5,"mobile":null}, indices 1 to 4 fill
            // loginkey, active, credits and phone (as null). A repeated key overwrites the earlier
            // value.
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> {
                    loginkey = stringAdapter.fromJson(reader)
                    // An explicit null for a required field is rejected at once, separately from
                    // the missing-key error after the loop.
                    if (loginkey == null) {
                        throw Util.unexpectedNull("loginkey", "loginkey", reader)
                    }
                }
                2 -> {
                    active = booleanAdapter.fromJson(reader)
                    if (active == null) {
                        throw Util.unexpectedNull("active", "active", reader)
                    }
                }
                3 -> {
                    credits = bigDecimalAdapter.fromJson(reader)
                    if (credits == null) {
                        throw Util.unexpectedNull("credits", "credits", reader)
                    }
                }
                4 -> phone = nullableStringAdapter.fromJson(reader)
                5 -> email = nullableStringAdapter.fromJson(reader)
                6 -> firstName = nullableStringAdapter.fromJson(reader)
                7 -> lastName = nullableStringAdapter.fromJson(reader)
                8 -> pesel = nullableStringAdapter.fromJson(reader)
                9 -> address = nullableStringAdapter.fromJson(reader)
                10 -> city = nullableStringAdapter.fromJson(reader)
                11 -> zipCode = nullableStringAdapter.fromJson(reader)
                12 -> country = nullableStringAdapter.fromJson(reader)
                13 -> domain = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // The unmatched name is still pending, so it is skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        
        // Checks run in this order, so when several required keys are absent only the first one,
        // loginkey, is reported.
        if (loginkey == null) {
            throw Util.missingProperty("loginkey", "loginkey", reader)
        }
        if (active == null) {
            throw Util.missingProperty("active", "active", reader)
        }
        if (credits == null) {
            throw Util.missingProperty("credits", "credits", reader)
        }
        
        // Arguments are positional and must stay in the constructor order of User.
        return User(id, loginkey, active, credits, phone, email, firstName, lastName,
            pesel, address, city, zipCode, country, domain)
    }

    override fun toJson(writer: JsonWriter, value: User?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Optional keys are written even when their value is null. Whether they then appear as
        // null or are dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("loginkey")
        stringAdapter.toJson(writer, value.loginkey)
        writer.name("active")
        booleanAdapter.toJson(writer, value.active)
        writer.name("credits")
        bigDecimalAdapter.toJson(writer, value.credits)
        writer.name("mobile")
        nullableStringAdapter.toJson(writer, value.phone)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("forename")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("pesel")
        nullableStringAdapter.toJson(writer, value.pesel)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value.address)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value.city)
        writer.name("zip")
        nullableStringAdapter.toJson(writer, value.zipCode)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value.country)
        writer.name("domain")
        nullableStringAdapter.toJson(writer, value.domain)
        writer.endObject()
    }
}

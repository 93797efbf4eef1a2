/*
 * Reads and writes the JSON envelope whose single key user holds a User, handing the inner object
 * to the User adapter obtained from Moshi. fromJson walks every key, keeps the last user value
 * seen and rejects both an explicit null and an absent key.
 */
package pl.pridaria.api.proxy.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi JSON adapter for UserInfoResponse
 */
class UserInfoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UserInfoResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("user")
    private val userAdapter: JsonAdapter<User> = moshi.adapter(User::class.java, emptySet(), "user")

    override fun toString(): String = "GeneratedJsonAdapter(UserInfoResponse)"

    override fun fromJson(reader: JsonReader): UserInfoResponse {
        var user: User? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for user and -1 for any other key, so {"user":{...},"extra":1}
            // reads user and skips extra.
            when (reader.selectName(options)) {
                0 -> {
                    user = userAdapter.fromJson(reader)
                    if (user == null) {
                        throw Util.unexpectedNull("user", "user", reader)
                    }
                }
                -1 -> {
                    // On -1 the name has not been consumed yet, so the name and then its value
                    // must both be skipped to keep the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        
        // Reached only when no user key appeared, because a present null already threw inside the
        // loop.
        if (user == null) {
            throw Util.missingProperty("user", "user", reader)
        }
        
        return UserInfoResponse(user)
    }

    override fun toJson(writer: JsonWriter, value: UserInfoResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user")
        userAdapter.toJson(writer, value.user)
        writer.endObject()
    }
}

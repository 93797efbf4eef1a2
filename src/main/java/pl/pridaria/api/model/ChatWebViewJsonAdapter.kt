/*
 * Converts ChatWebView to and from a one-key JSON object, {"url": ...}, with a String adapter
 * taken from Moshi. Reading skips any other keys and fails if url is null or missing.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChatWebViewJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChatWebView>() {
    private val options: JsonReader.Options = JsonReader.Options.of(URL)

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), URL)

    override fun toString(): String {
        return "GeneratedJsonAdapter(ChatWebView)"
    }

    override fun fromJson(reader: JsonReader): ChatWebView {
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 only for url; every other key comes back as -1 and is skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    url = this.stringAdapter.fromJson(reader)
                    if (url == null) {
                        throw Util.unexpectedNull(URL, URL, reader)
                    }
                }
            }
        }
        reader.endObject()
        // Catches an object with no url key at all, such as {}, after the whole object has been
        // read.
        if (url == null) {
            throw Util.missingProperty(URL, URL, reader)
        }
        return ChatWebView(url)
    }

    private companion object {
        private val URL: String = "url"
    }

    override fun toJson(writer: JsonWriter, view: ChatWebView?) {
        if (view == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name(URL)
        stringAdapter.toJson(writer, view.url)
        writer.endObject()
    }
}

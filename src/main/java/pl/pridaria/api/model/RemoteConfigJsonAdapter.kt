/*
 * Converts RemoteConfig to and from a JSON object that holds a required app and an optional brands
 * list, passing each value to the Moshi adapter for its type. fromJson rejects a null or absent
 * app and tracks in a mask whether brands was read. If brands was read, the two-argument
 * constructor is used. Otherwise a reflected defaults constructor, cached in a volatile field,
 * lets brands take its default. toJson writes both keys in a fixed order.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RemoteConfigJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteConfig>() {

    private val options = JsonReader.Options.of("app", "brands")
    /**
     * The adapter type is non-null, so a JSON null for app is caught right after reading.
     */
    private val remoteConfigAppAdapter: JsonAdapter<RemoteConfigApp> = moshi.adapter(RemoteConfigApp::class.java, emptySet(), "app")
    private val nullableListOfRemoteConfigBrandAdapter: JsonAdapter<List<RemoteConfigBrand>?> = moshi.adapter(Types.newParameterizedType(List::class.java, RemoteConfigBrand::class.java), emptySet(), "brands");

    @Volatile
    private var constructorRef: Constructor<RemoteConfig>? = null

    override fun fromJson(reader: JsonReader): RemoteConfig? {
        reader.beginObject();

        // A set bit marks a property that was not read, so its default value applies.
        var mask = -1;
        var app: RemoteConfigApp? = null;
        var brands: List<RemoteConfigBrand>? = null;

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    app = remoteConfigAppAdapter.fromJson(reader);
                    // An explicit null fails here, before the rest of the object is read; a
                    // missing key is caught only after the loop.
                    if (app == null) {
                        throw Util.unexpectedNull("app", "app", reader)
                    }
                }
                1 -> {
                    brands = nullableListOfRemoteConfigBrandAdapter.fromJson(reader)
                    // Only brands has a default, so only its bit (bit 1) is tracked; reading app
                    // never changes the mask.
                    mask = mask and -3
                }
                -1 -> {
                    reader.skipName();
                    reader.skipValue();
                }
            }
        }

        reader.endObject()

        // -3 means brands was present. An object with only an app key leaves the mask at -1 and
        // falls through to the defaults constructor.
        if (mask == -3) {
            if (app == null) {
                throw Util.missingProperty("app", "app", reader)
            }
            return RemoteConfig(app, brands)
        }

        var constructorRef = this.constructorRef
        if (constructorRef == null) {
            constructorRef = RemoteConfig::class.java.getDeclaredConstructor(
                RemoteConfigApp::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = constructorRef
        }

        // The check for an absent app is repeated because the defaults path skips the one above.
        // The constructor lookup before it still runs and is cached even when this throws.
        if (app == null) {
            throw Util.missingProperty("app", "app", reader)
        }
        // With the mask at -1, bit 1 is set, so the constructor uses the default for brands in
        // place of the null passed.
        return constructorRef.newInstance(app, brands, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: RemoteConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("app")
        remoteConfigAppAdapter.toJson(writer, value.app)
        writer.name("brands")
        nullableListOfRemoteConfigBrandAdapter.toJson(writer, value.brands)
        writer.endObject()
    }

    override fun toString(): String {
        // 34 is the exact length of the returned string.
        return buildString(34) { append("GeneratedJsonAdapter(RemoteConfig)") }
    }
}

/*
 * Builds one shared Moshi builder during class initialization and registers eight adapters on it.
 * They cover date-time, UUID, byte array, URI and big-number types. Other code reads the public
 * field directly to get these adapters.
 */
package app.injection;

import com.squareup.moshi.Moshi;

import kotlin.LazyKt;

import org.openapitools.client.infrastructure.BigDecimalAdapter;
import org.openapitools.client.infrastructure.BigIntegerAdapter;
import org.openapitools.client.infrastructure.ByteArrayAdapter;
import org.openapitools.client.infrastructure.LocalDateAdapter;
import org.openapitools.client.infrastructure.LocalDateTimeAdapter;
import org.openapitools.client.infrastructure.OffsetDateTimeAdapter;
import org.openapitools.client.infrastructure.URIAdapter;
import org.openapitools.client.infrastructure.UUIDAdapter;

public abstract class SerializerRegistry {
    /**
     * The builder is mutable and shared, so an adapter added to it later affects every Moshi built
     * from it afterwards.
     */
    public static final Moshi.Builder adapters;

    static {
        Moshi.Builder adapterBuilder;
        // The field is assigned before the adds run, so it refers to the same builder that
        // receives them.
        adapters = adapterBuilder = new Moshi.Builder();
        adapterBuilder.add(new OffsetDateTimeAdapter());
        adapterBuilder.add(new LocalDateTimeAdapter());
        adapterBuilder.add(new LocalDateAdapter());
        adapterBuilder.add(new UUIDAdapter());
        adapterBuilder.add(new ByteArrayAdapter());
        adapterBuilder.add(new URIAdapter());
        adapterBuilder.add(new BigDecimalAdapter());
        adapterBuilder.add(new BigIntegerAdapter());
        // The lazy Moshi is built from this registry's adapters, so handing it over only after all
        // adds means it sees the full set.
        LazyKt.lazy(adapters::build);
    }
}

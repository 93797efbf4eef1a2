package app.injection;

import json.AdapterBuilder;

import com.google.android.gms.internal.measurement.k4_2;

import org.openapitools.client.infrastructure.BigDecimalAdapter;
import org.openapitools.client.infrastructure.BigIntegerAdapter;
import org.openapitools.client.infrastructure.ByteArrayAdapter;
import org.openapitools.client.infrastructure.LocalDateAdapter;
import org.openapitools.client.infrastructure.LocalDateTimeAdapter;
import org.openapitools.client.infrastructure.OffsetDateTimeAdapter;
import org.openapitools.client.infrastructure.URIAdapter;
import org.openapitools.client.infrastructure.UUIDAdapter;

public abstract class SerializerRegistry {
    public static final AdapterBuilder adapters;

    static {
        AdapterBuilder adapterBuilder;
        // The field is assigned before any adapter is added, so it already refers to the same
        // builder while filling runs.
        adapters = adapterBuilder = new AdapterBuilder();
        // The adapters are added in this fixed order, beginning with the date and time types.
        adapterBuilder.add(new OffsetDateTimeAdapter());
        adapterBuilder.add(new LocalDateTimeAdapter());
        adapterBuilder.add(new LocalDateAdapter());
        adapterBuilder.add(new UUIDAdapter());
        adapterBuilder.add(new ByteArrayAdapter());
        adapterBuilder.add(new URIAdapter());
        adapterBuilder.add(new BigDecimalAdapter());
        adapterBuilder.add(new BigIntegerAdapter());
        // Kind 1 wraps this registry's adapters, so handing it over only after all adds means the
        // factory sees the full set.
        k4_2.r(new ModuleProvider(1));
    }
}

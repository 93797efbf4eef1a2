/*
 * Maps an integer kind to one provided value, so a single class can serve many providers. Kinds 6
 * to 10 return shared serializer singletons. Kinds 1, 3 and 11 build a new object on every invoke.
 * The other kinds return whatever their factory methods give. Kind 0 reads the base URL from
 * system properties, and kind 3 assembles an object descriptor named kotlin.Unit.
 */
package app.injection;

import json.AdapterBuilder;
import json.JsonAdapterFactory;

import descriptors.ClassSerialDescriptorBuilder;
import descriptors.ResultHolder;
import descriptors.SerialDescriptor;
import descriptors.SerialKind;

import builtins.DefaultConstructorMarker2;

import collections.ArrayUtils;

import functions.Function0;

import serializers.CharSerializer;
import serializers.DoubleSerializer;
import serializers.IntSerializer;
import serializers.LongSerializer;
import serializers.NullSerializer;

import net.connection.OkHttpClient;

import text.StringIndexer;

import pl.pridaria.app.common.domain.ResponseMapper;
import pl.pridaria.app.common.utils.Country;
import pl.pridaria.app.feature.privacy.PrivacyScreenKt;
import pl.pridaria.app.feature.profile.ProfileScreenKt;
import pl.pridaria.app.ui.components.permission.RequiredPermissionKt;

public final class ModuleProvider
implements Function0 {
    public final int kind;

    public ModuleProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return System.getProperties().getProperty("org.openapitools.client.baseUrl", "http://localhost");
            }
            case 1: {
                // Wraps the shared builder from SerializerRegistry, so the factory sees every
                // adapter registered there.
                AdapterBuilder adapterBuilder = SerializerRegistry.adapters;
                return new JsonAdapterFactory(adapterBuilder);
            }
            case 2: {
                return ResponseMapper.createDefault();
            }
            case 3: {
                SerialKind serialKind = SerialKind.OBJECT;
                SerialDescriptor[] typeParameters = new SerialDescriptor[0];
                // These guards repeat the general descriptor rules: a blank serial name or the
                // CLASS kind is rejected.
                if (StringIndexer.isBlank("kotlin.Unit")) {
                    throw new IllegalArgumentException("Blank serial names are prohibited");
                }
                if (serialKind.equals(SerialKind.CLASS)) {
                    throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                }
                ClassSerialDescriptorBuilder builder = new ClassSerialDescriptorBuilder("kotlin.Unit");
                // No elements are added to the builder here, so the element count is whatever it
                // holds after construction, and the type-parameter list is empty.
                return new ResultHolder("kotlin.Unit", serialKind, builder.elementNames.size(), ArrayUtils.toList(typeParameters), builder);
            }
            case 4: {
                return RequiredPermissionKt.initialPermissionState();
            }
            case 5: {
                return RequiredPermissionKt.initialRequestState();
            }
            case 6: {
                return NullSerializer.INSTANCE;
            }
            case 7: {
                return IntSerializer.INSTANCE;
            }
            case 8: {
                return LongSerializer.INSTANCE;
            }
            case 9: {
                return DoubleSerializer.INSTANCE;
            }
            case 10: {
                return CharSerializer.INSTANCE;
            }
            case 11: {
                // Unlike the serializer cases, each call yields a separate client instance.
                return new OkHttpClient();
            }
            case 12: {
                return Country.createDefault();
            }
            case 13: {
                return PrivacyScreenKt.initialPrivacyState();
            }
            case 14: {
                return ProfileScreenKt.initialProfileState();
            }
            // Taken for every kind outside 0 to 14, negatives included.
            default: {
                return ProfileScreenKt.initialDialogState();
            }
        }
    }

    // Always provides the descriptor for kotlin.Unit; the owner is not kept.
    public ModuleProvider(DefaultConstructorMarker2 owner) {
        this.kind = 3;
    }
}

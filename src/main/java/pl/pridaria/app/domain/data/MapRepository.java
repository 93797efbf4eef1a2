/*
 * Declares suspend-style reads of the city list and, for a list of city strings, their locations,
 * flexzones and remote config. The config read also takes a lastModified string. Each result comes
 * back as a retrofit Response through the continuation.
 */
package pl.pridaria.app.domain.data;

import retrofit2.Response;

import java.util.List;

import kotlin.coroutines.Continuation;

import pl.pridaria.api.model.Location;
import pl.pridaria.api.model.MapsCity;
import pl.pridaria.api.model.RemoteConfig;
import pl.pridaria.api.proxy.model.LocationFlexzone;

/**
 * An Object return with a trailing Continuation is how a Kotlin suspend call looks from Java: the
 * value is either the result or the coroutine suspension marker.
 */
public interface MapRepository {

    /**
     * Get cities
     */
    Object cities(Continuation<? super Response<List<MapsCity>>> continuation);

    /**
     * Get locations in cities
     */
    Object locations(List<String> cities, Continuation<? super Response<List<Location>>> continuation);

    /**
     * Get flexzones in cities
     */
    Object flexzones(List<String> cities, Continuation<? super Response<List<LocationFlexzone>>> continuation);

    /**
     * Get remote configs in cities
     */
    Object remoteConfigs(String lastModified, List<String> cities, Continuation<? super Response<RemoteConfig>> continuation);
}

/*
 * Declares one suspend-style call that fetches a Place for a BigDecimal location id as a retrofit
 * Response.
 */
package pl.pridaria.app.domain.data;

import retrofit2.Response;

import java.math.BigDecimal;

import kotlin.coroutines.Continuation;

import pl.pridaria.api.model.Place;

public interface PlaceRepository {

    /**
     * Get place details
     */
    Object placeDetails(BigDecimal locationId, Continuation<? super Response<Place>> continuation);
}

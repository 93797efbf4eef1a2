package pl.pridaria.app.domain.data;

import ii.r0_2;

import java.math.BigDecimal;

import kotlin.coroutines.Continuation;

import pl.pridaria.api.model.Place;

/**
 * Looks up one place by its location id, passed as a BigDecimal rather than an int.
 */
public interface PlaceRepository {

    /**
     * Get place details
     */
    Object placeDetails(BigDecimal locationId, Continuation<? super r0_2<Place>> continuation);
}

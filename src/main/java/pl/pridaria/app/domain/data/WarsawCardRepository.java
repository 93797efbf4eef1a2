/*
 * Declares suspend-style calls to read, delete and add the user's card number. Adding also needs a
 * VarsovianCardType.
 */
package pl.pridaria.app.domain.data;

import retrofit2.Response;

import kotlin.coroutines.Continuation;

import pl.pridaria.api.model.VarsovianCard;
import pl.pridaria.api.model.VarsovianCardType;

/**
 * All three calls answer with a VarsovianCard body, including the delete call.
 */
public interface WarsawCardRepository {

    /**
     * Get Warsaw card number
     */
    Object getWarsawCard(Continuation<? super Response<VarsovianCard>> continuation);

    /**
     * Delete Warsaw card number
     */
    Object deleteWarsawCard(Continuation<? super Response<VarsovianCard>> continuation);

    /**
     * Add Warsaw card number
     */
    Object addWarsawCard(String warsawCardNumber, VarsovianCardType warsawCardType, Continuation<? super Response<VarsovianCard>> continuation);
}

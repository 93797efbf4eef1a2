package pl.pridaria.app.domain.data;

import ii.r0_2;

import kotlin.coroutines.Continuation;

import pl.pridaria.api.model.VarsovianCard;
import pl.pridaria.api.model.VarsovianCardType;

/**
 * Manages the single Warsaw card attached to the user; each call returns the card state after the
 * change.
 */
public interface WarsawCardRepository {

    /**
     * Get Warsaw card number
     */
    Object getWarsawCard(Continuation<? super r0_2<VarsovianCard>> continuation);

    /**
     * Delete Warsaw card number
     */
    Object deleteWarsawCard(Continuation<? super r0_2<VarsovianCard>> continuation);

    /**
     * Add Warsaw card number
     */
    Object addWarsawCard(String warsawCardNumber, VarsovianCardType warsawCardType, Continuation<? super r0_2<VarsovianCard>> continuation);
}

/*
 * Wraps responses into ResponseResult: a value becomes a Success holding it, and any error becomes
 * an empty Error.
 */
package pl.pridaria.app.common.domain;

import pl.pridaria.api.model.NbplError;
import pl.pridaria.app.common.data.ResponseResult;

public final class GenericResponseMapper<T> extends ResponseMapper<T, ResponseResult<T>> {

    @Override public ResponseResult<T> mapResponse(T t) {
        return new ResponseResult.Success<>(t);
    }

    /**
     * The status code and the error body are both dropped.
     */
    @Override public ResponseResult<T> mapError(int i, NbplError error) {
        return new ResponseResult.Error<>();
    }
}

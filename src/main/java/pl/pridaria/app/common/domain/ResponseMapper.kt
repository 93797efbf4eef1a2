package pl.pridaria.app.common.domain

import com.squareup.moshi.Moshi
import pl.pridaria.api.model.NbplError
import pl.pridaria.api.model.NbplErrorJsonAdapter
import retrofit2.Response

/**
 * Turns a backend [Response] into a result: its body through [mapResponse], an error answer
 * through [mapError]. What neither maps is thrown as a [BackendResponseException].
 */
abstract class ResponseMapper<T, R> {

    abstract fun mapResponse(body: T): R

    /** Returns null for errors this mapper doesn't handle. */
    open fun mapError(code: Int, error: NbplError?): R? = null

    fun map(response: Response<T>): R {
        if (response.isSuccessful) {
            // A successful answer without a body, such as a 204, is thrown with only its code.
            val body = response.body() ?: throw BackendResponseException(response.code())
            return mapResponse(body)
        }
        // use closes the error body. A body that isn't NbplError JSON gives null instead of
        // throwing, so the code still reaches mapError.
        val error = response.errorBody()?.use { body ->
            runCatching { errorAdapter.fromJson(body.source()) }.getOrNull()
        }
        return mapError(response.code(), error) ?: throw BackendResponseException(response.code(), error)
    }

    private companion object {
        /**
         * One adapter is shared by every mapper.
         */
        val errorAdapter = NbplErrorJsonAdapter(Moshi.Builder().build())
    }
}

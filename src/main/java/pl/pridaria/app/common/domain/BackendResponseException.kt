package pl.pridaria.app.common.domain

import pl.pridaria.api.model.NbplError

/**
 * A backend answer that no mapper turned into a result: an error [code] with the backend's
 * [error] body, or a successful code without a body.
 */
class BackendResponseException(val code: Int, val error: NbplError? = null) :
    Exception("Backend responded with $code ${error?.errorCode ?: ""}".trim()) {

    /**
     * True for any code outside 2xx. A successful code without a body gives false.
     */
    fun isError() = code !in 200..299
}

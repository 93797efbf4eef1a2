package multipart

import okhttp3.Headers.Companion.headersOf
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Builds the form part of an upload; the given text is the part's Content-Disposition.
 */
object FormParts {
    /**
     * OkHttp refuses Content-Type and Content-Length in these headers; the body supplies the
     * content type and length.
     */
    fun create(disposition: String, body: RequestBody): MultipartBody.Part =
        MultipartBody.Part.create(headersOf("Content-Disposition", disposition), body)
}

/*
 * Checks the base ResponseMapper's map through a minimal subclass. A successful body goes to
 * mapResponse, and an error body is parsed as NbplError and offered to mapError. map throws
 * BackendResponseException carrying the HTTP code in three cases: mapError returns null, the error
 * body is not JSON, or a success has no body. isError separates that last, bodiless case from real
 * errors.
 */
package pl.pridaria.app.common.domain

import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import pl.pridaria.api.model.NbplError
import pl.pridaria.api.model.NbplErrorCode
import retrofit2.Response

class ResponseMapperTest {
    /**
     * mapError turns only error code 202 into a result. Returning null for any other code makes
     * map throw.
     */
    private val mapper = object : ResponseMapper<String, String>() {
        override fun mapResponse(body: String) = "ok $body"

        override fun mapError(code: Int, error: NbplError?) =
            if (error?.errorCode == NbplErrorCode._202) "not available" else null
    }

    private fun error(code: Int, json: String) = Response.error<String>(code, json.toResponseBody())

    @Test
    fun bodyAndMappedErrorBecomeResults() {
        assertEquals("ok 1", mapper.map(Response.success("1")))
        // "nbpl-202" in the JSON is read as NbplErrorCode._202, so this 409 becomes the result
        // "not available".
        assertEquals("not available", mapper.map(error(409, """{"errorCode":"nbpl-202","httpStatus":409}""")))
    }

    @Test
    fun unmappedAnswersAreThrownWithTheirCode() {
        val unmapped = assertThrows(BackendResponseException::class.java) {
            mapper.map(error(404, """{"errorCode":"nbpl-102","httpStatus":404,"message":"No user"}"""))
        }
        assertEquals(404, unmapped.code)
        assertEquals(NbplErrorCode._102, unmapped.error?.errorCode)
        assertTrue(unmapped.isError())

        // A body that is not JSON still ends in BackendResponseException, with no parsed error,
        // rather than a parse exception.
        val notJson = assertThrows(BackendResponseException::class.java) { mapper.map(error(502, "Bad gateway")) }
        assertEquals(null, notJson.error)

        val empty = assertThrows(BackendResponseException::class.java) {
            // A 204 success with a null body has nothing to pass to mapResponse.
            mapper.map(Response.success<String>(204, null))
        }
        // An empty success is not counted as an error.
        assertFalse(empty.isError())
    }
}

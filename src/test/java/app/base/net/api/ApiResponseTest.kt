package app.base.net.api

import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response

class ApiResponseTest {
    /**
     * The text given here becomes the error message whenever it is non-empty.
     */
    private fun errorBody(text: String) = ResponseBody.create(MediaType.get("text/plain"), text)

    @Test
    fun successfulResponsesMapToSuccessOrEmpty() {
        // A non-null body maps to a success with code 200 and the message "successful".
        assertEquals(ApiSuccessResponse(200, "successful", "body"), ApiResponse.create(Response.success("body")))
        // A null body gives the empty response, not a success that holds null.
        assertEquals(ApiEmptyResponse<String>(200, "response body is empty"), ApiResponse.create(Response.success<String>(null)))
        // a 204 is empty even when a body object was produced
        val noContent = Response.success("body", okhttp3.Response.Builder().code(204).message("No Content")
            .protocol(okhttp3.Protocol.HTTP_1_1).request(okhttp3.Request.Builder().url("http://localhost/").build()).build())
        assertEquals(ApiEmptyResponse<String>(204, "response body is empty"), ApiResponse.create(noContent))
    }

    @Test
    fun errorsCarryMinusOneAndTheBestMessage() {
        // Errors carry -1 instead of the HTTP status (403 here), and the body text is the message.
        assertEquals(ApiErrorResponse<String>(-1, "denied"), ApiResponse.create(Response.error<String>(403, errorBody("denied"))))
        // an empty error body falls back to the HTTP status message
        assertEquals(ApiErrorResponse<String>(-1, "Response.error()"), ApiResponse.create(Response.error<String>(500, errorBody(""))))
        assertEquals(ApiErrorResponse<String>(-1, "timeout"), ApiResponse.fromError<String>(java.io.IOException("timeout")))
        // An exception with no message falls back to "unknown error".
        assertEquals(ApiErrorResponse<String>(-1, "unknown error"), ApiResponse.fromError<String>(RuntimeException()))
    }
}

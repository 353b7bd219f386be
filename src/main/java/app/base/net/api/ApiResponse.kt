/*
 * Turns a Retrofit response or a thrown exception into one of three sealed results: empty, success
 * carrying the parsed body, or error carrying a message.
 */
package app.base.net.api

import java.net.HttpURLConnection
import retrofit2.Response

/**
 * Common class used by API responses.
 * @param <T> the type of the response object
</T> */
sealed class ApiResponse<T>(
    open val code: Int,
    message: String,
    open val data: T?
) {
    companion object Factory {
        fun <T> create(response: Response<T>): ApiResponse<T> {
            return if (response.isSuccessful) {
                val body = response.body()
                // A 204 counts as empty even when a body object was parsed, and the HTTP code is
                // kept.
                if (body == null || response.code() == HttpURLConnection.HTTP_NO_CONTENT) {
                    ApiEmptyResponse<T>(
                        code = response.code(),
                        message = "response body is empty"
                    )
                } else {
                    ApiSuccessResponse(
                        code = response.code(),
                        message = "successful",
                        data = body
                    )
                }
            } else {
                val msg = response.errorBody()?.string()
                // Non-empty error body text wins over the HTTP status message.
                val errorMsg = if (msg.isNullOrEmpty()) {
                    response.message()
                } else {
                    msg
                }
                // Errors from this path use code -1, so the HTTP status code is not kept.
                ApiErrorResponse(-1, errorMsg ?: "unknown error")
            }
        }

        /**
         * Maps an exception to the same -1 error form, with fallback text when the exception has
         * no message.
         */
        fun <T> fromError(error: Throwable): ApiErrorResponse<T> {
            return ApiErrorResponse(-1, error.message ?: "unknown error")
        }
    }
}

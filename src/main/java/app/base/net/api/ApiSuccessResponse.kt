/*
 * A successful response that holds its HTTP code and non-null body.
 */
package app.base.net.api

data class ApiSuccessResponse<T>(override val code: Int, val message: String, override val data: T) :
    ApiResponse<T>(code, message, data)

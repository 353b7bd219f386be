/*
 * An error response that holds a code and message and carries no data.
 */
package app.base.net.api

data class ApiErrorResponse<T>(override val code: Int, val message: String) :
    ApiResponse<T>(code, message, null)

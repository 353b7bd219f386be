/*
 * An empty response that keeps the HTTP code and carries no data.
 */
package app.base.net.api

data class ApiEmptyResponse<T>(override val code: Int, val message: String) :
    ApiResponse<T>(code, message, null)

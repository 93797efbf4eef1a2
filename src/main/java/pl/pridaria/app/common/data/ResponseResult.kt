package pl.pridaria.app.common.data

/**
 * A backend answer: its body, or an error.
 */
sealed class ResponseResult<T> {
    class Success<T>(val body: T) : ResponseResult<T>()

    /**
     * Carries no code or body; callers learn only that the request failed.
     */
    class Error<T> : ResponseResult<T>()
}

package com.pelmebex.core.resource

/**
 * Class used to represent a resulting state, which may be in three possible states:
 *  - Success:  [Resource.Success]
 *  - Failure:  [Resource.Error]
 *  - Loading:  [Resource.Loading]
 */
sealed interface Resource<out T> {

    /**
     * Class which holds resulting data from the request.
     */
    data class Success<out T>(val data: T) : Resource<T>

    /**
     * Class which holds possible error for failed request.
     *
     * @property error Possible throwable error captured
     */
    data class Error(val error: Throwable? = null) : Resource<Nothing>

    /**
     * Represents a pending state, with no data inside it.
     */
    data object Loading : Resource<Nothing> {
        /**
         * Prints the type name, here "Loading"; an empty string is only the fallback for a class
         * without a simple name.
         */
        override fun toString(): String = this::class.simpleName ?: ""
    }
}

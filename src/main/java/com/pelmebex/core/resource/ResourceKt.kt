package com.pelmebex.core.resource

/**
 * Converts a given [Resource] from type `T` into type [R].
 *
 * @param block Lambda function describing the transformation required.
 * @param T Generic type for current [Resource].
 * @param R Generic type for resulting [Resource] after transformation.
 * @return Resource of type [R], mapped from action described as `block`.
 */
inline fun <T, R> Resource<T>.map(block: T.() -> R) = when (this) {
    is Resource.Error -> Resource.Error(error)
    // Error and Loading hold no T, so they pass through as Resource<Nothing> and block runs only
    // on Success.
    Resource.Loading -> Resource.Loading
    is Resource.Success -> Resource.Success(block(data))
}

/**
 * Chains different [Resource] transformations into a single one, providing error handling
 * optimization.
 *
 * @param block Lambda function describing the transformation required.
 * @param T Generic type for current [Resource].
 * @param R Generic type for resulting [Resource] after transformation.
 * @return Resource of type [R], generated as a result of chain from action described as `block`.
 */
inline fun <T, R> Resource<T>.flatMap(block: T.() -> Resource<R>) = when (this) {
    is Resource.Error -> Resource.Error(error)
    // Only Success reaches block, and its returned Resource is passed on as is, so a nested Error
    // or Loading ends the chain.
    Resource.Loading -> Resource.Loading
    is Resource.Success -> block(data)
}

/**
 * Extension used to extract current data value from resulting [Resource],
 * or null if not a success.
 *
 * @return Data inside resulting [Resource.Success], or null.
 */
fun <T> Resource<T>.getOrNull(): T? = (this as? Resource.Success)?.data

/**
 * getOrThrow is reached only when there is no exception, so it never throws here.
 */
fun <T> Result<T>.asResource(): Resource<T> = exceptionOrNull()
    ?.let { Resource.Error(it) }
    ?: Resource.Success(getOrThrow())

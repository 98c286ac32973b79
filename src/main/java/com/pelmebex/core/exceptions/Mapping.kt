package com.pelmebex.core.exceptions

import timber.log.Timber

/**
 * Returns a list containing the results of applying the given [transform] function
 * to each element in the original collection. If an exception is thrown during transformation,
 * logs it via [reportException] and skips that element.
 *
 * @param transform A function applied to each element, returning a result or throwing an exception.
 */
public inline fun <T, R> Iterable<T>.mapCatching(transform: (T) -> R): List<R> {
  // Uses the default reporter, so failures are logged through Timber at error level.
  return mapCatching(::reportException, transform)
}

/**
 * Returns a list containing the results of applying the given [transform] function
 * to each element in the original collection. If an exception is thrown during transformation,
 * logs it via [reportException] and skips that element.
 *
 * @param reportException A lambda invoked when an exception is caught during the mapping process.
 * @param transform A function applied to each element, returning a result or throwing an exception.
 */
public inline fun <T, R> Iterable<T>.mapCatching(
  noinline reportException: Reporter, transform: (T) -> R
): List<R> {
  // mapNotNull drops failed elements and also elements whose transform returned null, so a
  // nullable R silently loses its null results.
  return mapNotNull {
    // runCatching catches every Throwable, Errors included, not only Exceptions.
    runCatching { transform(it) }
      .onFailure(reportException::invoke)
      .getOrNull()
  }
}

/**
 * Returns a list containing the results of applying the given [transform] function
 * to each element and its index in the original collection. If an exception is thrown during transformation,
 * logs it via [reportException] and skips that element.
 *
 * @param transform A function applied to the index and each element, returning a result or throwing an exception.
 */
public inline fun <T, R> Iterable<T>.mapCatchingIndexed(transform: (Int, T) -> R): List<R> {
  val destination = ArrayList<R>()
  // Indices are those of the source, so after a skip the result positions stop matching: if index
  // 1 fails, result[1] comes from index 2.
  forEachIndexed { index, t ->
    runCatching { transform(index, t) }
      .onFailure(::reportException)
      .getOrNull()
      ?.also(destination::add)
  }
  return destination
}

/**
 * Returns a list containing the results of applying the given [transform] function
 * to each element in the original map. If an exception is thrown during transformation,
 * logs it via [reportException] and skips that element.
 *
 * @param transform A function applied to each map entry, returning a result or throwing an exception.
 */
public inline fun <K, V, R> Map<K, V>.mapCatching(transform: (Map.Entry<K, V>) -> R): List<R> {
  return mapNotNull {
    runCatching { transform(it) }
      .onFailure(::reportException)
      .getOrNull()
  }
}

public typealias Reporter = (Throwable) -> Unit

public fun reportException(throwable: Throwable): Unit = Timber.e(throwable)

package com.pelmebex.core.preconditions

/**
 * Checks whether a String is neither null nor blank, throwing an IllegalArgumentException
 * otherwise.
 *
 * @param value The value to check.
 * @param lazyMessage A lambda that generates an error message if the value is null or blank.
 */
inline fun requireNotNullOrBlank(value: String?, lazyMessage: () -> Any = {}) {
  // Blank strings also fail. The default lambda returns Unit, so its message is "kotlin.Unit".
  if (value.isNullOrBlank()) {
    val message = lazyMessage()
    throw IllegalArgumentException(message.toString())
  }
}

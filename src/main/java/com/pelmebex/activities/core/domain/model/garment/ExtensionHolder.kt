package com.pelmebex.activities.core.domain.model.garment

/**
 * get is typed by its key, so each key yields one extension of the key's type.
 */
interface ExtensionHolder<out E : ModelExtension> {

    /**
     * Get all the extensions available
     */
    val extensions: Map<ExtensionKey<out @UnsafeVariance E>, @UnsafeVariance E>

    /**
     * Get an extension that is unique by its key
     */
    operator fun <T : @UnsafeVariance E> get(key: ExtensionKey<T>): T
}

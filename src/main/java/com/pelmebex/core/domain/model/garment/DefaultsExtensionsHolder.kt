/*
 * Resolves an extension by key from the holder's own map first, then falls back to the defaults
 * map.
 */
package com.pelmebex.core.domain.model.garment

internal class DefaultsExtensionsHolder<E : ModelExtension>(override val extensions: Map<ExtensionKey<out E>, E>, private val defaults: Map<ExtensionKey<out E>, E> = emptyExtensions<E>()) : ExtensionHolder<E> {

    @Suppress("UNCHECKED_CAST")
    override fun <T : E> get(key: ExtensionKey<T>): T = (extensions[key] ?: defaults[key]) as T

}

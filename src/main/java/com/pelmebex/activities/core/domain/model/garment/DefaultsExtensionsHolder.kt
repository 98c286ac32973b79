package com.pelmebex.activities.core.domain.model.garment

/**
 * Decorator for extensions to provide default values that gets accessed if the main item does not contain the given value
 */
internal class DefaultsExtensionsHolder<out E : ModelExtension>(
    override val extensions: Map<ExtensionKey<out @UnsafeVariance E>, E>,
    private val defaults: Map<ExtensionKey<out @UnsafeVariance E>, @UnsafeVariance E> = emptyExtensions(),
) : ExtensionHolder<E> {

    /**
     * An entry in extensions takes precedence; defaults is read only when the key is absent there.
     */
    override fun <T : @UnsafeVariance E> get(key: ExtensionKey<T>): T =
        (extensions[key] ?: defaults[key]) as T
}

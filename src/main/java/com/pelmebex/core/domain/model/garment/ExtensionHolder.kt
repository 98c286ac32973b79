/*
 * Read access to a model's extensions, looked up by typed key.
 */
package com.pelmebex.core.domain.model.garment

interface ExtensionHolder<E : ModelExtension> {

    val extensions: Map<ExtensionKey<out E>, E>

    operator fun <T : E> get(key: ExtensionKey<T>): T

}

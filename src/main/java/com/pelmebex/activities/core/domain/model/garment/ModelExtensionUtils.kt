/*
 * Merges, creates and wraps extension maps into holders with defaults; JvmName puts these
 * top-level functions in ModelExtensionKt for Java callers.
 */
@file:JvmName("ModelExtensionKt")

package com.pelmebex.activities.core.domain.model.garment

/**
 * On a duplicate key the entry from other wins, and the result is a new map, so both inputs stay
 * untouched.
 */
operator fun <E: ModelExtension> Map<ExtensionKey<out E>, E>.plus(other: Map<ExtensionKey<out E>, E>): Map<ExtensionKey<out E>, E> {
    return this.toMutableMap().apply {
        putAll(other)
    }.toMap()
}

fun <E: ModelExtension> emptyExtensions(): Map<ExtensionKey<out E>, E> {
    return emptyMap()
}

fun <E: ModelExtension> extensionsOf(vararg extension: Pair<ExtensionKey<out E>, E>): Map<ExtensionKey<out E>, E> {
    return mapOf(*extension)
}

fun <E: ModelExtension> ExtensionHolder<E>.defaultExtensions(extensions: Map<ExtensionKey<out E>, E>): ExtensionHolder<E> {
    return DefaultsExtensionsHolder(this.extensions, extensions)
}

fun <E: ModelExtension> Map<ExtensionKey<out E>, E>.toHolderWithDefaults(defaults: Map<ExtensionKey<out E>, E>): ExtensionHolder<E> {
    return DefaultsExtensionsHolder(this, defaults)
}

/*
 * Helpers that build extension maps and wrap them with defaults in an ExtensionHolder.
 */
@file:JvmName("ModelExtensionKt")

package com.pelmebex.core.domain.model.garment

fun <E : ModelExtension> emptyExtensions(): Map<ExtensionKey<out E>, E> = emptyMap()

fun <E : ModelExtension> extensionsOf(vararg extension: Pair<ExtensionKey<out E>, E>): Map<ExtensionKey<out E>, E> =
    mapOf(*extension)

fun <E : ModelExtension> ExtensionHolder<E>.defaultExtensions(extensions: Map<ExtensionKey<out E>, E>): ExtensionHolder<E> =
    DefaultsExtensionsHolder(this.extensions, extensions)

/**
 * On a shared key the entry from other wins. For example, {A:x} plus {A:y, B:z} gives {A:y, B:z}.
 */
infix fun <E : ModelExtension> Map<ExtensionKey<out E>, E>.plus(other: Map<ExtensionKey<out E>, E>): Map<ExtensionKey<out E>, E> =
    toMutableMap().apply {
        putAll(other)
    }.toMap()

/**
 * The receiver map is passed first and the defaults second.
 */
fun <E: ModelExtension> Map<ExtensionKey<out E>, E>.toHolderWithDefaults(defaults: Map<ExtensionKey<out E>, E>): ExtensionHolder<E> =
    DefaultsExtensionsHolder(this, defaults)

/*
 * Shared helpers for building matcher validations, plus a reflection lookup of sealed object
 * instances.
 */
@file:JvmName("DeepLinkMatcherKt")

package com.pelmebex.activities.deeplink.domain.model

import android.net.Uri

const val TERMS_AND_CONDITIONS = "terms-and-conditions"
const val NEWSLETTER = "newsletter"
const val HELP = "help"

/**
 * The extractor returns Unit for any uri, so a match carries no parameters.
 */
internal fun SimplePathValidation(validPath: String): PathValidation<Unit> =
    PathValidation(validPath) { Unit }

internal fun SimpleHostValidation(validHost: String): HostValidation<Unit> =
    HostValidation(validHost) { Unit }

/**
 * Returns a host validation followed by a path validation that share one key and extractor, so a
 * matcher built from this list checks the same key in both positions.
 */
internal fun <T> MultiValidation(
    validKey: String,
    paramsExtractor: MatcherContext.(Uri) -> T?,
): List<UriValidation<T>> = listOf(
    HostValidation(validKey, paramsExtractor),
    PathValidation(validKey, paramsExtractor),
)

/**
 * Collects the objectInstance of each direct sealed subclass of T through Kotlin reflection;
 * DeepLinkMatcher.matches uses it to list every matcher object.
 */
internal inline fun <reified T: Any> sealedValues(): List<T> = T::class.sealedSubclasses.mapNotNull { kClass ->
    kClass.objectInstance as T
}

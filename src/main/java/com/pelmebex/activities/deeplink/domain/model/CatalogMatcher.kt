/*
 * Recognises catalog deep links in three forms and turns each into CatalogParams; DeepLinkMatcher
 * checks its validations with any, so one form is enough. The "c" and "i" path forms take the hash
 * from extractHash and differ only in the inspirational flag. The "inspirational" host form uses
 * the first path segment as the hash, and each extractor yields null when no hash is found.
 */
package com.pelmebex.activities.deeplink.domain.model

data object CatalogMatcher : DeepLinkMatcher<CatalogMatcher.CatalogParams>(
    PathValidation("c") { uri ->
        extractHash(uri)?.let { hash -> CatalogMatcher.CatalogParams(hash, false) }
    },
    PathValidation("i") { uri ->
        extractHash(uri)?.let { hash -> CatalogMatcher.CatalogParams(hash, true) }
    },
    HostValidation("inspirational") { uri ->
        uri.pathSegments.firstOrNull()?.let { hash -> CatalogMatcher.CatalogParams(hash, true) }
    },
) {
    class CatalogParams(
        val hash: String,
        val isInspirational: Boolean,
    )
}

package com.pelmebex.activities.deeplink.domain.model

import android.net.Uri

interface UriValidation<T> {
    fun matches(uri: Uri): Boolean
    /**
     * A null result from the extractor means no params could be built.
     */
    fun getParamsExtractor(): (MatcherContext, Uri) -> T?
}

package com.pelmebex.activities.catalog.data.remote.model

/**
 * SEO block of a catalog response; [id] is the catalog's SEO identifier.
 */
data class SeoResponse(val id: String)

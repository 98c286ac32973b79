/*
 * Holds the banner's style type string, which may be null.
 */
package com.pelmebex.activities.catalog.data.remote.model

class BannerStyleResponse(
    val type: String?
)

/*
 * Banner style and navigation entries, plus optional extra data that defaults to null.
 */
package com.pelmebex.activities.catalog.data.remote.model

class BannerResponse(
    val style: BannerStyleResponse,
    val navigations: List<BannerItemResponse>,
    val extra: BannerDataResponse? = null
)

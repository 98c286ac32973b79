/*
 * The banner payload: its style, its navigation entries and optional extra text.
 */
package com.pelmebex.activities.plp.data.remote.model

class BannerResponse(
    val style: BannerStyleResponse,
    val navigations: List<BannerItemResponse>,
    val extra: BannerDataResponse? = null
)

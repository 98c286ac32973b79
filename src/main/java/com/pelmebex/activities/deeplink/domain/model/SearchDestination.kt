/*
 * Sealed base for search targets; its subclasses must share its package and module.
 */
package com.pelmebex.activities.deeplink.domain.model

import com.pelmebex.settings.domain.Brand

sealed class SearchDestination(
    val shopAndBrandKey: Brand.Id? = null,
    val open: String?,
    val recreateSearch: Boolean,
) : DeepLinkTarget

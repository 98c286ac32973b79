/*
 * Wraps a ShopAndBrandKey as a use case's single parameter.
 */
package com.pelmebex.activities.inspiration.product.discover.domain.usecase

import com.pelmebex.activities.inspiration.product.brandselect.presentation.ShopAndBrandKey

data class NavigationTreeParams(val key: ShopAndBrandKey)

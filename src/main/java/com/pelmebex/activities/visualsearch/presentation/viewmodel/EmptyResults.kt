/*
 * Error state for a search with no usable results; it remembers the shop it targeted.
 */
package com.pelmebex.activities.visualsearch.presentation.viewmodel

import android.net.Uri
import com.pelmebex.activities.inspiration.product.brandselect.presentation.ShopAndBrandKey

internal class EmptyResults(uri: Uri, val targetShop: ShopAndBrandKey) : ErrorState(uri)

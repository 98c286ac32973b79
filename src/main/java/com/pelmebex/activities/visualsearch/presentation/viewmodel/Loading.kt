/*
 * State while a search runs; it records the requested shop and whether the search retries after an
 * error.
 */
package com.pelmebex.activities.visualsearch.presentation.viewmodel

import android.net.Uri
import com.pelmebex.activities.inspiration.product.brandselect.presentation.ShopAndBrandKey

internal class Loading(val shopAndBrandKey: ShopAndBrandKey, val isRecovery: Boolean, uri: Uri) : VSState(uri)

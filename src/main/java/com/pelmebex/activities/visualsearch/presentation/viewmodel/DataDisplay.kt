/*
 * Results state: holds the items to show, the shop the results came from and the image that was
 * searched.
 */
package com.pelmebex.activities.visualsearch.presentation.viewmodel

import android.net.Uri
import com.pelmebex.activities.inspiration.product.brandselect.presentation.ShopAndBrandKey
import com.pelmebex.activities.visualsearch.presentation.model.SimilarItemData

internal class DataDisplay(
  val results: List<SimilarItemData>,
  val targetShop: ShopAndBrandKey,
  uri: Uri
) : VSState(uri)

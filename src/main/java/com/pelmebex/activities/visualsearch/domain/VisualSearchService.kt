/*
 * Declares the suspending contract for finding catalogue items similar to a picture at a Uri,
 * scoped to one shop and brand key. Both methods take the same inputs and return a list of
 * VisualSimilarItem; they differ only in which operation they request. Failures surface as
 * ImageLoadException or VisualSearchServiceException, and @Throws makes Java callers handle them.
 */
package com.pelmebex.activities.visualsearch.domain

import android.net.Uri
import com.pelmebex.activities.inspiration.product.brandselect.presentation.ShopAndBrandKey
import com.pelmebex.activities.visualsearch.data.ImageLoadException
import com.pelmebex.activities.visualsearch.data.VisualSearchServiceException
import com.pelmebex.activities.visualsearch.domain.model.VisualSimilarItem

interface VisualSearchService {
    /**
     * Discover of similar items from the given image.
     */
    @Throws(ImageLoadException::class, VisualSearchServiceException::class)
    suspend fun discoverSimilarItems(imageUri: Uri, shop: ShopAndBrandKey): List<VisualSimilarItem>
    
    /**
     * Search similar items from the given image.
     */
    @Throws(ImageLoadException::class, VisualSearchServiceException::class)
    suspend fun searchSimilarItems(imageUri: Uri, shop: ShopAndBrandKey): List<VisualSimilarItem>
}

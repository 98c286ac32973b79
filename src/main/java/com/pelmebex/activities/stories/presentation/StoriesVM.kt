/*
 * Reads the story items and label from saved state and keeps the current page in a StateFlow that
 * the screen observes. onUpdatePage is the only writer of page state and also records every
 * visited index. Tap, see-products and finish calls report to analytics with the label and the
 * number of distinct pages seen.
 */
package com.pelmebex.activities.stories.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.pelmebex.activities.gallery.analytic.InspirationalContentAnalytics
import com.pelmebex.activities.gallery.presentation.viewmodel.impl.ImageItem
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

internal class StoriesVM @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val analytics: InspirationalContentAnalytics,
) : ViewModel() {

    /**
     * A missing extra gives an empty list.
     */
    val items: List<ImageItem> = savedStateHandle[StoriesActivity.EXTRA_COLLECTION_URLS] ?: emptyList()

    val label: String = savedStateHandle[StoriesActivity.EXTRA_COLLECTION_LABEL] ?: ""

    /**
     * Starts at 0. Setting the same value again emits nothing.
     */
    private val currentIndex = MutableStateFlow(0)

    /**
     * The same flow object, typed as a shared flow.
     */
    private val page: MutableSharedFlow<Int> = currentIndex

    /**
     * Counts distinct pages: visits 0, 1, 0, 2 give 3.
     */
    private val imagesSeen: Int
        get() {
            return listImagesSeen.distinct().size
        }

    val pageNumber: SharedFlow<Int> = page.asSharedFlow()

    private var lastImageSeen = false

    private var listImagesSeen: List<Int> = emptyList()

    fun onUpdatePage(index: Int) {
        currentIndex.value = index
        // Appends every visit, repeats included; duplicates are removed only when counting.
        listImagesSeen = listImagesSeen.plus(index)
        // The flag stays true once the last page is reached. With no items, lastIndex is -1 and it
        // is never set.
        if (index == items.lastIndex) {
            lastImageSeen = true
        }
    }

    /**
     * Regions other than LEFT and RIGHT send nothing.
     */
    fun onTapRegion(type: Region) {
        when (type) {
            Region.LEFT -> analytics.onClickLeftEvent(label)
            Region.RIGHT -> analytics.onClickRightEvent(label)
            else -> {}
        }
    }

    fun onClickSeeProducts() {
        analytics.onClickOpenProducts(label, imagesSeen)
    }

    /**
     * The seen count is always sent. The last-image event is sent only if the final page was
     * reached.
     */
    fun onFinish() {
        analytics.onImageSeenEvent(label, imagesSeen)
        if (lastImageSeen) {
            analytics.onLastImageSeenEvent(label)
        }
    }
}

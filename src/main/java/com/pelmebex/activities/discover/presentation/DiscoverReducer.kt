/*
 * Maps the feed, error and loading flags to the screen's ViewState.
 */
package com.pelmebex.activities.discover.presentation

import com.pelmebex.activities.discover.domain.entity.DiscoverFeed
import com.pelmebex.activities.discover.domain.entity.Tag
import com.pelmebex.settings.domain.Brand

internal fun calculate(
    selectedTag: Tag,
    feed: DiscoverFeed,
    hasError: Boolean,
    selectedBrandId: String,
    isLoading: Boolean
) = when {
    // While loading, neither branch matches, so the result is Initial.
    feed.isEmpty && hasError && !isLoading -> ViewState.Error
    // A non-empty feed is shown even after an error, with isError set.
    !isLoading && !feed.isEmpty -> ViewState.Content(
        isError = hasError,
        isShowSelectedSize = selectedBrandId == Brand.Id.She.id,
        tags = feed.tags(selectedTag.name),
        content = feed.filter(selectedTag.name)
    )
    else -> ViewState.Initial
}

// The "all" filter counts as selected while no single tag is selected.
internal val List<Tag>.allSelected get() = !any { it.selected }

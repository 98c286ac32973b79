package com.pelmebex.activities.discover.presentation

import com.pelmebex.activities.discover.domain.entity.Post
import com.pelmebex.activities.discover.domain.entity.Tag

/**
 * What the discover screen shows; built by [calculate].
 */
internal sealed class ViewState {
    data object Initial : ViewState()
    data object Error : ViewState()

    /**
     * [isError] raises the retry dialog over a feed that is already shown; [content] holds the
     * posts of the selected tag.
     */
    data class Content(
        val isError: Boolean,
        val isShowSelectedSize: Boolean,
        val tags: List<Tag>,
        val content: List<Post>,
    ) : ViewState()
}

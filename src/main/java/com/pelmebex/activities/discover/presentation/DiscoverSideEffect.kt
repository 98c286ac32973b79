package com.pelmebex.activities.discover.presentation

import com.pelmebex.activities.discover.domain.entity.Post

/**
 * One-off navigations the discover feed asks its fragment to perform.
 */
internal sealed class DiscoverSideEffect {
    /**
     * [post] is null when the article opens from a deeplink rather than from a feed item.
     */
    data class OpenArticle(val url: String?, val shareUrl: String?, val post: Post? = null) : DiscoverSideEffect()
    data object OpenMangoMatch : DiscoverSideEffect()
    data class OpenThisOrThat(val id: String) : DiscoverSideEffect()
}

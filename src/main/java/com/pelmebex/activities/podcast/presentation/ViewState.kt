/*
 * Screen states: Initial until loading ends, then Podcast with the episode, or Error.
 */
package com.pelmebex.activities.podcast.presentation

import com.pelmebex.activities.podcast.domain.model.PodcastEpisode

sealed class ViewState {
    data class Podcast(val podcastEpisode: PodcastEpisode) : ViewState()

    object Error : ViewState()

    object Initial : ViewState()
}

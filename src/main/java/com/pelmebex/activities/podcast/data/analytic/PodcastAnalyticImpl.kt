/*
 * Turns podcast player milestones (play, pause, halfway, end) into analytics. Each milestone is
 * sent as a pair of events in one sequence: an event built by registerPodcastEvent and a GA4-style
 * event built by registerPodcastEventGA4. The pair is built inside the lambda handed to
 * sendSafeEventSequence on the injected tracker. Only play and pause receive the current playback
 * time.
 */
package com.pelmebex.activities.podcast.data.analytic

import com.pelmebex.activities.podcast.domain.analytic.PodcastAnalytic
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.sendSafeEventSequence
import javax.inject.Inject

internal class PodcastAnalyticImpl @Inject constructor(private val mangoTracker: MangoTracker) :
    PodcastAnalytic {
  companion object {
    private const val PODCAST_SCREEN_VIEW = "discoverby_podcast_"
    private const val PODCAST_PLAY_EVENT_ACTION = "play"
    private const val PODCAST_PLAY_EVENT_ACTION_GA4 = "podcast_play"
    private const val PODCAST_PAUSE_EVENT_ACTION = "pause"
    private const val PODCAST_PAUSE_EVENT_ACTION_GA4 = "podcast_pause"
    private const val PODCAST_REACHED_HALF_EVENT_ACTION = "half"
    private const val PODCAST_REACHED_HALF_EVENT_ACTION_GA4 = "podcast_half"
    private const val PODCAST_FINISHED_EVENT_ACTION = "end"
    private const val PODCAST_FINISHED_EVENT_ACTION_GA4 = "podcast_end"
    /**
     * This is the GA4 parameter name that holds the playback time for play and pause. If
     * currentTime is blank, the GA4 event is sent without it.
     */
    private const val PODCAST_EVENT_PARAMETER_1 = "label_1"
  }

  /**
   * The event from registerPodcastEvent has no label here, so the playback time reaches analytics
   * only through the GA4 event.
   */
  override fun registerPlay(currentTime: String) {
    mangoTracker.sendSafeEventSequence {
      listOf(
          registerPodcastEvent(PODCAST_PLAY_EVENT_ACTION, eventLabel = null),
          registerPodcastEventGA4(
              PODCAST_PLAY_EVENT_ACTION_GA4, PODCAST_EVENT_PARAMETER_1, currentTime),
      )
    }
  }

  /**
   * Unlike play, pause records the time in both events: as the label of the first and under
   * label_1 in the GA4 one.
   */
  override fun registerPause(currentTime: String) {
    mangoTracker.sendSafeEventSequence {
      listOf(
          registerPodcastEvent(
              PODCAST_PAUSE_EVENT_ACTION,
              eventLabel = currentTime,
          ),
          registerPodcastEventGA4(
              PODCAST_PAUSE_EVENT_ACTION_GA4, PODCAST_EVENT_PARAMETER_1, currentTime),
      )
    }
  }

  /**
   * No timing data is passed, so the GA4 event keeps its null defaults and is built from the
   * action alone.
   */
  override fun registerReachedHalf() {
    mangoTracker.sendSafeEventSequence {
      listOf(registerPodcastEvent(PODCAST_REACHED_HALF_EVENT_ACTION, null),
      registerPodcastEventGA4(PODCAST_REACHED_HALF_EVENT_ACTION_GA4))
    }
  }

  /**
   * Built the same way as the halfway pair, with only the action names changed.
   */
  override fun registerReachedEnd() {
    mangoTracker.sendSafeEventSequence {
      listOf(registerPodcastEvent(PODCAST_FINISHED_EVENT_ACTION, null),
      registerPodcastEventGA4(PODCAST_FINISHED_EVENT_ACTION_GA4))
    }
  }
}

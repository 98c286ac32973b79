/*
 * Records podcast playback events: play and pause with a time string, and reaching the halfway
 * point or the end.
 */
package com.pelmebex.activities.podcast.domain.analytic

interface PodcastAnalytic {

    fun registerPlay(currentTime:String)
    fun registerPause(currentTime:String)
    fun registerReachedHalf()
    fun registerReachedEnd()

}

/*
 * Signals a change in video playback, true when playing.
 */
package com.pelmebex.activities.detail.presentation.viewmodels

class VideoPlayingEvent(val isPlaying: Boolean)

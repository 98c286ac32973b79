/*
 * Signals that the video is ready, carrying how long loading took.
 */
package com.pelmebex.activities.detail.presentation.viewmodels

class VideoReadyEvent(val loadTime: Long)

/*
 * Reports a video error with the elapsed time and an optional message.
 */
package com.pelmebex.activities.detail.presentation.viewmodels

class VideoErrorEvent(
    val ellapsedTime: Long,
    val error: String = ""
)

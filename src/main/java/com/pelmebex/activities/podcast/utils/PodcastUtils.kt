/*
 * Turns a millisecond duration into an mm:ss string.
 */
package com.pelmebex.activities.podcast.utils

import android.annotation.SuppressLint
import java.util.concurrent.TimeUnit

@SuppressLint("DefaultLocale")
fun Long.formatDuration(): String {
    val minutes = TimeUnit.MINUTES.convert(this, TimeUnit.MILLISECONDS)
    // Seconds left after removing whole minutes: 125000 ms gives 2 and 5, shown as 02:05.
    val seconds = TimeUnit.SECONDS.convert(this, TimeUnit.MILLISECONDS) -
            TimeUnit.SECONDS.convert(1, TimeUnit.MINUTES) * minutes
    return String.format("%02d:%02d", minutes, seconds)
}

/*
 * Contract for something that can be played or paused, then closed.
 */
package com.pelmebex.activities.inspiration.home.presentation

import java.io.Closeable

interface Playable : Closeable {
    fun setPlaying(play: Boolean)
}

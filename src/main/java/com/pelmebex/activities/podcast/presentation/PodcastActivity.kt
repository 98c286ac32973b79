/*
 * Hosts the podcast screen and controls how long the foreground playback service runs. The
 * screen's play callback starts the service at most once per activity. A flag saved in the
 * instance state keeps that fact across recreation, and onDestroy stops the service only when the
 * activity is really finishing. The companion builds the launch intent, putting the episode id,
 * share URL and optional post id in its extras.
 */
package com.pelmebex.activities.podcast.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.media3.common.Player
import com.pelmebex.activities.podcast.domain.PodcastService
import com.pelmebex.ui.bindings.setContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PodcastActivity : Hilt_PodcastActivity() {

    @Inject
    lateinit var player: Player

    private val viewModel: PodcastVM by viewModels()

    /**
     * Built on first use, once the activity has its context. The same intent is then used for both
     * startForegroundService and stopService.
     */
    private val podcastServiceIntent by lazy {
        Intent(
            this@PodcastActivity,
            PodcastService::class.java
        )
    }

    // Tracks whether the playback service was started by this activity
    private var isServiceRunning = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the flag back lets a recreated activity skip starting the service again while
        // still stopping it when it finally finishes.
        isServiceRunning = savedInstanceState?.getBoolean(STATE_SERVICE_RUNNING) ?: false
        setContent {
            PodcastScreen(
                vm = viewModel,
                onPlay = ::play,
                close = ::close
            )
        }
    }

    fun close() {
        finish()
    }

    fun play() {
        // The guard means repeated play taps start the service only once, until onDestroy clears
        // the flag.
        if (!isServiceRunning) {
            startForegroundService(podcastServiceIntent)
            isServiceRunning = true
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_SERVICE_RUNNING, isServiceRunning)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the service only if this activity started it, so playback ends when the activity is finished, not recreated.
        if (isServiceRunning && !isChangingConfigurations) {
            stopService(podcastServiceIntent)
            isServiceRunning = false
        }
    }

    companion object {
        const val EXTRA_ID = "extraId"
        private const val EXTRA_PODCAST_SHARE_URL = "EXTRA_PODCAST_SHARE_URL"
        private const val EXTRA_PODCAST_POST_ID = "EXTRA_PODCAST_POST_ID"
        private const val STATE_SERVICE_RUNNING = "STATE_SERVICE_RUNNING"
        /**
         * A null postId is still stored under its key, as a null extra.
         */
        fun getCallingIntentWithId(
            context: Context,
            id: String,
            shareUrl: String,
            postId: String? = null
        ): Intent {
            val intent = Intent(context, PodcastActivity::class.java)
            val args = bundleOf(
                EXTRA_ID to id,
                EXTRA_PODCAST_SHARE_URL to shareUrl,
                EXTRA_PODCAST_POST_ID to postId
            )
            intent.putExtras(args)
            return intent
        }
    }
}

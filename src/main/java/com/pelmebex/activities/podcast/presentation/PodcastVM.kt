/*
 * Loads one podcast episode by the id in saved state, hands it to the injected media player and
 * exposes playback state to Compose. Loading runs once in init and again on retry. On success the
 * player is prepared and a listener is attached, then the state flow moves to Podcast; on failure
 * it moves to Error. While playing, a 100 ms polling job refreshes the position text and fires the
 * half-way analytic, and the end analytic fires from the player's ended state.
 */
package com.pelmebex.activities.podcast.presentation

import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import com.pelmebex.activities.podcast.domain.analytic.PodcastAnalytic
import com.pelmebex.activities.podcast.domain.model.PodcastEpisode
import com.pelmebex.activities.podcast.domain.usecases.LoadPodcastEpisodeUseCase
import com.pelmebex.activities.podcast.utils.formatDuration
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PodcastVM @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val player: Player,
    private val loadPodcastEpisodeUseCase: LoadPodcastEpisodeUseCase,
    private val analytic: PodcastAnalytic
) : ViewModel() {
    /**
     * A missing key yields an empty id, which is still passed to the use case.
     */
    private val id: String = savedStateHandle.get<String>("extraId").orEmpty()

    /**
     * Raw position in ms, kept apart from the formatted text so the polling loop can tell when the
     * player has moved.
     */
    private var currentPlaybackPosition: Long by mutableStateOf(0L)

    var duration: String by mutableStateOf("00:00")
        private set

    var progress: String by mutableStateOf("00:00")
        private set

    var isPlaying: Boolean by mutableStateOf(false)
        private set

    var showDialog: Boolean by mutableStateOf(false)
        private set

    /**
     * Fraction of the track played: 30 000 ms of 120 000 ms gives 0.25. While the duration is zero
     * or negative (media3 reports unknown duration as negative), it returns 0 instead of dividing.
     */
    fun getCurrentEpisodeProgress(): Float = if (player.duration > 0) {
        currentPlaybackPosition.toFloat() / player.duration
    } else {
        0f
    }

    //metrics___________________________________________
    private var isReachedHalfDuration = false
    /**
     * These flags let each milestone analytic fire at most once; only the end flag is reset, when
     * playback restarts from the beginning.
     */
    private var isReachedEnd = false

    /**
     * Position polling job: a new one is launched each time playback starts, and it is cancelled
     * when playback stops or the ViewModel is cleared.
     */
    private var job: Job? = null

    private val _state = MutableStateFlow<ViewState>(ViewState.Initial)

    val state: StateFlow<ViewState> = _state.asStateFlow()

    init {
        loadData(id)
    }

    private fun loadData(id: String): Job = viewModelScope.launch {
        val result = loadPodcastEpisodeUseCase(id)

        // A Result is either success or failure, so only one state is emitted. The player is
        // prepared before Podcast is published.
        if (result.isSuccess) {
            val episode = result.getOrThrow()
            preparePlayer(episode)
            _state.value = ViewState.Podcast(episode)
        }
        if (result.exceptionOrNull() != null) {
            _state.value = ViewState.Error
        }
    }

    override fun onCleared() {
        job?.cancel()
    }

    private fun preparePlayer(podcastEpisode: PodcastEpisode) {
        val mediaMetadata = MediaMetadata.Builder()
            .setTitle(podcastEpisode.title)
            .setDisplayTitle(podcastEpisode.title)
            .setArtworkUri(Uri.parse(podcastEpisode.imageURL))

        val mediaItem = MediaItem
            .fromUri(podcastEpisode.mediaURL)
            .buildUpon()
            .setMediaId(podcastEpisode.id)
            .setMediaMetadata(mediaMetadata.build())
            .build()

        viewModelScope.launch {
            player.setMediaItem(mediaItem)
            player.prepare()
        }

        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                when (playbackState) {
                    // Buffering refreshes the position text; the ready state supplies the
                    // formatted duration.
                    Player.STATE_BUFFERING -> updateProgressPosition()
                    Player.STATE_READY -> duration = player.duration.formatDuration()
                    Player.STATE_ENDED -> {
                        if (!isReachedEnd) {
                            isReachedEnd = true
                            analytic.registerReachedEnd()
                        }
                    }
                }
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)
                this@PodcastVM.isPlaying = isPlaying
                // Polling runs only while the player reports that it is playing.
                if (!isPlaying) job?.cancel() else updateCurrentPlaybackPosition()
            }

            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                showDialog()
            }
        })

    }

    fun onRetry() {
        loadData(id)
    }

    fun cancelDialog() {
        showDialog = false
    }

    private fun showDialog() {
        showDialog = true
    }

    fun playPause() {
        // At or past the end, playback rewinds to 0 and the end analytic is re-armed, so the play
        // branch below starts again from the beginning.
        if ((player.currentPosition >= player.duration)) {
            isReachedEnd = false
            player.seekTo(0)
        }

        if (player.isPlaying) {
            player.pause()
            // Analytics receive the last formatted position, not a fresh read from the player.
            registerPause()
        } else {
            player.play()
            registerPlay()
        }
    }

    fun forward() {
        player.seekForward()
    }

    fun backward() {
        player.seekBack()
    }

    //Handle progress__________________________________________________________________________________________________________________

    private fun updateCurrentPlaybackPosition() {
        job = viewModelScope.launch {
            delay(100L)
            // The loop ends only when the job is cancelled, which takes effect at a delay call.
            while (true) {
                if (player.currentPosition != currentPlaybackPosition) {
                    updateProgressPosition()
                }
                checkCurrentProgress()
                delay(100L)
            }
        }
    }

    fun updateProgress(newProgress: Float) = viewModelScope.launch {
        // The argument is a fraction: 0.5 of 200 000 ms seeks to 100 000 ms. The position text is
        // refreshed at once instead of waiting for the next poll.
        player.seekTo((player.duration * newProgress).toLong())
        updateProgressPosition()
    }

    private fun updateProgressPosition() {
        currentPlaybackPosition = player.currentPosition
        progress = player.currentPosition.formatDuration()
    }

    private fun checkCurrentProgress() {
        // Without the duration check, a negative unknown duration would make the half-way test
        // pass immediately.
        if (player.duration > 0 && !isReachedHalfDuration && player.currentPosition >= (player.duration / 2)) {
            isReachedHalfDuration = true
            analytic.registerReachedHalf()
        }
    }

    private fun registerPlay() {
        analytic.registerPlay(progress)
    }

    private fun registerPause() {
        analytic.registerPause(progress)
    }

}

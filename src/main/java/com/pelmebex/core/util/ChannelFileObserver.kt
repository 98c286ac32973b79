/*
 * Forwards file events into a coroutine send channel: each finished write sends the watched File,
 * and deletion of the file closes the channel. watchChanges builds it with the producer channel of
 * a callbackFlow, so closing that channel ends the flow, and stopping the flow stops the observer.
 */
package com.pelmebex.core.util

import android.os.FileObserver
import java.io.File
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.SendChannel
import timber.log.Timber

/**
 * Internal class that observes a new modification in a file (we do not support multimedia files).
 */
internal class ChannelFileObserver : FileObserver {
    private val channel: SendChannel<File>
    private val observedFile: File

    constructor(channel: SendChannel<File>, file: File, mask: Int) : super(file, mask) {
        this.channel = channel
        this.observedFile = file
    }

    /**
     * The path-only constructor watches every event type, so events other than the two handled
     * below reach onEvent and are ignored.
     */
    constructor(channel: SendChannel<File>, fileName: String) : super(fileName) {
        this.channel = channel
        this.observedFile = File(fileName)
    }

    override fun onEvent(event: Int, path: String?) {
        when (event) {
            FileObserver.CLOSE_WRITE -> {
                Timber.d("File %s has been modified, notify", observedFile)
                // trySend does not suspend, so a full or closed channel comes back as a failed
                // result; anything thrown here is caught and logged below, at info level for a
                // closed channel.
                val sendResult = runCatching {
                    val result = channel.trySend(observedFile)

                    if (!result.isSuccess) {
                        Timber.w("Failed to deliver path: $observedFile")
                    }
                }

                sendResult.exceptionOrNull()?.let { exception ->
                    when (exception) {
                        is ClosedSendChannelException -> Timber.i("Nobody is interested in updates on $observedFile anymore!")
                        else -> Timber.e(
                            exception,
                            "Some error happened watching file $observedFile"
                        )
                    }
                }
            }
            // A deleted file can no longer be observed, so closing the channel lets the collecting
            // flow complete.
            FileObserver.DELETE_SELF -> {
                Timber.i("File has been deleted, we cannot observe anymore!! (%s)", observedFile)
                channel.close()
            }
        }
    }
}

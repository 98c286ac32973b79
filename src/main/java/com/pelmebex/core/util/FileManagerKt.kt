package com.pelmebex.core.util

import android.os.Build
import android.os.FileObserver
import java.io.File
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The file now (when it holds data) and after each finished write; an absent file is created empty
 * first, as the observer can only watch an existing file.
 */
internal fun File.watchChanges(): Flow<File> = callbackFlow {
    val file = this@watchChanges
    if (!file.exists()) file.createNewFile()
    if (file.length() > 0) trySend(file)
    val observer = createFileObserver(file)
    observer.startWatching()
    awaitClose { observer.stopWatching() }
}

/**
 * Method that returns a [FileObserver] with the proper implementation for the path we will be monitoring (we do not support MediaFiles).
 */
private fun ProducerScope<File>.createFileObserver(file: File): FileObserver {
    //we do not support multimedia devices
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // The File constructor exists only from API 29; older versions take the absolute path
        // string.
        ChannelFileObserver(
            channel,
            file,
            FileObserver.CLOSE_WRITE or FileObserver.DELETE_SELF
        )
    } else {
        @Suppress("DEPRECATION")
        ChannelFileObserver(channel, file.absolutePath)
    }
}

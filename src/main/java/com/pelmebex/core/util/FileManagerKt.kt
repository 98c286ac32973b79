package com.pelmebex.core.util

import android.os.Build
import android.os.FileObserver
import java.io.File
import kotlinx.coroutines.channels.ProducerScope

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

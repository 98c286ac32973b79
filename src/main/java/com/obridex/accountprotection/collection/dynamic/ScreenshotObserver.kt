/*
 * Watches the public Pictures and DCIM "Screenshots" folders for new files and reports each one to
 * a collector listener. startScreenshotObserver creates one FileObserver per folder that exists
 * and keeps it in observers. stopScreenshotObserver stops and drops them all, so the two calls are
 * meant to be paired. Each observer turns a create event into a ScreenshotEvent tagged with the
 * activity's class name.
 */
package com.obridex.accountprotection.collection.dynamic

import android.app.Activity
import android.content.Context
import android.os.Environment
import android.os.FileObserver
import com.obridex.accountprotection.collection.core.Collector
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog
import java.io.File

/**
 * A class that listens for screenshots and captures information about them.
 */
internal class ScreenshotObserver {

    /**
     * Holds the started observers so they can be stopped later; calling start twice without a stop
     * adds a second observer per folder, and each new file is then reported twice.
     */
    private val observers = mutableListOf<FileObserver>()

    companion object {
        private val screenshotDirectories = listOf(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        )
    }

    fun startScreenshotObserver(
        activity: Activity,
        collectorCallback: Collector.CollectorListener
    ) {
        try {

            val context = activity.applicationContext
            TSLog.d(context, TSModuleInfoRiskIDImp, "startScreenshotObserverIfEnabled: screenshot observer - enabled")

            // A folder missing at start time is skipped and is not watched later, even if it is
            // created afterwards.
            for (directory in screenshotDirectories) {
                val screenshotsDir = File(directory, "Screenshots")
                if (screenshotsDir.exists()) {
                    val observer = ScreenshotFileObserver(
                        screenshotsDir,
                        activity,
                        collectorCallback
                    )
                    observer.startWatching()
                    observers.add(observer)
                }
            }
        } catch (e: Throwable) {
            // A failure is only logged, not rethrown; observers started before it stay in the list
            // and keep running until stop is called.
            val context = activity.applicationContext
            TSLog.e(
                context,
                TSModuleInfoRiskIDImp,
                "startScreenshotObserverIfEnabled: screenshot observer - failed to start",
                e
            )
        }
    }

    fun stopScreenshotObserver(context: Context) {
        TSLog.d(context, TSModuleInfoRiskIDImp, "stopScreenshotObserver: screenshot observer - disabled")
        for (observer in observers) {
            observer.stopWatching()
        }
        observers.clear()
    }

    class ScreenshotFileObserver(
        file: File,
        private val activity: Activity,
        private val collectorCallback: Collector.CollectorListener
    ) : FileObserver(file, FileObserver.CREATE) {
        override fun onEvent(event: Int, path: String?) {
            // Only events carrying the CREATE bit pass; path is relative to the watched folder and
            // may be null, and any file type counts.
            if (event and CREATE != 0) {
                val timestamp = System.currentTimeMillis()
                val context = activity.applicationContext
                TSLog.d(context, TSModuleInfoRiskIDImp, "Screenshot was taken: $path")
                val screenshotEvent = DynamicEvent.ScreenshotEvent(
                    "interaction",
                    "screenshot",
                    timestamp,
                    activity.localClassName,
                    path
                )
                collectorCallback.onCollected(screenshotEvent)
            }
        }
    }
}

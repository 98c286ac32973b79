/*
 * Deletes the "home" folder under the app cache directory with all its contents. It does nothing
 * when the folder is absent, and it logs any exception instead of rethrowing it.
 */
package com.pelmebex.activities.inspiration.home.domain

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import timber.log.Timber

class RemoveFileHomesUseCase @Inject constructor(
    @ApplicationContext val context: Context
) {
    fun removeFileHomes() {
        try {
            val fileHomeBaner = File(context.cacheDir, HOME_FOLDER)
            if (fileHomeBaner.exists()) {
                fileHomeBaner.deleteRecursively()
            }
        } catch (exception: Exception) {
            Timber.e(exception, "Error deleting file in this path: \"$HOME_FOLDER\"")
        }
    }

    companion object {
        private const val HOME_FOLDER = "home"
    }
}

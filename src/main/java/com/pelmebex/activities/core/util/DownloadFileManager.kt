package com.pelmebex.activities.core.util

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import com.pelmebex.activities.domain.helpers.FileHelper
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.InputStream
import javax.inject.Inject

class DownloadFileManager @Inject constructor(
    @ApplicationContext
    private val context: Context
) {

    /**
     * Saves a file to a cache directory.
     *
     * @param inputStream The [InputStream] to read the file from.
     * @param folder The directory to save the file in, relative to the cache directory.
     * @param fileName The name of the file to save.
     * @return The [Uri] of the file in the cache directory.
     */
    fun saveFileToCache(inputStream: InputStream, folder: String, fileName: String): Uri {
        val targetDir = getTargetDir(folder)
        // Closes inputStream whether or not copying succeeds; a failure propagates and no Uri is
        // returned.
        saveToFile(inputStream, fileName, targetDir)
        return FileProvider.getUriForFile(context,
            FileHelper.getAuthority(context),
            File("$targetDir/$fileName")
        )
    }

    /**
     * Creates any missing folders first, then overwrites an existing file of the same name.
     */
    private fun saveToFile(source: InputStream, file: String, targetDir: File) =
        source.use { input ->
            if (!targetDir.exists()) {
                targetDir.mkdirs()
            }
            File("$targetDir/$file").outputStream().use { output ->
                input.copyTo(output)
            }
        }

    /**
     * Resolved under the app cache directory, which the system may clear when storage runs low.
     */
    private fun getTargetDir(directory: String) = File(context.cacheDir, directory)
}

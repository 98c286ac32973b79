package com.pelmebex.core.util

import android.content.Context
import android.net.Uri

import androidx.core.content.FileProvider

import com.pelmebex.activities.domain.helpers.FileHelper

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.File
import kotlinx.coroutines.flow.Flow
import java.io.FileOutputStream
import java.io.InputStream

import javax.inject.Inject

import timber.log.Timber

class FileManager @Inject constructor(
    @ApplicationContext private val context: Context,
) {

    /**
     * Copies the stream to cacheDir/folder/fileName, overwriting any existing file, closes the
     * stream, and returns a FileProvider content Uri for the file.
     */
    fun saveFileToCache(
        inputStream: InputStream,
        folder: String,
        fileName: String,
    ): Uri {
        val targetDir = getTargetDir(folder)

        inputStream.saveToFile(fileName, targetDir)

        // The file must lie under a path configured for this authority, or getUriForFile throws
        // IllegalArgumentException.
        return FileProvider.getUriForFile(
            context,
            FileHelper.getAuthority(context),
            File("$targetDir/$fileName")
        )
    }

    /**
     * Copies the stream to cacheDir/folder/fileName, overwriting any existing file, and closes the
     * stream; true once the file is written (a failure throws).
     */
    fun saveFile(inputStream: InputStream, folder: String, fileName: String): Boolean {
        inputStream.saveToFile(fileName, getTargetDir(folder))
        return true
    }

    /**
     * The file cacheDir/folder/fileName: emitted at once when it holds data, then again after each
     * finished write (saveFile); the flow ends when the file is deleted.
     */
    fun watchFile(folder: String, fileName: String): Flow<File> =
        File(getTargetDir(folder), fileName).watchChanges()

    private fun InputStream.saveToFile(
        fileName: String,
        targetDir: File,
    ) = use { inputStream ->
        if (!targetDir.exists()) targetDir.mkdirs()

        val targetFile = File("$targetDir/$fileName")

        Timber.d("Saving stream to file ${targetFile.absolutePath}")

        FileOutputStream(targetFile).use {
            inputStream.copyTo(it)
        }
    }

    private fun getTargetDir(folder: String): File {
        val targetDir = File(context.cacheDir, folder)
        if (!targetDir.exists()) targetDir.mkdirs()

        return targetDir
    }
}

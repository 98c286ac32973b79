/*
 * Keeps one local JSON home file, at a fixed folder and name, filled from a remote download, and
 * serves HomeBrand lookups from it. The download method writes the response body through
 * FileManager, while the lookup watches that same path through FileManager, then parses each
 * emitted File with the mapper and searches it depth-first by code.
 */
package com.pelmebex.activities.inspiration.home.domain

import com.pelmebex.activities.data.local.entity.HomeBrand
import com.pelmebex.activities.inspiration.home.data.remote.HomeService
import com.pelmebex.core.util.FileManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import timber.log.Timber
import java.io.File
import javax.inject.Inject

/**
 * Data source for the home file.
 */
class HomeDataSource @Inject constructor(
    private val fileManager: FileManager,
    private val homeDataMapper: HomeDataMapper,
    private val homeService: HomeService
) {

    companion object {
        private const val HOME_FOLDER = "home"

        private const val HOME_FILE_NAME = "home.json"
    }

    /**
     * Returns whatever saveFile reports on a successful response; an unsuccessful response or any
     * thrown exception gives false, so callers cannot tell a failed download from a failed save.
     */
    suspend fun hasRemoteHomeBrandsUpdates(skipCache: Boolean): Boolean {
        return try {
            val response = homeService.downloadFashionHomes(skipCache)
            if (response.isSuccessful) {
                val body = requireNotNull(response.body()) { "It can not be null 'cause is successful" }
                val file = body.byteStream()
                fileManager.saveFile(file, HOME_FOLDER, HOME_FILE_NAME)
            } else {
                false
            }
        } catch (ex: Exception) {
            Timber.e(ex, "Error getting the remote homeBrands file")
            false
        }
    }

    fun getLocalHomeBrand(code: String): Flow<HomeBrand> {
        return fileManager.watchFile(HOME_FOLDER, HOME_FILE_NAME)
            .mapNotNull { homesFile: File ->
                Timber.d("Will parse homes at path: $homesFile searching predicate: $code")

                // A parse failure is logged and turned into null, as is an unmatched code, so
                // mapNotNull drops that emission instead of ending the flow.
                try {
                    findHomeBrand(code, homeDataMapper.getHomeBrandsFromFile(homesFile))
                } catch (ex: Throwable) {
                    Timber.e(ex, "Failed to generate homebrands!")
                    null
                }
            }
    }

    /**
     * Recursive call to find a specific HomeBrand by code.
     */
    private fun findHomeBrand(code: String, homeBrands: List<HomeBrand>): HomeBrand? {
        // Pre-order depth-first search where the first match wins, e.g. for [A(children=[X]), X]
        // searching X returns the X nested under A.
        homeBrands.forEach { homeBrand ->
            if (homeBrand.code == code) {
                return homeBrand
            } else if (homeBrand.children.isNotEmpty()) {
                val childHomeBrand = findHomeBrand(code, homeBrand.children)
                if (childHomeBrand != null) {
                    return childHomeBrand
                }
            }
        }
        return null
    }
}

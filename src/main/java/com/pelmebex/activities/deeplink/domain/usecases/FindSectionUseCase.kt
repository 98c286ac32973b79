/*
 * Resolves a section id to a single menu item in the remote navigation tree. invoke reads the
 * settings for country and language, then fetches the tree through NavigationService. A feature
 * switch chooses the v2 or v3 menu version. findSection walks every item via deepGetMenus and
 * tries the full matcher before falling back to the partial matcher on the id's last dot-separated
 * segment. Expected misses come back as NotFound, other throwables become a failed Result, and
 * cancellation propagates.
 */
package com.pelmebex.activities.deeplink.domain.usecases

import com.pelmebex.activities.deeplink.domain.NavigationService
import com.pelmebex.activities.search.menu.data.remote.model.MenuInfoResponse
import com.pelmebex.activities.search.menu.data.remote.model.MenuItem
import com.pelmebex.activities.search.menu.data.remote.model.TypeMenuId
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.settings.domain.SettingsRepository
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Holds no mutable state of its own, and each invoke call requests the navigation tree again.
 */
class FindSectionUseCase
@Inject
constructor(
    private val settingsRepository: SettingsRepository,
    private val navigationService: NavigationService,
    private val featureSwitch: FeatureSwitch
) {

    // Outcome of a search that ran to completion; thrown errors are reported through the outer
    // Result instead.
    sealed class Results {
        data class Found(val item: MenuItem) : Results()
        data class NotFound(val message: String = "") : Results()
    }

    private val sectionDelimiter = '.'

    // Matches CATALOG or GROUP items whose appId's last dot segment equals the id, so appId
    // "a.b.c" matches "c" but not "b".
    val partialMatcherCondition: (MenuItem, String) -> Boolean by lazy {
        { item: MenuItem, partialSectionId: String ->
            typeMenus.contains(item.type.typeMenu) &&
                item.appId.split(sectionDelimiter).lastOrNull() == partialSectionId
        }
    }

    // Matches CATALOG or GROUP items whose whole appId equals the id.
    val fullMatcherCondition: (MenuItem, String) -> Boolean by lazy {
        { item: MenuItem, sectionId: String ->
            typeMenus.contains(item.type.typeMenu) && item.appId == sectionId
        }
    }

    // True when the string contains the character at least once; an empty string splits into one
    // part and yields false.
    @Suppress("SameParameterValue")
    private fun String.delimitedBy(character: Char): Boolean {
        return this.split(character).size > 1
    }

    // Only items with these menu types can satisfy either matcher.
    private val typeMenus =
        arrayListOf<String>(TypeMenuId.CATALOG.typeMenu, TypeMenuId.GROUP.typeMenu)

    suspend operator fun invoke(targetSectionId: String): Result<Results> {
        return try {
            Result.success(
                withContext(Dispatchers.IO) {
                    // Without settings there is no country or language for the request, so no
                    // search is attempted.
                    val settings = settingsRepository.getOrNull()

                    if (settings == null) {
                        return@withContext Results.NotFound("No country is not selected")
                    }

                    val newV3MenuServiceEnabled = featureSwitch.isNewV3MenuServiceEnabled
                    // An empty date is passed when the feature switch gives no test date.
                    val navigationTree =
                        navigationService.getNavigationTree(
                            date = featureSwitch.futureTestDate.orEmpty(),
                            menuVersion = if (newV3MenuServiceEnabled) "v3" else "v2",
                            countryISO = settings.id.countryIsoWithRegion,
                            languageISO = settings.language.isoCode
                        )

                    if (navigationTree.isFailure) {
                        return@withContext Results.NotFound(
                            "Some error happened getting navigation tree"
                        )
                    }

                    // Cannot throw here because the failure case already returned.
                    val menus: MenuInfoResponse = navigationTree.getOrThrow()
                    getNavigationTreeSuccess(menus, targetSectionId)
                }
            )
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the caller is not turned into a failed Result.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    private suspend fun getNavigationTreeSuccess(
        menuResponse: MenuInfoResponse,
        targetSectionId: String
    ): Results {
        val allMenuItems: List<MenuItem> = menuResponse.menus
        val finalTargetItems: List<MenuItem> = findSection(allMenuItems, targetSectionId)

        return if (finalTargetItems.isNotEmpty()) {
            // Duplicates are only logged, and the first item in deepGetMenus order wins, which
            // places children before their parent.
            if (finalTargetItems.size > 1) {
                Timber.e(
                    "Multiple sections found by id=$targetSectionId. Found ${finalTargetItems.size} matches: ${finalTargetItems.joinToString { it.id }}"
                )
            }
            Results.Found(item = finalTargetItems.first())
        } else {
            Results.NotFound("No matches found with section id=$targetSectionId")
        }
    }

    // Tries an exact match on the delimited id first, then falls back to matching its last segment.
    private suspend fun findSection(menus: List<MenuItem>, targetId: String): List<MenuItem> {
        var finalSectionId: String = targetId
        var filteredMenus: List<MenuItem> = emptyList()

        // For target "a.b.c", the loop first looks for appId exactly "a.b.c", and if there is none
        // finalSectionId becomes "c". The last segment never contains the delimiter, so the loop
        // ends after one pass.
        if (finalSectionId.delimitedBy(sectionDelimiter)) {
            do {
                filteredMenus =
                    deepGetMenus(menus)
                        .filter { menuItem -> fullMatcherCondition(menuItem, finalSectionId) }
                        .toList()

                if (filteredMenus.isEmpty()) {
                    finalSectionId = finalSectionId.split(sectionDelimiter).last()
                }
            } while (finalSectionId.delimitedBy(sectionDelimiter) && filteredMenus.isEmpty())
        }

        // Reached with the last segment of a dotted id, or with the id unchanged when it had no
        // dot; "c" then matches appIds "c" and "x.y.c".
        if (filteredMenus.isEmpty()) {
            filteredMenus =
                deepGetMenus(menus)
                    .filter { menuItem -> partialMatcherCondition(menuItem, finalSectionId) }
                    .toList()
        }

        return filteredMenus
    }

    // Depth-first post-order: each item's descendants are emitted before the item itself, so for A
    // containing B the order is B, A.
    fun deepGetMenus(menus: List<MenuItem>): Flow<MenuItem> = flow {
        menus.forEach { item ->
            currentCoroutineContext().ensureActive()
            if (item.menus.isNotEmpty()) {
                emitAll(deepGetMenus(item.menus))
            }
            currentCoroutineContext().ensureActive()
            emit(item)
        }
    }
}

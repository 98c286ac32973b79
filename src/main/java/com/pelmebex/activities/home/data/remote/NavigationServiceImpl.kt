/*
 * Fetches the navigation tree through NavigationAPI and rewrites it before returning it in a
 * Result. The menus are walked recursively: each item is rebuilt with its catalogId as id when
 * present, and its menus, featured and collections lists are rewritten the same way. An item whose
 * rebuild throws is reported and dropped from its list, so one bad node loses only its own subtree
 * and not the whole response.
 */
package com.pelmebex.activities.home.data.remote

import com.pelmebex.activities.home.data.model.NavigationItemResponse
import com.pelmebex.activities.home.data.model.NavigationResponse
import com.pelmebex.activities.home.domain.NavigationService
import com.pelmebex.core.exceptions.reportException
import com.pelmebex.core.network.await
import java.util.concurrent.CancellationException
import javax.inject.Inject

class NavigationServiceImpl @Inject constructor(private val navigationAPI: NavigationAPI) :
    NavigationService {

    override suspend fun getNavigationTree(
        countryMangoCode: String,
        languageMangoCode: String
    ): Result<NavigationResponse> =
        try {
            // Any exception from the call or from await becomes a failed Result, except
            // cancellation. The items' ids are replaced by their catalogId.
            Result.success(navigationAPI.getNavigationTree(countryMangoCode, languageMangoCode).await()
                .let { NavigationResponse(it.version, useCatalogIdAsSectionUUID(it.menus)) })
        } catch (e: CancellationException) {
            // Cancellation must reach the caller's coroutine
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

    private fun useCatalogIdAsSectionUUID(
        navigation: List<NavigationItemResponse>
    ): List<NavigationItemResponse> = navigation.mapNotNull {
        // A failing item is reported and becomes null, which mapNotNull discards; for example,
        // three menus where the second throws yield the first and third, in their original order.
        runCatching {
            useCatalogIdAsSectionUUID(it)
        }.onFailure {
            reportException(it)
        }.getOrNull()
    }

    /**
     * Builds a new item rather than mutating the source. When catalogId is null the old id is
     * kept; otherwise both id and catalogId hold the catalogId. Child lists go back through the
     * list overload, so the rewrite reaches every depth. backgroundImage, defaultItem, subBrandId
     * and highlight are assigned as properties after construction, so they carry over too.
     */
    private fun useCatalogIdAsSectionUUID(item: NavigationItemResponse): NavigationItemResponse =
        NavigationItemResponse(
            id = item.catalogId ?: item.id,
            typeMenu = item.typeMenu,
            typeSection = item.typeSection,
            catalogId = item.catalogId,
            label = item.label,
            secondLabel = item.secondLabel,
            gaEvent = item.gaEvent,
            menus = useCatalogIdAsSectionUUID(item.menus),
            featured = useCatalogIdAsSectionUUID(item.featured),
            collections = useCatalogIdAsSectionUUID(item.collections),
            subLabel = item.subLabel,
            retroId = item.retroId,
            default = item.default,
            color = item.color,
            fontColor = item.fontColor,
            edit = item.edit,
            link = item.link,
            subLabels = item.subLabels,
            legalMessage = item.legalMessage,
            backgroundColor = item.backgroundColor
        ).also { newItem ->
            newItem.backgroundImage = item.backgroundImage
            newItem.defaultItem = item.defaultItem
            newItem.subBrandId = item.subBrandId
            newItem.highlight = item.highlight
        }
}

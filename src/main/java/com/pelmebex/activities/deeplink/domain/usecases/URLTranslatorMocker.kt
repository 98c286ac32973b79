package com.pelmebex.activities.deeplink.domain.usecases

import android.net.Uri
import com.pelmebex.activities.deeplink.data.mapper.ToDomain
import com.pelmebex.activities.deeplink.data.remote.model.MangoURLData
import com.pelmebex.activities.deeplink.domain.model.DeepLinkTarget
import com.pelmebex.activities.domain.managers.ShopManager
import javax.inject.Inject

class URLTranslatorMocker @Inject constructor(
    private val liveShoppingURLDataFactory: LiveShoppingURLDataFactory,
    private val discoverURLDataFactory: DiscoverURLDataFactory,
    private val shopManager: ShopManager
) {
    suspend fun mock(uri: Uri): DeepLinkTarget? {
        val srcUrlString = uri.toString()
        // Rules are tried top to bottom and the first match wins. For example,
        // "/favorites/live-shopping" becomes live-shopping, because that rule runs before the
        // favorites rule.
        val mangoURLData = when {
            uri.containsThisSegmentAtPosition(
                "discoverbymango",
                MatchCondition.PARTIAL,
                0,
                1
            ) -> discoverURLDataFactory(srcUrlString)

            uri.containsThisSegmentAtPosition(
                "live-shopping",
                MatchCondition.PARTIAL,
                0,
                1
            ) -> liveShoppingURLDataFactory(srcUrlString)

            uri.containsThisSegmentAtPosition(
                "favorites",
                MatchCondition.PARTIAL,
                0
            ) -> MangoURLData(srcUrlString, "FAVORITES")

            // FULL requires the segment to equal the keyword exactly, so "mangolikesyou-club" at
            // index 0 or 1 does not match this rule.
            uri.containsThisSegmentAtPosition(
                "mangolikesyou",
                MatchCondition.FULL,
                0,
                1
            ) -> MangoURLData(srcUrlString, "LOYALTY")

            uri.containsThisSegmentAtPosition(
                "mypurchases",
                MatchCondition.PARTIAL,
                0,
                1
            ) -> MangoURLData(srcUrlString, "MYPURCHASES")

            // Only index 1 is checked, so "/registerLink" as the first segment does not match.
            uri.containsThisSegmentAtPosition(
                "registerLink",
                MatchCondition.PARTIAL,
                1
            ) -> MangoURLData(srcUrlString, "REGISTER")

            else -> null
        }

        // The shop id is null when no shop is selected, and it is passed on unchanged.
        return if (mangoURLData != null) ToDomain.convertToTargetDestination(
            mangoURLData,
            srcUrlString,
            shopManager.getSelectedShop()?.shopId
        ) else null
    }

    private fun Uri.containsThisSegmentAtPosition(
        targetSegment: String,
        matchCondition: MatchCondition,
        vararg position: Int
    ): Boolean {
        // Keeps only the segments whose index is listed in position. Listed indexes past the end
        // of the path are ignored, so a one-segment path never matches a rule that checks only
        // index 1.
        val compressedSegmentsList =
            this.pathSegments.filterIndexed { indexSegment, _ ->
                position.contains(indexSegment)
            }

        return when (matchCondition) {
            // PARTIAL is a case-sensitive substring test, so "my-favorites-list" matches
            // "favorites" but "Favorites" does not.
            MatchCondition.PARTIAL -> compressedSegmentsList.any { segment ->
                segment.contains(targetSegment)
            }

            MatchCondition.FULL -> compressedSegmentsList.contains(targetSegment)
        }
    }

    enum class MatchCondition {
        PARTIAL, FULL
    }
}

/*
 * Draws a horizontal pager of comms banners, with previous and next arrows on top of it when there
 * is more than one banner, as a function object invoked with a composer and change flags. Each
 * page is drawn by CommsBannerPage, which gets the same list, pager state, focus flag and the
 * three MutableState holders for background colour, content colour and banner type. The pager's
 * background is computed from those holders every time invoke runs. Height changes go to
 * onCommBannerHeight from the outer box and through CommsBannerPage. Arrow taps launch scroll
 * helpers on the supplied coroutine scope, passing pagerState and isFocused.
 */
package com.pelmebex.activities.newhome.presentation.banners

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.layout.onSizeChanged

import com.pelmebex.activities.R
import com.pelmebex.activities.newhome.domain.entity.BannerCta
import com.pelmebex.activities.newhome.domain.entity.BannerInfo
import com.pelmebex.activities.newhome.domain.entity.CommsBanner
import com.pelmebex.core.session.domain.SessionRepository
import com.pelmebex.ui.modifiers.background

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The MutableState fields are handed to CommsBannerPage as the same objects, so both share one
 * holder; reading .value here during composition means any change to them recomposes this content.
 */
internal class CommsBannerCarouselContent(
    private val onCommBannerHeight: (Int) -> Unit,
    private val filteredCommsBannerList: List<CommsBanner>,
    private val pagerState: PagerState,
    private val coroutineScope: CoroutineScope,
    private val currentBackgroundColor: MutableState<String?>,
    private val currentContentColor: MutableState<String?>,
    private val currentBannerType: MutableState<String?>,
    private val onBannerViewed: (BannerInfo, Int) -> Unit,
    private val isFocused: MutableState<Boolean>,
    private val onClick: (BannerInfo, BannerCta?, Int) -> Unit,
    private val sessionRepository: SessionRepository,
    private val onInfoClick: (String) -> Unit,
    private val initialPage: Int,
    private val closeBanner: MutableState<Boolean>,
) : (Composer?, Int) -> Unit {
    override fun invoke(
        currentComposer: Composer?,
        changed: Int,
    ) {
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .onSizeChanged { size -> onCommBannerHeight.invoke(size.height) }
                    .testTag("CommsBannerCarousel"),
        ) {
            HorizontalPager(
                state = pagerState,
                modifier =
                    Modifier
                        .background(
                            toColors(
                                currentBackgroundColor.value,
                                currentContentColor.value,
                                currentBannerType.value,
                            ).first,
                        ).animateContentSize()
                        .semantics {
                            // Declares one row with one column per banner, so three banners read
                            // as a 1 by 3 collection to accessibility services.
                            collectionInfo = CollectionInfo(1, filteredCommsBannerList.size)
                        },
            ) { pageIndex ->
                CommsBannerPage(
                    commsBannerList = filteredCommsBannerList,
                    onBannerViewed = onBannerViewed,
                    isFocused = isFocused,
                    onClick = onClick,
                    sessionRepository = sessionRepository,
                    onCommBannerHeight = onCommBannerHeight,
                    onInfoClick = onInfoClick,
                    coroutineScope = coroutineScope,
                    pagerState = pagerState,
                    initialPage = initialPage,
                    contentColor = currentContentColor,
                    backgroundColor = currentBackgroundColor,
                    bannerType = currentBannerType,
                    closeBanner = closeBanner,
                )
            }

            // With zero or one banner there is nothing to page through, so no arrows are drawn and
            // the pager must be swiped or used as is.
            if (filteredCommsBannerList.size > 1) {
                // stringResource is a composable call, so the labels are resolved here rather than
                // inside the non-composable semantics block below.
                val previousDescription =
                    stringResource(R.string.accessibility_commsBanner_carousel_previous_button)
                val nextDescription =
                    stringResource(R.string.accessibility_commsBanner_carousel_next_button)

                // The previous arrow sits at the top-left corner of the box, on top of the pager.
                BannerArrow(
                    modifier =
                        Modifier
                            .align(Alignment.TopStart)
                            .commsBannerCarouselTestTag("previous")
                            .semantics {
                                contentDescription =
                                    previousDescription
                            },
                    icon = R.drawable.ic_arrow_left,
                    onClick = { coroutineScope.launch { scrollToPreviousPage(pagerState, isFocused) } },
                )

                // The next arrow mirrors the previous one at the top-right corner.
                BannerArrow(
                    modifier =
                        Modifier
                            .align(Alignment.TopEnd)
                            .commsBannerCarouselTestTag("next")
                            .semantics {
                                contentDescription =
                                    nextDescription
                            },
                    icon = R.drawable.ic_arrow_right,
                    onClick = { coroutineScope.launch { scrollToNextPage(pagerState, isFocused) } },
                )
            }
        }
    }
}

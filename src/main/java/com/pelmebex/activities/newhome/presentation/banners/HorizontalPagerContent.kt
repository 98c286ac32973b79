/*
 * Renders one pager page as a communication banner by wrapping the page number onto the banner
 * list. When a page first composes, it reports the view and writes colours into state that all
 * pages share. Closing a banner records its uid as a session variable.
 */
package com.pelmebex.activities.newhome.presentation.banners

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import com.pelmebex.activities.newhome.domain.entity.BannerCta
import com.pelmebex.activities.newhome.domain.entity.BannerInfo
import com.pelmebex.activities.newhome.domain.entity.CommsBanner
import com.pelmebex.core.session.domain.SessionRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HorizontalPagerContent(
    private val filteredCommsBannerList: List<CommsBanner>,
    private val onBannerViewed: (BannerInfo, Int) -> Unit,
    private val isFocused: MutableState<Boolean>,
    private val onClick: (BannerInfo, BannerCta, Int) -> Unit,
    private val sessionRepository: SessionRepository,
    private val onCommBannerHeight: (Int) -> Unit,
    private val onInfoClick: (String) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val pagerState: PagerState,
    private val initialPage: Int,
    private val currentContentColor: MutableState<String>,
    private val currentBackgroundColor: MutableState<String>,
    private val currentBannerType: MutableState<String>,
    private val closeBanner: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(
        pagerScope: PagerScope,
        page: Int
    ) {
        // Wraps the page onto the list, so with three banners page 7 gives index 1; the list must
        // be non-empty because the modulo divides by its size.
        val commBannerIndex = page % filteredCommsBannerList.size
        val commBanner = filteredCommsBannerList[commBannerIndex]
        val bannerInfo = commBanner.info
        // Keyed on Unit, so it runs once each time this page enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            bannerViewedEffect(
                onBannerViewed,
                bannerInfo,
                commBannerIndex,
                commBanner,
                currentContentColor,
                currentBackgroundColor,
                currentBannerType
            )
        }

        // Reads the shared state, so whichever page's effect ran last sets the icon tint for every
        // visible page.
        val commBannerProps = toColors(
            currentBackgroundColor.value,
            currentContentColor.value,
            currentBannerType.value
        )

        CommBannerUI(
            isFocused = isFocused.value,
            bannersCount = filteredCommsBannerList.size,
            commsBanner = commBanner,
            iconsTint = commBannerProps.second,
            onClick = { cta -> onClick(bannerInfo, cta, commBannerIndex + 1) },
            onCommsCloseClick = { bannerUid ->
                bannerUid?.let {
                    // A null uid does nothing; otherwise the banner is marked closed for the
                    // session, the row is hidden and its height is reported as zero.
                    sessionRepository.setSessionVariable(it, true)
                    closeBanner.value = true
                    onCommBannerHeight(0)
                }
            },
            onInfoClick = {
                onInfoClick(commBanner.infoText)
            },
            onAutoClose = { dismiss ->
                sessionRepository.setSessionVariable(dismiss.info.uid, true)
                coroutineScope.launch {
                    // The auto-close callback is not suspending, so the scroll back is launched in
                    // the supplied scope.
                    scrollToInitialPage(pagerState, initialPage)
                }
            }
        )
    }
}

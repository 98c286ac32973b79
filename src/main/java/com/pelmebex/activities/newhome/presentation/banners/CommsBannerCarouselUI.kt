/*
 * Shows the home screen's communication banners as a swipeable, wrap-around carousel.
 * CommBannerCarouselUI drops banners already dismissed for the session, then shares colour and
 * type state with CommBannerCarouselContent. That state drives the pager background, the status
 * bar icons and the content colour provided to descendants. Each page renders one banner through
 * CommBannerUI, and toColors turns colour and type strings into a pair of theme tokens. Closing a
 * banner or reaching its countdown end writes a session flag keyed by the banner uid. The
 * carousel's measured height goes back to the caller, and 0 means the carousel is gone.
 */
package com.pelmebex.activities.newhome.presentation.banners

import android.content.res.Configuration
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.focused
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.collectionInfo
import com.pelmebex.core.session.domain.SessionRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import com.pelmebex.activities.R
import com.pelmebex.activities.newhome.domain.entity.BannerCta
import com.pelmebex.activities.newhome.domain.entity.BannerInfo
import com.pelmebex.activities.newhome.domain.entity.CommsBanner
import com.pelmebex.activities.newhome.presentation.banners.common.CtasGrid
import com.pelmebex.activities.newhome.presentation.banners.common.InfoButton
import com.pelmebex.activities.newhome.presentation.banners.common.SubtitleGroup
import com.pelmebex.activities.newhome.presentation.components.EndDateCountdown
import com.pelmebex.navigator.getActivity
import com.pelmebex.providers.LocalSessionRepository
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.Button
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.modifiers.onlyIf
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.color.LocalColorContent
import com.pelmebex.ui.theme.color.tokens.BackgroundRole
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.color.tokens.ContentRole
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.promo
import com.pelmebex.ui.theme.text.TextSpec

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList

/**
 * Tests find carousel parts by exact strings, for example "CommsBannerCarousel:next" for the right
 * arrow.
 */
internal fun Modifier.commsBannerCarouselTestTag(value: String): Modifier =
    testTag("CommsBannerCarousel:$value")

/**
 * Private to this file and used only for banner text, so tags read "commsBanner:title" or
 * "commsBanner:subtitle", with a lowercase prefix unlike the carousel tags.
 */
private fun Modifier.commsBannerTestTag(value: String): Modifier =
    testTag("commsBanner:$value")

/**
 * Entry point for the carousel. bannerPosition in onClick is 1-based, while onBannerViewed
 * receives whatever position bannerViewedEffect passes on.
 */
@Composable
fun CommBannerCarouselUI(
    commsBannerList: ImmutableList<CommsBanner>,
    onClick: (bannerInfo: BannerInfo, cta: BannerCta, bannerPosition: Int) -> Unit,
    onBannerViewed: (bannerInfo: BannerInfo, bannerPosition: Int) -> Unit,
    onCommBannerHeight: (Int) -> Unit,
    onInfoClick: (String) -> Unit,
) {
    // Scope tied to this composition and used for the arrow scrolls and the countdown-end scroll,
    // so those jobs are cancelled when the carousel leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // A session variable set to true under a banner's uid marks that banner as dismissed. Any
    // banner whose flag is false or unset stays visible.
    val sessionRepository = LocalSessionRepository.current

    // Once set, the carousel stops rendering for as long as this composition keeps the remembered
    // value.
    val closeBanner = remember { mutableStateOf(false) }

    // Recomputed on every recomposition, so a banner flagged during this session drops out the
    // next time this function recomposes.
    val filteredCommsBannerList = commsBannerList.filter { banner ->
        !sessionRepository.getSessionVariable(banner.info.uid, false)
    }

    // Reporting height 0 before returning lets the host collapse the space the carousel took.
    if (filteredCommsBannerList.isEmpty() || closeBanner.value) {
        onCommBannerHeight(0)
        return
    }

    // The pager pretends to be endless: 10000 pages, starting far from both ends so the user can
    // swipe either way. With 3 banners this starts at page 4998. The list size is never zero here
    // because of the early return above.
    val initialPage = 5000 - 5000 % filteredCommsBannerList.size
    // The 10000-page count gives the wrap-around effect. The initial page is only used when the
    // state is first remembered.
    val pagerState = rememberPagerState(initialPage) { 10000 }

    // The colour and type states start as "white" and "info", which toColors maps to
    // background.default and content.default until a page writes its own banner's values.
    val currentContentColor = remember { mutableStateOf("white") }
    val currentBackgroundColor = remember { mutableStateOf("white") }
    val currentBannerType = remember { mutableStateOf("info") }
    // Shared across all pages and passed to focusPreviousBanner and focusNextBanner, so every page
    // reads the same focused flag.
    val isFocused = remember { mutableStateOf(false) }

    // When no activity can be found from the context, the status bar appearance is left untouched.
    LocalContext.current.getActivity()?.let { activity ->
        DisposableEffect(currentBackgroundColor.value) {
            val insetsController = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
            insetsController.isAppearanceLightStatusBars = currentBackgroundColor.value == "white"
            // Also runs when the carousel leaves composition. In night mode the status bar is set
            // to dark, otherwise to light.
            onDispose {
                // Restore the status bar appearance of the current theme
                insetsController.isAppearanceLightStatusBars =
                    (activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) !=
                        Configuration.UI_MODE_NIGHT_YES
            }
        }
    }

    // The shared content-colour string is passed as toColors' backgroundColor argument. Only the
    // content token, the second element, is provided here.
    CompositionLocalProvider(
        LocalColorContent provides toColors(
            hex = currentBackgroundColor.value,
            backgroundColor = currentContentColor.value,
            bannerType = currentBannerType.value,
        ).second,
    ) {
        // A null overscroll configuration turns off the overscroll effect when swiping past a page
        // edge.
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            CommBannerCarouselContent(
                onCommBannerHeight = onCommBannerHeight,
                commsBannerList = filteredCommsBannerList,
                pagerState = pagerState,
                coroutineScope = coroutineScope,
                currentBackgroundColor = currentBackgroundColor,
                currentContentColor = currentContentColor,
                currentBannerType = currentBannerType,
                onBannerViewed = onBannerViewed,
                isFocused = isFocused,
                onClick = onClick,
                sessionRepository = sessionRepository,
                onInfoClick = onInfoClick,
                initialPage = initialPage,
                closeBanner = closeBanner,
            )
        }
    }
}

/**
 * Carousel body: an endless pager with one page per banner (the page index wraps around the list),
 * plus previous/next arrows over it when there is more than one banner. Its measured height is
 * reported through [onCommBannerHeight].
 */
@Composable
private fun CommBannerCarouselContent(
    onCommBannerHeight: (Int) -> Unit,
    commsBannerList: List<CommsBanner>,
    pagerState: PagerState,
    coroutineScope: CoroutineScope,
    currentBackgroundColor: MutableState<String>,
    currentContentColor: MutableState<String>,
    currentBannerType: MutableState<String>,
    onBannerViewed: (bannerInfo: BannerInfo, bannerPosition: Int) -> Unit,
    isFocused: MutableState<Boolean>,
    onClick: (bannerInfo: BannerInfo, cta: BannerCta, bannerPosition: Int) -> Unit,
    sessionRepository: SessionRepository,
    onInfoClick: (String) -> Unit,
    initialPage: Int,
    closeBanner: MutableState<Boolean>,
) {
    // onSizeChanged fires on first layout and on each size change, so the caller gets the height
    // in pixels every time a banner of a different height settles.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .onSizeChanged { size -> onCommBannerHeight(size.height) }
            .testTag("CommsBannerCarousel"),
    ) {
        // The pager's background follows the shared state, not a particular page.
        // animateContentSize smooths height jumps between banners of different length.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .background(
                    toColors(
                        currentBackgroundColor.value,
                        currentContentColor.value,
                        currentBannerType.value,
                    ).first,
                )
                .animateContentSize()
                .semantics {
                    // One row with one column per banner, so accessibility services announce the
                    // position in a horizontal list.
                    collectionInfo = CollectionInfo(1, commsBannerList.size)
                },
        ) { page ->
            // Pages wrap around the banner list, so with 3 banners page 7 shows banner 1.
            val commBannerIndex = page % commsBannerList.size
            // Always in range, because pager pages are non-negative and the list is never empty at
            // this point.
            val commBanner = commsBannerList[commBannerIndex]
            val bannerInfo = commBanner.info
            // Runs once each time this page enters composition: reports the view and makes this
            // banner's colours and type the carousel's current ones.
            LaunchedEffect(Unit) {
                // commBannerIndex is 0-based here, while onClick below receives commBannerIndex +
                // 1.
                bannerViewedEffect(
                    onBannerViewed,
                    bannerInfo,
                    commBannerIndex,
                    commBanner,
                    currentContentColor,
                    currentBackgroundColor,
                    currentBannerType,
                )
            }
            // Colours come from the shared state, so they follow the banner last viewed.
            val colors = toColors(
                currentBackgroundColor.value,
                currentContentColor.value,
                currentBannerType.value,
            )
            // colors.second is the content token. CommBannerUI turns it into an accent token for
            // its CTA buttons.
            CommBannerUI(
                isFocused = isFocused.value,
                bannerCount = commsBannerList.size,
                banner = commBanner,
                token = colors.second,
                onClick = { cta -> onClick(bannerInfo, cta, commBannerIndex + 1) },
                // The close icon passes the banner uid: the session flag hides the banner and
                // height 0 collapses the carousel area.
                onInfoClick = { bannerUid ->
                    sessionRepository.setSessionVariable(bannerUid, true)
                    closeBanner.value = true
                    onCommBannerHeight(0)
                },
                onInfoButtonClick = { commBanner.infoText?.let(onInfoClick) },
                onCountDownEnd = { ended ->
                    // An ended countdown hides that banner for the session and returns the pager
                    // to its start page.
                    sessionRepository.setSessionVariable(ended.info.uid, true)
                    coroutineScope.launch { scrollToInitialPage(pagerState, initialPage) }
                },
            )
        }

        // With one banner there is nowhere to scroll, so no arrows are shown.
        if (commsBannerList.size > 1) {
            // The descriptions are resolved here because stringResource is composable and the
            // semantics lambdas are not.
            val previousDescription =
                stringResource(R.string.accessibility_commsBanner_carousel_previous_button)
            val nextDescription =
                stringResource(R.string.accessibility_commsBanner_carousel_next_button)
            // The arrows sit at the top corners, over the pager, and each launches its scroll in
            // the remembered scope.
            BannerArrow(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .commsBannerCarouselTestTag("previous")
                    .semantics { contentDescription = previousDescription },
                iconRes = R.drawable.ic_arrow_left,
                onClick = { coroutineScope.launch { focusPreviousBanner(pagerState, isFocused) } },
            )
            BannerArrow(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .commsBannerCarouselTestTag("next")
                    .semantics { contentDescription = nextDescription },
                iconRes = R.drawable.ic_arrow_right,
                onClick = { coroutineScope.launch { focusNextBanner(pagerState, isFocused) } },
            )
        }
    }
}

/**
 * CTA button content: the label in uppercase, aligned to the end of the button row.
 */
@Composable
private fun CommBannerCtaContent(cta: BannerCta) {
    // TextAlign.End only has an effect if the button gives the label more width than it needs.
    Text(
        text = cta.label,
        textSpec = TextSpec.Uppercase.M,
        textAlign = TextAlign.End,
    )
}

/**
 * Renders one banner with a background from the banner's own colour fields, a title, a subtitle
 * group, a subtitle, an optional countdown and CTAs, plus optional close and info buttons
 * overlaid. onInfoClick receives the banner uid from the close icon, and onInfoButtonClick serves
 * the separate info button.
 */
@Composable
internal fun CommBannerUI(
    isFocused: Boolean = false,
    bannerCount: Int,
    banner: CommsBanner,
    token: ColorToken<ContentRole> = content.default.onInverse,
    onClick: (BannerCta) -> Unit,
    onInfoClick: (String) -> Unit,
    onInfoButtonClick: () -> Unit = {},
    onCountDownEnd: (CommsBanner) -> Unit = {},
) {
    // Computed from the banner itself rather than the carousel's shared state, so each page's own
    // box is painted with its own banner's colours.
    val colors = toColors(
        hex = banner.backgroundColor,
        backgroundColor = banner.info.contentColor,
        bannerType = banner.bannerType,
    )

    // Example: a "red" banner gives the token content.default.onInverse, so the CTAs use
    // content.accent.onInverse. Any other token gives content.accent.
    val primaryColorToken: ColorToken.StateToken<ContentRole> =
        if (token == content.default.onInverse) content.accent.onInverse else content.accent

    // showInfo is nullable and only true counts. The button also needs non-blank infoText.
    val infoButtonVisible = banner.showInfo == true && !banner.infoText.isNullOrBlank()

    // Example: three banners with a visible info button get a 120.dp minimum height. A single
    // banner, or one without the info button, gets no minimum and sizes to its content.
    val height: Dp = if (bannerCount > 1 && infoButtonVisible) {
        120.dp
    } else {
        0.dp
    }

    // A null closable value counts as not closable.
    val isClosable = banner.closable ?: false

    Box(
        modifier = Modifier
            .background(color = colors.first)
            .testTag("CommsBanner"),
    ) {
        // statusBarsPadding comes first, so the padding below it starts under the status bar. When
        // the banner is closable, 20.dp more is added on each side, leaving room for the close
        // icon at the top end.
        Column(
            modifier = Modifier
                .statusBarsPadding()
                .heightIn(min = height)
                .fillMaxWidth()
                .animateContentSize()
                .padding(
                    start = 24.dp,
                    top = 16.dp,
                    end = 24.dp,
                    bottom = 26.dp,
                )
                .onlyIf(isClosable) {
                    padding(horizontal = 20.dp)
                }
                .onlyIf(banner.ctas?.size == 1) {
                    // With exactly one CTA the whole column acts as that CTA. With zero or several
                    // CTAs only the buttons respond.
                    clickable {
                        banner.ctas?.firstOrNull()?.let(onClick)
                    }
                }
                .semantics(mergeDescendants = true) {
                    this.focused = isFocused
                    // Nulls are skipped and the parts are joined with spaces. For example, title
                    // "Sale" with subtitle "Today" and no group reads "Sale Today".
                    // mergeDescendants makes the column one accessibility node.
                    contentDescription = listOfNotNull(
                        banner.title,
                        banner.subtitleGroup?.joinToString(" ") { it.title + " " + it.subtitle },
                        banner.subtitle,
                    ).joinToString(separator = " ") { it }
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            banner.title?.let {
                // Only "info" uses the uppercase text style. Any other type, including null, uses
                // the promo title style.
                if (banner.bannerType == "info") {
                    Text(
                        modifier = Modifier
                            .padding(top = 4.dp)
                            .commsBannerTestTag(value = "title"),
                        text = it.uppercase(),
                        style = TextSpec.Uppercase.M,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                    )
                } else {
                    Text(
                        modifier = Modifier
                            .padding(top = 4.dp)
                            .commsBannerTestTag(value = "title"),
                        text = it.uppercase(),
                        style = promo.title.XS,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }

            // Receives null when the banner has no subtitle group.
            SubtitleGroup(
                modifier = Modifier.padding(top = 4.dp),
                list = banner.subtitleGroup?.toPersistentList(),
            )

            banner.subtitle?.let {
                Text(
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .commsBannerTestTag(value = "subtitle"),
                    text = it,
                    style = TextSpec.Body.S,
                    textAlign = TextAlign.Center,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            // Both showCountDown == true and a non-null endDate are required. countDownDays falls
            // back to 2 when null.
            if (banner.showCountDown == true) {
                banner.endDate?.let { endDate ->
                    EndDateCountdown(
                        endDate = endDate,
                        days = banner.countDownDays ?: 2,
                        onEndDateReached = { onCountDownEnd(banner) },
                    )
                }
            }
            // At most 3 buttons per row. With a single CTA its semantics are cleared, since the
            // clickable column above already exposes that action.
            banner.ctas?.let {
                CtasGrid(
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .onlyIf(it.size == 1) {
                            clearAndSetSemantics { }
                        },
                    ctas = it.toPersistentList(),
                    maxItemsInEachRow = 3,
                    button = { cta ->
                        Button(
                            contentPadding = PaddingValues(horizontal = 8.dp, vertical = 12.dp),
                            onClick = { onClick(cta) },
                            contentColor = primaryColorToken,
                            modifier = Modifier.testTag("home:bannerCta"),
                        ) {
                            CommBannerCtaContent(cta = cta)
                        }
                    },
                )
            }
        }
        // The icon sends this banner's uid, and in the carousel that uid becomes the session flag
        // that hides the banner.
        if (isClosable) {
            Icon(
                R.drawable.ic_close_l,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .statusBarsPadding()
                    .padding(16.dp)
                    .size(16.dp)
                    .clickable { onInfoClick(banner.info.uid) },
            )
        }
        // Shown only under the same conditions that set infoButtonVisible, which also decide the
        // 120.dp minimum height.
        if (infoButtonVisible) {
            InfoButton(
                modifier = Modifier.align(Alignment.BottomEnd),
                iconModifier = Modifier
                    .padding(12.dp)
                    .align(Alignment.BottomEnd)
                    .size(12.dp),
                onClick = onInfoButtonClick,
            )
        }
    }
}

/**
 * A 48.dp square touch target whose icon is padded 12.dp and pushed to the end. It is placed below
 * the status bar plus 24.dp.
 */
@Composable
internal fun BannerArrow(
    modifier: Modifier = Modifier,
    iconRes: Int,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier
            .statusBarsPadding()
            .padding(top = 24.dp)
            .size(48.dp)
            .clickable { onClick() },
    ) {
        Icon(
            iconRes,
            modifier = Modifier
                .padding(12.dp)
                .align(alignment = Alignment.CenterEnd),
        )
    }
}

/**
 * Returns a pair of a background token and a content token. The backgroundColor parameter only
 * matters for hex input, where "white" picks content.default.onInverse and anything else picks
 * content.default. Example: ("#FF0000", "white") gives a custom red background with onInverse
 * content.
 */
@Composable
internal fun toColors(
    hex: String?,
    backgroundColor: String? = "white",
    bannerType: String? = "info",
): Pair<ColorToken<BackgroundRole>, ColorToken<ContentRole>> {
    // "white", "black" and "red" map to theme tokens. A value starting with "#" is parsed by
    // Color.parseColor; a malformed hex string, null or any other value falls back on the banner
    // type.
    return when {
        hex == "white" -> background.default to content.default
        hex == "black" -> background.promotions.onBlackFriday to content.default.onInverse
        hex == "red" -> background.promotions to content.default.onInverse
        // runCatching turns a parse failure into the fallback branch. For example, "#12" is not an
        // accepted hex format, so it ends up choosing tokens by banner type. A valid value is
        // parsed again to build the colour.
        hex?.startsWith("#") == true && runCatching { android.graphics.Color.parseColor(hex) }.isSuccess -> ColorToken.Custom<BackgroundRole>(
            Color(android.graphics.Color.parseColor(hex)),
        ) to if (backgroundColor == "white") content.default.onInverse else content.default

        else -> {
            // Anything other than "info", including null, takes the promotions pair.
            if (bannerType == "info") {
                background.default to content.default
            } else {
                background.promotions to content.default.onInverse
            }
        }
    }
}

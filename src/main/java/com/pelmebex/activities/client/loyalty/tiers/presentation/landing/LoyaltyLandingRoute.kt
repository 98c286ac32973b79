/*
 * Renders the loyalty landing screen. The route collects the view model's state and shows a
 * full-screen loader while loading, then passes the content state and navigation callbacks to
 * Content. Content builds a scrolling column: the likes balance with a history button, then an
 * experience carousel, advantages, more-likes and FAQ sections, each shown only when its list is
 * non-empty. Carousel items from experienceItems report their measured heights back to Content,
 * which raises a shared minimum height, and each card logs an impression when it comes on screen
 * and a click event when tapped.
 */
package com.pelmebex.activities.client.loyalty.tiers.presentation.landing

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.pelmebex.activities.client.help.presentation.ContextualHelp
import com.pelmebex.activities.client.loyalty.domain.model.Advantage
import com.pelmebex.activities.client.loyalty.domain.model.Experience
import com.pelmebex.activities.client.loyalty.tiers.analytics.logCurrentAdvantagesClick
import com.pelmebex.activities.client.loyalty.tiers.analytics.logExperienceCarouselClick
import com.pelmebex.activities.client.loyalty.tiers.analytics.logExperienceImpression
import com.pelmebex.activities.client.loyalty.tiers.analytics.logHistoryClick
import com.pelmebex.activities.client.loyalty.tiers.presentation.landing.components.AdvantagesList
import com.pelmebex.activities.client.loyalty.tiers.presentation.landing.components.MoreLikes
import com.pelmebex.activities.utils.getPx
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.ui.LocalMangoAnalytics
import com.pelmebex.analytics.ui.TrackScreenView
import com.pelmebex.ui.R
import com.pelmebex.ui.foundation.Carousel
import com.pelmebex.ui.foundation.Scaffold
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.Topbar
import com.pelmebex.ui.foundation.button.Button
import com.pelmebex.ui.foundation.button.ButtonDefaults
import com.pelmebex.ui.foundation.card.ExperienceCard
import com.pelmebex.ui.foundation.loaders.FullScreenAnimatedLoader
import com.pelmebex.ui.modifiers.ignoreHorizontalParentPadding
import com.pelmebex.ui.theme.text.TextSpec

/**
 * Entry point for the screen. Back navigation pops the given NavHostController, history and
 * experience navigation go to the caller's lambdas, and FAQ and help navigation are sent to the
 * view model.
 */
@Composable
fun LoyaltyLandingRoute(
    navHostController: NavHostController,
    navToHistory: () -> Unit,
    navToExperience: (String) -> Unit,
    model: LoyaltyLandingViewModel = hiltViewModel()
) {
    // Collection follows the lifecycle, so state updates are not collected while the lifecycle is
    // below its active state.
    val state by model.state.collectAsStateWithLifecycle()

    // Only the Loading and ContentState cases are handled, and the loader uses no delay, so it
    // appears at once.
    when (val stateValue = (state)) {
        is UiState.Loading -> FullScreenAnimatedLoader(true, delayMillis = 0L)
        is UiState.ContentState -> {
            // The FAQ lambda takes a title and then a description and forwards both to the view
            // model in that order.
            Content(
                stateValue,
                { navHostController.popBackStack() },
                navToHistory,
                navToExperience,
                { title, description -> model.navToFaqs(title, description) },
                { model.navToHelp() }
            )
        }
    }
}

/**
 * Stateless apart from the remembered selection and carousel height; everything shown comes from
 * the ContentState and the callbacks.
 */
@Composable
private fun Content(
    state: UiState.ContentState,
    navToBack: () -> Unit,
    navToHistory: () -> Unit,
    navToExperience: (String) -> Unit,
    navToFaqs: (String, String) -> Unit,
    navToHelp: () -> Unit,
    modifier: Modifier = Modifier,
    helper: AnalyticsHelper = LocalMangoAnalytics.current,
) {

    // Records a screen view under the same name as its page_type property.
    TrackScreenView("mly") {
        put("page_type", "mly")
    }

    Scaffold(
        modifier = modifier.fillMaxSize().testTag("loyaltyLanding"),
        topBar = {
            Topbar(
                title = stringResource(R.string.club_home_clubMLY_title),
                navigationIcon = R.drawable.ic_arrow_back,
                navigationAction = navToBack,
                navigationDescription = stringResource(com.pelmebex.activities.R.string.accessibility_back_button),
                modifier = Modifier.testTag("loyaltyTitle")
            )
        },
        content = { contentPadding ->
            val selectedAdvantage = remember { mutableStateOf<Advantage?>(null) }

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp)
                    .verticalScroll(rememberScrollState()),
            ) {
                Row(
                    modifier = Modifier.padding(vertical = 24.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A negative like count shows an empty label instead of a number; for example
                    // userLikes = -1 gives "", while 0 gives the formatted balance string.
                    Text(
                        text = stringResource(R.string.club_home_balanceLikes_text, state.userLikes.toString())
                            .takeUnless { state.userLikes < 0 } ?: "",
                        spec = TextSpec.Uppercase.M,
                        modifier = modifier
                            .padding(end = 16.dp)
                            .testTag("likesCount")
                            .weight(1f)
                    )
                    // The click lambda is remembered per helper and navToHistory, so it stays the
                    // same object across recompositions; it logs the click before navigating.
                    Button(
                        text = stringResource(R.string.club_home_seeHistory_link),
                        typography = TextSpec.Body.M,
                        onClick = remember(helper, navToHistory) { { helper.logHistoryClick(); navToHistory() } },
                        modifier = Modifier
                            .wrapContentWidth()
                            .testTag("historyButton"),
                        contentPadding = ButtonDefaults.customContentPadding(top = 0.dp),
                    )
                }
                if (state.experiences.isNotEmpty()) {
                    // Tallest measured card height, so every card gets the same minimum height
                    val maxHeight = remember { mutableIntStateOf(getPx(364)) }
                    // Shows one experience per page, and the lambda receives the width each item
                    // should take.
                    Carousel(
                        numVisibleItems = 1,
                        spacing = 4.dp,
                        modifier = Modifier.ignoreHorizontalParentPadding(16.dp).testTag("experienceCarousel"),
                    ) { itemSize: Dp ->
                        experienceItems(state.experiences, state.userLikes, itemSize, maxHeight.intValue, {
                            // The shared minimum only grows. If it is 1000 px and a card reports
                            // 1100, it becomes 1100; a later card of 900 leaves it at 1100, so
                            // shorter cards are stretched to match the tallest one seen so far.
                            if (it > maxHeight.intValue) maxHeight.intValue = it
                        }, navToExperience)
                    }
                }

                // Tapping an advantage stores it in selectedAdvantage and logs its type; the
                // lambda is rebuilt only when helper changes, which works because the remembered
                // state holder stays the same object.
                if (state.advantages.isNotEmpty()) {
                    AdvantagesList(
                        stringResource(R.string.club_exploreBenefits_title),
                        state.advantages,
                        modifier = Modifier.testTag("currentAdvantagesList"),
                        R.drawable.ic_done,
                        remember(helper) { { a ->  selectedAdvantage.value = a
                            helper.logCurrentAdvantagesClick(a.type)
                        } })
                }
                // The more-likes section is shown only when its list has entries.
                if (state.moreLikes.isNotEmpty()) {
                    MoreLikes(state.moreLikes)
                }
                // Contextual help takes the FAQ entries with the FAQ and help callbacks, and is
                // shown only when there are FAQs.
                if (state.faqs.isNotEmpty()) {
                    ContextualHelp(
                        state.faqs,
                        navToFaqs,
                        navToHelp,
                        modifier = Modifier.padding(vertical = 16.dp)
                    )
                }
            }
        }
    )
}


/**
 * Adds one card per experience to a lazy list. All cards share minItemHeight, report their own
 * measured heights through onHeightMeasured, and pass the experience id to onClick.
 */
private fun LazyListScope.experienceItems(
    experiences: List<Experience>,
    userLikes: Int,
    itemWidth: Dp,
    minItemHeight: Int,
    onHeightMeasured: (h: Int) -> Unit,
    onClick: (token: String) -> Unit
) {
    // The key joins id and name, and lazy-list keys must be unique, so this joined string has to
    // differ for each experience.
    itemsIndexed(experiences, key = { _, it -> it.id + it.name }) { index, item ->
        val helper = LocalMangoAnalytics.current
        // Screen height is turned into pixels so it can be compared with window positions, which
        // are measured in pixels.
        val screenHeightPx = with(LocalDensity.current) { LocalConfiguration.current.screenHeightDp.dp.toPx() }
        // Remembered per item, so each card tracks its own visibility.
        val visibleItem = remember { mutableStateOf(false) }

        // A card is available once the balance reaches its cost; with 300 likes and a cost of 250
        // it shows the available claim and no subtitle, while 200 likes shows the subtitle with
        // the required likes and no claim.
        val enabledExperience = userLikes >= item.likes

        ExperienceCard(
            item.image,
            item.card.title,
            null,
            modifier = Modifier
                .width(itemWidth)
                .heightIn(min = pxToDp(minItemHeight))
                .onGloballyPositioned {
                    // Runs after each layout pass, using the card's top position in window pixels.
                    val itemPos = it.positionInWindow()
                    // Visible when the top or the bottom edge lies within the screen height
                    visibleItem.value = (itemPos.y >= 0 && itemPos.y <= screenHeightPx)
                            || (itemPos.y + it.size.height >= 0 && itemPos.y + it.size.height <= screenHeightPx)
                    // Reported on every layout pass, so the shared minimum in Content can keep up
                    // with the tallest card.
                    onHeightMeasured(it.size.height)
                }
                .clickable(
                    role = Role.Button,
                    onClick = remember(onClick, item, helper, index) { {
                        // The card passes the experience id, not its name, to the navigation
                        // callback, and the analytics event uses the name and list index.
                        onClick(item.id)
                        helper.logExperienceCarouselClick(item.name, index)
                    } }
                )
                .testTag("experienceCard$index"),
            inlineTag = item.name,
            subtitle = stringResource(R.string.loyalty_experience_card_subtitle, item.likes)
                .takeUnless { enabledExperience },
            claim = stringResource(R.string.loyalty_experience_card_available)
                .takeIf { enabledExperience }
        )

        // The effect restarts each time visibility flips, so an impression is logged on every
        // change from hidden to visible, and also on first composition if the card is already
        // visible.
        LaunchedEffect(visibleItem.value) {
            if (visibleItem.value) {
                helper.logExperienceImpression(item.name, index)
            }
        }
    }
}

/**
 * Converts using the current screen density, so the same pixel count gives fewer dp on denser
 * screens.
 */
@Composable
private fun pxToDp(px: Int) = with(LocalDensity.current) { px.toDp() }

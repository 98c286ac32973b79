/*
 * Renders the detail screen for one loyalty experience from the state flow of ExperienceViewModel.
 * ExperienceRoute collects that state, shows a full-screen loader while loading or on error, and
 * pops the back stack once an error arrives; with content it builds the redeem action and passes
 * the data to Content. Content lays out a scrollable column of image, texts, numbered steps,
 * optional more-info and legal text, with RedeemButton pinned below it. RedeemButton compares the
 * user's likes with the likes the experience requires to pick the message, label and button state.
 */
package com.pelmebex.activities.client.loyalty.tiers.presentation.experience

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.pelmebex.activities.client.loyalty.domain.model.Experience
import com.pelmebex.activities.client.loyalty.tiers.analytics.logRedeemExperience
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.ui.LocalMangoAnalytics
import com.pelmebex.core.presentation.formatter.formatHtml
import com.pelmebex.ui.foundation.button.ButtonState
import com.pelmebex.ui.foundation.loaders.FullScreenAnimatedLoader
import com.pelmebex.ui.foundation.ModalTopbar
import com.pelmebex.ui.foundation.NewImage
import com.pelmebex.ui.foundation.button.PrimaryButton
import com.pelmebex.ui.foundation.Scaffold
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.message.TertiaryContextualMessage
import com.pelmebex.ui.modifiers.border
import com.pelmebex.ui.theme.border
import com.pelmebex.ui.theme.text.TextSpec
import com.pelmebex.ui.R

@Composable
internal fun ExperienceRoute(
    navHostController: NavHostController,
    openHome: () -> Unit,
    model: ExperienceViewModel = hiltViewModel(),
    analyticsHelper: AnalyticsHelper = LocalMangoAnalytics.current,
) {
    // Collection pauses while the lifecycle is below STARTED, so state only changes while the
    // screen is visible.
    val state by model.state.collectAsStateWithLifecycle()

    // Keyed on state, so the effect reruns on each new state value and pops the screen when an
    // Error arrives; until the pop completes, the Error branch below keeps showing the loader.
    LaunchedEffect(state) {
        if (state is UiState.Error) {
            navHostController.popBackStack()
        }
    }

    // Copying the delegated state into a local val lets the when branches smart-cast it, which the
    // delegated property itself cannot be.
    when (val stepState = state) {
        is UiState.Error, UiState.Loading -> {
            FullScreenAnimatedLoader(visible = true)
        }

        is UiState.Content -> {
            // Partner experiences are redeemed through the view model and then logged by name; for
            // non-partner experiences the same button opens home instead.
            val redeemAction = {
                val experience = stepState.experience
                if (experience.partner) {
                    model.redeemExperience(experience)
                    analyticsHelper.logRedeemExperience(experience.name)
                } else {
                    openHome.invoke()
                }
            }

            Content(
                navHostController = navHostController,
                experience = stepState.experience,
                likesCount = stepState.likes,
                redeeming = stepState.redeeming,
                redeemExperience = redeemAction
            )
        }
    }
}

@Composable
@Suppress("LongMethod")
private fun Content(
    experience: Experience,
    likesCount: Int,
    redeeming: Boolean,
    navHostController: NavHostController,
    modifier: Modifier = Modifier,
    redeemExperience: () -> Unit,
) {
    Scaffold(
        modifier = modifier.testTag("loyaltyExperienceDetail"),
        topBar = {
            ModalTopbar(
                title = "",
                navigationAction = { navHostController.popBackStack() }
            )
        },
        content = { scaffoldPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        horizontal = 16.dp,
                        vertical = 0.dp
                    )
                    .padding(bottom = 20.dp)
            ) {
                // weight(1f) gives this scrolling column all the height left after RedeemButton,
                // so the button stays at the bottom while the content above it scrolls.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                        .fillMaxSize()
                        .padding(bottom = 24.dp),
                ) {
                    // Height follows width: at 343dp wide the box is 245dp tall, and the image's
                    // 32dp bottom padding leaves 213dp for the picture.
                    Box(
                        modifier = Modifier.aspectRatio(1.4f),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Crop scaling fills the padded area and cuts off whatever overflows,
                        // whatever the image's own aspect ratio.
                        NewImage(
                            model = experience.image,
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(bottom = 32.dp)
                                .testTag("exprienceImage"),
                            scale = ContentScale.Crop,
                        )
                    }
                    // The name is kept to one line and ellipsized, while the title and description
                    // below wrap freely.
                    Text(
                        text = experience.name,
                        modifier = Modifier
                            .padding(bottom = 12.dp)
                            .testTag("exprienceName"),
                        textSpec = TextSpec.Uppercase.S,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    Text(
                        text = experience.details.title,
                        modifier = Modifier
                            .padding(bottom = 16.dp)
                            .testTag("exprienceTitle"),
                        textSpec = TextSpec.Title.XL
                    )
                    Text(
                        text = experience.details.description,
                        modifier = Modifier
                            .padding(bottom = 40.dp)
                            .testTag("exprienceDesc"),
                        textSpec = TextSpec.Body.M
                    )

                    // The whole steps block, including stepsTitle, is skipped when there are no
                    // steps.
                    if (experience.details.steps.isNotEmpty()) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = 40.dp)
                                .testTag("exprienceSteps"),
                            verticalArrangement = Arrangement.spacedBy(12.dp)
                        ) {
                            Text(
                                text = experience.details.stepsTitle,
                                modifier = Modifier.padding(bottom = 16.dp),
                                textSpec = TextSpec.Uppercase.M
                            )
                            // The index is zero-based; ExperienceSteps shows it as index + 1 and
                            // uses it in the row's test tag.
                            experience.details.steps.forEachIndexed { index, text ->
                                ExperienceSteps(text, index)
                            }
                        }
                    }

                    // More-info content appears only for non-partner experiences, and the title
                    // and body are each hidden when null or empty.
                    if (!experience.partner) {
                        if (!experience.details.moreInfoTitle.isNullOrEmpty()) {
                            // orEmpty only turns the nullable value into a String for Text; the
                            // guard above has already ruled out null and empty.
                            Text(
                                text = experience.details.moreInfoTitle.orEmpty(),
                                modifier = Modifier
                                    .padding(bottom = 16.dp)
                                    .testTag("exprienceMoreInfoTitle"),
                                textSpec = TextSpec.Uppercase.M
                            )
                        }
                        if (!experience.details.moreInfo.isNullOrEmpty()) {
                            // moreInfo is parsed as HTML and only the resulting text is shown.
                            Text(
                                experience.details.moreInfo.orEmpty().formatHtml().text,
                                modifier = Modifier.testTag("exprienceMoreInfoDesc"),
                                textSpec = TextSpec.Body.M
                            )
                        }
                    }

                    // The legal text is shown whenever it is non-null, even when it is empty.
                    experience.details.legalText?.let {
                        Text(
                            text = it,
                            modifier = Modifier.testTag("experienceLegalText"),
                            textSpec = TextSpec.Body.S
                        )
                    }
                }

                // Because the button sits outside the scrolling column, it stays visible however
                // long the details are.
                RedeemButton(
                    experience = experience,
                    likes = likesCount,
                    redeeming = redeeming,
                    redeemExperience = redeemExperience
                )
            }
        }
    )
}

@Composable
private fun RedeemButton(
    experience: Experience,
    likes: Int,
    redeeming: Boolean,
    redeemExperience: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start
    ) {
        // When the user is short of likes, the message shows the shortfall, e.g. 50 required and
        // 30 held gives "20"; otherwise a 20dp spacer takes its place above the button.
        if (likes < experience.likes) {
            TertiaryContextualMessage(
                text = stringResource(
                    R.string.club_activateBenefit_info_text,
                    "${(experience.likes - likes)}"
                ),
                modifier = Modifier.testTag("blockedByLikesMessage")
            )
        } else {
            Spacer(modifier = Modifier.height(20.dp))
        }

        // With 50 required likes, a partner experience always shows the label with 50; a
        // non-partner one shows it only while the user has fewer than 50, and the discover label
        // once the user has enough.
        val buttonText =
            if (experience.partner || likes < experience.likes) {
                stringResource(R.string.club_activateBenefit_button, experience.likes)
            } else {
                stringResource(R.string.club_discover_button)
            }

        // Order matters: redeeming is checked first, so Loading wins even when likes are short;
        // holding exactly the required likes counts as enough.
        val buttonState = when {
            redeeming -> ButtonState.Loading
            likes >= experience.likes -> ButtonState.Enabled
            else -> ButtonState.Disabled
        }

        // The click runs whatever ExperienceRoute built, so for non-partner experiences this
        // button navigates home rather than redeeming.
        PrimaryButton(
            text = buttonText,
            onClick = redeemExperience,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("redeemButton"),
            state = buttonState
        )
    }
}

@Composable
private fun ExperienceSteps(text: String, index: Int) {
    // Each row gets a test tag from its zero-based index, e.g. experienceStep0 for the first step.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("experienceStep$index"),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top
    ) {
        // A 24dp circle with a subtle 1dp border, holding the step number centred.
        Box(
            modifier = Modifier
                .size(24.dp)
                .clip(CircleShape)
                .border(1.dp, border.subtle, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = (index + 1).toString(),
                textSpec = TextSpec.Body.S
            )
        }
        // The step text sits beside the number and wraps under the top alignment of the row.
        Text(
            text = text,
            textSpec = TextSpec.Body.M
        )
    }
}

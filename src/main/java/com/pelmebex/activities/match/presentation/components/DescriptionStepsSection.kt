/*
 * Renders the bottom part of a match screen from a pair of completed and total interaction counts.
 * DescriptionStepsSection stacks an optional crossfading area near the top of a Box and passes the
 * counts and the articles callback to GameProgress, which is anchored at the bottom. GameProgress
 * turns the counts into a fraction and shows either a countdown with a progress bar or, once the
 * count is reached, a button that calls onOpenArticles.
 */
package com.pelmebex.activities.match.presentation.components

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.SecondaryButton
import com.pelmebex.ui.foundation.loaders.Progressbar
import com.pelmebex.ui.theme.text.TextSpec

@Composable
fun DescriptionStepsSection(
    modifier: Modifier = Modifier,
    interactions: Pair<Int, Int>,
    text: String?,
    onOpenArticles: () -> Unit,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // The crossfade area is composed only when text is neither null nor empty, while the
        // progress part below is composed in either case.
        if (!text.isNullOrEmpty()) {
            Crossfade(
                targetState = text,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = 66.dp),
                animationSpec = tween(durationMillis = 200),
                label = "BottomSection::Crossfade",
            ) { _ ->
            }
        }

        GameProgress(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            interactions = interactions,
            onOpenArticles = onOpenArticles,
        )
    }
}

@Composable
fun GameProgress(
    modifier: Modifier = Modifier,
    interactions: Pair<Int, Int>,
    onOpenArticles: () -> Unit,
) {
    // The pair is read as (finished, total). For example, (2, 5) gives a step of 0.2 and a
    // progress of 0.4.
    val finished = interactions.first
    val total = interactions.second
    val baseProgress = 1f / total
    val progress = finished * baseProgress
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Any finished count at or above total switches to the recommendations button instead of
        // the countdown.
        if (finished < total) {
            val text = when {
                // With a total of 5, finished 3 shows the countdown with 2 remaining, while
                // finished 4 falls through to the last-reaction text.
                finished < total - 1 -> stringResource(id = R.string.romeoGame_countdown_firstReaction_text, total - finished)
                else -> stringResource(id = R.string.romeoGame_countdown_lastReaction_text)
            }
            Text(
                text = text,
                textSpec = TextSpec.Body.S,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier
                    .padding(horizontal = 52.dp)
                    .testTag("mangoMatch:missingInteractions_${total - finished}")
            )
            Spacer(modifier = Modifier.height(16.dp))
            Progressbar(
                progress = progress,
                modifier = Modifier
                    .width(152.dp)
                    .height(2.dp),
            )
        } else {
            SecondaryButton(
                text = stringResource(id = R.string.romeoGame_showRecommendations_button),
                onClick = onOpenArticles,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("mangoMatch:seeProductsButton")
            )
        }
        // This bottom spacing is added after both branches.
        Spacer(Modifier.height(56.dp))
    }
}

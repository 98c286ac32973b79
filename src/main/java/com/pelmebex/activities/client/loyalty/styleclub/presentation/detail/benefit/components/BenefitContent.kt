/*
 * Renders the detail body of a loyalty benefit as a top-aligned column: title, an optional
 * enrolled notice, a status line and a description, followed by sections chosen by status and
 * type. These sections are enrollment instructions, a private sale code, and then either a draw's
 * legal link or a private sale's conditions. A view event is logged through the composition-local
 * analytics when the benefit is first shown or replaced. LegalClickableText builds the legal
 * sentence from an HTML resource; its "Legal" link calls a lambda from BenefitContent that opens
 * the draw's legal URL as a web page destination.
 */
package com.pelmebex.activities.client.loyalty.styleclub.presentation.detail.benefit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.client.loyalty.styleclub.analytics.logBenefitViewEvent
import com.pelmebex.activities.client.loyalty.styleclub.domain.model.Benefit
import com.pelmebex.activities.client.loyalty.styleclub.domain.model.BenefitStatus
import com.pelmebex.activities.client.loyalty.styleclub.domain.model.BenefitType
import com.pelmebex.activities.client.loyalty.styleclub.presentation.components.toStatusResource
import com.pelmebex.analytics.ui.LocalMangoAnalytics
import com.pelmebex.core.navigator.DeviceDestinationFactory
import com.pelmebex.core.navigator.canBeHandled
import com.pelmebex.core.navigator.destinationsToDevice
import com.pelmebex.core.navigator.getOldNavigator
import com.pelmebex.core.presentation.formatter.RichText
import com.pelmebex.core.presentation.formatter.formatHtml
import com.pelmebex.navigator.getActivity
import com.pelmebex.ui.R
import com.pelmebex.ui.foundation.ClickableText
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.text.TextSpec
import com.pelmebex.ui.utils.resources
import com.pelmebex.ui.utils.stringResource as mangoStringResource

@Composable
internal fun BenefitContent(
    benefit: Benefit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // This is null when the context yields no activity; the legal click then does nothing.
    val navigator = context.getActivity()?.getOldNavigator()
    val analytics = LocalMangoAnalytics.current

    // Keyed on benefit so the event is logged again only when a different benefit is shown, not on
    // every recomposition.
    LaunchedEffect(benefit) {
        analytics.logBenefitViewEvent(benefit)
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        Text(
            text = mangoStringResource(benefit.title),
            modifier = Modifier
                .padding(bottom = 8.dp)
                .testTag("benefitDetail:title"),
            textSpec = TextSpec.Title.M,
        )

        // Only ENROLLED benefits get this registered notice above the status line.
        if (benefit.status == BenefitStatus.ENROLLED) {
            Text(
                text = stringResource(R.string.club_draws_detail_registered_text),
                modifier = Modifier
                    .padding(bottom = 2.dp)
                    .testTag("benefitDetail:enrolled"),
            )
        }

        // orEmpty turns a null resolved status into an empty line instead of failing.
        Text(
            text = benefit.toStatusResource().asString().orEmpty(),
            modifier = Modifier
                .padding(top = 2.dp)
                .testTag("benefitDetail:availability"),
        )

        Text(
            text = mangoStringResource(benefit.description),
            modifier = Modifier
                .padding(vertical = 32.dp)
                .testTag("benefitDetail:description"),
        )

        // Instructions appear for every status except UPCOMING and ENROLLED. For example, an
        // AVAILABLE draw shows them under the how-to-participate heading, and a private sale shows
        // them under the how-it-works heading.
        if (benefit.status != BenefitStatus.UPCOMING && benefit.status != BenefitStatus.ENROLLED) {
            Register(
                title = stringResource(
                    when (benefit.type) {
                        BenefitType.DRAW -> R.string.club_draws_detail_howToParticipate_title
                        BenefitType.PRIVATE_SALE -> R.string.club_privateSales_detail_howItWorks_title
                    },
                ),
                text = mangoStringResource(benefit.howToEnroll),
                modifier = Modifier
                    .padding(bottom = 32.dp)
                    .testTag("benefitDetail:howToEnroll"),
            )
        }

        if (benefit.type == BenefitType.PRIVATE_SALE && benefit.status == BenefitStatus.AVAILABLE) {
            // Composition throws if an AVAILABLE private sale arrives without privateSale data, so
            // the model must fill it for that combination.
            val privateSale =
                requireNotNull(benefit.privateSale) { "Private Sale cannot be null" }

            PrivateSaleCode(
                privateSaleCode = privateSale.code,
                modifier = Modifier.padding(bottom = 32.dp),
            )
        }

        when (benefit.type) {
            BenefitType.DRAW -> {
                // A DRAW benefit must carry draw data or composition throws.
                val draw = requireNotNull(benefit.draw) { "Draw cannot be null" }
                // The click lambda is keyed on benefit, context and navigator, so it is rebuilt
                // only when one of them changes; draw comes from benefit, so it is covered by that
                // key.
                val openLegal = remember(benefit, context, navigator) {
                    {
                        val destination =
                            DeviceDestinationFactory.webPageDestination(url = draw.legalUrl)
                        // Navigation needs both a handler for the web page on this device and a
                        // non-null navigator; otherwise the tap is ignored.
                        if (destination.canBeHandled(context) &&
                            navigator != null
                        ) {
                            navigator.navigateTo(destinationsToDevice { destination })
                        }
                    }
                }

                LegalClickableText(
                    onLegalClick = openLegal,
                    modifier = Modifier.testTag("benefitDetail:legal"),
                )
            }

            BenefitType.PRIVATE_SALE -> {
                // Conditions show only while the sale is AVAILABLE, the same case in which the
                // code section above is shown.
                if (benefit.status == BenefitStatus.AVAILABLE) {
                    val privateSale =
                        requireNotNull(benefit.privateSale) { "Private Sale cannot be null" }
                    Text(
                        text = mangoStringResource(privateSale.conditions),
                        color = content.subtle,
                        textSpec = TextSpec.Body.S,
                    )
                }
            }
        }
    }
}

/**
 * Formats the draw's legal sentence from an HTML string resource, binding the link named "Legal"
 * to onLegalClick, and draws it in the subtle body style.
 */
@Composable
private fun LegalClickableText(
    onLegalClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val legalText: RichText =
        formatHtml(
            resources().getText(R.string.club_draws_detail_legal),
            "Legal" to onLegalClick,
        )

    // Taps are forwarded to the RichText's handleClick, remembered with legalText as the key.
    ClickableText(
        text = legalText.text,
        modifier = modifier,
        color = content.subtle,
        textSpec = TextSpec.Body.S,
        onClick = remember(legalText) { legalText::handleClick },
    )
}

/*
 * Renders one dismissible communications banner by sending a CommContent to one of six private
 * composables. Each fills SingleCommsBannerComponent with localized title and message text,
 * sometimes a link, and for three variants an info icon. CommsBannerComponent picks the variant by
 * runtime type, and splits WelcomeCommContent further on isLoyalty. Every variant wraps the
 * caller's callbacks so that each receives the content's comm, and info variants also pass an
 * InfoDialogData built during composition. The birthday title resource is looked up at runtime by
 * a name built from the currency code. Both welcome variants find a placeholder in their body text
 * and give it a normal-weight span.
 */
package com.pelmebex.activities.commsbanner.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import com.pelmebex.activities.R
import com.pelmebex.activities.commsbanner.domain.Comm
import com.pelmebex.activities.commsbanner.presentation.model.AvailableLikesCommContent
import com.pelmebex.activities.commsbanner.presentation.model.BirthdayCommContent
import com.pelmebex.activities.commsbanner.presentation.model.BirthdayRequestCommContent
import com.pelmebex.activities.commsbanner.presentation.model.CommContent
import com.pelmebex.activities.commsbanner.presentation.model.CreateAccountWelcomeCommContent
import com.pelmebex.activities.commsbanner.presentation.model.WelcomeCommContent
import com.pelmebex.activities.presentation.fragments.InfoDialogData
import com.pelmebex.ui.foundation.SingleCommsBannerComponent

/**
 * Public entry point that only dispatches on the content type and holds no state; modifier and
 * animate reach whichever variant is chosen unchanged.
 */
@Composable
fun CommsBannerComponent(
    commContent: CommContent,
    onCloseIconClick: (Comm) -> Unit,
    onInfoIconClick: (Comm, InfoDialogData) -> Unit,
    onLinkClick: (Comm) -> Unit,
    modifier: Modifier = Modifier,
    animate: Boolean = false,
) {
    // Only the birthday and welcome branches forward onInfoIconClick, because only those variants
    // show an info icon; the others drop it.
    when (commContent) {
        is AvailableLikesCommContent -> AvailableLikesBanner(
            modifier = modifier,
            content = commContent,
            onCloseIconClick = onCloseIconClick,
            onLinkClick = onLinkClick,
            animate = animate,
        )
        is BirthdayRequestCommContent -> BirthdayRequestBanner(
            modifier = modifier,
            content = commContent,
            onCloseIconClick = onCloseIconClick,
            onLinkClick = onLinkClick,
            animate = animate,
        )
        is BirthdayCommContent -> BirthdayBanner(
            modifier = modifier,
            content = commContent,
            onCloseIconClick = onCloseIconClick,
            onInfoIconClick = onInfoIconClick,
            onLinkClick = onLinkClick,
            animate = animate,
        )
        is CreateAccountWelcomeCommContent -> CreatedAccountBanner(
            modifier = modifier,
            content = commContent,
            onCloseIconClick = onCloseIconClick,
            onLinkClick = onLinkClick,
            animate = animate,
        )
        is WelcomeCommContent -> {
            // Both welcome branches get the same arguments and build the same layout, differing
            // only in which string resources they read.
            if (commContent.isLoyalty) {
                WelcomeLoyaltyBanner(
                    modifier = modifier,
                    content = commContent,
                    onCloseIconClick = onCloseIconClick,
                    onInfoIconClick = onInfoIconClick,
                    onLinkClick = onLinkClick,
                    animate = animate,
                )
            } else {
                WelcomeNoLoyaltyBanner(
                    modifier = modifier,
                    content = commContent,
                    onCloseIconClick = onCloseIconClick,
                    onInfoIconClick = onInfoIconClick,
                    onLinkClick = onLinkClick,
                    animate = animate,
                )
            }
        }
    }
}

@Composable
private fun AvailableLikesBanner(
    modifier: Modifier,
    content: AvailableLikesCommContent,
    onCloseIconClick: (Comm) -> Unit,
    onLinkClick: (Comm) -> Unit,
    animate: Boolean,
) {
    // The close and link lambdas capture content.comm, so the caller learns which comm was acted
    // on without the banner component knowing about Comm.
    SingleCommsBannerComponent(
        modifier = modifier,
        title =
            if (content.username == null) {
                // With no username, only likesAmount fills the title, for example a count of 3
                // with no name.
                AnnotatedString(
                    stringResource(R.string.commsBanner_login_likesNumber_noName_title, content.likesAmount)
                )
            } else {
                // With a name, the username is uppercased ("ana" becomes "ANA") and passed as the
                // first format argument, with likesAmount second.
                AnnotatedString(
                    stringResource(
                        R.string.commsBanner_login_likesNumber_name_title,
                        content.username.uppercase(),
                        content.likesAmount,
                    )
                )
            },
        message = AnnotatedString(stringResource(R.string.commsBanner_login_likesNumber_bodycopy)),
        link = AnnotatedString(stringResource(R.string.commsBanner_login_likesNumber_link)),
        onCloseIconClick = { onCloseIconClick(content.comm) },
        onLinkClick = { onLinkClick(content.comm) },
        animate = animate,
    )
}

@Composable
private fun BirthdayRequestBanner(
    modifier: Modifier,
    content: BirthdayRequestCommContent,
    onCloseIconClick: (Comm) -> Unit,
    onLinkClick: (Comm) -> Unit,
    animate: Boolean,
) {
    // content.likes is formatted into the subtitle rather than the title, while the title is fixed
    // text. No info callback is given, so this banner has no dialog.
    SingleCommsBannerComponent(
        modifier = modifier,
        title = AnnotatedString(stringResource(R.string.commsBanner_addBirthday_title)),
        message = AnnotatedString(
            stringResource(
                R.string.commsBanner_addBirthday_subtitle,
                content.likes
            )
        ),
        link = AnnotatedString(stringResource(R.string.commsBanner_addBirthday_link)),
        onCloseIconClick = { onCloseIconClick(content.comm) },
        onLinkClick = { onLinkClick(content.comm) },
        animate = animate,
    )
}

@Composable
private fun BirthdayBanner(
    modifier: Modifier,
    content: BirthdayCommContent,
    onCloseIconClick: (Comm) -> Unit,
    onInfoIconClick: (Comm, InfoDialogData) -> Unit,
    onLinkClick: (Comm) -> Unit,
    animate: Boolean,
) {
    // Built on every composition so the legal text follows the current locale;
    // content.expirationDateText is formatted into the body. The object only leaves through the
    // info-icon lambda below.
    val infoDialogData = InfoDialogData(
        title = stringResource(R.string.commsBanner_birthday_bottomSheet_legal_title),
        message = stringResource(
            R.string.commsBanner_birthday_bottomSheet_legal_bodycopy,
            content.expirationDateText
        ),
        button = stringResource(R.string.commsBanner_birthday_bottomSheet_legal_button),
    )
    // The title resource ID comes from the currency lookup, and the same expirationDateText feeds
    // both the title and the body. info = true turns on the icon whose click hands over
    // infoDialogData.
    SingleCommsBannerComponent(
        modifier = modifier,
        title = AnnotatedString(
            stringResource(
                getTitleKeyByCurrency(content.currencyCode),
                content.expirationDateText,
            )
        ),
        message = AnnotatedString(
            stringResource(
                R.string.commsBanner_birthday_bodycopy,
                content.expirationDateText,
            )
        ),
        info = true,
        onCloseIconClick = { onCloseIconClick(content.comm) },
        onLinkClick = { onLinkClick(content.comm) },
        onInfoIconClick = { onInfoIconClick(content.comm, infoDialogData) },
        animate = animate,
    )
}

/**
 * Composable only because it reads LocalContext; it returns an Int resource ID for stringResource
 * to resolve.
 */
@Composable
private fun getTitleKeyByCurrency(currencyCode: String): Int {
    val context = LocalContext.current
    // Fills the currency code into the name pattern, so "EUR" gives
    // "commsBanner.birthday.EUR.title".
    val text = "commsBanner.birthday.{0}.title".replace("{0}", currencyCode)
    // Resources.getIdentifier returns 0 when no string of that name exists in the app package, so
    // each currency code that can arrive here needs a matching title resource.
    return context.resources.getIdentifier(text, "string", context.packageName)
}

/**
 * The simplest variant has fixed title and body and no link text, but still forwards link clicks
 * with the comm.
 */
@Composable
private fun CreatedAccountBanner(
    modifier: Modifier,
    content: CreateAccountWelcomeCommContent,
    onCloseIconClick: (Comm) -> Unit,
    onLinkClick: (Comm) -> Unit,
    animate: Boolean,
) {
    SingleCommsBannerComponent(
        modifier = modifier,
        title = AnnotatedString(stringResource(R.string.commsBanner_createAccount_welcome_title)),
        message = AnnotatedString(stringResource(R.string.commsBanner_createAccount_welcome_bodycopy)),
        onCloseIconClick = { onCloseIconClick(content.comm) },
        onLinkClick = { onLinkClick(content.comm) },
        animate = animate,
    )
}

@Composable
private fun WelcomeLoyaltyBanner(
    modifier: Modifier,
    content: WelcomeCommContent,
    onCloseIconClick: (Comm) -> Unit,
    onInfoIconClick: (Comm, InfoDialogData) -> Unit,
    onLinkClick: (Comm) -> Unit,
    animate: Boolean,
) {
    // The placeholder text is formatted into the body first, and then searched for in the result
    // to find where the span should go.
    val variable = stringResource(R.string.commsBanner_welcomeLoyalty_code_variable)
    val text = stringResource(R.string.commsBanner_welcomeLoyalty_bodycopy, variable)

    // indexOf finds the first occurrence only; if the body text is "Use CODE now" and variable is
    // "CODE", start is 4 and end is 8 (exclusive).
    val start = text.indexOf(variable)
    val end = start + variable.length

    // The span applies FontWeight.Normal to just the placeholder range, overriding any other
    // weight that range would get in the message.
    val spannedText = buildAnnotatedString {
        append(text)
        addStyle(
            style = SpanStyle(
                fontWeight = FontWeight.Normal,
            ),
            start = start,
            end = end,
        )
    }

    // The legal dialog uses the loyalty-specific resources, with expirationDateText formatted into
    // its body, and is handed to the caller through the info click.
    val infoDialogData = InfoDialogData(
        title = stringResource(R.string.commsBanner_welcomeLoyalty_bottomSheet_legal_title),
        message = stringResource(
            R.string.commsBanner_welcomeLoyalty_bottomSheet_legal_bodycopy,
            content.expirationDateText
        ),
        button = stringResource(R.string.commsBanner_welcomeLoyalty_bottomSheet_legal_button),
    )
    // The message is the styled AnnotatedString, unlike the other variants, which wrap plain
    // strings.
    SingleCommsBannerComponent(
        modifier = modifier,
        title = AnnotatedString(
            stringResource(
                R.string.commsBanner_welcomeLoyalty_title,
                content.expirationDateText
            )
        ),
        message = spannedText,
        info = true,
        onCloseIconClick = { onCloseIconClick(content.comm) },
        onLinkClick = { onLinkClick(content.comm) },
        onInfoIconClick = { onInfoIconClick(content.comm, infoDialogData) },
        animate = animate,
    )
}

@Composable
private fun WelcomeNoLoyaltyBanner(
    modifier: Modifier,
    content: WelcomeCommContent,
    onCloseIconClick: (Comm) -> Unit,
    onInfoIconClick: (Comm, InfoDialogData) -> Unit,
    onLinkClick: (Comm) -> Unit,
    animate: Boolean,
) {
    // Mirrors WelcomeLoyaltyBanner step for step, but uses the no-loyalty resource keys; changes
    // to the span logic must be kept in step between the two.
    val variable = stringResource(R.string.commsBanner_welcomeNoLoyalty_code_variable)
    val text = stringResource(R.string.commsBanner_welcomeNoLoyalty_bodycopy, variable)

    // As in the loyalty variant, start is the first index of the placeholder in the formatted
    // body, and end adds the placeholder's length.
    val start = text.indexOf(variable)
    val end = start + variable.length

    val spannedText = buildAnnotatedString {
        append(text)
        addStyle(
            style = SpanStyle(
                fontWeight = FontWeight.Normal,
            ),
            start = start,
            end = end,
        )
    }

    // The no-loyalty legal dialog also formats expirationDateText into its body and reaches the
    // caller only through the info-icon callback.
    val infoDialogData = InfoDialogData(
        title = stringResource(R.string.commsBanner_welcomeNoLoyalty_bottomSheet_legal_title),
        message = stringResource(
            R.string.commsBanner_welcomeNoLoyalty_bottomSheet_legal_bodycopy,
            content.expirationDateText
        ),
        button = stringResource(R.string.commsBanner_welcomeNoLoyalty_bottomSheet_legal_button),
    )
    // The title and info wiring match the loyalty banner, so both welcome banners behave the same
    // to the caller apart from their text.
    SingleCommsBannerComponent(
        modifier = modifier,
        title = AnnotatedString(
            stringResource(
                R.string.commsBanner_welcomeNoLoyalty_title,
                content.expirationDateText
            )
        ),
        message = spannedText,
        info = true,
        onCloseIconClick = { onCloseIconClick(content.comm) },
        onLinkClick = { onLinkClick(content.comm) },
        onInfoIconClick = { onInfoIconClick(content.comm, infoDialogData) },
        animate = animate,
    )
}

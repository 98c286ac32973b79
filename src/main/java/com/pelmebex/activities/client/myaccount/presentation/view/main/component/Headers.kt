/*
 * Renders the account screen's sub-header in Compose, choosing a signed-in or signed-out layout
 * from the caller's UserState. The signed-in layout shows the alias, a QR button and, for loyalty
 * or club users, a clickable card whose title, link and body text depend on isClub and the likes
 * balance. The signed-out layout shows sign-in copy and two full-width buttons. Each button click
 * first logs a section-link event through the AnalyticsHelper read from LocalMangoAnalytics, then
 * calls the navigation lambda supplied by the caller. The header keeps no state of its own, so
 * every value comes from parameters on each recomposition.
 */
package com.pelmebex.activities.client.myaccount.presentation.view.main.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.client.myaccount.presentation.view.main.UserState
import com.pelmebex.activities.client.myaccount.presentation.view.main.analytics.logSectionLink
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.ui.LocalMangoAnalytics
import com.pelmebex.resources.R
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.Button
import com.pelmebex.ui.foundation.button.IconButton
import com.pelmebex.ui.foundation.button.PrimaryButton
import com.pelmebex.ui.modifiers.ignoreHorizontalParentPadding
import com.pelmebex.ui.theme.text.TextSpec
import com.pelmebex.ui.theme.inspirational
import com.pelmebex.ui.theme.content

/**
 * Branches only on userState.isLogged and hands the same modifier to whichever branch runs, so the
 * caller's layout applies in both states. isClub is a separate parameter, while the loyalty flag,
 * alias and likes come from UserState.
 */
@Composable
fun SubHeader(
    userState: UserState,
    isClub: Boolean,
    openLoyaltyWallet: () -> Unit,
    openLoyaltyClub: () -> Unit,
    openLogin: (createAccount: Boolean) -> Unit,
    openRegister: () -> Unit,
    modifier: Modifier = Modifier,
){
    if (userState.isLogged) {
        LoggedSubHeader(
            userAlias = userState.userAlias,
            isLoyalty = userState.isLoyalty,
            likesCount = userState.likesCount,
            isClub = isClub,
            openLoyaltyWallet = openLoyaltyWallet,
            openLoyaltyClub = openLoyaltyClub,
            modifier = modifier
        )
    } else {
        NoLoggedSubHeader(
            openLogin = openLogin,
            openRegister = openRegister,
            modifier = modifier
        )
    }
}

/**
 * The helper default is read from the composition local where this is called, which lets the
 * preview omit it.
 */
@Composable
private fun LoggedSubHeader(
    userAlias: String,
    isLoyalty: Boolean,
    likesCount: Int,
    isClub: Boolean,
    openLoyaltyWallet: () -> Unit,
    openLoyaltyClub: () -> Unit,
    modifier: Modifier = Modifier,
    helper: AnalyticsHelper = LocalMangoAnalytics.current
){
    // Resolved here because stringResource is composable and cannot be called inside the
    // non-composable semantics lambda below.
    val qrDescription = stringResource(R.string.accessibility_icon_ID_text)
    Column (
        modifier = modifier.fillMaxWidth()
    ){
        // The start padding of 16.dp is applied after ignoreHorizontalParentPadding(16.dp), so
        // only the start side gets the 16.dp inset back. The end side keeps just the QR button's
        // own 4.dp padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .ignoreHorizontalParentPadding(16.dp)
                .padding(start = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ){
            // weight(1f) gives the alias all width left after the QR button, so a long alias is
            // cut to one line with an ellipsis rather than pushing the button out. invisibleToUser
            // hides the alias from accessibility services.
            Text(
                text = userAlias,
                modifier = Modifier
                    .testTag("userName")
                    .weight(1f)
                    .semantics(mergeDescendants = false) {
                        invisibleToUser()
                    },
                style = inspirational.title.L,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The analytics event "profile.qr.link" is logged before openLoyaltyWallet runs.
            IconButton(
                com.pelmebex.ui.R.drawable.qr,
                modifier = Modifier
                    .padding(end = 4.dp)
                    .semantics(mergeDescendants = false) {
                        this.contentDescription = qrDescription
                        this.testTag = "qrButton"
                    },
                onClick = {
                    helper.logSectionLink("profile.qr.link")
                    openLoyaltyWallet()
                }
            )
        }

        // The card appears when either flag is set, and isClub then decides every text. For
        // example, isLoyalty = true with isClub = true shows the club title, club link and club
        // subtitle, and likesCount is not read.
        if (isLoyalty || isClub) {
            Spacer(Modifier.height(32.dp))
            // The whole column is one click target. mergeDescendants = true lets a screen reader
            // announce the title, link and balance together as a single button.
            Column (
                modifier = Modifier
                    .clickable(
                        onClick = openLoyaltyClub,
                    )
                    .semantics(mergeDescendants = true) {
                        role = Role.Button
                        testTag = "loyalty"
                    },
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ){

                Row (
                    verticalAlignment = Alignment.CenterVertically
                ){
                    Text(
                        text = stringResource(if (isClub) R.string.myAccount_club_title else R.string.profile_clubMLY_title),
                        style = TextSpec.Uppercase.L
                    )
                    Spacer(Modifier.weight(1f))
                    // align(Alignment.Top) pins the link to the top of the row, while the title
                    // stays vertically centred. The weighted Spacer pushes the link to the end.
                    Text(
                        text = stringResource(if (isClub) R.string.myAccount_more_link else R.string.profile_more_link),
                        modifier = Modifier.align(Alignment.Top),
                        textDecoration = TextDecoration.Underline,
                        style = TextSpec.Body.M.Regular
                    )
                }

                if (!isClub) {
                    // Only a positive count is formatted into the balance string, for example 5000
                    // in the preview. Zero or a negative count shows the no-likes text, which has
                    // no test tag.
                    if (likesCount > 0) {
                        Text(
                            text = stringResource(R.string.profile_clubMLY_balanceLikes_text, likesCount),
                            modifier = Modifier.testTag("loyaltyLikes"),
                            color = content.default,
                            style = TextSpec.Body.M
                        )
                    } else {
                        Text(
                            text = stringResource(R.string.profile_clubMLY_balanceNoLikes_text),
                            color = content.default,
                            style = TextSpec.Body.M
                        )
                    }
                } else {
                    Text(
                        text = stringResource(R.string.myAccount_club_subtitle),
                        color = content.default,
                        style = TextSpec.Body.M
                    )
                }

            }

        }
    }
}


/**
 * Signing in always calls openLogin(false). Account creation goes through openRegister, so this
 * header never passes true for createAccount.
 */
@Composable
fun NoLoggedSubHeader(
    openLogin: (createAccount: Boolean) -> Unit,
    openRegister: () -> Unit,
    modifier: Modifier = Modifier,
    helper: AnalyticsHelper = LocalMangoAnalytics.current
){
    Column (
        modifier = modifier.fillMaxWidth()
    ){
        Text(
            text = stringResource(R.string.profile_signIn_title),
            style = inspirational.title.L
        )
        Spacer(Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.profile_signIn_subtitle),
            style = TextSpec.Body.S
        )
        Spacer(Modifier.height(24.dp))
        val signInText = stringResource(R.string.profile_signIn_button)
        // The analytics event "profile.signIn.button" is logged before openLogin is called.
        PrimaryButton(
            signInText,
            onClick = {
                helper.logSectionLink("profile.signIn.button")
                openLogin(false)
            },
            modifier = Modifier
                .fillMaxWidth()
                .testTag("loginButton")
        )

        Spacer(Modifier.height(8.dp))

        val createAccountText = stringResource(R.string.profile_createAccount_link)
        // This is the secondary Button style, placed 8.dp below the primary sign-in button. It
        // logs "profile.createAccount.link" before calling openRegister.
        Button(
            createAccountText,
            onClick = {
                helper.logSectionLink("profile.createAccount.link")
                openRegister()
            },
            modifier = Modifier
                .fillMaxWidth()
                .testTag("createAccount")
        )
    }
}

@Composable
private fun NoLoggedHeaderPreview(){
    NoLoggedSubHeader(
        openLogin = {},
        openRegister = {}
    )
}

/**
 * isLoyalty = true with isClub = false and likesCount = 5000 selects the loyalty title, the "more"
 * link and the formatted likes balance.
 */
@Composable
private fun LoggedHeaderPreview(){
    LoggedSubHeader(
        userAlias = "jane",
        isLoyalty = true,
        likesCount = 5000,
        isClub = false,
        openLoyaltyWallet = {},
        openLoyaltyClub = {}
    )
}

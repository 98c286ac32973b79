/*
 * Shows the account's personal-details screen and sends the user to a separate editor for each
 * field. PersonalDataOverviewRoute collects the view model's state and passes a ContentState user
 * to PersonalDataOverviewScreen. That screen draws one DataItem row each for name, email, phone,
 * password, birth date and gender. A tap on a row calls that row's navigation callback and then
 * logs an analytics event, either add or edit depending on whether the field already had a value.
 * A delete-account button opens DeleteAccountModal, and the only local state is the flag that
 * controls that modal.
 */
package com.pelmebex.activities.client.account.personaldata.presentation.overview

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Devices.PHONE
import androidx.compose.ui.tooling.preview.Devices.TABLET
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelmebex.activities.R
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import com.pelmebex.activities.client.account.delete.presentation.DeleteAccountModal
import com.pelmebex.activities.client.account.personaldata.presentation.logAddPersonalData
import com.pelmebex.activities.client.account.personaldata.presentation.logEditPersonalData
import com.pelmebex.activities.client.account.personaldata.presentation.components.PersonalDataTopbar
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.ui.LocalMangoAnalytics
import com.pelmebex.analytics.ui.TrackScreenView
import com.pelmebex.core.client.preferences.datastore.domain.Gender
import com.pelmebex.core.presentation.formatter.impl.rememberDateFormatter
import com.pelmebex.core.presentation.formatter.impl.rememberPhoneFormatter
import com.pelmebex.navigator.getActivity
import com.pelmebex.providers.MangoThemePreviewProviders
import com.pelmebex.settings.ui.LocalCountrySettings
import com.pelmebex.ui.foundation.Scaffold
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.Button
import com.pelmebex.ui.foundation.loaders.FullScreenAnimatedLoader
import com.pelmebex.ui.modifiers.onlyIf
import com.pelmebex.ui.modifiers.secureScreen
import com.pelmebex.ui.theme.text.TextSpec

/**
 * A no-argument callback type used for every navigation action this screen receives from its
 * caller.
 */
typealias NavigationCallback = () -> Unit

/**
 * Connects the view model to the stateless screen, so the screen itself can be previewed and
 * tested without Hilt.
 */
@Composable
fun PersonalDataOverviewRoute(
    onBackClick: NavigationCallback,
    openSubscriptions: NavigationCallback,
    openHome: NavigationCallback,
    navToBirhtdate: NavigationCallback,
    navToEmail: NavigationCallback,
    navToName: NavigationCallback,
    navToGender: NavigationCallback,
    navToPassword: NavigationCallback,
    navToPhone: NavigationCallback,
    model: PersonalDataOverviewViewModel = hiltViewModel(),
) {

    // Logs the screen view when this route enters composition.
    TrackScreenView(screenName = "myaccount", screenClass = "mydetails")

    // Collects state only while the lifecycle is at least started, and recomposes the route on
    // each new UiState.
    val state by model.state.collectAsStateWithLifecycle()

    (state as? UiState.ContentState)?.let {
        // Content is drawn only for a ContentState. For any other UiState nothing is composed here
        // except the loader call below.
        PersonalDataOverviewScreen(
            state = it,
            onBackClick = onBackClick,
            openSubscriptions = openSubscriptions,
            openHome = openHome,
            navToBirhtdate = navToBirhtdate,
            navToEmail = navToEmail,
            navToName = navToName,
            navToGender = navToGender,
            navToPassword = navToPassword,
            navToPhone = navToPhone,
        )
    }

    // The loader is composed next to the content rather than instead of it. It is visible only for
    // Loading, so a state that is neither Loading nor ContentState shows no content and no loader.
    FullScreenAnimatedLoader(visible = state is UiState.Loading)
}

/**
 * Every action is handed to the caller except the delete modal, whose visibility is the only state
 * kept here.
 */
@Composable
internal fun PersonalDataOverviewScreen(
    state: UiState.ContentState,
    onBackClick: NavigationCallback,
    openSubscriptions: NavigationCallback,
    openHome: NavigationCallback,
    navToBirhtdate: NavigationCallback,
    navToEmail: NavigationCallback,
    navToName: NavigationCallback,
    navToGender: NavigationCallback,
    navToPassword: NavigationCallback,
    navToPhone: NavigationCallback,
    modifier: Modifier = Modifier,
    analyticHelper: AnalyticsHelper = LocalMangoAnalytics.current,
) {
    // Plain remember keeps the flag across recompositions, but the flag resets to false if this
    // composition is recreated.
    var showDeleteAccount by remember { mutableStateOf(false) }
    // This can be null when the context has no activity, and the screen-securing modifier below
    // depends on it.
    val activity = LocalContext.current.getActivity()

    // The country setting only picks which placeholder text the empty birthday row shows.
    val loyalty = LocalCountrySettings.current.isLoyalty

    // The onlyIf condition is always true. Inside the lambda, a missing activity falls back to
    // `this`, so the modifier chain continues unchanged without secureScreen.
    Scaffold(
        modifier = modifier
            .onlyIf(true) { activity?.let { secureScreen(it) } ?: this }
            .systemBarsPadding()
            .testTag("personalData:screen"),
        topBar = {
            PersonalDataTopbar(
                title = stringResource(R.string.myAccount_myDetails_title),
                onBackClick = onBackClick,
                modifier = Modifier.testTag("personalData:topbar"),
            )
        },
    ) {

        val user = state.user

        // Both formatters are remembered, so they are not rebuilt on every recomposition.
        val phoneFormatter = rememberPhoneFormatter()
        val dateFormatter = rememberDateFormatter()

        // The column scrolls vertically, so all rows and the delete button stay reachable on short
        // screens.
        Column(
            verticalArrangement = Arrangement.spacedBy(24.dp),
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp, vertical = 24.dp)
                .verticalScroll(rememberScrollState()),
        ) {

            // A null or empty name shows a prompt text and sets hasValue to false, so the trailing
            // link reads add instead of edit.
            DataItem(
                title = stringResource(R.string.myAccount_myDetails_name_title),
                subtitle = when {
                    user.name.isNullOrEmpty() -> stringResource(R.string.myAccount_myDetails_name_text)
                    else -> user.nameOrEmpty
                },
                hasValue = !user.name.isNullOrEmpty(),
                modifier = Modifier.testTag("personalData:name"),
            ) {
                // Navigation runs first, then the log. The add/edit choice uses the user captured
                // at this composition, not whatever gets saved later.
                navToName()

                // This repeats the same emptiness test as hasValue, so the logged event always
                // matches the link label the user tapped.
                if (!user.name.isNullOrEmpty())
                    analyticHelper.logEditPersonalData(field = "name")
                else
                    analyticHelper.logAddPersonalData(field = "name")
            }

            DataItem(
                title = stringResource(R.string.myAccount_myDetails_email_title),
                subtitle = user.emailOrEmpty.lowercase(),
                hasValue = true,
                modifier = Modifier.testTag("personalData:email"),
            ) {
                navToEmail()

                analyticHelper.logEditPersonalData(field = "email")
            }

            // A null phoneWithPrefix is formatted as an empty string instead of a placeholder, and
            // the row still reports edit.
            DataItem(
                title = stringResource(R.string.myAccount_myDetails_mobile_title),
                subtitle = phoneFormatter.format(user.phoneWithPrefix ?: ""),
                hasValue = true,
                modifier = Modifier.testTag("personalData:phone"),
            ) {
                navToPhone()

                analyticHelper.logEditPersonalData(field = "phone")
            }

            // The password is never read from the user. A fixed mask is shown regardless of the
            // real length.
            DataItem(
                title = stringResource(R.string.myAccount_myDetails_password_title),
                subtitle = "••••••••••",
                hasValue = true,
                modifier = Modifier.testTag("personalData:password"),
            ) {
                navToPassword()

                analyticHelper.logEditPersonalData(field = "password")
            }

            // A present birth date is formatted. Otherwise the placeholder depends on loyalty, and
            // hasValue follows the same null check.
            DataItem(
                title = stringResource(R.string.myAccount_myDetails_birthday_title),
                subtitle = user.birthDate?.let { dateFormatter.format(it) } ?: stringResource(
                    if (loyalty)
                        R.string.myAccount_myDetails_birthday_loyalty_text
                    else
                        R.string.myAccount_myDetails_birthday_noLoyalty_text
                ),
                hasValue = user.birthDate != null,
                modifier = Modifier.testTag("personalData:birthdate"),
            ) {
                // As with name and gender, the log type comes from the birth date's nullness at
                // composition time.
                navToBirhtdate()

                if (user.birthDate != null)
                    analyticHelper.logEditPersonalData(field = "birthdate")
                else
                    analyticHelper.logAddPersonalData(field = "birthdate")
            }

            // The `when` covers every Gender value plus null, so adding a new Gender constant
            // makes this expression fail to compile until a label is added.
            DataItem(
                title = stringResource(R.string.myAccount_myDetails_gender_title),
                subtitle = when (user.gender) {
                    Gender.FEMALE -> stringResource(R.string.form_gender_female_option)
                    Gender.MALE -> stringResource(R.string.form_gender_male_option)
                    Gender.NON_BINARY -> stringResource(R.string.form_gender_nonbinary_option)
                    Gender.DONT_ANSWER -> stringResource(R.string.form_gender_unanswered_option)
                    null -> stringResource(R.string.myAccount_myDetails_gender_text)
                },
                hasValue = user.gender != null,
                modifier = Modifier.testTag("personalData:gender"),
            ) {
                navToGender()

                if (user.gender != null)
                    analyticHelper.logEditPersonalData(field = "gender")
                else
                    analyticHelper.logAddPersonalData(field = "gender")
            }

            // This button only opens the confirmation modal. The deletion flow itself is handled
            // inside DeleteAccountModal.
            Button(
                onClick = { showDeleteAccount = true },
                modifier = Modifier.testTag("personalData:deleteButton"),
                contentPadding = PaddingValues(0.dp),
            ) {
                Text(
                    text = stringResource(R.string.myAccount_contactAndPrivacy_deleteAccount_button),
                    style = TextSpec.Body.M.Regular,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }

        // The modal stays up while the flag is true. Its dismiss callback clears the flag, and the
        // subscriptions and home callbacks are passed straight through.
        if (showDeleteAccount)
            DeleteAccountModal(
                onDissmiss = { showDeleteAccount = false },
                openSubscriptions = openSubscriptions,
                openHome = openHome,
            )
    }
}

/**
 * Shared row layout: a tappable button holding the title, the current value, and a trailing
 * add/edit link chosen by hasValue.
 */
@Composable
private fun DataItem(
    title: String,
    subtitle: String,
    hasValue: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        contentPadding = PaddingValues(0.dp),
    ) {
        // weight(1f) gives the text column all the width left after the link, so long subtitles
        // wrap instead of pushing the link off screen.
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
        ) {
            Text(
                text = title,
                style = TextSpec.Body.M.Regular,
            )

            // The subtitle uses the base Body.M style, while the title and link use the Regular
            // variant.
            Text(
                text = subtitle,
                style = TextSpec.Body.M,
            )
        }

        // The link is aligned to the top so it lines up with the title when the subtitle spans
        // several lines. Tests find it by the "value" tag.
        Text(
            text = when {
                hasValue -> stringResource(R.string.myAccount_myDetails_edit_link)
                else -> stringResource(R.string.myAccount_myDetails_add_link)
            },
            style = TextSpec.Body.M.Regular,
            textDecoration = TextDecoration.Underline,
            modifier = Modifier
                .align(Alignment.Top)
                .testTag("value"),
        )
    }
}

/**
 * Renders the stateless screen in light and dark mode on both phone and tablet sizes, using sample
 * data and no-op callbacks.
 */
@Preview(device = PHONE, showBackground = true)
@Preview(device = PHONE, name = "PHONE-DARK", showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Preview(device = TABLET, showBackground = true)
@Preview(device = TABLET, name = "TABLET-DARK", showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
fun PersonalDataPreview(modifier: Modifier = Modifier) = MangoThemePreviewProviders {

    PersonalDataOverviewScreen(
        state = UiState.ContentState(user = SAMPLES_LOGGED_USER),
        onBackClick = {},
        openHome = {},
        openSubscriptions = {},
        navToBirhtdate = {},
        navToEmail = {},
        navToName = {},
        navToGender = {},
        navToPassword = {},
        navToPhone = {},
    )
}

/**
 * Preview-only user data. Only id, mail, name and phone fields are set, so the birthday and gender
 * rows show whatever LoggedUser's other values produce.
 */
private val SAMPLES_LOGGED_USER = LoggedUser(
    customerId = "000000",
    mail = "name@example.com",
    name = "Name",
    phone = "600000000",
    phonePrefix = "+34",
)

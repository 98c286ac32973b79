/*
 * Renders the account's personal-details screen: a scrolling list of tappable rows for name,
 * email, phone, password, birthdate and gender, a delete-account button, and a modal bottom sheet
 * for editing the chosen field. The view model's state is collected with lifecycle awareness. Two
 * pieces of remembered local state, the open sheet type and the error-dialog flag, are shared
 * between the rows, the sheet and the modify-state effect. A row click hands the sheet-type holder
 * and the analytics helper to an action object. The sheet appears only once the state has an edit
 * form and a sheet type is set, and every dismissal goes through one request object built with the
 * view model and that holder.
 */
package com.pelmebex.activities.client.account.personaldata.presentation

import androidx.compose.foundation.clickable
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelmebex.activities.R
import com.pelmebex.core.network.isNetworkAvailable
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.ui.TrackScreenView
import com.pelmebex.analytics.ui.localMangoAnalytics
import com.pelmebex.core.client.preferences.datastore.domain.Gender
import com.pelmebex.core.presentation.formatter.DateFormatter
import com.pelmebex.core.presentation.formatter.PhoneFormatter
import com.pelmebex.activities.client.phoneprefixes.domain.model.PhonePrefixModel
import com.pelmebex.ui.foundation.Header
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Scaffold
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.alert.AlertDialog
import com.pelmebex.ui.foundation.dialog.ModalBottomSheet
import com.pelmebex.ui.foundation.button.Button
import com.pelmebex.ui.theme.text.TextSpec
import org.threeten.bp.Month

/**
 * The prefix and month chooser callbacks each take a function to call back with the picked value,
 * so the caller shows its own picker and reports the choice into the sheet. The view model
 * defaults to a Hilt-provided instance and analytics to the composition local, so tests or
 * previews can pass their own.
 */
@Composable
fun PersonalDataScreen(
    dateFormatter: DateFormatter,
    phoneFormatter: PhoneFormatter,
    onBackClick: () -> Unit,
    openDeleteAccount: () -> Unit,
    privacyPolicyClick: () -> Unit,
    termsAndConditionsClick: () -> Unit,
    showChooserPrefix: (((PhonePrefixModel) -> Unit) -> Unit),
    onMonthClicked: (((Month) -> Unit) -> Unit),
    vm: PersonalDataVM = hiltViewModel(),
    analyticHelper: AnalyticsHelper = localMangoAnalytics.current
) {
    // Screen and content-group names are fixed literals, so any analytics report keyed on them
    // depends on these exact strings.
    TrackScreenView(
        screenName = "mydetails",
        contentGroup = "myaccount"
    )

    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .testTag("personalData:screen"),
        topBar = {
            Header(onBackClick = onBackClick)
        },
    ) {
        // The State holder itself, not just its current value, is later passed to the effect and
        // the sheet content, so they can read values that arrive after this composition.
        val state = vm.state.collectAsStateWithLifecycle()
        // Null means no sheet is open. Plain remember keeps this across recompositions but not
        // across configuration changes, unlike rememberSaveable.
        val bottomSheetType = remember { mutableStateOf<BottomSheetType?>(null) }
        val showErrorDialog = remember { mutableStateOf(false) }

        with(state.value) {
            // Keyed on modifyAccountState, so the coroutine is cancelled and relaunched each time
            // that value changes, as well as on first composition.
            LaunchedEffect(modifyAccountState) {
                PersonalDataModifyStateEffect(
                    state = state,
                    bottomSheetState = bottomSheetType,
                    showErrorDialog = showErrorDialog
                )
            }
            if (showErrorDialog.value) {
                // The close action is built with the flag holder and invoked at once, on either
                // the button or a dismissal.
                ErrorAlertDialog(onCloseClick = { ClearErrorDialogAction(showErrorDialog)() })
            }
            // Until the state holds a user, neither the list nor the sheet is composed; only the
            // scaffold and header show.
            user?.let { user ->
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 16.dp, vertical = 24.dp)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(24.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Subtitle and hasValue use the same null-or-empty test, so a blank name shows
                    // the prompt text together with the add link, never the edit link.
                    DataItem(
                        title = stringResource(R.string.myAccount_myDetails_name_title),
                        subtitle = if (!user.name.isNullOrEmpty()) {
                            user.nameOrEmpty
                        } else {
                            stringResource(R.string.myAccount_myDetails_name_text)
                        },
                        hasValue = !user.name.isNullOrEmpty(),
                        modifier = Modifier.testTag("personalData:name")
                    ) { NameBottomSheetAction(user, analyticHelper, bottomSheetType)() }

                    // Email always counts as present. Kotlin's lowercase() uses the root locale,
                    // so display casing does not depend on the device language.
                    DataItem(
                        title = stringResource(R.string.myAccount_myDetails_email_title),
                        subtitle = user.emailOrEmpty.lowercase(),
                        hasValue = true,
                        modifier = Modifier.testTag("personalData:email")
                    ) { EmailBottomSheetAction(analyticHelper, bottomSheetType)() }

                    // Prefix and number are joined with no separator before formatting, so the
                    // formatter receives a single string.
                    DataItem(
                        title = stringResource(R.string.myAccount_myDetails_mobile_title),
                        subtitle = phoneFormatter.format(
                            user.phonePrefix + user.phone
                        ),
                        hasValue = true,
                        modifier = Modifier.testTag("personalData:phone")
                    ) { PhoneBottomSheetAction(analyticHelper, bottomSheetType)() }

                    // The real password is never read. Ten bullet characters are shown whatever
                    // its length.
                    DataItem(
                        title = stringResource(R.string.myAccount_myDetails_modal_password_title),
                        subtitle = "\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022",
                        hasValue = true,
                        modifier = Modifier.testTag("personalData:password")
                    ) { PasswordBottomSheetAction(analyticHelper, bottomSheetType)() }

                    DataItem(
                        title = stringResource(R.string.myAccount_myDetails_birthday_title),

                        subtitle = when {
                            // Order matters: a stored date wins, then the loyalty flag picks which
                            // prompt text to show.
                            user.birthDate != null -> {
                                // The null check one line above is what keeps this !! from
                                // throwing.
                                dateFormatter.format(user.birthDate!!)
                            }

                            // isLoyalty comes from the collected screen state via the surrounding
                            // with, not from the user object.
                            isLoyalty -> {
                                stringResource(R.string.myAccount_myDetails_birthday_loyalty_text)
                            }

                            else -> {
                                stringResource(R.string.myAccount_myDetails_birthday_noLoyalty_text)
                            }
                        },
                        hasValue = user.birthDate != null,
                        modifier = Modifier.testTag("personalData:birthdate")
                    ) { BirthdateBottomSheetAction(user, analyticHelper, bottomSheetType)() }

                    // The else branch catches null as well as any value not listed. hasValue
                    // checks only for null.
                    DataItem(
                        title = stringResource(R.string.myAccount_myDetails_gender_title),
                        subtitle = when (user.gender) {
                            Gender.NON_BINARY -> stringResource(R.string.form_gender_nonbinary_option)
                            Gender.MALE -> stringResource(R.string.form_gender_male_option)
                            Gender.FEMALE -> stringResource(R.string.form_gender_female_option)
                            Gender.DONT_ANSWER -> stringResource(R.string.form_gender_unanswered_option)
                            else -> stringResource(R.string.myAccount_myDetails_gender_text)
                        },
                        hasValue = user.gender != null,
                        modifier = Modifier.testTag("personalData:gender")
                    ) { GenderBottomSheetAction(user, analyticHelper, bottomSheetType)() }

                    // Unlike the data rows, this action gets the navigation callback rather than
                    // the sheet-type holder, so it does not open a sheet here.
                    Button(
                        onClick = { DeleteAccountAction(openDeleteAccount, analyticHelper)() },
                        modifier = Modifier.testTag("personalData:deleteButton"),
                        contentPadding = PaddingValues(0.dp)
                    ) {
                        Text(
                            text = stringResource(R.string.myAccount_myDetails_deleteAccount_link),
                            textDecoration = TextDecoration.Underline
                        )
                    }
                }

                // With no edit form in state, setting a sheet type shows nothing. Both conditions
                // must hold before the sheet appears.
                editAccountForm?.let { formState ->
                    with(bottomSheetType.value) {
                        if (this != null) {
                            // This when is used as an expression and has no else, so adding a
                            // BottomSheetType constant stops compilation until a title is given
                            // here.
                            val title = when (this) {
                                BottomSheetType.NAME -> {
                                    // The add or edit wording of the title follows the same tests
                                    // the row uses for its link text.
                                    if (user.name.isNullOrEmpty()) {
                                        stringResource(R.string.myAccount_myDetails_modal_add_name_title)
                                    } else {
                                        stringResource(R.string.myAccount_myDetails_modal_name_title)
                                    }
                                }

                                BottomSheetType.EMAIL ->
                                    stringResource(R.string.myAccount_myDetails_modal_email_title)

                                BottomSheetType.PASSWORD ->
                                    stringResource(R.string.myAccount_myDetails_modal_password_title)

                                BottomSheetType.PHONE ->
                                    stringResource(R.string.myAccount_myDetails_modal_mobile_title)

                                // The order is reversed from the name case: a present birthdate
                                // gives the edit title, and a missing one gives the add title.
                                BottomSheetType.BIRTHDATE -> {
                                    if (user.birthDate != null) {
                                        stringResource(R.string.myAccount_myDetails_modal_birthday_title)
                                    } else {
                                        stringResource(R.string.myAccount_myDetails_modal_add_birthday_title)
                                    }
                                }

                                BottomSheetType.GENDER ->
                                    stringResource(R.string.myAccount_myDetails_modal_gender_title)
                            }

                            // One lambda serves both the sheet's own dismissal and the content's
                            // dismissRequest, so both paths run the same request with the view
                            // model and the sheet holder.
                            val localDismissBottomSheet: () -> Unit = {
                                PersonalDataDismissRequest(vm, bottomSheetType)()
                            }

                            ModalBottomSheet(
                                onDismissRequest = localDismissBottomSheet,
                                modifier = Modifier.fillMaxWidth(),
                                title = title
                            ) {
                                // this@with is the non-null sheet type captured above. The content
                                // object is built on each recomposition of the sheet and invoked
                                // below as the sheet body.
                                val sheetContent = PersonalDataSheetContent(
                                    sheetState = this@with,
                                    accountForm = formState,
                                    vm = vm,
                                    user = user,
                                    privacyPolicyClick = privacyPolicyClick,
                                    termsAndConditionsClick = termsAndConditionsClick,
                                    dismissRequest = localDismissBottomSheet,
                                    onMonthClicked = onMonthClicked,
                                    state = state,
                                    showChooserPrefix = showChooserPrefix
                                )
                                with(sheetContent) { invoke() }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Shows a single-button error alert. Both the button and an outside dismissal call the same close
 * callback.
 */
@Composable
private fun ErrorAlertDialog(
    onCloseClick: () -> Unit,
) {
    val context = LocalContext.current
    // Connectivity is queried directly during composition, once for the title and once for the
    // subtitle, and is not observed. The text changes only if the dialog recomposes.
    val title = if (!context.isNetworkAvailable()) {
        stringResource(R.string.error_noInternet_title)
    } else {
        stringResource(R.string.error_generic_title)
    }
    val subtitle = if (!context.isNetworkAvailable()) {
        stringResource(R.string.error_noInternet_subtitle)
    } else {
        stringResource(R.string.error_generic_subtitle)
    }
    AlertDialog(
        description = subtitle,
        primaryButtonText = stringResource(R.string.common_cancel),
        title = title,
        primaryButtonClick = onCloseClick,
        onDismissRequest = onCloseClick,
    )
}

/**
 * The whole row is one button. The weighted column takes all width left over after the link, which
 * pushes the link to the trailing edge, top-aligned with the title. weight and align here show
 * that the button content is laid out in a row scope.
 */
@Composable
private fun DataItem(
    title: String,
    subtitle: String,
    hasValue: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        contentPadding = PaddingValues(0.dp)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(title)

            Text(
                text = subtitle,
                textSpec = TextSpec.Body.M.Light
            )
        }

        // The link tag "value" is the same for every row, so tests find it inside the row's own
        // tag, such as personalData:name.
        Text(
            text = if (hasValue) {
                stringResource(R.string.myAccount_myDetails_edit_link)
            } else {
                stringResource(R.string.myAccount_myDetails_add_link)
            },
            textDecoration = TextDecoration.Underline,
            modifier = Modifier
                .align(Alignment.Top)
                .testTag("value")
        )
    }
}

/**
 * A private overload that fixes the screen title and back icon. The inner call has named title,
 * scrolled and navigationIcon arguments, so it resolves to the imported foundation Header, not
 * back to this function.
 */
@Composable
private fun Header(
    onBackClick: () -> Unit
) {
    // scrolled is fixed at false even though the body scrolls, so the header does not react to the
    // list's scroll position.
    Header(
        title = stringResource(R.string.myAccount_myDetails_title),
        scrolled = false,
        modifier = Modifier.testTag("personalData:title"),
        navigationIcon = {
            Icon(
                R.drawable.ic_arrow_back,
                modifier = Modifier
                    .clickable(onClick = onBackClick)
                    .testTag("personalData:backButton"),
                contentDescription = stringResource(R.string.accessibility_back_button)
            )
        }
    )
}

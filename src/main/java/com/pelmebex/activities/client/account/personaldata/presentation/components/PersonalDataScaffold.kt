/*
 * Builds a personal-data editing screen: a scaffold with a top bar, a scrollable column for form
 * content passed in by the caller, and a bottom bar with a save button and legal text. The screen
 * reacts to ModifyAccountState. Success navigates back and shows a snackbar, GeneralError opens an
 * error dialog that stays until dismissed, and Loading wraps the screen with captureClick and puts
 * the save button into its loading state. While the keyboard is open, the bottom bar is raised by
 * the IME inset minus 72dp.
 */
package com.pelmebex.activities.client.account.personaldata.presentation.components

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.activities.client.account.personaldata.presentation.logPersonalDataPrivacyPolicy
import com.pelmebex.activities.client.account.personaldata.presentation.overview.ModifyAccountState
import com.pelmebex.activities.client.privacypolicy.presentation.LegalText
import com.pelmebex.activities.client.privacypolicy.presentation.RgpdType
import com.pelmebex.analytics.ui.LocalMangoAnalytics
import com.pelmebex.core.network.isNetworkAvailable
import com.pelmebex.navigator.getActivity
import com.pelmebex.snackbar.manager.ui.LocalSnackManager
import com.pelmebex.ui.foundation.Scaffold
import com.pelmebex.ui.foundation.button.ButtonState
import com.pelmebex.ui.foundation.button.PrimaryButton
import com.pelmebex.ui.foundation.dialog.ModalHeader
import com.pelmebex.ui.foundation.dialog.SimpleDialog
import com.pelmebex.ui.modifiers.captureClick
import com.pelmebex.ui.modifiers.onlyIf
import com.pelmebex.ui.modifiers.secureScreen

/**
 * The opt-in covers the experimental layout calls used below, such as isImeVisible.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PersonalDataScaffold(
  state: ModifyAccountState,
  topBarTitle: String,
  isAddingData: Boolean,
  testTag: String,
  onPrivacyPolicyClick: () -> Unit,
  onTermsAndConditionsClick: () -> Unit,
  onBackClick: () -> Unit,
  onEditButtonClick: () -> Unit,
  modifier: Modifier = Modifier,
  content: @Composable ColumnScope.() -> Unit,
) {
  val keyboardController = LocalSoftwareKeyboardController.current
  val activity = LocalContext.current.getActivity()
  val analyticHelper = LocalMangoAnalytics.current
  val snackbarManager = LocalSnackManager.current
  val isKeyboardOpen = WindowInsets.isImeVisible
  val imeInsets = WindowInsets.ime.asPaddingValues()
  // The bottom bar sits 72dp less than the keyboard height above the screen bottom. For example, a
  // 300dp IME inset gives 228dp. A 50dp inset would go negative, so it is clamped to 0dp, and a
  // closed keyboard always gives 0dp.
  val bottomInset = when {
    !isKeyboardOpen -> 0.dp
    else -> with(LocalDensity.current) {
      maxOf(imeInsets.calculateBottomPadding() - 72.dp, 0.dp)
    }
  }

  // This is remembered local state, so the dialog stays open after the effect that set it has
  // finished. Only the dialog's dismiss callback clears it.
  var showErrorDialog by remember { mutableStateOf(false) }

  // This effect is keyed on state, so it runs again only when state changes to a value that is not
  // equal to the previous one. Back navigation is started before the snackbar message is
  // requested.
  LaunchedEffect(state) {
    if (state is ModifyAccountState.Success) {
      onBackClick.invoke()
      snackbarManager.showMessage(
        title = state.title,
        subTitle = state.subtitle
      )
    }
  }
  // This is a separate effect keyed on the same state. It only raises the flag and never lowers
  // it, so a later state change does not close a dialog that is already showing.
  LaunchedEffect(state) {
    if (state is ModifyAccountState.GeneralError) {
      showErrorDialog = true
    }
  }
  when {
    // Dismissing the dialog resets the flag, and the next composition removes the dialog.
    showErrorDialog -> ErrorAlertDialog { showErrorDialog = false }
    else -> Unit
  }

  Scaffold(
    modifier = modifier.testTag("personalData:$testTag:screen")
        .onlyIf(state is ModifyAccountState.Loading) {
          captureClick()
        }
        .onlyIf(true) {
          // onlyIf(true) always runs this block. When no activity can be found from the context,
          // the block returns the modifier unchanged instead of calling secureScreen.
          activity?.let { secureScreen(it) } ?: this
        },
    topBar = {
      PersonalDataTopbar(
        title = topBarTitle,
        onBackClick = onBackClick,
        modifier = Modifier.testTag("personalData:$testTag:topbar")
      )
    },
    bottomBar = {
      val rgpdType =
        if (isAddingData) RgpdType.MyAccountAddData else RgpdType.MyAccountEditData

      Column(
        modifier = Modifier
          .padding(bottom = bottomInset)
          .padding(horizontal = 16.dp)
          .padding(bottom = 16.dp)
          .animateContentSize(tween(300, easing = LinearOutSlowInEasing)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        // The save button delegates to onEditButtonClick. It shows its loading state only for
        // ModifyAccountState.Loading and is enabled for every other state.
        PrimaryButton(
          text = stringResource(id = R.string.myAccount_myDetails_modal_save_button),
          onClick = onEditButtonClick,
          modifier = Modifier
            .fillMaxWidth()
            .testTag("saveButton")
            .padding(bottom = 16.dp),
          state = when (state) {
              is ModifyAccountState.Loading -> ButtonState.Loading
              else -> ButtonState.Enabled
          }
        )
        // The full privacy-policy click is passed straight to the caller. The short click hides
        // the soft keyboard and logs an analytics event.
        LegalText(
          legacy = false,
          rgpdType = rgpdType,
          onPrivacyPolicyClick = onPrivacyPolicyClick,
          onPrivacyPolicyShortClick = {
            keyboardController?.hide()
            analyticHelper.logPersonalDataPrivacyPolicy()
          },
          onTermsAndConditionsClick = onTermsAndConditionsClick
        )
      }
    }
  ) { paddingValues ->
    Column(
      modifier = Modifier
        .padding(top = 24.dp, bottom = 16.dp)
        .padding(horizontal = 16.dp)
        .padding(paddingValues)
        .consumeWindowInsets(paddingValues)
        .verticalScroll(rememberScrollState()),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // Caller content runs in a column padded by the scaffold's values. consumeWindowInsets marks
      // those insets as used, so children do not apply them a second time.
      content()
    }
  }
}

/**
 * Shows a dialog with a single cancel action. Both the cancel button and an outside dismiss call
 * onDismiss.
 */
@Composable
private fun ErrorAlertDialog(onDismiss: () -> Unit) {
  val context = LocalContext.current
  // Connectivity is read during composition. Its result picks the title and subtitle together:
  // no-internet wording when offline, generic error wording otherwise.
  val isNetworkAvailable = context.isNetworkAvailable()

  SimpleDialog(
    header = ModalHeader(
      title = when {
        isNetworkAvailable -> stringResource(
          id = R.string.error_generic_title
        )
        else -> stringResource(
          id = R.string.error_noInternet_title
        )
      },
      subTitle = when {
        isNetworkAvailable -> stringResource(
          id = R.string.error_generic_subtitle
        )
        else -> stringResource(
          id = R.string.error_noInternet_subtitle
        )
      }
    ),
    mainText = stringResource(id = R.string.common_cancel),
    mainAction = onDismiss,
    onDismissRequest = onDismiss
  )
}

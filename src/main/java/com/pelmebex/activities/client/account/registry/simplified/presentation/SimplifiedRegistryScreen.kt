/*
 * Shows a simplified account-registration sheet by reading state from a Hilt-provided view model
 * and handing the host's callbacks to SimplifiedRegistry. The header it supplies depends on the
 * state's loyalty flag. Prefix and month pickers are opened by the host, which receives a callback
 * to send the chosen value back.
 */
package com.pelmebex.activities.client.account.registry.simplified.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.pelmebex.activities.R
import com.pelmebex.activities.client.account.registry.simplified.presentation.module.SimplifiedRegistry
import com.pelmebex.activities.client.phoneprefixes.domain.model.PhonePrefixModel
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.theme.color.gray60
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.text.TextSpec

import org.threeten.bp.Month

/**
 * Because dismiss is passed as both onDismiss and onCreateAccountSuccess, a successful
 * registration closes the screen the same way a manual dismissal does. The defaults make dismiss,
 * hideKeyboard and setDragEnabled no-ops when the host omits them.
 */
@Composable
fun SimplifiedRegistryScreen(
  privacyPolicyClick: () -> Unit,
  termsAndConditionsClick: () -> Unit,
  showChoosePrefixView: ((PhonePrefixModel) -> Unit) -> Unit,
  onMonthClicked: ((Month) -> Unit) -> Unit,
  dismiss: () -> Unit = {},
  hideKeyboard: () -> Unit = {},
  setDragEnabled: (Boolean) -> Unit = {},
  vm: SimplifiedRegistryVM = hiltViewModel(),
) {
  // Collection pauses while the lifecycle is below STARTED, and each new state triggers
  // recomposition through the delegate.
  val state by vm.state.collectAsStateWithLifecycle()

  // The header lambda reads state.isLoyalty, so the header follows loyalty changes without
  // recreating SimplifiedRegistry's other arguments.
  SimplifiedRegistry(
    headerComponent = { Header(state.isLoyalty, modifier = Modifier.padding(top = 8.dp)) },
    privacyPolicyClick = privacyPolicyClick,
    termsAndConditionsClick = termsAndConditionsClick,
    showPrefixDialog = showChoosePrefixView,
    onDismiss = dismiss,
    onCreateAccountSuccess = dismiss,
    hideKeyboard = hideKeyboard,
    setDragEnabled = setDragEnabled,
    onMonthClicked = onMonthClicked,
  )
}

@Composable
private fun Header(isLoyalty: Boolean, modifier: Modifier = Modifier) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // Filling the width and then wrapping the content centered places the icon in the middle while
    // the column stays start-aligned.
    Icon(
      id = R.drawable.ic_sheet_control,
      modifier = Modifier.fillMaxWidth().wrapContentWidth(align = Alignment.CenterHorizontally),
      token = ColorToken.Custom(gray60),
    )
    Spacer(modifier = Modifier.height(30.dp))
    Text(
      text = stringResource(R.string.createAccount_modal_loyalty_title),
      modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
      textSpec = TextSpec.Title.XL,
    )
    // The same title is shown in both cases; only the subtitle and its 8 dp gap depend on
    // isLoyalty, so without it the title is followed directly by the 16 dp spacer.
    if (isLoyalty) {
      Spacer(modifier = Modifier.height(8.dp))
      Text(
        text = stringResource(R.string.createAccount_modal_loyalty_subtitle),
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        textSpec = TextSpec.Body.M.Light,
      )
    }
    Spacer(modifier = Modifier.height(16.dp))
  }
}

/*
 * Shows a loyalty card sheet with the user alias, an optional likes count, a CODE_128 barcode of
 * the contact id with the id as text, and a wallet button when the view model reports it
 * available. While the sheet is composed, it logs an analytics event and forces full screen
 * brightness, and it returns brightness control to the system when it leaves. The barcode width
 * follows the screen width. The wallet button image comes from a locale-based drawable lookup with
 * an en-GB fallback, and tapping it passes the activity context to the view model to save the
 * card.
 */
package com.pelmebex.activities.client.myaccount.presentation.view.loyalty

import android.content.Context
import android.view.WindowManager
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.pelmebex.activities.R
import com.pelmebex.activities.client.loyalty.tiers.analytics.logLoyaltyCode
import com.pelmebex.activities.utils.getActivityContext
import com.pelmebex.activities.utils.setScreenBrightness
import com.pelmebex.analytics.ui.LocalMangoAnalytics
import com.pelmebex.settings.ui.LocalCountrySettings
import com.pelmebex.ui.foundation.Image
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.theme.inspirational
import com.pelmebex.ui.theme.text.TextSpec
import timber.log.Timber

/**
 * Suffix joined to a locale prefix to build a drawable name, e.g. "fr" + "CA" gives
 * "frCA_add_to_google_wallet_wallet_button", lowercased before lookup.
 */
private const val GOOGLE_PAY_ICON_BASE_RESOURCE_NAME = "_add_to_google_wallet_wallet_button"

@Suppress("LongMethod")
@Composable
fun LoyaltySheet(
    userAlias: String,
    likes: Int,
    emailContactId: String,
    hideLikes: Boolean,
    vm: LoyaltyVM = hiltViewModel()
) {
    val walletAvailableState = vm.isWalletAvailableState()
    val context = LocalContext.current
    val analyticsHelper = LocalMangoAnalytics.current

    // Keyed on Unit, so the analytics event and the brightness override run once when the sheet
    // enters composition, not on every recomposition. Disposal resets brightness to
    // BRIGHTNESS_OVERRIDE_NONE.
    DisposableEffect(Unit) {
        analyticsHelper.logLoyaltyCode()
        context.setScreenBrightness(1f)
        onDispose {
            // restore user screen brightness
            context.setScreenBrightness(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE)
        }
    }

    Column(
        modifier = Modifier
            .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 56.dp)
            .testTag("userCard"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = userAlias,
            style = inspirational.title.L,
            modifier = Modifier
                .testTag("userName")
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        if (!hideLikes) {
            LikesComponent(
                likes,
                Modifier.align(Alignment.CenterHorizontally).padding(top = 8.dp)
            )
        }

        // A blank id skips the barcode image, but the id text below is still rendered.
        if (emailContactId.isNotBlank()) {
            Image(
                painter = BitmapPainter(generateBarcodeBitmap(emailContactId)),
                contentDescription = stringResource(R.string.accessibility_image_barcode_text),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 42.dp)
            )
        }

        Text(
            text = stringResource(R.string.loyalty_moreIdNumber, emailContactId),
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth(),
            textAlign = TextAlign.Center
        )

        if (walletAvailableState) {
            Image(
                painter = painterResource(id = getGooglePayImage()),
                contentDescription = stringResource(id = R.string.profile_ID_wallet_button),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 40.dp)
                    .testTag("userBarcode")
                    .clickable {
                        // When no activity context is found, the tap does nothing, because the
                        // save request needs an activity.
                        context.getActivityContext()?.let { activityContext ->
                            vm.requestToSaveLoyaltyCard(activityContext, userAlias, emailContactId)
                        }
                    },
            )
        }
    }
}

@Composable
private fun LikesComponent(likes: Int, modifier: Modifier = Modifier) {
    // Zero or negative likes render nothing, even when hideLikes is false.
    if (likes > 0) {
        Text(
            text = stringResource(R.string.profile_ID_Likes_text, likes),
            style = TextSpec.Uppercase.S,
            textAlign = TextAlign.Center,
            modifier = modifier.testTag("userLikes")
        )
    }
}

@Composable
private fun getGooglePayImage(): Int {
    val context = LocalContext.current
    val countrySettings = LocalCountrySettings.current
    val languageIso = countrySettings.id.languageIso
    val countryIso = countrySettings.id.countryIso

    // Lookup order is language plus country, then language alone, then an error log and the en-GB
    // drawable. For language "fr" and country "CA", it tries "frca_…", then "fr_…", then falls
    // back.
    return context.getGooglePlayDrawableOrNull(languageIso + countryIso)
        ?: context.getGooglePlayDrawableOrNull(languageIso)
        ?: run {
            Timber.e("Google Wallet resource not found $languageIso$countryIso$GOOGLE_PAY_ICON_BASE_RESOURCE_NAME")
            R.drawable.engb_add_to_google_wallet_wallet_button
        }
}

/**
 * getIdentifier returns 0 for a missing resource, and takeIf turns that into null so the caller's
 * elvis chain moves on. The name is lowercased so mixed-case ISO codes can match lowercase
 * resource names.
 */
private fun Context.getGooglePlayDrawableOrNull(prefix: String): Int? =
    resources.getIdentifier(
        "$prefix$GOOGLE_PAY_ICON_BASE_RESOURCE_NAME".lowercase(),
        "drawable",
        packageName,
    ).takeIf { it != 0 }

@Composable
private fun generateBarcodeBitmap(data: String): ImageBitmap {
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current
    // The width is the screen width minus 96dp, in pixels. For example, a 360dp screen at density
    // 2 gives 264dp, or 528px. The height is fixed at 58dp, or 116px at density 2.
    val barcodeWidth = with(density) { (configuration.screenWidthDp.dp - 96.dp).roundToPx() }
    val barcodeHeight = with(density) { 58.dp.roundToPx() }
    val barcodeEncoder = BarcodeEncoder()
    return barcodeEncoder.encodeBitmap(
        data,
        BarcodeFormat.CODE_128,
        barcodeWidth,
        barcodeHeight,
    ).asImageBitmap()
}

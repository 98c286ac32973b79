/*
 * Renders a dismissible promotional banner and a companion info panel in Compose, with a preview
 * for each. The banner stacks a centered title, a message and an optional underlined link button.
 * A close icon and an optional info icon sit in opposite corners. Behind them is a background that
 * can fade between two beige tones. The info panel lays out a handle icon, title, divider, message
 * and a full-width primary button from top to bottom. Neither composable keeps state apart from
 * the banner's background animation, so every tap is only reported through callbacks and the
 * caller decides what to show next.
 */
package com.pelmebex.ui.foundation

import android.util.Log
import androidx.compose.animation.Animatable
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelmebex.ui.R
import com.pelmebex.ui.foundation.button.Button
import com.pelmebex.ui.foundation.button.IconButton
import com.pelmebex.ui.foundation.button.PrimaryButton
import com.pelmebex.ui.theme.color.Beige10
import com.pelmebex.ui.theme.color.Beige30
import com.pelmebex.ui.theme.color.Gray30
import com.pelmebex.ui.theme.color.Gray60
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.text.TextSpec

/**
 * Optional parameters control the optional parts. A null link swaps the link button for a spacer,
 * info false hides the info icon, and animate false draws a static background.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SingleCommsBannerComponent(
    modifier: Modifier = Modifier,
    title: AnnotatedString,
    message: AnnotatedString,
    link: AnnotatedString? = null,
    info: Boolean = false,
    onCloseIconClick: () -> Unit,
    onLinkClick: () -> Unit,
    onInfoIconClick: () -> Unit = {},
    animate: Boolean = false
) {
    // The Animatable is remembered so its progress survives recomposition. It starts at Beige30,
    // so an animated banner first appears in that tone and then changes to Beige10, beginning
    // after 1000 ms and finishing at about 1180 ms.
    val animatedBackground = remember { Animatable(Beige30) }
    if (animate) {
        // Keyed on Unit, the effect starts once each time it enters composition and does not
        // restart on recomposition. If it re-enters after the color already reached Beige10,
        // animateTo has nothing left to change.
        LaunchedEffect(Unit) {
            animatedBackground.animateTo(
                targetValue = Beige10,
                animationSpec = tween(
                    durationMillis = 180,
                    delayMillis = 1000,
                    easing = LinearOutSlowInEasing
                )
            )
        }
    }

    Box(
        modifier = modifier
            .semantics(mergeDescendants = false) {
                // This exposes the testTag strings such as closeIcon and title as resource ids, so
                // UI Automator tests can find them.
                testTagsAsResourceId = true
            }
            .fillMaxWidth()
            .drawBehind {
                // The color is read inside drawBehind, so each animation frame only redraws the
                // rectangle and does not recompose the content. When animate is false, the
                // Animatable's starting color is never shown.
                drawRect(if (animate) animatedBackground.value else Beige10)
            },
        contentAlignment = Alignment.TopStart
    ) {
        // Children of the Box are placed in declaration order, so the Column declared later is
        // drawn over this icon where they overlap.
        IconButton(
            icon = R.drawable.ic_close_m,
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(start = 0.dp, top = 0.dp)
                .testTag("closeIcon"),
            onClick = onCloseIconClick
        )
        if (info) {
            // The info icon is aligned to the bottom-end corner, opposite the close icon. It is
            // shown only when info is true, and its tap is passed on to onInfoIconClick.
            IconButton(
                icon = R.drawable.ic_info_outline,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = 0.dp, bottom = 0.dp)
                    .testTag("infoIcon"),
                onClick = { onInfoIconClick() }
            )
        }
        // The 36 dp side padding keeps the centered text horizontally inset from the corner icons.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 36.dp, top = 18.dp, end = 36.dp, bottom = 6.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                title,
                style = TextSpec.Uppercase.XL,
                modifier = Modifier.testTag("title"),
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(4.dp))
            Text(
                message,
                style = TextSpec.Body.M.Light,
                modifier = Modifier.testTag("message"),
                textAlign = TextAlign.Center
            )
            // When there is no link, a 14 dp spacer takes the button's place so the banner still
            // keeps some space below the message.
            if (link != null) {
                Button(onClick = onLinkClick) {
                    Text(
                        link,
                        style = TextSpec.Body.M.Regular,
                        textDecoration = TextDecoration.Underline,
                        modifier = Modifier.testTag("link"),
                        textAlign = TextAlign.Center
                    )
                }
            } else {
                Spacer(Modifier.height(14.dp))
            }
        }
    }
}

/**
 * The vertical spacing is fixed: 16 dp, handle icon, 24 dp, title, 16 dp, divider, 16 dp, message,
 * 32 dp, button and a final 32 dp. The title is given no textAlign, unlike the message, which is
 * centered.
 */
@Composable
fun CommsBannerInfoSheet(
    title: AnnotatedString,
    message: AnnotatedString,
    buttonText: String,
    onButtonClick: () -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(16.dp))
        // The handle icon gets its color through a custom ColorToken wrapping Gray60 instead of a
        // named theme token.
        Icon(id = R.drawable.ic_sheet_control, token = ColorToken.Custom(Gray60))
        Spacer(Modifier.height(24.dp))
        Text(
            title,
            style = TextSpec.Title.XL,
            modifier = Modifier.padding(start = 16.dp, end = 16.dp)
        )
        Spacer(Modifier.height(16.dp))
        Divider(color = ColorToken.Custom(Gray30), thickness = 1.dp)
        Spacer(Modifier.height(16.dp))
        Text(
            message,
            style = TextSpec.Body.M.Light,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(start = 16.dp, end = 16.dp)
        )
        Spacer(Modifier.height(32.dp))
        PrimaryButton(
            text = buttonText,
            onClick = onButtonClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp)
                .testTag("button")
        )
        Spacer(Modifier.height(32.dp))
    }
}


/**
 * Used only by the preview callbacks, which log taps instead of acting on them.
 */
private const val TAG = "CommsBanner"

/**
 * Setting both info and animate to true lets the preview show both corner icons and the delayed
 * background fade.
 */
@Preview(showBackground = true)
@Composable
private fun SingleCommsBannerComponentPreview() {
    val title = AnnotatedString("-10 DE RAGALO HASTA EL 1/09/23")
    val message = buildAnnotatedString {
        append("Utiliza el código ")
        // Only the middle segment gets an explicit Normal weight. The surrounding text keeps
        // whatever weight the message style applies.
        withStyle(SpanStyle(fontWeight = FontWeight.Normal)) {
            append("ACMELIKESYOU")
        }
        append(" antes de finalizar tu compra")
    }
    val link = AnnotatedString("Más información")
    SingleCommsBannerComponent(
        title = title,
        message = message,
        link = link,
        info = true,
        onCloseIconClick = { Log.d(TAG, "close icon clicked") },
        onLinkClick = { Log.d(TAG, "link clicked") },
        onInfoIconClick = { Log.d(TAG, "info icon clicked") },
        animate = true
    )
}

/**
 * The fixed 380 by 380 dp frame gives the long message a set width to wrap in.
 */
@Preview(showBackground = true, widthDp = 380, heightDp = 380)
@Composable
private fun CommsBannerInfoSheetPreview() {
    val title = AnnotatedString("Condiciones")
    val message = AnnotatedString(
        "Descuento válido hasta el 1/09/23 en una única compra por nuevo cliente" +
                " online o en tiendas. No disponible en Acme Outlet ni en tiendas de " +
                "aeropuertos o corners de centros comerciales. No acumulable a otras" +
                " ofertas ni aplicable a artículos marcados con asterisco (*), círculo " +
                "(O) o hashtag (#)."
    )
    // The button callback only logs, so this preview shows layout alone.
    CommsBannerInfoSheet(
        title,
        message,
        buttonText = "Entendido",
        onButtonClick = { Log.d(TAG, "Button  clicked") }
    )
}

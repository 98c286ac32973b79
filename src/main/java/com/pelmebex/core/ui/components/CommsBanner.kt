/*
 * Draws a promotional banner and a matching info sheet layout, each filled from caller-supplied
 * annotated text and click callbacks. The banner is a full-width Box with a close icon pinned
 * top-left and an info icon pinned bottom-right. Its centered title and message sit in a padded
 * Column. When animate is true, its background fades from beige30 to beige10. The info sheet
 * stacks a handle icon, title, divider, message and a full-width primary button with fixed
 * spacers. The two previews render each one and log clicks instead of acting on them.
 */
package com.pelmebex.core.ui.components

import android.util.Log
import androidx.compose.animation.Animatable
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.pelmebex.core.ui.R
import com.pelmebex.core.ui.components.button.IconButton
import com.pelmebex.core.ui.components.button.PrimaryButton
import com.pelmebex.core.ui.modifiers.testId
import com.pelmebex.core.ui.theme.ColorSpec
import com.pelmebex.core.ui.theme.TextSpec
import com.pelmebex.core.ui.theme.colors.beige10
import com.pelmebex.core.ui.theme.colors.beige30
import com.pelmebex.core.ui.theme.colors.gray30
import com.pelmebex.core.ui.theme.colors.gray60

/**
 * Used only as the log tag in the preview click handlers below.
 */
private const val TAG = "CommsBanner"

@Composable
fun CommsBanner(
    title: AnnotatedString,
    message: AnnotatedString,
    onCloseIconClick: () -> Unit,
    onInfoIconClick: () -> Unit,
    animate: Boolean = false
) {

    // Kept in remember so recomposition reuses the same Animatable; it starts at beige30, so an
    // animated banner first appears in the darker shade.
    val animatedColor: Animatable<Color, AnimationVector4D> =
        remember { Animatable(beige30) }

    // With animate false no effect is launched and the Animatable is never read, because the draw
    // step paints beige10 directly.
    if (animate) {

        // Keyed on Unit, so the animation starts once when the effect enters composition and is
        // not restarted by later recompositions.
        LaunchedEffect(key1 = Unit) {
            // The color holds beige30 for 1000 ms, then eases to beige10 over 180 ms, finishing
            // about 1180 ms after launch.
            animatedColor.animateTo(
                beige10,
                animationSpec = tween(
                    durationMillis = 180,
                    delayMillis = 1000,
                    easing = LinearOutSlowInEasing
                )
            )
        }
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .drawBehind {
                // Reading animatedColor.value inside drawBehind ties the background to the draw
                // phase, so each animation frame redraws the rectangle without recomposing the
                // text.
                drawRect(
                    if (animate) {
                        animatedColor.value
                    } else beige10
                )
            }
    ) {

        // Both icons are aligned to Box corners with 8dp insets, and the Box takes its height from
        // the Column below.
        IconButton(
            resource = R.drawable.ic_close_m,
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(start = 8.dp, top = 8.dp)
                .testId("closeIcon"),
            onClick = onCloseIconClick
        )

        IconButton(
            resource = R.drawable.ic_info_outline,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(end = 8.dp, bottom = 8.dp)
                .testId("infoIcon"),
            onClick = onInfoIconClick
        )

        // The 36dp side padding keeps the centered text inset from the corner icons, and the top
        // and bottom padding set the banner height around the text.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 36.dp, top = 18.dp, end = 36.dp, bottom = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                annotatedString = title,
                color = ColorSpec.Content1,
                textSpec = TextSpec.Title.L,
                textAlign = TextAlign.Center
            )

            // A fixed 4dp gap separates title and message.
            Spacer(modifier = Modifier.height(4.dp))

            Text(
                annotatedString = message,
                color = ColorSpec.Content1,
                textSpec = TextSpec.Body.M.Light,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Composable
fun CommsBannerInfoSheet(
    title: AnnotatedString,
    message: AnnotatedString,
    buttonText: String,
    onButtonClick: () -> Unit,
) {

    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        Spacer(modifier = Modifier.height(16.dp))

        // Draws the sheet's top handle graphic tinted gray60, with 16dp above it and 24dp below.
        Icon(
            R.drawable.ic_sheet_control,
            color = ColorSpec.Custom(gray60)
        )

        Spacer(modifier = Modifier.height(24.dp))

        Text(
            annotatedString = title,
            color = ColorSpec.Content1,
            textSpec = TextSpec.Title.XL,
            modifier = Modifier.padding(
                start = 16.dp,
                end = 16.dp
            )
        )

        Spacer(modifier = Modifier.height(16.dp))

        // A 1dp gray30 rule between two 16dp spacers separates the title from the message.
        Divider(
            color = ColorSpec.Custom(gray30),
            thickness = 1.dp
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Unlike the title, the message is centered and uses the lighter body style.
        Text(
            annotatedString = message,
            color = ColorSpec.Content1,
            textSpec = TextSpec.Body.M.Light,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(
                start = 16.dp,
                end = 16.dp
            )
        )

        Spacer(modifier = Modifier.height(32.dp))

        // The button fills the width it is given, less 16dp on each side, and carries the "button"
        // test id.
        PrimaryButton(
            text = buttonText,
            onClick = onButtonClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp)
                .testId("button")
        )

        Spacer(
            Modifier.height(32.dp)
        )
    }
}

@Preview
@Composable
private fun CommsBannerPreview() {

    val title = buildAnnotatedString {
        append("-10 DE RAGALO HASTA EL 1/09/23")
    }

    // The Normal-weight span overrides the light body weight for the code segment only, so that
    // part stands out within the sentence.
    val message = buildAnnotatedString {
        append("Utiliza el código ")
        withStyle(style = SpanStyle(fontWeight = FontWeight.Normal)) {
            append("MANGOLIKESYOU")
        }
        append(" antes de finalizar tu compra")
    }
    // animate is true here so the preview shows the delayed background fade.
    CommsBanner(
        title = title,
        message = message,
        onCloseIconClick = { Log.d(TAG, "close icon clicked") },
        onInfoIconClick = { Log.d(TAG, "info icon clicked") },
        animate = true
    )
}

@Preview
@Composable
private fun CommsBannerInfoSheetPreview() {
    // Arguments are passed by position in the order title, message, buttonText, onButtonClick.
    CommsBannerInfoSheet(
        AnnotatedString(text = "Condiciones"),
        AnnotatedString(text = "Descuento válido hasta el 1/09/23 en una única compra por nuevo cliente online o en tiendas. No disponible en Mango Outlet ni en tiendas de aeropuertos o corners de centros comerciales. No acumulable a otras ofertas ni aplicable a artículos marcados con asterisco (*), círculo (O) o hashtag (#)."),
        "Entendido",
        { Log.d(TAG, "Button  clicked") }
    )
}

/*
 * Builds the content of a confirmation sheet as one centered column: a done icon, a title, one or
 * two subtitles and a full-width primary button. `isTablet` changes the horizontal padding and the
 * top of the column, and a null `subtitle2` drops that text and its spacer. The two previews cover
 * the opposite combinations of these two conditions.
 */
package com.pelmebex.activities.client.notifyme.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.core.presentation.formatter.formatHtml
import com.pelmebex.core.ui.components.Icon
import com.pelmebex.core.ui.components.Text
import com.pelmebex.core.ui.components.button.PrimaryButton
import com.pelmebex.core.ui.modifiers.testId
import com.pelmebex.core.ui.theme.ColorSpec
import com.pelmebex.core.ui.theme.TextSpec
import com.pelmebex.core.ui.theme.colors.gray60

import timber.log.Timber

@Composable
fun FeedbackSheet(
    modifier: Modifier = Modifier,
    isTablet: Boolean,
    title: String,
    subtitle1: AnnotatedString,
    button: String,
    onButtonClick: () -> Unit,
    subtitle2: AnnotatedString? = null,
) {


    // The padding is chained after the caller's `modifier`, so anything the caller passes sits
    // outside this 41dp (tablet) or 16dp (phone) inset.
    Column(
        modifier = modifier.padding(horizontal = if(isTablet) 41.dp else 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The tablet starts with a plain 30dp gap. The phone adds 8dp, the gray-tinted
        // `ic_sheet_control` icon and then 30dp, so on phone the done icon sits 38dp plus that
        // icon's height from the top.
        if (isTablet) {
            Spacer(modifier = Modifier.height(30.dp))
        } else {
            Spacer(modifier = Modifier.height(8.dp))
            Icon(
                resource = R.drawable.ic_sheet_control,
                color = ColorSpec.Custom(gray60)
            )
            Spacer(modifier = Modifier.height(30.dp))
        }

        Icon(
            resource = R.drawable.ic_done,
            modifier = Modifier.size(48.dp, 48.dp)
        )

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = title,
            colorSpec = ColorSpec.Content1,
            textSpec = TextSpec.Title.XL,
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            annotatedString = subtitle1,
            color = ColorSpec.Content1,
            textSpec = TextSpec.Body.M.Light,
            textAlign = TextAlign.Center,
        )

        // When `subtitle2` is null, its 24dp spacer is skipped too, so only the 32dp gap separates
        // `subtitle1` from the button.
        if (subtitle2 != null) {

            Spacer(modifier = Modifier.height(24.dp))

            Text(
                annotatedString = subtitle2,
                color = ColorSpec.Content1,
                textSpec = TextSpec.Body.M.Light,
                textAlign = TextAlign.Center,
            )

        }

        Spacer(modifier = Modifier.height(32.dp))


        // `fillMaxWidth` spans the column's width inside the horizontal padding.
        // `testId("button")` gives tests a fixed handle on the button.
        PrimaryButton(
            text = button,
            onClick = onButtonClick,
            modifier = Modifier
                .fillMaxWidth()
                .testId("button")
        )

        // This trailing gap leaves 24dp of space below the button at the bottom of the column.
        Spacer(modifier = Modifier.height(24.dp))

    }
}


/**
 * Phone variant without `subtitle2`, so it shows the `ic_sheet_control` icon and the null branch.
 */
@Preview
@Composable
fun FeedbackSheetWithoutSubtitle2Preview() {
    FeedbackSheet(
        isTablet = false,
        title = "Petición confirmada!",
        subtitle1 = formatHtml("Si tu talla vuelve a estar disponible, te avisaremos enseguida por e-mail o notificación <b>push</b>.").text,
        button = "Entendido",
        onButtonClick = { Timber.d("Button clicked") },
    )
}

/**
 * Tablet variant with `subtitle2`, so it shows the 41dp padding and both subtitles.
 */
@Preview
@Composable
fun FeedbackSheetWithSubtitle2Preview() {
    FeedbackSheet(
        isTablet = true,
        title = "Petición confirmada!",
        subtitle1 = formatHtml("Si tu talla vuelve a estar disponible, te avisaremos enseguida por e-mail o notificación <b>push</b>.").text,
        button = "Entendido",
        onButtonClick = { Timber.d("Button clicked") },
        subtitle2 = AnnotatedString("Además, a partir de ahora recibirás las últimas novedades, ventas privadas y promociones exclusivas."),
    )
}

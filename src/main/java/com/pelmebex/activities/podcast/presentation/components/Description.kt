/*
 * Renders the podcast description block: a localized title, the short description, and a line that
 * joins the listening time with the date. Each text gets the placeholder modifier driven by
 * isLoading, so one layout serves both the loading and the loaded state, with the caller only
 * flipping the flag.
 */
package com.pelmebex.activities.podcast.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.modifiers.placeholder
import com.pelmebex.ui.theme.color.ColorSpec
import com.pelmebex.ui.theme.text.TextSpec

@Composable
fun Description(
    isLoading: Boolean,
    shortDescription: String,
    timeToListen: Int,
    date: String
) {

    // Fills the width and pads 16dp on every side, so the children line up with a common start
    // edge.
    Column(
        modifier =
        Modifier
            .fillMaxWidth()
            .background(ColorSpec.Background1)
            .padding(horizontal = 16.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.discoverBy_podcasts_description_title),
            modifier = Modifier.placeholder(isLoading),
            style = TextSpec.Title.XL,
            textAlign = TextAlign.Start
        )

        Text(
            text = shortDescription,
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(top = 4.dp)
                .placeholder(isLoading),
            style = TextSpec.Body.M.Light
        )

        // isLoading is passed down so the date line also shows its placeholder while loading.
        DateAndMinutes(isLoading, timeToListen, date)
    }
}

/**
 * The Row holds a single Text, so it mainly adds the 8dp vertical gap below the description.
 */
@Composable
private fun DateAndMinutes(
    isLoading: Boolean,
    timeToListen: Int,
    date: String
) {
    Row(
        modifier =
        Modifier
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(R.string.discoverBy_podcasts_episode_time_text, timeToListen) +
                    " | " + date,
            modifier =
            Modifier
                .placeholder(isLoading),
            style = TextSpec.Uppercase.M
        )
    }
}

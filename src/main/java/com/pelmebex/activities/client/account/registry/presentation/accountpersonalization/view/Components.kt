/*
 * Draws the gender question as a block framed by thin dividers: a label, then a column of four
 * radio options for FEMALE, MALE, NON_BINARY and DONT_ANSWER. The selection is not held here. The
 * caller passes the current gender in and receives the tapped value through onGenderSelected, and
 * the radios only change when the caller passes the new value back. A null gender leaves every
 * option unselected.
 */
package com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.core.client.preferences.datastore.domain.Gender
import com.pelmebex.ui.foundation.Divider
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.selector.RadioButton
import com.pelmebex.ui.theme.border
import com.pelmebex.ui.theme.text.TextSpec

@Composable
internal fun GenderField(
    gender: Gender?, onGenderSelected: (Gender) -> Unit
) {
    Divider(color = border.subtle, thickness = 0.5.dp)
    Text(
        text = stringResource(R.string.form_gender_selector),
        modifier = Modifier.padding(bottom = 12.dp),
        textSpec = TextSpec.Body.L
    )
    Column(
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        // Each option compares its constant against gender with ==, which is null-safe, so at most
        // one option is selected at a time, and only when gender equals one of these four values.
        RadioButton(
            label = stringResource(com.pelmebex.resources.R.string.form_gender_female_option),
            selected = Gender.FEMALE == gender,
            onClick = { onGenderSelected(Gender.FEMALE) }
        )
        RadioButton(
            label = stringResource(com.pelmebex.resources.R.string.form_gender_male_option),
            selected = Gender.MALE == gender,
            onClick = { onGenderSelected(Gender.MALE) }
        )
        RadioButton(
            label = stringResource(com.pelmebex.resources.R.string.form_gender_nonbinary_option),
            selected = Gender.NON_BINARY == gender,
            onClick = { onGenderSelected(Gender.NON_BINARY) }
        )
        RadioButton(
            label = stringResource(com.pelmebex.resources.R.string.form_gender_unanswered_option),
            selected = Gender.DONT_ANSWER == gender,
            onClick = { onGenderSelected(Gender.DONT_ANSWER) }
        )
    }
    // Only the closing divider has bottom padding, 28 dp, which separates the block from whatever
    // the caller places after it.
    Divider(
        modifier = Modifier.padding(bottom = 28.dp),
        color = border.subtle,
        thickness = 0.5.dp
    )
}

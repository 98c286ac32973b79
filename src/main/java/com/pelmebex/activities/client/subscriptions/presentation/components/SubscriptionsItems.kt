/*
 * Builds two stateless Compose sections for a subscriptions screen: a titled checkbox list of
 * communication items with an optional error message, and a titled radio list of languages.
 * Neither keeps selection state. The caller passes the current selection in and gets each tap back
 * through a callback, so a tap changes nothing on screen until the caller recomposes with updated
 * values. Test tags are built from the section tag and each item's value.
 */
package com.pelmebex.activities.client.subscriptions.presentation.components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.activities.client.subscriptions.domain.model.CommunicationItem
import com.pelmebex.activities.client.subscriptions.domain.model.CommunicationLanguage
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.message.SecondaryContextualMessage
import com.pelmebex.ui.foundation.message.SecondaryContextualMessageLevel
import com.pelmebex.ui.foundation.selector.Checkbox
import com.pelmebex.ui.foundation.selector.RadioButton
import com.pelmebex.ui.theme.text.TextSpec

/**
 * Each checkbox's checked state is found by looking up the item's value in selectedItems. For
 * example, testTag "email" with an item value "news" gives the tag "subscriptions:email:news".
 * Items with the same value share one tag and one checked state.
 */
@Composable
fun SubscriptionSelection(
    @StringRes titleRes: Int,
    hasError: Boolean = false,
    @StringRes errorRes: Int? = null,
    items: List<CommunicationItem>,
    selectedItems: List<String>,
    onItemChanged: (String, Boolean) -> Unit,
    modifier: Modifier = Modifier,
    testTag: String,
) {
    Column(
        modifier = modifier.testTag("subscriptions:$testTag:content"),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = titleRes),
            modifier = Modifier.testTag("subscriptions:$testTag:title"),
            textSpec = TextSpec.Title.L,
        )

        // The error message is only shown when an error is flagged and a message resource is given
        if (hasError && errorRes != null) {
            SecondaryContextualMessage(
                modifier = Modifier.testTag("subscriptions:$testTag:error"),
                type = SecondaryContextualMessageLevel.Error,
                text = stringResource(id = errorRes),
                false,
            )
        }

        // The callback gets the item's value and its new checked flag, so the caller can add the
        // value to selectedItems or remove it.
        items.forEach { item ->
            CheckBoxText(
                checked = selectedItems.contains(item.value),
                label = item.label,
                value = item.value,
                onCheckedChange = { checked -> onItemChanged(item.value, checked) },
                modifier = Modifier.testTag("subscriptions:$testTag:${item.value}"),
            )
        }
    }
}

/**
 * Single choice: a language is shown as selected only when its value equals selectedLanguage. If
 * no value matches, no radio button is selected.
 */
@Composable
fun SubscriptionLanguages(
    languages: List<CommunicationLanguage>,
    selectedLanguage: String,
    onChannelChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.testTag("subscriptions:languages"),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.myAccount_mySubscriptions_languages_title),
            modifier = Modifier.testTag("subscriptions:languages:title"),
            textSpec = TextSpec.Title.L,
        )

        // Tapping a language reports its value even if it is already selected.
        languages.forEach { language ->
            RadioButton(
                label = language.label,
                selected = selectedLanguage == language.value,
                onClick = { onChannelChanged(language.value) },
                modifier = Modifier.testTag("subscriptions:language:${language.value}"),
            )
        }
    }
}

/**
 * Passes the label, checked state, callback and modifier straight to the foundation Checkbox.
 */
@Composable
private fun CheckBoxText(
    checked: Boolean,
    label: String,
    value: String,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier,
) {
    Checkbox(
        label = label,
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
    )
}

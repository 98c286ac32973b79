/*
 * Renders a title, one action row per FAQ and an underlined text button in a column with 8 dp
 * between items. It holds no state, so each tap goes straight up through onClickItem or
 * onClickMore.
 */
package com.pelmebex.activities.client.help.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.activities.client.help.domain.model.FaqModel
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.list.ActionListComposed
import com.pelmebex.ui.theme.text.TextSpec

/**
 * Help section listing the given FAQs; a tap on one reports its category and URL path key, and the
 * link below them opens the general help.
 */
@Composable
fun ContextualHelp(
    faqs: List<FaqModel>,
    onClickItem: (category: String, key: String) -> Unit,
    onClickMore: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The test tag goes onto the caller's modifier, so tests find the section as "contextualHelp"
    // wherever it is placed.
    Column(
        modifier = modifier.testTag("contextualHelp"),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(
            text = stringResource(R.string.help_contextual_title),
            textSpec = TextSpec.Title.M,
        )
        // An empty list leaves only the title and the more-help link. Each row is tagged with
        // faq.key but reports faq.urlPathKey, so tests match on a different field from the one the
        // callback receives.
        faqs.forEach { faq ->
            ActionListComposed(
                modifier = Modifier.testTag("contextualHelp:${faq.key}"),
                text = faq.title,
                onClick = { onClickItem(faq.category, faq.urlPathKey) },
            )
        }
        // Because padding comes before clickable, the extra 8 dp above the link is not part of the
        // tap target; together with the column spacing it leaves 16 dp above the text. Role.Button
        // lets accessibility services announce the link as a button.
        Text(
            text = stringResource(R.string.help_contextual_moreHelp_button),
            modifier = Modifier
                .padding(top = 8.dp)
                .clickable(role = Role.Button) { onClickMore() }
                .testTag("contextualHelp:more"),
            textSpec = TextSpec.Body.M.Regular,
            textDecoration = TextDecoration.Underline,
        )
    }
}

/*
 * Shows a cookie-consent bottom sheet: CokkiesBottomSheet opens a modal sheet holding a scrolling
 * list with a title and then one accordion row per CookieInfo. Each row keeps its own expanded
 * state, and for non-mandatory cookies it shows a checkbox whose toggles go back through the one
 * checkedChange callback, together with that row's cookie. Dismissing the sheet calls dismiss.
 * CokkiesOptions stacks the save, optional reject and accept buttons, each tagged for UI tests.
 */
package com.pelmebex.activities.onboarding.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.pelmebex.ui.foundation.SimpleAccordion
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.dialog.ModalBottomSheet
import com.pelmebex.ui.foundation.button.PrimaryButton
import com.pelmebex.ui.foundation.button.SecondaryButton
import com.pelmebex.ui.foundation.checkbox.Checkbox
import com.pelmebex.ui.theme.text.TextSpec

@Composable
fun CokkiesBottomSheet(
    modifier: Modifier = Modifier,
    title: String,
    items: List<CookieInfo>,
    dismiss: () -> Unit,
    checkedChange: (CookieInfo, Boolean) -> Unit,
) {
    // The caller's modifier gets full width and the "bannerCookies" tag, which the option buttons'
    // tags reuse as a prefix; the sheet content's lambda parameter is ignored.
    ModalBottomSheet(
        modifier =
            modifier
                .fillMaxWidth()
                .testTag("bannerCookies"),
        onDismissRequest = dismiss,
    ) { _ ->
        BottomSheetContent(
            title = title,
            cookieList = items,
            checkedChange = checkedChange,
        )
    }
}

@Composable
private fun BottomSheetContent(
    modifier: Modifier = Modifier,
    title: String,
    cookieList: List<CookieInfo>,
    checkedChange: (CookieInfo, Boolean) -> Unit,
) {
    // The title is a list item rather than a fixed header, so it scrolls away together with the
    // cookie rows.
    LazyColumn(
        modifier = modifier,
    ) {
        item {
            Text(
                text = title,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = 24.dp, start = 16.dp, end = 16.dp),
                textSpec = TextSpec.Title.L,
            )
        }

        // All rows share the one checkedChange callback, which is given the row's cookie and its
        // new Boolean state.
        items(cookieList) { cookie ->
            CookieItem(
                item = cookie,
                onCheckedChange = { checkedChange(cookie, it) },
            )
        }
        item {
        }
    }
}

@Composable
fun CookieItem(
    modifier: Modifier = Modifier,
    item: CookieInfo,
    onCheckedChange: (Boolean) -> Unit,
) {
    // The expanded state is seeded from item.expanded only on first composition, because remember
    // has no key, and it is never reported back to the caller.
    var expanded by remember { mutableStateOf(item.expanded) }
    // Each header tap flips the local expanded value, so opening one row does not close the
    // others.
    SimpleAccordion(
        modifier = modifier.padding(horizontal = 16.dp),
        title = item.title,
        expanded = expanded,
        onExpandedChange = { expanded = !expanded },
        contentCollapsed = { },
        contentExpanded = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                Text(
                    text = item.description,
                    textSpec = TextSpec.Body.M.Light,
                )
                // Mandatory cookies cannot be toggled
                if (!item.isMandatory) {
                    // checked reads item.isChecked directly, so the box shows a new state only
                    // after the caller updates the list; onCheckedChange just passes the requested
                    // value up.
                    Checkbox(
                        modifier = Modifier.padding(top = 8.dp),
                        label = "Activar",
                        checked = item.isChecked,
                        onCheckedChange = onCheckedChange,
                    )
                }
            }
        },
    )
}

@Composable
internal fun CokkiesOptions(
    modifier: Modifier = Modifier,
    showDeclineAction: Boolean,
) {
    // spacedBy puts 12 dp between buttons, so the column holds three buttons when
    // showDeclineAction is true and two when it is false.
    Column(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        SecondaryButton(
            text = "Guardar configuracion",
            onClick = {
            },
            modifier =
                Modifier
                    .fillMaxWidth()
                    .testTag("bannerCookies:setCookies"),
        )
        if (showDeclineAction) {
            PrimaryButton(
                text = "Rechazar",
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .testTag("bannerCookies:rejectAll"),
                onClick = {
                },
            )
        }

        PrimaryButton(
            text = "Aceptar",
            onClick = {
            },
            modifier =
                Modifier
                    .fillMaxWidth()
                    .testTag("bannerCookies:acceptAll"),
        )
    }
}

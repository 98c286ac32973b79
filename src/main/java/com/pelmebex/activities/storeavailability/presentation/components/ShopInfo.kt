/*
 * Renders a collapsible store summary in which tapping the header row only calls onExpandedChange;
 * the caller owns isExpanded and passes it back in, and that flag both flips the arrow icon and
 * shows or hides contentExpanded. The header stacks an optional label, a name-and-address line, a
 * city line and service names, with the distance and arrow on the right. The two previews hold the
 * flag in local state to show that toggle loop.
 */
package com.pelmebex.activities.storeavailability.presentation.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.text.TextSpec
import com.pelmebex.ui.utils.rememberEnterTransition
import com.pelmebex.ui.utils.rememberExitTransition

/**
 * Stateless: nothing here remembers expansion, so if the caller ignores onExpandedChange, a tap
 * changes nothing on screen.
 */
@Composable
fun ShopInfo(
    modifier: Modifier = Modifier,
    address: String,
    onExpandedChange: () -> Unit,
    services: List<Pair<String, String>> = emptyList(),
    label: String? = null,
    city: String? = null,
    postalCode: String? = null,
    storeName: String? = null,
    distance: String? = null,
    isExpanded: Boolean = false,
    enterTransition: EnterTransition = rememberEnterTransition(),
    exitTransition: ExitTransition = rememberExitTransition(),
    contentExpanded: @Composable () -> Unit
) {
    Column(modifier = modifier) {
        Row(
            modifier = Modifier.clickable { onExpandedChange() },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the text column whatever width the distance-and-arrow row leaves,
            // and the end padding keeps 24dp between them.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 24.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                if (!label.isNullOrEmpty()) {
                    Text(text = label, style = TextSpec.Uppercase.S)
                }

                // listOfNotNull drops a null storeName, so the line reads "CC Arenas - Calle
                // Ejemplo 12" with a name and just "Calle Ejemplo 12" without one.
                Text(
                    text = listOfNotNull(storeName, address).joinToString(" - "),
                    style = TextSpec.Title.M
                )

                // The line appears if either part is non-empty, for example "Barcelona 08007", or
                // just "Barcelona" when postalCode is null.
                if (!city.isNullOrEmpty() || !postalCode.isNullOrEmpty()) {
                    Text(
                        text = listOfNotNull(city, postalCode).joinToString(" "),
                        style = TextSpec.Body.M
                    )
                }

                if (services.isNotEmpty()) {
                    // Only the second value of each pair is displayed, so the preview's services
                    // render as "XS, S, M"; the first values are not used here.
                    Text(
                        text = services.joinToString(", ") { it.second },
                        color = content.subtle,
                        style = TextSpec.Body.S
                    )
                }
            }

            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically
            ) {
                // Only null hides the distance, unlike label, city and postalCode, which are also
                // hidden when empty.
                if (distance != null) {
                    Text(
                        text = distance,
                        style = TextSpec.Body.S
                    )
                }

                Icon(
                    id = if (isExpanded) R.drawable.ic_arrow_up_s else R.drawable.ic_arrow_down_s
                )
            }
        }

        // The expanded content is added and removed through the caller-supplied transitions rather
        // than toggled instantly.
        AnimatedVisibility(
            visible = isExpanded,
            enter = enterTransition,
            exit = exitTransition
        ) {
            contentExpanded()
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ShopInfoPreview() {
    // Local state stands in for the caller's expansion state so that taps in interactive preview
    // open and close the card.
    var expanded by remember { mutableStateOf(false) }
    val services = listOf("0" to "XS", "1" to "S", "2" to "M")

    ShopInfo(modifier = Modifier.padding(16.dp),
        address = "Calle Ejemplo 12",
        onExpandedChange = { expanded = !expanded },
        services = services,
        city = "Barcelona",
        postalCode = "08007",
        storeName = "CC Arenas",
        distance = "1,7 km",
        isExpanded = expanded,
        contentExpanded = {}
    )
}

@Preview(showBackground = true)
@Composable
fun ShopInfoPreview2() {
    var expanded by remember { mutableStateOf(false) }

    // Omitting city, postalCode, services and distance shows the layout with only the label and
    // the name-and-address line beside the arrow.
    ShopInfo(
        modifier = Modifier.padding(16.dp),
        address = "Calle Ejemplo 12",
        onExpandedChange = { expanded = !expanded },
        label = "Tienda de recogida",
        storeName = "CC Arenas",
        isExpanded = expanded,
        contentExpanded = {}
    )
}

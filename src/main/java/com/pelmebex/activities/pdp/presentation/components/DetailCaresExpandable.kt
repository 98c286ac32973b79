/*
 * Renders a collapsible product detail section covering composition, recycled content, design and
 * manufacturing origin, a microfiber notice and care instructions. Expansion state is not held
 * here: the caller owns the expanded flag and receives toggles through onExpandedChanged, so this
 * composable only redraws with what it is given. Optional rows appear only when their input is
 * non-empty, positive or true. Every row carries a test tag so UI tests can find it.
 */
package com.pelmebex.activities.pdp.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.settings.ui.localCountrySettings
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.theme.text.TextSpec
import java.text.NumberFormat

@Composable
fun DetailCaresExpandable(
    expanded: Boolean,
    composition: String,
    cares: List<Pair<String, String>>,
    modifier: Modifier = Modifier,
    weaving: String? = null,
    dyeingAndPrinting: String? = null,
    finish: String? = null,
    assembly: String? = null,
    sewing: String? = null,
    manufactured: String? = null,
    releasesMicrofibers: Boolean = false,
    recyclabilityMaterials: Double = 0.0,
    onExpandedChanged: () -> Unit,
) {
    // The second, unnamed argument is the tag that identifies this section; it can stay positional
    // because title is already in the first position.
    Expandable(
        title = stringResource(id = R.string.pdp_composition_mango_title),
        "pdp:detailCares",
        modifier = modifier,
        expanded = expanded,
        onExpandedChanged = onExpandedChanged
    ) {
        Column(
            modifier = Modifier.padding(bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // An empty composition string drops the row entirely instead of leaving a blank line
            // at the top of the section.
            if (composition.isNotEmpty()) {
                Text(
                    text = composition,
                    modifier = Modifier.testTag("pdp:composition"),
                    style = TextSpec.Body.M.Light,
                )
            }

            // The value is treated as a fraction and formatted as a percent in the country
            // settings locale, so 0.35 shows as 35% in most locales; zero or any negative value
            // hides the row.
            if (recyclabilityMaterials > 0.0) {
                Text(
                    text = stringResource(
                        id = R.string.pdp_origin_recycledMaterials_text,
                        NumberFormat.getPercentInstance(localCountrySettings.current.locale)
                            .format(recyclabilityMaterials)
                    ),
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .testTag("pdp:recyclabilityMaterials"),
                    style = TextSpec.Body.S.Light,
                )
            }

            Text(
                text = stringResource(id = R.string.pdp_composition_design_title),
                modifier = Modifier
                    .padding(top = 16.dp)
                    .testTag("pdp:designed"),
                style = TextSpec.Body.M.Light,
            )
            // These arguments are positional, so their order must follow ManufacturingContent's
            // own parameter order, not the order of this function's parameters.
            ManufacturingContent(
                Modifier.padding(top = 16.dp),
                weaving,
                dyeingAndPrinting,
                manufactured,
                finish,
                assembly,
                sewing
            )

            if (releasesMicrofibers) {
                Text(
                    text = stringResource(id = R.string.pdp_origin_plasticMicrofibers_text),
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .testTag("pdp:releasesMicrofibers"),
                    style = TextSpec.Body.S.Light,
                )
            }

            // The spacer is added even when cares is empty.
            Spacer(Modifier.height(16.dp))
            // Each pair's first value names the care icon file and becomes part of a remote SVG
            // address, while the second is the caption passed with it; every care row shares the
            // same test tag.
            cares.forEach { icon ->
                val iconUrl =
                    "https://static.shop.example/apps/pdp/washingrules/android/" + icon.first + ".svg"
                CaresContent(
                    iconUrl,
                    icon.second,
                    Modifier
                        .padding(bottom = 8.dp)
                        .testTag("pdp:cares")
                )
            }
        }
    }
}

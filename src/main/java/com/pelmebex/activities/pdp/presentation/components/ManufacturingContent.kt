/*
 * Turns six optional production-stage values into localized lines and shows them under an origin
 * heading on the product page. Null or blank values are dropped before formatting. The remaining
 * values form two groups, each joined with newlines: origin stages and finishing stages. The
 * origin group is shown when it has any line, and the finishing group is shown only as a fallback.
 */
package com.pelmebex.activities.pdp.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.theme.text.TextSpec

/**
 * Display the origin title and the manufacturing stages of a product.
 * Shows the fabrication, printing and weaving lines, or the finish, assembly and sewing lines when those are empty.
 */
@Composable
fun ManufacturingContent(
    modifier: Modifier = Modifier,
    weaving: String? = null,
    dyeingAndPrinting: String? = null,
    manufactured: String? = null,
    finish: String? = null,
    assembly: String? = null,
    sewing: String? = null,
) {
    // Each stage is formatted only when its value has non-whitespace text, so a blank value never
    // yields a bare title.
    val weavingResource = weaving?.takeIf { it.isNotBlank() }?.let { stringResource(id = R.string.pdp_origin_weaving_title, it) }
    val dyeingResource = dyeingAndPrinting?.takeIf { it.isNotBlank() }?.let { stringResource(id = R.string.pdp_origin_print_title, it) }
    val manufactureResource = manufactured?.takeIf { it.isNotBlank() }?.let { stringResource(id = R.string.pdp_origin_fabrication_title, it) }
    // Lines follow fabrication, printing, weaving order, not parameter order; e.g. manufactured
    // "A" and weaving "B" give the fabrication line, a newline, then the weaving line.
    val originText = listOfNotNull(manufactureResource, dyeingResource, weavingResource).filter { it.isNotBlank() }.joinToString("\n")

    val finishResource = finish?.takeIf { it.isNotBlank() }?.let { stringResource(id = R.string.pdp_origin_finish_title, it) }
    val assemblyResource = assembly?.takeIf { it.isNotBlank() }?.let { stringResource(id = R.string.pdp_origin_assembly_title, it) }
    val sewingResource = sewing?.takeIf { it.isNotBlank() }?.let { stringResource(id = R.string.pdp_origin_sewing_title, it) }

    val finishText = listOfNotNull(finishResource, assemblyResource, sewingResource).filter { it.isNotBlank() }.joinToString("\n")

    // When both groups are empty, no heading, column or modifier is emitted at all.
    if (originText.isNotEmpty() || finishText.isNotEmpty()) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                stringResource(R.string.pdp_composition_origin_title),
                modifier = Modifier.testTag("pdp:origin"),
                textSpec = TextSpec.Body.M.Light,
            )
            // The two groups are never combined, so the finishing lines appear only when every
            // origin stage is null or blank.
            Text(
                originText.ifEmpty { finishText },
                modifier = Modifier
                    .padding(top = 4.dp)
                    .testTag("pdp:manufacturing"),
                textSpec = TextSpec.Body.S.Light,
            )
        }
    }
}

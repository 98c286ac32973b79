/*
 * Shows a product's composition, origin and care details, taken from the item state held by
 * ProductDetailViewModel. The route collects that state and passes plain callbacks down, so the
 * private composables never touch the view model. The screen picks error, loader or content from
 * the ItemState. Content turns the nullable Tags into the inputs of four sections, and each
 * section hides itself when it has nothing to show. The two build functions are composable because
 * they read string resources and the country settings composition local.
 */
package com.pelmebex.activities.pdp.presentation.compositionoriginandcare

import android.icu.text.NumberFormat
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelmebex.activities.R
import com.pelmebex.activities.error.EmptyState
import com.pelmebex.activities.pdp.presentation.ProductDetailViewModel
import com.pelmebex.navigator.localNavigator
import com.pelmebex.product.domain.model.DetailItem
import com.pelmebex.product.domain.model.DetailProductItem
import com.pelmebex.product.domain.model.Tags
import com.pelmebex.product.ui.manager.ItemState
import com.pelmebex.settings.ui.getLocale
import com.pelmebex.settings.ui.localCountrySettings
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Image
import com.pelmebex.ui.foundation.Scaffold
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.Topbar
import com.pelmebex.ui.foundation.button.Link
import com.pelmebex.ui.foundation.loaders.FullScreenAnimatedLoader
import com.pelmebex.ui.foundation.rememberScaffoldState
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.text.TextSpec

@Composable
fun CompositionOriginAndCareRoute(viewModel: ProductDetailViewModel) {
    // Collection pauses when the lifecycle drops below started. The delegated `state` is read
    // again when the conformity lambda runs, so the click uses the item id current at that moment.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val navigator = localNavigator.current
    CompositionOriginAndCareScreen(
        itemState = state.itemState,
        modifier = Modifier.fillMaxSize(),
        goBack = { navigator.goBack() },
        loadProduct = viewModel::loadProduct,
        openDeclarationOfConformity = { viewModel.openConformityDeclaration(state.itemState.item.id) }
    )
}

@Composable
private fun CompositionOriginAndCareScreen(
    itemState: ItemState<DetailProductItem, DetailItem>,
    modifier: Modifier = Modifier,
    goBack: () -> Unit,
    loadProduct: () -> Unit,
    openDeclarationOfConformity: () -> Unit
) {
    // Remembered so the scaffold keeps the same state object across recompositions.
    val scaffoldState = rememberScaffoldState()
    Scaffold(
        modifier = modifier
            .systemBarsPadding()
            .testTag("compositionOriginAndCare"),
        state = scaffoldState,
        topBar = {
            Topbar(
                title = stringResource(R.string.pdp_composition_title),
                navigationIcon = R.drawable.ic_close_m,
                navigationAction = goBack,
                navigationDescription = stringResource(R.string.accessibility_pdp_close_button),
            )
        }
    ) {
        // Error shows a retry that calls loadProduct. Initial and Loading draw nothing here
        // because the loader below covers exactly those two states.
        when (itemState) {
            is ItemState.Error -> EmptyState(
                onButtonClick = loadProduct,
                modifier = modifier,
                screenTag = "error"
            )

            is ItemState.Initial,
            is ItemState.Loading -> Unit

            is ItemState.Success -> Content(
                modifier = modifier
                    .padding(16.dp)
                    .testTag("content"),
                tags = itemState.data.tagsInfo,
                openDeclarationOfConformity = openDeclarationOfConformity
            )
        }

        // Its visibility condition mirrors the empty branch of the when above, so some indicator
        // is present in every non-success, non-error state.
        FullScreenAnimatedLoader(
            visible = itemState is ItemState.Initial || itemState is ItemState.Loading,
            modifier = modifier
        )
    }
}

@Composable
private fun Content(
    tags: Tags?,
    modifier: Modifier,
    openDeclarationOfConformity: () -> Unit
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        // When tags is null, every list is empty and every flag false, so composition and care
        // hide themselves and origin still shows its design line.
        CompositionContent(
            compositionList = buildCompositionList(tags),
            showDeclarationOfConformityAction = tags?.conformityDeclaration ?: false,
            openDeclarationOfConformity = openDeclarationOfConformity
        )
        OriginContent(
            list = buildOriginList(tags),
            showImportedBy = tags?.importData ?: false
        )
        // Each washing rule becomes an image-URL and description pair, which ImageListItem reads
        // as first and second.
        CareContent(
            list = tags?.washingRules?.map { it.imageUrl to it.description } ?: emptyList(),
            showPlasticMicrofiberReleaseWarning = tags?.releasesMicrofibers ?: false
        )
        // Comparing with true treats a null tags or a null flag as false.
        if (tags?.securityCertificate == true) {
            SecurityCertificate()
        }
    }
}

@Composable
private fun CompositionContent(
    compositionList: List<String>,
    showDeclarationOfConformityAction: Boolean,
    modifier: Modifier = Modifier,
    openDeclarationOfConformity: () -> Unit
) {
    // The section appears if there is at least one entry or the conformity link must be offered.
    // Otherwise nothing is emitted.
    if (compositionList.isEmpty().not() || showDeclarationOfConformityAction) {
        Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // The title gets 4dp of top padding only when bullets follow. With only the link it
            // sits flush.
            Text(
                modifier = Modifier
                    .padding(top = if (compositionList.isEmpty()) 0.dp else 4.dp)
                    .testTag("composition"),
                text = stringResource(R.string.pdp_compositionInfo_title),
                textSpec = TextSpec.Body.M.Regular
            )
            Column(modifier = Modifier.padding(top = 4.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // Each string is drawn with a leading bullet, in list order.
                compositionList.forEach { listItem -> BulletListItem(text = listItem) }
            }
            if (showDeclarationOfConformityAction) {
                Link(
                    stringResource(R.string.pdp_declarationOfConfirmity_link),
                    onClick = openDeclarationOfConformity
                )
            }
        }
    }
}

@Composable
private fun OriginContent(list: List<String>, showImportedBy: Boolean, modifier: Modifier = Modifier) {
    // buildOriginList always adds the design line, so this list is never empty and the origin
    // section always renders.
    if (list.isEmpty().not() || showImportedBy) {
        Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(
                modifier = Modifier.testTag("origin"),
                text = stringResource(id = R.string.pdp_composition_origin_title),
                textSpec = TextSpec.Body.M.Regular
            )
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                list.forEach { item -> BulletListItem(text = item) }
            }
            if (showImportedBy) {
                // Only the imported-by notice is added, with no importer details.
                Text(text = stringResource(R.string.pdp_description_importedBy_text), textSpec = TextSpec.Body.S)
            }
        }
    }
}

@Composable
private fun CareContent(list: List<Pair<String, String>>, showPlasticMicrofiberReleaseWarning: Boolean, modifier: Modifier = Modifier) {
    if (list.isEmpty().not() || showPlasticMicrofiberReleaseWarning) {
        Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(
                modifier = Modifier.testTag("care"),
                text = stringResource(R.string.pdp_care_title),
                textSpec = TextSpec.Body.M.Regular
            )
            Column(modifier = modifier, verticalArrangement = Arrangement.Top) {
                list.forEach { item -> ImageListItem(textUrl = item.first, text = item.second) }
            }
            // The extra 8dp of top padding adds to the column's own 8dp spacing, separating the
            // warning from the care rows.
            if (showPlasticMicrofiberReleaseWarning) {
                Text(modifier = Modifier.padding(top = 8.dp), text = stringResource(R.string.pdp_origin_plasticMicrofibers_text), textSpec = TextSpec.Body.S)
            }
        }
    }
}

@Composable
private fun SecurityCertificate(modifier: Modifier = Modifier) {
    // Rendered only when the security certificate tag is true. The icon and text sit side by side
    // below the title.
    Column(modifier, horizontalAlignment = Alignment.Start) {
        Text(
            text = stringResource(R.string.pdp_description_kcSafety_title),
            textSpec = TextSpec.Body.M.Regular
        )
        Row(modifier = Modifier.padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
            Icon(
                id = R.drawable.ic_kc_safety
            )
            Text(
                text = stringResource(R.string.pdp_description_kcSafety_text),
                textSpec = TextSpec.Body.M
            )
        }
    }
}

@Composable
private fun BulletListItem(text: String, modifier: Modifier = Modifier) = Text(
    modifier = modifier,
    text = "\u2022 $text",
    textSpec = TextSpec.Body.M
)

@Composable
private fun ImageListItem(textUrl: String, text: String, modifier: Modifier = Modifier) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
        Box(contentAlignment = Alignment.Center) {
            // Empty text gives the box the height of one text line
            Text("", textSpec = TextSpec.Body.M)
            // Centred in the line-high box, the 24dp image lines up with the first line of the
            // description instead of the row's top edge.
            Image(
                modifier = Modifier.size(24.dp),
                url = textUrl,
                scale = ContentScale.Crop,
                token = background.default
            )
        }
        Text(text = text, textSpec = TextSpec.Body.M)
    }
}

@Composable
private fun buildCompositionList(tags: Tags?): List<String> = buildList {
    // Supplied composition lines come first. The recycled-materials line, if any, is always last.
    tags?.compositions?.let { addAll(it) }

    // A missing value counts as 0.0, and any value that is not above zero adds no line.
    val recycledMaterialsFactor = tags?.recyclableMaterials ?: 0.0
    // The value is a fraction. The percent formatter multiplies by 100, so 0.35 gives a string
    // such as "35%", with the symbol and spacing set by the locale.
    if (recycledMaterialsFactor > 0) {
        // The locale comes from the current country settings, so percent formatting follows the
        // selected country rather than the device.
        val settings = localCountrySettings.current
        add(
            stringResource(
                R.string.pdp_origin_recycledMaterials_text,
                NumberFormat.getPercentInstance(settings.id.getLocale()).format(recycledMaterialsFactor)
            )
        )
    }
}

@Composable
private fun buildOriginList(tags: Tags?): List<String> = buildList {
    // Added unconditionally, so the result always has at least one entry even when tags is null.
    add(
        stringResource(R.string.pdp_composition_design_title)
    )

    // Stages are checked in a fixed order: manufacturing, dyeing and printing, weaving, finish,
    // assembly, sewing. A null or blank country is skipped. If only weaving is set, the result is
    // the design line followed by one weaving line.
    tags?.originCountries?.let { countries ->
        listOf(
            countries.manufacturing to R.string.pdp_origin_fabrication_title,
            countries.dyeingAndPrinting to R.string.pdp_origin_print_title,
            countries.weaving to R.string.pdp_origin_weaving_title,
            countries.finish to R.string.pdp_origin_finish_title,
            countries.assembly to R.string.pdp_origin_assembly_title,
            countries.sewing to R.string.pdp_origin_sewing_title
        ).forEach { (origin, res) ->
            origin
                .takeUnless { it.isNullOrBlank() }
                ?.let { add(stringResource(res, it)) }
        }
    }
}

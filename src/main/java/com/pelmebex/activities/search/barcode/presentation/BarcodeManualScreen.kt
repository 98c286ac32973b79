/*
 * Shows a screen where the user types a barcode by hand instead of scanning it.
 * BarcodeManualScreen links the view model to the stateless BarcodeManualContent: each accepted
 * keystroke goes to submitBarcode, and the loader and error dialog follow the collected state.
 * BarcodeInput keeps the typed text locally and only forwards values of 13 characters or fewer,
 * cut down to their leading digits. Moving to product detail is left to
 * BarcodeProductItemListener.
 */
package com.pelmebex.activities.search.barcode.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.pelmebex.activities.R
import com.pelmebex.activities.search.barcode.presentation.components.BarcodeServerErrorDialog
import com.pelmebex.activities.search.barcode.presentation.components.BarcodeTopBar
import com.pelmebex.activities.search.barcode.presentation.utils.BarcodeProductItemListener
import com.pelmebex.product.domain.model.Id
import com.pelmebex.ui.foundation.Image
import com.pelmebex.ui.foundation.Scaffold
import com.pelmebex.ui.foundation.TextField
import com.pelmebex.ui.foundation.loaders.FullScreenAnimatedLoader
import com.pelmebex.ui.theme.background as themeBackground
import com.pelmebex.ui.theme.text.TextSpec

@Composable
fun BarcodeManualScreen(viewModel: BarcodeViewModel, showBack:Boolean, goToProductDetail: (Id) -> Unit, goToBack: () -> Unit, close: () -> Unit) {
    val state by viewModel.state.collectAsStateWithLifecycle()

    // The system back gesture follows the same choice as the top bar: go back when showBack is
    // true, otherwise close the flow.
    BackHandler {
        if (showBack) goToBack() else close()
    }
    BarcodeProductItemListener(viewModel, goToProductDetail) //To handle product detail intent

    // submitBarcode runs on every accepted edit, including partial values, not only when 13 digits
    // are reached.
    BarcodeManualContent(
        Modifier.systemBarsPadding(),
        showBack = showBack,
        goToBack = goToBack,
        close = close,
        onTextChange = viewModel::submitBarcode
    )
    // The loader is shown only while state.isLoading is true.
    FullScreenAnimatedLoader(state.isLoading, Modifier.testTag("loader"), 0L)

    //side effects
    BarcodeServerErrorDialog(state.barcodeError, viewModel::retry, viewModel::dismissError)
}


/**
 * All callbacks default to no-ops, so the content can be built without a view model.
 */
@Composable
fun BarcodeManualContent(
    modifier: Modifier = Modifier,
    showBack: Boolean = false,
    goToBack: () -> Unit = {},
    close: () -> Unit = {},
    onTextChange: (String) -> Unit = {},
) {

    // The scaffold's inner padding is applied before the 57dp side inset, so the inset is measured
    // inside the top bar area.
    Scaffold(
        modifier = modifier,
        topBar = { BarcodeTopBar(showBack, goToBack, close, stringResource(R.string.search_barcodeScanner_title)) },
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize()
                .padding(horizontal = 57.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Image(
                painter = painterResource(R.drawable.ic_barcode),
                modifier = Modifier
            )
            Spacer(modifier = Modifier.height(12.dp))
            BarcodeInput(onTextChange)
        }
    }
}

@Composable
private fun BarcodeInput(onTextChange: (String) -> Unit){
    // The field's text lives only in this composable; the view model receives each value but is
    // never read back here.
    var barcodeValue by remember { mutableStateOf("") }
    // The transformation is remembered so the same instance is reused on each recomposition.
    val barcodeTransformation = remember { BarcodeVisualTransformation() }
    // The colour is read during composition, because the drawBehind lambda runs at draw time and
    // cannot read theme state itself.
    val inverse = themeBackground.inverse.value
    TextField(
        value = barcodeValue,
        placeholder = "",
        onValueChange = { newValue ->
            //limit the barcode valid input to 13 numeric characters
            if (newValue.length <= 13) {
                // The length check uses the raw input, before filtering. A 14-character paste is
                // rejected and the old value stays. "12a3" becomes "12", because takeWhile stops
                // at the first non-digit.
                val numericValue = newValue.takeWhile { it.isDigit() }
                barcodeValue = numericValue
                onTextChange(numericValue)
            }
        },
        textSpec = TextSpec.Title.XL,
        visualTransformation = barcodeTransformation,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        modifier = Modifier
            .testTag("barcode:edit_text")
            .fillMaxWidth()
            .background(Color.Transparent)
            .drawBehind {
                // Draw the underline
                val strokeWidth = 1.dp.toPx()
                // The line is centred half a stroke above the bottom so the whole stroke stays in
                // bounds. For example, 1dp at density 2 gives 2px, drawn at y = height − 1.
                drawLine(
                    color = inverse,
                    start = Offset(0f, size.height - strokeWidth / 2),
                    end = Offset(size.width, size.height - strokeWidth / 2),
                    strokeWidth = strokeWidth
                )
            },
    )
}

/*
 * Shows a full-width modal dialog for a bag in which only some items are in stock, and asks
 * whether to continue. PartialOutOfStockDialog builds a card with a scrolling list: a header, a
 * pinned count line, and the data-binding bag view fed from bagVM and items. Below the list,
 * Footer shows totalAmount and two buttons. onContinue and onDismiss are passed through unchanged,
 * and onImpression is reported once.
 */
package com.pelmebex.activities.checkout.bag.presentation.views

import android.view.LayoutInflater
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.pelmebex.activities.R
import com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagElement
import com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagVM
import com.pelmebex.activities.databinding.ViewSimplifiedBagBinding
import com.pelmebex.activities.di.MangoContext
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.PrimaryButton
import com.pelmebex.ui.foundation.button.SecondaryButton
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.modifiers.captureClick
import com.pelmebex.ui.theme.color.ColorSpec
import com.pelmebex.ui.theme.text.TextSpec

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PartialOutOfStockDialog(
	onContinue: () -> Unit,
	onDismiss: () -> Unit,
	onImpression: () -> Unit,
	bagVM: BagVM,
	items: List<BagElement.BagEntryElement>,
	itemsWithStockCount: Int,
	totalAmount: String,
) {
	// Setting usePlatformDefaultWidth to false lets the Box padding, not the platform width,
	// decide the dialog's size. Back press and outside taps both route to onDismiss.
	Dialog(
		onDismissRequest = onDismiss,
		properties = DialogProperties(
			dismissOnBackPress = true,
			dismissOnClickOutside = true,
			usePlatformDefaultWidth = false
		)
	) {
		// The outer Box receives onDismiss through captureClick. The inner card calls captureClick
		// with no handler.
		Box(
			modifier = Modifier
				.captureClick(onDismiss)
				.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 64.dp),
			contentAlignment = Alignment.TopStart,
		) {
			Column(
				modifier = Modifier
					.captureClick()
					.background(ColorSpec.Background1)
					.padding(
						top = 24.dp,
						bottom = 16.dp,
						start = 16.dp,
						end = 16.dp
					),
				verticalArrangement = Arrangement.Top,
				horizontalAlignment = Alignment.Start
			) {
				// Because of weight(1f, fill = false), the list takes no more than the height left
				// in the card. This keeps Footer, which sits outside the list, visible when the
				// bag is long.
				LazyColumn(
					modifier = Modifier
						.testTag("bag:partialStockModal")
						.fillMaxWidth()
						.weight(1f, fill = false)
				) {

					item {
						MainHeader()
					}

					// The sticky header stays pinned while the bag rows scroll. Its opaque
					// background keeps those rows from showing through it. itemsWithStockCount
					// fills the format argument of the string.
					stickyHeader {
						Text(
							text = stringResource(
								id = R.string.checkout_error_partialStock_shoppingBag_title,
								itemsWithStockCount
							),
							modifier = Modifier
								.background(color = ColorSpec.Background1)
								.fillMaxWidth()
								.padding(bottom = 16.dp),
							textSpec = TextSpec.Body.M.Regular,
						)
					}

					// AndroidView calls the factory only when it creates the view. bagVM, the
					// ArrayList copy of items and the lifecycle owner are therefore bound once at
					// that point.
					item {
						// Legacy data-binding bag list embedded in Compose
						AndroidView(
							factory = { context ->
								val binding = ViewSimplifiedBagBinding.inflate(
									LayoutInflater.from(context),
									MangoContext.getBindingComponent(context)
								)
								binding.model = bagVM
								binding.items = ArrayList(items)
								binding.lifecycleOwner = MangoContext.getLifecycleOwner(context)
								binding.root
							},
							modifier = Modifier
								.testTag("bag:partialStockModalItem")
								.fillMaxWidth()
								.height(IntrinsicSize.Min)
						)
					}
				}
				// Footer emits its children straight into this Column, so they stack beneath the
				// list.
				Footer(totalAmount = totalAmount, onContinue = onContinue, onDismiss = onDismiss)
			}
		}
	}
	// The Unit key makes onImpression run once when the dialog enters composition, and not again
	// on recomposition.
	LaunchedEffect(Unit) {
		onImpression()
	}
}

@Composable
internal fun MainHeader() {
	Column(
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		// The centred title is capped at two lines.
		Text(
			text = stringResource(R.string.checkout_error_partialStock_title),
			modifier = Modifier
				.fillMaxWidth()
				.padding(bottom = 16.dp),
			textSpec = TextSpec.Title.XL,
			textAlign = TextAlign.Center,
			maxLines = 2,
		)

		// The body copy is capped at three lines.
		Text(
			text = stringResource(R.string.checkout_error_partialStock_bodycopy),
			modifier = Modifier
				.fillMaxWidth()
				.padding(bottom = 16.dp),
			textSpec = TextSpec.Body.M.Light,
			textAlign = TextAlign.Center,
			maxLines = 3,
		)

	}
}

/**
 * Footer has no container of its own, so the caller's layout arranges its spacers, total panel and
 * buttons.
 */
@Composable
private fun Footer(
	totalAmount: String,
	onContinue: () -> Unit,
	onDismiss: () -> Unit,
) {
	// Bottom container
	Spacer(modifier = Modifier.height(16.dp))
	TotalAmountPannel(totalAmount)
	Spacer(modifier = Modifier.height(12.dp))
	// Continue calls onContinue, and the secondary button calls onDismiss, the same handler as
	// back press or an outside tap.
	PrimaryButton(
		text = stringResource(id = R.string.checkout_error_partialStock_continue_button),
		onClick = onContinue,
		modifier = Modifier
			.testTag("bag:partialStockModalContinue")
			.fillMaxWidth()
	)
	Spacer(modifier = Modifier.height(8.dp))
	SecondaryButton(
		text = stringResource(id = R.string.checkout_error_noStock_back_button),
		onClick = onDismiss,
		modifier = Modifier
			.testTag("bag:partialStockModalClose")
			.fillMaxWidth()
	)
}

@Composable
private fun TotalAmountPannel(totalAmount: String) {
	Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
		// weight(1f) lets the label take all free width, which pushes the amount to the row's end
		// edge.
		Text(
			text = stringResource(R.string.shoppingbag_shoppingBagTotal),
			textSpec = TextSpec.Title.XL,
			modifier = Modifier.weight(1f)
		)

		// totalAmount is shown exactly as the caller formatted it.
		Text(
			text = totalAmount,
			textSpec = TextSpec.Title.XL,
			modifier = Modifier.testTag("bag:partialStockModalPrice")
		)
	}
}

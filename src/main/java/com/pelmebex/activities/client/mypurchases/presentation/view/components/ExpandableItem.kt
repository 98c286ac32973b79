/*
 * Draws a collapsible section for one return method. The section has a tappable header with a
 * title, an optional subtitle and an up/down arrow. When open, it shows a cost notice, a
 * description with a link, an optional barcode and an optional action button. ExpandableItem holds
 * the open flag in remembered state and passes a toggle lambda through Header to both the header
 * column and the arrow icon. It composes ExpandableItemContent only while the section is open, and
 * animateContentSize on the outer column animates the height change.
 */
package com.pelmebex.activities.client.mypurchases.presentation.view.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.ReturnsMethodsVM
import com.pelmebex.core.presentation.formatter.formatHtml
import com.pelmebex.ui.foundation.ClickableText
import com.pelmebex.ui.foundation.DeprecatedIcon
import com.pelmebex.ui.foundation.DeprecatedText
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Image
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.PrimaryButton
import com.pelmebex.ui.theme.color.ColorSpec
import com.pelmebex.ui.theme.color.red80
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.text.TextSpec

@Composable
fun ExpandableItem(
	modifier: Modifier = Modifier,
	@StringRes subtitle: Int?=null,
	barcode: String? = null,
	@StringRes buttonText: Int?=null,
	@StringRes title: Int,
	@StringRes description: Int,
	returnCostData: ReturnsMethodsVM.ReturnCostData,
	expanded: Boolean,
	onButtonClick: () -> Unit,
	onLinkClick: () -> Unit
){
	// remember has no key, so `expanded` only sets the starting value on first composition; a
	// later change to that argument does not reopen or close the item.
	val expandedState = remember { mutableStateOf(expanded) }

	Column(
		modifier = modifier
			.padding(16.dp)
			.animateContentSize(animationSpec = tween(300, 0, easing = LinearOutSlowInEasing)),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		// Header receives the current flag so the arrow matches it, and the toggle lambda that
		// flips the remembered state.
		Header(
			title = title,
			subtitle = subtitle,
			expandedState = expandedState.value,
			onClick = { expandedState.value = !expandedState.value },
		)

		// When collapsed, the content is left out of composition entirely rather than hidden, so
		// its texts and button are not built.
		if(expandedState.value) {
			ExpandableItemContent(
				description = description,
				barcode = barcode,
				buttonText = buttonText,
				returnCostData= returnCostData,
				buttonClick = onButtonClick,
				onLinkClick = onLinkClick
			)
		}
	}
}

@Composable
fun Header(
	@StringRes title: Int,
	modifier: Modifier = Modifier,
	@StringRes subtitle: Int? = null,
	expandedState: Boolean,
	onClick: () -> Unit
) {
	// The whole header column is clickable, and Title also makes the arrow icon clickable with the
	// same onClick, so both areas call the same toggle.
	Column(
		modifier = modifier.clickable(onClick = onClick),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		val titleText = stringResource(title)
		Title(
			text = titleText,
			expandedState = expandedState,
			onClick = onClick
		)

		// A subtitle, when given, always shows the ic_sustainability icon; no other icon can be
		// passed in from ExpandableItem.
		subtitle?.let {
			Subtitle(
				text = stringResource(it),
				icon = R.drawable.ic_sustainability,
				modifier = Modifier
					.padding(top = 4.dp)
					.testTag("subtitle")
			)
		}
	}
}

@Composable
fun Title(
	text: String,
	expandedState: Boolean,
	onClick: () -> Unit,
	modifier: Modifier = Modifier
) {
	Row(
		modifier = modifier.fillMaxWidth(),
		horizontalArrangement = Arrangement.Start,
		verticalAlignment = Alignment.CenterVertically
	) {
		Text(
			text = text,
			modifier = Modifier
				.weight(1f)
				.testTag("expandableTitle"),
			textSpec = TextSpec.Body.M.Regular
		)

		Icon(
			id = if (expandedState) {
				R.drawable.ic_arrow_up
			} else {
				R.drawable.ic_arrow_down
			},
			modifier = Modifier
				.clickable(onClick = onClick)
				.testTag("expandableIcon")
		)
	}
}

@Composable
private fun Subtitle(
	text: String,
	@DrawableRes icon: Int,
	modifier: Modifier = Modifier
) {
	Row(
		modifier = modifier.fillMaxWidth(),
		horizontalArrangement = Arrangement.spacedBy(6.dp),
		verticalAlignment = Alignment.CenterVertically
	) {
		// Icon and text both use ColorSpec.Success, sized 16 dp and spaced 6 dp apart.
		DeprecatedIcon(
			drawable = icon,
			modifier = Modifier
				.size(16.dp)
				.testTag("subtitleIcon"),
			color = ColorSpec.Success
		)
		DeprecatedText(
			text = text,
			modifier = Modifier
				.testTag("expandableSubtite"),
			color = ColorSpec.Success,
			textSpec = TextSpec.Title.S
		)
	}
}

@Composable
private fun ExpandableItemContent(
	@StringRes description: Int,
	barcode: String?,
	@StringRes buttonText: Int?,
	returnCostData: ReturnsMethodsVM.ReturnCostData,
	modifier: Modifier = Modifier,
	buttonClick: () -> Unit = {},
	onLinkClick: () -> Unit = {},
) {
	Column(
		modifier = modifier
			.fillMaxWidth()
			.padding(vertical = 24.dp),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		ReturnMethodCost(returnCostData)
		ExpandableDescription(
			description = description,
			onLinkClick = onLinkClick
		)
		// Null and empty barcodes are both skipped, which is why the non-null assertion below
		// holds; a barcode of "" draws nothing.
		if (barcode.isNullOrEmpty().not()) {
			Barcode(barcode!!,)
		}
		// The action button exists only when a buttonText resource is supplied.
		buttonText?.let {
			PrimaryButton(
				text = stringResource(it),
				onClick = buttonClick,
				modifier = Modifier
					.fillMaxWidth()
					.padding(top = 32.dp)
					.testTag("actionButton"))
		}
	}
}

@Composable
private fun ReturnMethodCost(returnMethodCost: ReturnsMethodsVM.ReturnCostData) {
	// Nothing is shown without a non-empty price. With a price and a non-empty date, the
	// future-cost row is used; with a price but no date, the plain cost text is used. For example,
	// price "4.95" with date null gives ReturnCost, and date set with price "" gives nothing.
	if(returnMethodCost.price.isNullOrEmpty().not()) {
		if(returnMethodCost.date.isNullOrEmpty().not()) {
			FutureReturnCost(returnMethodCost.date!!, returnMethodCost.price!!)
		} else {
			ReturnCost(returnMethodCost.price!!)
		}
	}
}

@Composable
fun ReturnCost(
	returnCost: String,
	modifier: Modifier = Modifier
) {
	// The price is inserted as the format argument of the string resource, then formatHtml is
	// applied and its text drawn in the warning colour.
	val returnCostString = stringResource(
		id = R.string.myPurchases_online_returns_homePickup_cost_text,
		returnCost
	).formatHtml().text

	DeprecatedText(
		modifier = modifier
			.padding(bottom = 16.dp),
		text = returnCostString,
		color = ColorSpec.Warning,
		textSpec = TextSpec.Body.M.Light
	)
}

@Composable
fun FutureReturnCost(
	date: String,
	price: String,
	modifier: Modifier = Modifier
) {
	Row(
		modifier = modifier
			.fillMaxWidth()
			.padding(bottom = 16.dp),
		horizontalArrangement = Arrangement.Start,
		verticalAlignment = Alignment.CenterVertically
	) {

		Icon(
			modifier = Modifier.size(20.dp),
			id = R.drawable.ic_info_outline,
			token = ColorToken.Custom(red80)
		)
		Spacer(modifier = Modifier.width(10.dp))
		// The date and price go in as the first and second format arguments, in that order, beside
		// a 20 dp info icon in red80.
		Text(
			text = stringResource(R.string.returns_homeCollection_newCost_text, date, price).formatHtml().text,
			color = ColorToken.Custom(red80),
			textSpec = TextSpec.Body.M.Light,
		)
	}

}

@Composable
private fun ExpandableDescription(
	@StringRes description: Int,
	modifier: Modifier = Modifier,
	onLinkClick: () -> Unit = {}
) {
	// formatHtml receives a pair that ties the name "exchangesAndReturns" to onLinkClick, and
	// clicks on the ClickableText are passed to the result's handleClick.
	val richText = stringResource(id = description).formatHtml(
		"exchangesAndReturns" to onLinkClick
	)
	ClickableText(
		text = richText.text,
		modifier = modifier
			.fillMaxWidth()
			.testTag("expandableText"),
		textSpec = TextSpec.Body.M.Light,
		onClick = richText::handleClick
	)
}

@Composable
private fun Barcode(barcode: String, modifier: Modifier = Modifier) {
	Column(
		modifier = modifier
			.fillMaxWidth()
			.padding(top = 24.dp)
			.testTag("barcode"),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.CenterHorizontally
	) {
		Image(
			url = "barcode://${barcode}",
			modifier = Modifier
				.size(width = 218.dp, height = 64.dp)
		)
		Text(
			modifier = Modifier
				.padding(top = 3.dp),
			text = barcode,
			textSpec = TextSpec.Body.M.Light
		)
	}
}

@Preview
@Composable
fun ExpandableCardPreview() {
	// This preview starts collapsed, so only the header and sustainability subtitle appear; the
	// empty barcode and the default ReturnCostData would also show no barcode and no cost notice
	// if it were opened.
	ExpandableItem(
		modifier = Modifier,
		subtitle = R.string.myPurchases_online_details_returns_sustainable_label,
		title = R.string.myPurchases_online_details_returns_dropPoint_title,
		description = R.string.myPurchases_online_details_returns_dropPoint_withRequest_bodycopy,
		buttonText = R.string.myPurchases_online_details_returns_findStore_button,
		barcode = "",
		expanded = false,
		returnCostData = ReturnsMethodsVM.ReturnCostData(),
		onButtonClick = {},
		onLinkClick = {}
	)
}

@Preview
@Composable
fun BarcodePreview() {
	// Shows the barcode block by itself with a sample value.
	Barcode(barcode = "BARCODE")
}

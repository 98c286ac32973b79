/*
 * Shows the detail page for a loyalty-club voucher or benefit. Each of the two route composables
 * collects its view model's state and passes it to one shared screen, adding its own
 * call-to-action handling. The screen picks a loader, an error page or the detail view based on
 * that state. The detail view places an image, a scrollable body and a footer button in a bottom
 * sheet. The top bar's background is derived from how far the sheet has moved, and Back collapses
 * the sheet before leaving the screen.
 */
package com.pelmebex.activities.client.loyalty.styleclub.presentation.detail

import androidx.activity.compose.BackHandler
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelmebex.activities.R
import com.pelmebex.activities.client.loyalty.styleclub.domain.model.Benefit
import com.pelmebex.activities.client.loyalty.styleclub.domain.model.BenefitType.DRAW
import com.pelmebex.activities.client.loyalty.styleclub.domain.model.BenefitType.PRIVATE_SALE
import com.pelmebex.activities.client.loyalty.styleclub.domain.model.MSCItem
import com.pelmebex.activities.client.loyalty.styleclub.domain.model.Voucher
import com.pelmebex.activities.client.loyalty.styleclub.presentation.components.DrawsPreviewProvider
import com.pelmebex.activities.client.loyalty.styleclub.presentation.components.PrivateSalesPreviewProvider
import com.pelmebex.activities.client.loyalty.styleclub.presentation.components.VouchersPreviewProvider
import com.pelmebex.activities.client.loyalty.styleclub.presentation.detail.BenefitDetailScreenUiState.Success
import com.pelmebex.activities.client.loyalty.styleclub.presentation.detail.BenefitDetailUiState.BenefitUiState
import com.pelmebex.activities.client.loyalty.styleclub.presentation.detail.BenefitDetailUiState.VoucherUiState
import com.pelmebex.activities.client.loyalty.styleclub.presentation.detail.benefit.BenefitDetailViewModel
import com.pelmebex.activities.client.loyalty.styleclub.presentation.detail.benefit.components.BenefitContent
import com.pelmebex.activities.client.loyalty.styleclub.presentation.detail.benefit.components.BenefitFooter
import com.pelmebex.activities.client.loyalty.styleclub.presentation.detail.voucher.VoucherDetailViewModel
import com.pelmebex.activities.client.loyalty.styleclub.presentation.detail.voucher.components.VoucherContent
import com.pelmebex.activities.client.loyalty.styleclub.presentation.detail.voucher.components.VoucherFooter
import com.pelmebex.activities.client.loyalty.styleclub.presentation.detail.components.BottomSheetLayout
import com.pelmebex.activities.error.EmptyState
import com.pelmebex.activities.pdp.presentation.BottomSheetDefaults
import com.pelmebex.activities.pdp.presentation.rememberSheetState
import com.pelmebex.activities.presentation.home.HomeActivity
import com.pelmebex.analytics.ui.TrackScreenView
import com.pelmebex.navigator.LocalNavigator
import com.pelmebex.ui.foundation.NewImage
import com.pelmebex.ui.foundation.Scaffold
import com.pelmebex.ui.foundation.Topbar
import com.pelmebex.ui.foundation.button.ButtonState
import com.pelmebex.ui.foundation.loaders.FullScreenAnimatedLoader
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.modifiers.captureClick
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.color.tokens.BackgroundRole
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.utils.applyConditionalAlpha
import kotlinx.coroutines.launch

/**
 * Used twice: as 30% of the sheet's drag distance (a 1000 px drag must pass 300 px to settle in
 * the new position), and as the cut-off handed to applyConditionalAlpha for the header color.
 */
private const val BOTTOM_SHEET_THRESHOLD: Float = 0.3F

@Composable
fun VoucherDetailRoute(model: VoucherDetailViewModel = hiltViewModel()) {
	TrackScreenView("msc_voucher")
	val state by model.state.collectAsStateWithLifecycle()
	val navigator = LocalNavigator.current
	val context = LocalContext.current
	// The cast to Voucher depends on the Footer, which passes state.voucher only for a
	// VoucherUiState.
	BenefitDetailScreen(
		state = state,
		onCtaClick = {
			model.performCTAAction(it as Voucher) {
				// This trailing lambda opens HomeActivity. The view model decides whether and when
				// it is called.
				navigator.intent(HomeActivity.getCallingIntent(context))
			}
		},
		onBackClick = { navigator.goBack() },
		modifier = Modifier.fillMaxSize()
	)
}

@Composable
fun BenefitDetailRoute(model: BenefitDetailViewModel = hiltViewModel()) {
	TrackScreenView("msc_benefit")
	val state by model.state.collectAsStateWithLifecycle()
	val navigator = LocalNavigator.current
	BenefitDetailScreen(state = state, onCtaClick = {
		model.performCTAAction(it as Benefit) {
			// Unlike the voucher route, a finished benefit action just pops back instead of
			// opening the home screen.
			navigator.goBack()
		}
	}, onBackClick = { navigator.goBack() }, modifier = Modifier.fillMaxSize())
}

@Composable
private fun BenefitDetailScreen(state: BenefitDetailScreenUiState,
		onCtaClick: (MSCItem) -> Unit,
		onBackClick: () -> Unit,
		modifier: Modifier = Modifier) {

	// A local composable lambda builds an untitled top bar whose color comes from the caller.
	// Detail calls it with the sheet-driven header color.
	val Header: @Composable (ColorToken<BackgroundRole>) -> Unit = { backgroundColor ->
		Topbar(
			title = "",
			navigationIcon = R.drawable.ic_arrow_back,
			navigationAction = onBackClick,
			navigationDescription = stringResource(id = R.string.accessibility_icon_back_text),
			modifier = Modifier.captureClick(),
			token = backgroundColor
		)
	}

	// Only Success reaches Detail. Loading and Error ignore the caller's modifier and use their
	// own test tags.
	when (state) {
		is Success -> Detail(state = state, onCtaClick = onCtaClick, modifier = modifier, header = { color -> Header(color) })
		// The "benefitDetail:loader" tag lets UI tests find this state.
		BenefitDetailScreenUiState.Loading -> FullScreenAnimatedLoader(true, modifier = Modifier.testTag("benefitDetail:loader"))
		is BenefitDetailScreenUiState.Error -> EmptyState(
			title = stringResource(id = R.string.club_benefits_error_title),
			description = stringResource(id = R.string.club_benefits_error_subtitle),
			buttonText = stringResource(id = R.string.club_goToClub_button),
			onButtonClick = onBackClick, modifier = Modifier.fillMaxSize(),
			screenTag = "benefitDetail:error"
		)
	}
}

@Composable
private fun Detail(state: Success,
		onCtaClick: (MSCItem) -> Unit,
		modifier: Modifier = Modifier,
		header: @Composable ColumnScope.(ColorToken<BackgroundRole>) -> Unit) {
	val scope = rememberCoroutineScope()
	val scrollState = rememberScrollState()
	// The drag threshold scales with the total distance. Velocity and snap values come from the
	// shared BottomSheetDefaults, and the fling decay is remembered per composition.
	val bottomSheetState = rememberSheetState(
		positionalThreshold = { totalDistance -> totalDistance * BOTTOM_SHEET_THRESHOLD },
		velocityThreshold = BottomSheetDefaults.VelocityThreshold,
		snapAnimationSpec = BottomSheetDefaults.SnapAnimationSpec,
		decayAnimationSpec = rememberSplineBasedDecay(),
	)
	val defaultBackgroundColor = background.default
	// derivedStateOf recomputes only when snapshot state read inside it changes, so the header
	// color follows bottomSheetState.fraction without rebuilding the remembered object.
	val headerBackgroundColor by remember {
		derivedStateOf {
			defaultBackgroundColor.applyConditionalAlpha(bottomSheetState.fraction, BOTTOM_SHEET_THRESHOLD)
		}
	}

	// Resets the sheet content scroll and collapses the sheet, only while it is expanded
	fun collapseSheet() {
		// When the sheet is already collapsed, calling this does nothing.
		if (bottomSheetState.isExpanded) {
			// The scroll reset and the collapse run as separate coroutines, so they animate at the
			// same time rather than one after the other.
			scope.launch { scrollState.scrollTo(0) }
			scope.launch { bottomSheetState.collapse() }
		}
	}

	// While the sheet is collapsed this handler is disabled, so Back falls through to the
	// navigator's goBack handling in the routes.
	BackHandler(enabled = bottomSheetState.isExpanded, onBack = { collapseSheet() })
	// The item's testTag becomes the root tag, and the image tag is built from it plus ":image".
	Scaffold(modifier = modifier.testTag(tag = state.item.testTag),
		content = {
			BottomSheetLayout(
				sheetState = bottomSheetState,
				sheetContentScrollState = scrollState,
				header = { header(headerBackgroundColor) },
				image = { imageModifier ->
					NewImage(state.item.imageUrl, imageModifier.aspectRatio(1.4f).testTag("${state.item.testTag}:image"))
				},
				footer = { footerModifier -> Footer(state.item, state.ctaButtonState, onCtaClick, footerModifier) },
				content = { Content(state = state.item, modifier = Modifier.verticalScroll(scrollState)) },
			)
		})
}

/**
 * The verticalScroll modifier passed in uses the same scrollState that BottomSheetLayout gets and
 * that collapseSheet resets to 0.
 */
@Composable
private fun Content(state: BenefitDetailUiState, modifier: Modifier = Modifier) {
	when (state) {
		is VoucherUiState -> VoucherContent(voucherDetail = state.voucher, modifier = modifier)
		is BenefitUiState -> BenefitContent(benefit = state.benefit, modifier = modifier)
	}
}

@Composable
private fun Footer(state: BenefitDetailUiState,
		buttonState: ButtonState,
		onCtaClick: (MSCItem) -> Unit,
		modifier: Modifier = Modifier) {
	// The modifier argument is applied to the inner footer, not to this Box, so layout placement
	// and test tags land on the button component.
	Box(Modifier.background(background.surface).padding(16.dp)) {
		// The voucher branch does not use buttonState; it passes the voucher's status and
		// currentActiveVoucherId instead.
		when (state) {
			is VoucherUiState -> VoucherFooter(voucherStatus = state.voucher.status,
				onClick = {
					onCtaClick(state.voucher)
				},
				modifier = modifier,
				alert = state.voucher.currentActiveVoucherId)
			is BenefitUiState -> {
				// This maps each benefit type to a label and a tag suffix. For example, DRAW gives
				// the participate string and the tag "benefitDetail:registerButton". Because the
				// when is used as an expression, a new BenefitType value needs a branch here.
				val (ctaTitleRes, buttonTag) = when (state.benefit.type) {
					DRAW -> R.string.club_draws_participate_button to "registerButton"
					PRIVATE_SALE -> R.string.club_privateSales_goToSales_button to "privateSaleButton"
				}
				// The benefit footer, unlike the voucher one, takes the screen's ctaButtonState,
				// so its button can show the state the view model sets for it.
				BenefitFooter(benefitStatus = state.benefit.status,
					text = stringResource(id = ctaTitleRes),
					buttonState = buttonState,
					onClick = {
						onCtaClick(state.benefit)
					},
					modifier = modifier.testTag(tag = "benefitDetail:$buttonTag"))
			}
		}

	}
}

/**
 * Each preview wraps a provider item in Success with empty callbacks, so only rendering is
 * exercised.
 */
@Composable
private fun VouchersDetailPreview(@PreviewParameter(VouchersPreviewProvider::class) voucher: Voucher) {
	BenefitDetailScreen(state = BenefitDetailScreenUiState.Success(VoucherUiState(voucher)), {}, {})
}

@Composable
private fun DrawsDetailPreview(@PreviewParameter(DrawsPreviewProvider::class) draw: Benefit) {
	BenefitDetailScreen(state = BenefitDetailScreenUiState.Success(BenefitUiState(draw)), {}, {})
}

@Composable
private fun PrivateSalesDetailPreview(@PreviewParameter(PrivateSalesPreviewProvider::class) privateSale: Benefit) {
	BenefitDetailScreen(state = BenefitDetailScreenUiState.Success(BenefitUiState(privateSale)), {}, {})
}

@Composable
private fun ErrorDetailPreview() {
	// This renders the EmptyState branch, whose button would call the (empty) back callback.
	BenefitDetailScreen(state = BenefitDetailScreenUiState.Error, {}, {})
}

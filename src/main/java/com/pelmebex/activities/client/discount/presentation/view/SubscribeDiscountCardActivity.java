/*
 * Hosts the discount-card subscription screen, in which a view model does the work and this
 * activity acts as its listener for progress, errors, keyboard, scrolling and navigation. onCreate
 * gets the navigator, then builds the view model with the injected services and binds it to the
 * layout. When the view model asks for the privacy policy, a result token is created and kept
 * across recreation through the saved state. A matching successful result marks the policy
 * accepted and resubmits the email form.
 */
package com.pelmebex.activities.client.discount.presentation.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.pelmebex.activities.R;
import com.pelmebex.activities.client.account.data.model.SubscribeResponse;
import com.pelmebex.activities.client.account.domain.UserService;
import com.pelmebex.activities.client.choosecountry.domain.SettingsRepository;
import com.pelmebex.activities.client.discount.analytic.DiscountAnalytics;
import com.pelmebex.activities.client.discount.navigation.DiscountDestinationsFactory;
import com.pelmebex.activities.client.discount.presentation.viewmodel.SubscribeDiscountVM;
import com.pelmebex.activities.client.help.domain.usecase.GetUrlUseCase;
import com.pelmebex.activities.client.privacypolicy.PrivacyPolicyDestinationFactory;
import com.pelmebex.activities.client.rgpd.domain.usecases.AcceptRGPDUseCase;
import com.pelmebex.activities.databinding.ActivityDiscountCardSubscribeBinding;
import com.pelmebex.core.navigator.MangoNavigator;
import com.pelmebex.core.navigator.NavigationKt;
import com.pelmebex.core.navigator.ResultToken;
import com.pelmebex.core.navigator.TargetDestination;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.core.util.ViewExtensionsKt;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SubscribeDiscountCardActivity extends Hilt_SubscribeDiscountCardActivity
        implements SubscribeDiscountVM.SubscribeListener {
    /**
     * Bundle key under which the privacy-policy result token survives activity recreation.
     */
    private static final String STATE_PRIVACY_POLICY_INTERACTION = "state-privacy-policy-interaction";

    public static final String EXTRA_CAMPAIGN_ID = "extraCampaignId";

    @Inject
    DiscountAnalytics discountAnalytics;

    @Inject
    UserService userService;

    @Inject
    AcceptRGPDUseCase acceptRGPDUseCase;

    @Inject
    SettingsRepository settingsRepository;

    @Inject
    TargetDestinationHelper targetDestinationHelper;

    @Inject
    GetUrlUseCase getUrlUseCase;

    private SubscribeDiscountVM mModel;
    private ActivityDiscountCardSubscribeBinding discountCardBinding;
    private MangoNavigator navigation;
    private ResultToken privacyPolicyResultToken;

    /**
     * Builds the launch intent; initDataBinding reads the extras unconditionally, so starting the
     * activity without them would fail there.
     */
    public static Intent getCallingIntent(Context context, String campaignId) {
        Intent intent = new Intent(context, SubscribeDiscountCardActivity.class);
        intent.putExtra(EXTRA_CAMPAIGN_ID, campaignId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The navigator must exist before initDataBinding, because the view model receives it in
        // its constructor.
        navigation = NavigationKt.getNavigator(this);
        initDataBinding();
        setTitle(getStringResource(R.string.newsletter_cardDiscountSuscribe));
        setSwipeRefreshLayout(R.id.no_connection_swipe_refresh);

        // Restores the pending token so that a result arriving after recreation can still be
        // matched in onActivityResult.
        if (savedInstanceState != null) {
            privacyPolicyResultToken = savedInstanceState.getParcelable(STATE_PRIVACY_POLICY_INTERACTION);
        }
    }

    private void initDataBinding() {
        // Falls back to a default when the campaign key is missing, but getExtras() itself must be
        // non-null.
        final String campaignId = getIntent().getExtras().getString(EXTRA_CAMPAIGN_ID, "");

        discountCardBinding = DataBindingUtil.setContentView(this, R.layout.activity_discount_card_subscribe,
                bindingComponent());
        mModel = new SubscribeDiscountVM(discountAnalytics, this, campaignId, userService, acceptRGPDUseCase,
                settingsRepository, navigation, getTextFormatter(), getUrlUseCase, targetDestinationHelper,
                getPreferencesHelper());
        discountCardBinding.setModel(mModel);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reacts only when a privacy-policy request is pending, the request code belongs to it and
        // the user did not cancel; any other result goes straight to the superclass.
        if (privacyPolicyResultToken != null && privacyPolicyResultToken.shouldRespondTo(requestCode)
                && resultCode == RESULT_OK) {
            this.mModel.policyAccepted(true);
            // After acceptance the submission is retried at once, with the content root as the
            // view argument.
            this.mModel.OnSubmitEmail(findViewById(android.R.id.content).getRootView());
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void toggleProgressBar(boolean value) {
        // Showing the progress dialog leaves swipe-refresh alone, while hiding it also disables
        // swipe-refresh.
        if (value)
            showProgressDialogWithDarkBackground();
        else {
            hideProgressDialog();
            disableSwipeRefresh();
        }
    }

    @Override
    public void showError() {
        // The dialog is dismissed first so that the inline no-connection error is not hidden
        // behind it.
        hideProgressDialog();
        showNoConnectionError(getNoConnectionErrorFrameId(), 500);
    }

    @Override
    public void showErrorDialog() {
        hideProgressDialog();
        showNoConnectionDialog();
    }

    @Override
    public void navigateToFeedback(SubscribeResponse subscribeResponse) {
        final TargetDestination destination = DiscountDestinationsFactory.createFeedbackDiscountDestination(
                targetDestinationHelper, subscribeResponse);
        // The activity finishes after navigating, so Back does not return to the submitted form.
        navigation.navigateTo(destination);
        finish();
    }

    @Override
    public void hideKeyboard() {
        ViewExtensionsKt.hideKeyboard(discountCardBinding.discountCardEmailEdittext);
    }

    @Override
    public void navigateToPrivacyPolicy() {
        final TargetDestination destination = PrivacyPolicyDestinationFactory.createPrivacyPolicyDestination(
                targetDestinationHelper);
        // The token is created before navigating because onActivityResult compares the incoming
        // request code against it.
        privacyPolicyResultToken = destination.createResultToken();
        navigation.navigateTo(destination);
    }

    @Override
    public void scrollToBottom() {
        // Animates the scroll view's scrollY to the bottom edge of the subscribe button over 300
        // ms, bringing the button fully into view.
        ObjectAnimator scrollTo = ObjectAnimator.ofInt(discountCardBinding.discountCardScroll, "scrollY",
                discountCardBinding.discountSubscribeButton.getBottom());
        scrollTo.setDuration(300).start();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The token is stored even when it is null, which means no privacy-policy request is
        // pending.
        outState.putParcelable(STATE_PRIVACY_POLICY_INTERACTION, privacyPolicyResultToken);
    }

    @Override
    public void onRetryPressed() {
        super.onRetryPressed();
        // A retry reloads the discount data through the view model after the base class has
        // handled its part.
        mModel.loadDiscount();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Ends the view model's subscription when the activity is destroyed.
        mModel.endSubscription();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Fires on every resume, including returns from the privacy policy screen, not only on
        // first display.
        discountAnalytics.onRegisterDiscount();
    }
}

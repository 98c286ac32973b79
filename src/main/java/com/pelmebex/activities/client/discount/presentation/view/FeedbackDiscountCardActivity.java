/*
 * Shows the result of a discount-card subscription and sends the user on from it. The activity
 * needs a SubscribeResponse under EXTRA_FEEDBACK_DISCOUNT, as getCallingIntent provides. onCreate
 * binds that response to a FeedbackDiscountVM, marks the discount campaign consumed and sets the
 * title. The view model calls back through FeedbackDiscountListener to open login, registration or
 * home.
 */
package com.pelmebex.activities.client.discount.presentation.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.pelmebex.activities.R;
import com.pelmebex.activities.client.account.data.model.SubscribeResponse;
import com.pelmebex.activities.client.account.login.navigation.LoginDestinationsFactory;
import com.pelmebex.activities.client.account.registry.presentation.view.RegistryAccessPoint;
import com.pelmebex.activities.client.account.registry.presentation.navigation.RegistryDestinationsFactory;
import com.pelmebex.activities.client.discount.analytic.DiscountAnalytics;
import com.pelmebex.activities.client.discount.presentation.viewmodel.FeedbackDiscountVM;
import com.pelmebex.activities.databinding.ActivityDiscountCardFeedbackBinding;
import com.pelmebex.activities.home.navigation.HomeDestinationsFactory;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.core.navigator.DestinationOptions;
import com.pelmebex.core.navigator.IntentTargetDestination;
import com.pelmebex.core.navigator.NavigationKt;
import com.pelmebex.core.navigator.TargetDestination;
import com.pelmebex.core.navigator.TargetDestinationHelper;

import javax.inject.Inject;

import timber.log.Timber;

public class FeedbackDiscountCardActivity extends Hilt_FeedbackDiscountCardActivity
        implements FeedbackDiscountVM.FeedbackDiscountListener {

    /**
     * Intent key for the parcelable SubscribeResponse; without it onCreate closes the screen at
     * once.
     */
    public static final String EXTRA_FEEDBACK_DISCOUNT = "EXTRA_FEEDBACK_DISCOUNT";

    @Inject
    TargetDestinationHelper targetDestinationHelper;
    @Inject
    DiscountAnalytics discountAnalytics;
    @Inject
    FeatureSwitch featureSwitch;

    /**
     * Copied from the response in initDataBinding and read in onResume for the analytics event; it
     * stays false if no response was bound.
     */
    private boolean cardDiscountSuccess;
    private FeedbackDiscountVM model;

    public static Intent getCallingIntent(Context context, SubscribeResponse response) {
        Intent intent = new Intent(context, FeedbackDiscountCardActivity.class);
        intent.putExtra(EXTRA_FEEDBACK_DISCOUNT, response);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns before binding, consuming the campaign or setting the title, so a bad launch
        // changes no state.
        if (!getIntent().hasExtra(EXTRA_FEEDBACK_DISCOUNT)) {
            Timber.e("Provide a Feedback Discount object to start the activity");
            finish();
            return;
        }
        initDataBinding();
        getPreferencesHelper().consumeDiscountCampaign();
        setTitle(getStringResource(R.string.newsletter_cardDiscountSuscribe));
    }

    private void initDataBinding() {
        Bundle extras = getIntent().getExtras();
        SubscribeResponse response = extras.getParcelable(EXTRA_FEEDBACK_DISCOUNT);
        ActivityDiscountCardFeedbackBinding binding = DataBindingUtil.setContentView(this,
                R.layout.activity_discount_card_feedback, bindingComponent());
        // Kept apart from the view model so onResume can report the outcome without going through
        // the model.
        cardDiscountSuccess = response.isSuccess();
        model = new FeedbackDiscountVM(response);
        model.setListener(this);
        binding.setModel(model);
    }

    @Override
    public void onLoginRegisterNavigate(boolean isUserRegister) {
        TargetDestination destination;
        if (isUserRegister) {
            discountAnalytics.onLogin();
            destination = LoginDestinationsFactory.createLoginDestination(targetDestinationHelper, false, true, LoginDestinationsFactory.ANALYTIC_LOCATION_REGISTER);
        } else {
            destination = RegistryDestinationsFactory.getRegistryDestination(targetDestinationHelper, RegistryAccessPoint.DiscountSubscription.INSTANCE);
        }
        NavigationKt.getNavigator(this).navigateTo(destination);
        finish();
    }

    @Override
    public void navigateToMain() {
        discountAnalytics.onNavigateToMain();
        IntentTargetDestination destination = HomeDestinationsFactory.createJumpHomeDestination(targetDestinationHelper);
        NavigationKt.getNavigator(this).navigateTo(destination);
    }

    @Override
    protected void onResume() {
        // Runs on every resume, including returns from other screens, so the success-screen event
        // can be sent more than once per launch.
        super.onResume();
        discountAnalytics.onDiscountSuccessScreenEvent(cardDiscountSuccess);
    }

    public FeedbackDiscountVM getModel() {
        return model;
    }

}

/*
 * Shows a dialog-styled screen where the user asks to be told when an item becomes available.
 * getCallingIntent packs the item id, title, colour and size into the intent; onCreate reads them
 * back and hands them to an AvailabilityNoticeVM bound to the layout, which reports back through
 * the LegalActionHandler. A successful request opens an alert whose response finishes the screen,
 * and a failed one shows the no-connection dialog. Opening the privacy policy in accepting mode
 * records a result token, kept across recreation through saved state, so an OK result for that
 * request closes the screen. The results handler is registered with the navigator in onCreate and
 * removed in onDestroy.
 */
package com.pelmebex.activities.client.availability;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;
import com.pelmebex.activities.client.availability.domain.NotifyMeService;
import com.pelmebex.activities.client.privacypolicy.PrivacyPolicyDestinationFactory;
import com.pelmebex.activities.client.rgpd.domain.usecases.AcceptRGPDUseCase;
import com.pelmebex.activities.core.navigator.DialogDestinations;
import com.pelmebex.activities.core.navigator.NavigationKt;
import com.pelmebex.activities.core.navigator.NavigationResponsesKt;
import com.pelmebex.activities.core.navigator.ResultToken;
import com.pelmebex.activities.core.navigator.ResultsHandler;
import com.pelmebex.activities.core.navigator.TargetDestination;
import com.pelmebex.activities.core.navigator.TargetDestinationHelper;
import com.pelmebex.activities.core.util.JvmLambda;
import com.pelmebex.activities.databinding.ActivityAvailabilityNoticeBinding;
import com.pelmebex.activities.inspiration.product.analytic.NotifyMeAnalytics;

import dagger.Lazy;

import javax.inject.Inject;

public class ActivityAvailabilityNotice extends Hilt_ActivityAvailabilityNotice {

    /**
     * getCallingIntent writes and obtainExtras reads these extra keys, so both sides must use the
     * same constants.
     */
    private static final String EXTRA_CLOTHING_ID = "extraClothingId";
    private static final String EXTRA_CLOTHING_SIZE = "extraClothingSize";
    private static final String EXTRA_CLOTHING_TITLE = "extraClothingTitle";
    private static final String EXTRA_CLOTHING_COLOR = "extraClothingColor";
    private static final String STATE_PRIVACY_POLICY_INTERACTION = "state-privacy-policy-interaction";

    private String mProductId;
    private String mProductTitle;
    private String mProductColor;
    /**
     * Stays 0 when the size extra is absent.
     */
    private int mProductSize;
    @Inject
    Lazy<NotifyMeAnalytics> notifyMeAnalyticsLazy;
    @Inject
    DialogDestinations dialogDestinations;
    @Inject
    NotifyMeService notifyMeService;
    @Inject
    AcceptRGPDUseCase acceptRGPDUseCase;
    @Inject
    TargetDestinationHelper targetDestinationHelper;
    private AvailabilityNoticeVM mModel;
    /**
     * Maps result tokens to callbacks (showSuccessMessage adds one); it only receives responses
     * while registered with the navigator, between onCreate and onDestroy.
     */
    private ResultsHandler resultsHandler = NavigationResponsesKt.standardResultHandler();
    /**
     * Set only when the privacy policy is opened in accepting mode; while null, no activity result
     * closes the screen.
     */
    private ResultToken privacyPolicyResultToken;

    public static Intent getCallingIntent(Context context, String clothingId, String clothingTitle, String clothingColor, int clothingSize) {
        Intent intent = new Intent(context, ActivityAvailabilityNotice.class);
        intent.putExtra(EXTRA_CLOTHING_ID, clothingId);
        intent.putExtra(EXTRA_CLOTHING_TITLE, clothingTitle);
        intent.putExtra(EXTRA_CLOTHING_COLOR, clothingColor);
        intent.putExtra(EXTRA_CLOTHING_SIZE, clothingSize);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Extras must be read before the view model is built, because setupExtras receives the
        // fields they fill.
        obtainExtras();

        setContentView(R.layout.activity_smartphone_tablet_dialog);
        // Inflates the notice layout into the content container of the dialog shell that was just
        // set as the content view.
        ActivityAvailabilityNoticeBinding binding = setAsTabletBindingDialog();

        mModel = new AvailabilityNoticeVM(this,
                notifyMeAnalyticsLazy.get(), getUserSecuredData(),
                notifyMeService, acceptRGPDUseCase, getConfigRepo(), textFormatter, targetDestinationHelper);
        mModel.setActionHandler(handler);
        mModel.setupExtras(mProductId, mProductColor, mProductSize);
        binding.setModel(mModel);

        if (mProductTitle != null) {
            setTitle(mProductTitle);
        }
        // Restoring the token means a privacy-policy result delivered after recreation still
        // finishes the screen.
        if (savedInstanceState != null) {
            privacyPolicyResultToken = savedInstanceState.getParcelable(STATE_PRIVACY_POLICY_INTERACTION);
        }
        NavigationKt.getNavigator(this).responsesManager().addCallback(resultsHandler);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Finishes only for the recorded privacy-policy request with RESULT_OK; any other result,
        // such as a cancel or a different request code, leaves the screen open, and super runs in
        // every case.
        if (privacyPolicyResultToken != null &&
                privacyPolicyResultToken.shouldRespondTo(requestCode) &&
                resultCode == Activity.RESULT_OK) {
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void obtainExtras() {
        Bundle extras = getIntent().getExtras();
        // With no extras, every product field stays null and the size stays 0; even when extras
        // exist, each field is set only if its key is present.
        if (extras != null) {
            if (extras.containsKey(EXTRA_CLOTHING_TITLE)) {
                mProductTitle = extras.getString(EXTRA_CLOTHING_TITLE);
            }
            if (extras.containsKey(EXTRA_CLOTHING_ID)) {
                mProductId = extras.getString(EXTRA_CLOTHING_ID);
            }
            if (extras.containsKey(EXTRA_CLOTHING_COLOR)) {
                mProductColor = extras.getString(EXTRA_CLOTHING_COLOR);
            }
            if (extras.containsKey(EXTRA_CLOTHING_SIZE)) {
                mProductSize = extras.getInt(EXTRA_CLOTHING_SIZE);
            }
        }
    }

    /**
     * Turns view-model outcomes into navigation: true shows the success alert, false the
     * no-connection dialog.
     */
    private AvailabilityNoticeVM.LegalActionHandler handler = new AvailabilityNoticeVM.LegalActionHandler() {
        @Override
        public void showMessage(boolean success) {
            if (success) {
                showSuccessMessage();
            } else {
                showNoConnectionDialog();
            }
        }

        @Override
        public void onOpenPrivacyPolicy(boolean accepting) {
            openPrivacyPolicy(accepting);
        }
    };

    private void showSuccessMessage() {
        // Display success message
        TargetDestination destination = dialogDestinations.createAlert(R.string.wear_notifyMeSuccess, R.string.common_ok, 125);
        // The callback is added before navigating so that the alert's response, matched by its
        // token, is caught and finishes the screen.
        resultsHandler.addResultsHandler(destination.createResultToken(),
                JvmLambda.activityResultLambda((response) -> finish()));
        NavigationKt.getNavigator(this).navigateTo(destination);
    }

    private void openPrivacyPolicy(boolean accepting) {
        TargetDestination destination;
        if (accepting) {
            // The accepting branch passes an extra argument and records this destination's token
            // so its OK result closes the screen; the email is whatever the model holds at the
            // moment of the call.
            destination = PrivacyPolicyDestinationFactory.createPrivacyPolicyExtraDataDestination(
                    targetDestinationHelper, mProductId, mProductColor, mProductSize, mModel.getEmailInput().get(), 104);
            privacyPolicyResultToken = destination.createResultToken();
        } else {
            // Opening without accepting leaves privacyPolicyResultToken as it was.
            destination = PrivacyPolicyDestinationFactory.createPrivacyPolicyExtraDataDestination(
                    targetDestinationHelper, mProductId, mProductColor, mProductSize, mModel.getEmailInput().get());
        }
        NavigationKt.getNavigator(this).navigateTo(destination);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The token may be null here, in which case onCreate restores null.
        outState.putParcelable(STATE_PRIVACY_POLICY_INTERACTION, privacyPolicyResultToken);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NavigationKt.getNavigator(this).responsesManager().removeCallback(resultsHandler);
    }

    /**
     * The generic return type lets the caller choose the binding type. The layout is inflated
     * without attaching, and its root is then handed to setAsTabletDialog.
     */
    private <T extends ViewDataBinding> T setAsTabletBindingDialog() {
        T binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_availability_notice,
                findViewById(R.id.layout_tablet_dialog_content), false, bindingComponent());
        setAsTabletDialog(binding.getRoot(), true);
        return binding;
    }
}

/*
 * Shows a dialog-styled form for one clothing item, which is identified by id, colour and size
 * taken from the launching intent and backed by an AvailabilityNoticeVM. onCreate reads the
 * extras, builds the view model and binds it to a layout inflated inside the tablet dialog frame.
 * The view model reports back through a LegalActionHandler, which shows a success alert, shows a
 * no-connection dialog, or opens the privacy policy screen. Results return two ways: the success
 * alert answers through the ResultsHandler registered with the navigator's responses manager, and
 * the privacy policy answers through onActivityResult, matched by a ResultToken that is kept
 * across recreation in the saved state.
 */
package com.pelmebex.activities.client.notifyme.presentation.old;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;
import com.pelmebex.activities.client.notifyme.analytics.NotifyMeAnalytics;
import com.pelmebex.activities.client.notifyme.domain.BackInStockService;
import com.pelmebex.activities.client.privacypolicy.PrivacyPolicyDestinationFactory;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.databinding.ActivityAvailabilityNoticeBinding;
import com.pelmebex.core.navigator.DialogDestinations;
import com.pelmebex.core.navigator.NavigationKt;
import com.pelmebex.core.navigator.NavigationResponsesKt;
import com.pelmebex.core.navigator.ResultToken;
import com.pelmebex.core.navigator.ResultsHandler;
import com.pelmebex.core.navigator.TargetDestination;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.core.util.JvmLambda;

import dagger.Lazy;

import javax.inject.Inject;

@Deprecated
public class ActivityAvailabilityNotice extends Hilt_ActivityAvailabilityNotice {

  /**
   * Key under which privacyPolicyResultToken is saved, so that a recreated activity can still
   * match the privacy policy result.
   */
  private static final String STATE_PRIVACY_POLICY_INTERACTION =
      "state-privacy-policy-interaction";

  /**
   * These extra keys are written by getCallingIntent and read back by obtainExtras, so both sides
   * must use the same constants.
   */
  private static final String EXTRA_CLOTHING_TITLE = "extraClothingTitle";

  private static final String EXTRA_CLOTHING_ID = "extraClothingId";

  private static final String EXTRA_CLOTHING_COLOR = "extraClothingColor";

  private static final String EXTRA_CLOTHING_SIZE = "extraClothingSize";

  private String mProductTitle;

  private String mProductId;

  private String mProductColor;

  /**
   * Stays 0 when the size extra is absent, because obtainExtras then leaves the field untouched.
   */
  private int mProductSize;

  @Inject Lazy<NotifyMeAnalytics> notifyMeAnalyticsLazy;

  @Inject DialogDestinations dialogDestinations;

  @Inject BackInStockService backInStockService;

  @Inject TargetDestinationHelper targetDestinationHelper;

  @Inject UserRepository userRepository;

  private AvailabilityNoticeVM mModel;

  /**
   * Created once per instance and registered with the navigator in onCreate, then removed in
   * onDestroy; showSuccessMessage adds a per-alert handler to it.
   */
  private final ResultsHandler resultsHandler = NavigationResponsesKt.standardResultHandler();

  /**
   * Set only when the privacy policy is opened with needsShowPrivacyPolicy true. It is null until
   * then and is restored from saved state in onCreate.
   */
  private ResultToken privacyPolicyResultToken;

  /**
   * Receives callbacks from the view model and turns them into navigation: the success flag
   * chooses between the success alert and the no-connection dialog.
   */
  private final AvailabilityNoticeVM.LegalActionHandler handler =
      new AvailabilityNoticeVM.LegalActionHandler() {
        @Override
        public void showMessage(boolean success) {
          if (success) {
            showSuccessMessage();
          } else {
            showNoConnectionDialog();
          }
        }

        @Override
        public void onOpenPrivacyPolicy(boolean needsShowPrivacyPolicy) {
          openPrivacyPolicy(needsShowPrivacyPolicy);
        }
      };

  /**
   * Builds the launch intent. The four values are stored under the same keys that obtainExtras
   * reads, so a caller has to pass the item through this method.
   */
  public static Intent getCallingIntent(
      Context context,
      String modelClothingId,
      String modelClothingTitle,
      String modelClothingColor,
      int modelClothingSize) {
    Intent callingIntent = new Intent(context, ActivityAvailabilityNotice.class);
    callingIntent.putExtra(EXTRA_CLOTHING_ID, modelClothingId);
    callingIntent.putExtra(EXTRA_CLOTHING_TITLE, modelClothingTitle);
    callingIntent.putExtra(EXTRA_CLOTHING_COLOR, modelClothingColor);
    callingIntent.putExtra(EXTRA_CLOTHING_SIZE, modelClothingSize);
    return callingIntent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // super.onCreate must run first, because the base class's context-available listener performs
    // injection during it, and the injected fields are read below.
    super.onCreate(savedInstanceState);
    // The extras are read before the view model is built so that setupExtras receives them; absent
    // values arrive as null, or as 0 for the size.
    obtainExtras();
    // The dialog frame layout must be set before setAsTabletBindingDialog looks up its content
    // container by id.
    setContentView(R.layout.activity_smartphone_tablet_dialog);
    ActivityAvailabilityNoticeBinding dataBinding =
        setAsTabletBindingDialog();
    mModel =
        new AvailabilityNoticeVM(
            this,
            notifyMeAnalyticsLazy.get(),
            userRepository,
            backInStockService,
            getSettingsRepository(),
            textFormatter,
            targetDestinationHelper);
    mModel.setActionHandler(handler);
    mModel.setupExtras(mProductId, mProductColor, mProductSize);
    dataBinding.setModel(mModel);
    // The title extra is optional, so the default title is kept when it is missing.
    if (mProductTitle != null) {
      setTitle(mProductTitle);
    }
    // On recreation the token is restored, so onActivityResult can still recognise the privacy
    // policy result.
    if (savedInstanceState != null) {
      privacyPolicyResultToken =
          savedInstanceState.getParcelable(STATE_PRIVACY_POLICY_INTERACTION);
    }
    // Registered here and removed in onDestroy, so alert results reach resultsHandler only while
    // this activity exists.
    NavigationKt.getNavigator(this).responsesManager().addCallback(resultsHandler);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only a privacy policy screen opened with a token can close this activity, and only on
    // RESULT_OK. Any other result leaves the activity open, and every result still goes to super.
    if (privacyPolicyResultToken != null
        && privacyPolicyResultToken.shouldRespondTo(requestCode)) {
      if (resultCode == Activity.RESULT_OK) {
        finish();
      }
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  /**
   * Copies each extra only if its key is present, so a missing key keeps the field default; a null
   * bundle leaves all four fields unset.
   */
  private void obtainExtras() {
    final Bundle bundle = this.getIntent().getExtras();
    if (bundle != null) {
      if (bundle.containsKey(EXTRA_CLOTHING_TITLE)) {
        this.mProductTitle = bundle.getString(EXTRA_CLOTHING_TITLE);
      }
      if (bundle.containsKey(EXTRA_CLOTHING_ID)) {
        this.mProductId = bundle.getString(EXTRA_CLOTHING_ID);
      }
      if (bundle.containsKey(EXTRA_CLOTHING_COLOR)) {
        this.mProductColor = bundle.getString(EXTRA_CLOTHING_COLOR);
      }
      if (bundle.containsKey(EXTRA_CLOTHING_SIZE)) {
        this.mProductSize = bundle.getInt(EXTRA_CLOTHING_SIZE);
      }
    }
  }

  /**
   * The finish callback is keyed by the alert's own token and added before navigating, so the
   * handler is already in place when the alert's response arrives, and that response closes this
   * activity.
   */
  private void showSuccessMessage() {
    TargetDestination destination =
        dialogDestinations.createAlert(
            R.string.wear_notifyMeSuccess,
            R.string.common_ok,
            125);
    resultsHandler.addResultsHandler(
        destination.createResultToken(), JvmLambda.activityResultLambda(data -> finish()));
    NavigationKt.getNavigator(this).navigateTo(destination);
  }

  /**
   * Both branches target the privacy policy screen with the item and the current email input. Only
   * the first passes an extra argument and keeps a result token, so only then can the screen's
   * result close this activity in onActivityResult. The second branch leaves any earlier token as
   * it was.
   */
  private void openPrivacyPolicy(boolean needsShowPrivacyPolicy) {
    TargetDestination destination;
    if (needsShowPrivacyPolicy) {
      destination =
          PrivacyPolicyDestinationFactory.createPrivacyPolicyExtraDataDestination(
              targetDestinationHelper,
              mProductId,
              mProductColor,
              mProductSize,
              mModel.getEmailInput().get(),
              104);
      privacyPolicyResultToken = destination.createResultToken();
    } else {
      destination =
          PrivacyPolicyDestinationFactory.createPrivacyPolicyExtraDataDestination(
              targetDestinationHelper,
              mProductId,
              mProductColor,
              mProductSize,
              mModel.getEmailInput().get());
    }

    NavigationKt.getNavigator(this).navigateTo(destination);
  }

  /**
   * Inflates the notice layout without attaching it to the container, then hands its root to
   * setAsTabletDialog. The return type is unchecked: the caller's variable type must match the
   * layout's binding class, or the assignment throws ClassCastException.
   */
  private <T extends ViewDataBinding> T setAsTabletBindingDialog() {
    LayoutInflater inflater = LayoutInflater.from(this);
    final ViewGroup contentContainer = findViewById(R.id.layout_tablet_dialog_content);

    final ViewDataBinding binding =
        DataBindingUtil.inflate(
                inflater,
                R.layout.activity_availability_notice,
                contentContainer,
                false,
                bindingComponent());

    setAsTabletDialog(binding.getRoot(), true);

    //noinspection unchecked
    return (T) binding;
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // The token is null if the privacy policy was never opened with one, and onCreate then
    // restores null.
    outState.putParcelable(STATE_PRIVACY_POLICY_INTERACTION, privacyPolicyResultToken);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Mirrors the registration in onCreate, so the navigator no longer holds this activity's
    // handler.
    NavigationKt.getNavigator(this)
        .responsesManager()
        .removeCallback(resultsHandler);
  }
}

/*
 * View model behind a discount-subscription form. On construction it fetches the campaign's
 * discount for the selected shop and exposes its title, subtitle and image, along with resource
 * texts for the email field, button and legal copy. Submitting validates the email and hides the
 * keyboard. When settings require the privacy policy and policyAccepted has not stored true, it
 * sends the user to the policy instead of subscribing. A successful subscription records the
 * consent texts against the returned customer id, reports analytics and asks the SubscribeListener
 * to show feedback.
 */
package com.pelmebex.activities.client.discount.presentation.viewmodel;

import android.text.style.ClickableSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;

import com.google.common.collect.ImmutableMap;
import com.pelmebex.activities.BR;
import com.pelmebex.activities.R;
import com.pelmebex.activities.client.account.data.model.DiscountResponse;
import com.pelmebex.activities.client.account.data.model.SubscribeResponse;
import com.pelmebex.activities.client.account.domain.UserService;
import com.pelmebex.activities.client.account.domain.UserServiceKt;
import com.pelmebex.activities.client.choosecountry.domain.SettingsRepository;
import com.pelmebex.activities.client.discount.analytic.DiscountAnalytics;
import com.pelmebex.activities.client.discount.presentation.PolicyAndConditionsText;
import com.pelmebex.activities.client.help.domain.PromoConditionsUrl;
import com.pelmebex.activities.client.help.domain.usecase.GetUrlUseCase;
import com.pelmebex.activities.client.help.domain.usecase.GetUrlUseCaseKt;
import com.pelmebex.activities.client.privacypolicy.presentation.PrivacyPolicyDestinationFactory;
import com.pelmebex.activities.client.rgpd.domain.usecases.AcceptRGPDUseCase;
import com.pelmebex.activities.common.webview.WebViewDestinationsFactory;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.domain.usecase.BaseCoroutineUseCase;
import com.pelmebex.activities.domain.usecase.BaseInlineCoroutineUseCaseKt;
import com.pelmebex.activities.utils.BaseUtils;
import com.pelmebex.core.bindingadapter.Simple;
import com.pelmebex.core.bindingadapter.TextDefinition;
import com.pelmebex.core.bindingadapter.TextDefinitionKt;
import com.pelmebex.core.navigator.DestinationOptions;
import com.pelmebex.core.navigator.IntentTargetDestination;
import com.pelmebex.core.navigator.MangoNavigator;
import com.pelmebex.core.navigator.TargetDestination;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.core.presentation.formatter.TextFormatter;
import com.pelmebex.core.util.ViewExtensionsKt;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class SubscribeDiscountVM extends BaseObservable {

    /**
     * Screen-side callbacks for progress, errors, keyboard, scrolling and navigation; the view
     * model never touches views for these itself.
     */
    public interface SubscribeListener {
        void toggleProgressBar(boolean show);
        void showError();
        void navigateToPrivacyPolicy();
        void scrollToBottom();
        void navigateToFeedback(SubscribeResponse response);
        void hideKeyboard();
        void showErrorDialog();
    }

    private final DiscountAnalytics discountAnalytics;
    private final AcceptRGPDUseCase acceptRGPDUseCase;
    /**
     * Used both to fetch the discount and to subscribe; an empty value is logged but not rejected.
     */
    private final String mIdCampaign;
    private final PreferencesHelper mPreferencesHelper;
    /**
     * Null until the fetch succeeds; the three discount getters return an empty string while it is
     * null.
     */
    private DiscountResponse mDiscount;
    private final UserService mUserService;
    private final SettingsRepository settingsRepository;
    private final MangoNavigator mangoNavigator;
    private final TextFormatter textFormatter;
    private final GetUrlUseCase getUrlUseCase;
    private final TargetDestinationHelper targetDestinationHelper;

    private boolean mLoading;
    /**
     * Holds only the discount fetch, so endSubscription can cancel it.
     */
    private Subscription mSubscription;
    /**
     * Gates sending when settings require the privacy policy; false until policyAccepted(true) is
     * called.
     */
    private boolean mPolicyAccepted;
    private boolean mEmailErrorEnabled;
    /**
     * Latest text pushed in through setEmailText; null until the first edit, and validated by
     * BaseUtils.checkEmailField on submit.
     */
    private String mEmailText;
    private final SubscribeListener mListener;

    public SubscribeDiscountVM(DiscountAnalytics discountAnalytics,
                               SubscribeListener listener,
                               String idCampaign,
                               UserService userService,
                               AcceptRGPDUseCase acceptRGPDUseCase,
                               SettingsRepository settingsRepository,
                               MangoNavigator mangoNavigator,
                               TextFormatter textFormatter,
                               GetUrlUseCase getUrlUseCase,
                               TargetDestinationHelper targetDestinationHelper,
                               PreferencesHelper preferencesHelper) {

        this.discountAnalytics = discountAnalytics;
        this.acceptRGPDUseCase = acceptRGPDUseCase;
        this.mListener = listener;
        this.mPreferencesHelper = preferencesHelper;
        this.mUserService = userService;
        this.mIdCampaign = idCampaign;
        this.settingsRepository = settingsRepository;
        this.mangoNavigator = mangoNavigator;
        this.textFormatter = textFormatter;
        this.getUrlUseCase = getUrlUseCase;
        this.targetDestinationHelper = targetDestinationHelper;

        // The fetch starts inside the constructor, so the listener must already accept
        // toggleProgressBar and showError calls at this point.
        loadDiscount();
    }

    /**
     * Converts the RxJava 2 single from rxGetDiscount to RxJava 1 so it can be held as a
     * Subscription, and delivers results on the Android main thread.
     */
    public void loadDiscount(){
        setLoading(true);
        mListener.toggleProgressBar(true);

        // The campaign id is only checked for logging; the request is still sent with the empty
        // id.
        if (mIdCampaign.isEmpty()) {
            Timber.e(new IllegalArgumentException(), "Error loading Discount. IdCampaign can not be empty");
        }
        // Fetch the discount from the server
         mSubscription = RxJavaInterop.toV1Single(UserServiceKt.rxGetDiscount(mUserService, getSelectedShop(), mIdCampaign))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        discount -> {
                            this.mDiscount = discount;
                            // Notifying these three ids after storing mDiscount makes binding
                            // re-read the title, subtitle and image getters.
                            notifyPropertyChanged(BR.subscribeSubtitle);
                            notifyPropertyChanged(BR.subscribeTitle);
                            notifyPropertyChanged(BR.subscribeUrlImage);
                            // Besides notifying binding, this hides the progress bar through the
                            // listener.
                            setLoading(false);
                            },
                        e -> {
                            Timber.e(e, "Error loading Discount!");
                            // On failure mDiscount stays null, so the bound title, subtitle and
                            // image remain empty strings.
                            OnError();
                        }
                );

    }

    private void OnError() {
        mListener.showError();
    }

    /**
     * Acts only on a real change. Example: loadDiscount calls setLoading(true) when false, so
     * binding is notified and the bar shown; a second setLoading(true) does nothing.
     */
    public void setLoading(boolean loading) {
        if (mLoading != loading) {
            mLoading = loading;
            notifyPropertyChanged(BR.loading);
            mListener.toggleProgressBar(loading);
        }
    }

    @Bindable
    public boolean isLoading() {
        return mLoading;
    }

    @Bindable
    public String getSubscribeTitle() {
            return mDiscount != null ? mDiscount.getTitle() : "";
    }

    @Bindable
    public String getSubscribeSubtitle() {
        return mDiscount != null ? mDiscount.getSubtitle() :  "";
    }

    @Bindable
    public String getSubscribeUrlImage() {
        return mDiscount != null ? mDiscount.getImageUrl() : "";

    }

    /**
     * Returns a fresh ObservableBoolean on each call, built from a blocking settings read. It is
     * true only when settings exist and their GDPR flag is set.
     */
    public ObservableBoolean needsShowRGPD() {
        return new ObservableBoolean(settingsRepository.getSettingsBlocking() != null
                && settingsRepository.getSettingsBlocking().getGdpr());
    }

    @Bindable
    public boolean isEmailErrorEnabled() {
        return mEmailErrorEnabled;
    }


    @Bindable
    public String getEmailText() {
        return mEmailText;
    }

    @Bindable
    public TextDefinition getRgpdText() {
        // Builds the second consent text with the link substring rendered bold and clickable;
        // clicking it opens the privacy policy.
        return TextDefinitionKt.createBoldClickableSubstitutions(R.string.common_rgpdDiscountText2, ImmutableMap.of(
                R.string.common_rgpdTextLink, createRgpdListener()));
    }

    @Bindable
    public TextDefinition getEmailHint() {
        return new Simple.ResourceString(R.string.form_email_label_lowercase);
    }

    @Bindable
    public TextDefinition getSubscribeButtonText() {
        return new Simple.ResourceString(R.string.newsletter_cardDiscountSuscribe);
    }

    @Bindable
    public TextDefinition getSubscribeDiscountText() {
        return new Simple.ResourceString(R.string.common_rgpdDiscountText1);
    }

    public void setEmailText(String text) {
        // Editing the email clears any shown error, so the error reappears only after the next
        // failed submit.
        this.mEmailText = text;
        setEmailErrorEnabled(false);
    }

    // NOTIFIER
    public void setEmailErrorEnabled(Boolean newValue) {
        // The Boolean is unboxed into the field, so a null argument throws NullPointerException.
        this.mEmailErrorEnabled = newValue;
        notifyPropertyChanged(BR.emailErrorEnabled);
    }

    @Bindable
    public CharSequence getConditionsText() {
        // Combines a privacy-policy link and a promotion-conditions link into one text; the
        // formatter turns that into the CharSequence shown.
        PolicyAndConditionsText text = new PolicyAndConditionsText(
                createPrivacyPolicyListener(),
                createPromotionConditionListener(),
                R.string.newsletter_cardDiscountLegalPp,
                R.string.newsletter_cardDiscountLegalCp);

        return textFormatter.format(text.getConcatInformationText());
    }

    // MANAGE LEGAL VIEW

    private PolicyAndConditionsText.OnClickTextListener createPrivacyPolicyListener() {
        return this::navigateToRgpd;
    }

    private PolicyAndConditionsText.OnClickTextListener createPromotionConditionListener() {
        // Each click resolves the promotion conditions URL without interpolation, switches to the
        // main thread and opens it in a web view. A lookup failure is only logged.
        return () -> GetUrlRx.asRxSingle(getUrlUseCase, new GetUrlUseCase.Params(PromoConditionsUrl.INSTANCE, GetUrlUseCaseKt.noInterpolationLogic()))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        this::navigateToWebView,
                        e -> Timber.e(e, "Error getting url for Promotions Conditions"));
    }

    private void navigateToWebView(String url) {
        // The web view opens as a vertical modal.
        DestinationOptions destinationOptions = DestinationOptions.overrideModalMode(IntentTargetDestination.ModalMode.VerticalBoth);
        TargetDestination destinationWebView = WebViewDestinationsFactory.basicWebView(targetDestinationHelper, false, url, destinationOptions);
        mangoNavigator.navigateTo(destinationWebView);
    }

    private void navigateToRgpd() {
        TargetDestination destination = PrivacyPolicyDestinationFactory.createPrivacyPolicyWebViewDestination(targetDestinationHelper);
        mangoNavigator.navigateTo(destination);
    }

    // END OF LEGAL VIEW

    public void OnSubmitEmail(View editTextView) {
        // Find the view which has focus
        View currentFocus =  editTextView.getRootView().findFocus();
        if (currentFocus != null) {
            // Hide keyboard
            ViewExtensionsKt.hideKeyboard(currentFocus);
            // Remove focus
            currentFocus.clearFocus();
        }
        // An invalid address only raises the error flag; nothing is sent and no progress is shown.
        if (!BaseUtils.checkEmailField(mEmailText)) {
            setEmailErrorEnabled(true);
            return;
        }

        mListener.toggleProgressBar(true);
        mListener.hideKeyboard();

        // Show rgpd Terms
        if (settingsRepository.getSettingsBlocking() != null
                && settingsRepository.getSettingsBlocking().getPrivacyPolicy()) {
            // Progress is hidden again and the user is routed to the policy. If settings are null
            // or do not require the policy, the email is sent straight away.
            if (!mPolicyAccepted) {
                mListener.toggleProgressBar(false);
                mListener.navigateToPrivacyPolicy();
                return;
            }
        }
        sendEmail();
    }

    /**
     * Stores the consent result that the next OnSubmitEmail checks; it stays set for later
     * submits.
     */
    public void policyAccepted(boolean policyAccepted) {
        this.mPolicyAccepted = policyAccepted;
    }

    public void OnClickMailEditText() {
        // Called when the email field is tapped, so the field stays visible above the keyboard.
        mListener.scrollToBottom();
    }

    /**
     * Span used inside the consent text; it opens the same privacy policy destination as the
     * conditions link.
     */
    private ClickableSpan createRgpdListener() {
        return new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                navigateToRgpd();
            }
        };
    }

    /**
     * Send email to customer subscribe to newsletter.
     */
    private void sendEmail(){
        // Subscribes with the campaign id and the current email text. The returned Subscription is
        // not kept, so endSubscription does not cancel this call.
        RxJavaInterop.toV1Single(UserServiceKt.rxGetSubscribe(mUserService, mIdCampaign, getEmailText()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscribeResponse ->{

                    // Consent recording is started but not awaited; its outcome does not affect
                    // the feedback navigation below.
                    requestRGPDSeen(subscribeResponse.getCustomerId());

                    mListener.toggleProgressBar(false);
                    setLoading(false);
                    discountAnalytics.onSubscribeNewsletter();
                    mListener.navigateToFeedback(subscribeResponse);
                },e -> {
                    // Any subscribe failure shows the error dialog; the throwable itself is not
                    // logged.
                    mListener.showErrorDialog();
                }
        );
    }

    /**
     * Records, under the NEWSLETTER section, the two consent strings shown on the form, resolved
     * through the text formatter, for the customer id returned by the subscribe call.
     */
    private void requestRGPDSeen(String customerId){

        final List<String> texts = new ArrayList<>();

        // First text
        String text = textFormatter.getString(R.string.common_rgpdDiscountText1);
        texts.add(text);

        // Second text
        text = textFormatter.getString(R.string.common_rgpdDiscountText2);
        texts.add(text);

        BaseCoroutineUseCase.asRxSingle(acceptRGPDUseCase, new AcceptRGPDUseCase.Params(customerId, "NEWSLETTER", texts,false ))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        result -> {
                            // The result is only logged; nothing on screen changes on success or
                            // failure.
                            Timber.tag("SubscribeDiscountVM").i("acceptRGPD response OK");
                        },
                        e -> {
                            Timber.e(e, "Exception calling acceptRGPD in section NEWSLETTER!");
                        }
                );

    }

    public View.OnFocusChangeListener getChangedListener() {
            // Every focus change scrolls to the bottom; losing focus also hides the keyboard.
            return (v, hasFocus) -> {
                    mListener.scrollToBottom();
                    if (!hasFocus) {
                        mListener.hideKeyboard();
                    }
            };
    }

    public TextView.OnEditorActionListener getEmailEditorActionListener() {
        return (v, actionId, event) -> {
            // Submits on either the Go or the Done IME action.
            if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_DONE)
                OnSubmitEmail(v);
            // Returning false leaves the event unconsumed, so the platform's default action
            // handling still runs.
            return false;
        };
    }

    public void endSubscription()
    {
        // Cancels the discount fetch if it is still held and clears the handle, so repeated calls
        // do nothing.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
    }

    private String getSelectedShop(){
        // Falls back to "she" when no shop is stored; the preference is read twice.
        return mPreferencesHelper.getSelectedShop() == null ? "she" : mPreferencesHelper.getSelectedShop();
    }

}

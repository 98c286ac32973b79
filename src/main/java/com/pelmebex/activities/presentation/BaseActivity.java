/*
 * Base class for the app's screens. It wraps the context and sets up a toolbar, routed navigation,
 * loading and connection-error views, and result handling. attachBaseContext layers the context
 * wrappers first. onCreate then builds a RoutingNavigator from the steps and permission responders
 * that subclasses contribute, sets up the toolbar, and reads the title and closing-animation
 * extras from the launch intent. Permission and activity results go to the navigator first. Only
 * results it leaves unhandled go to the delegated responses, newest first. showNoConnectionError
 * records the frame that hideNoConnectionError and onRetryPressed later work on.
 */
package com.pelmebex.activities.presentation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.common.collect.ImmutableList;
import com.pelmebex.activities.R;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.deeplink.DeeplinkAnalytics;
import com.pelmebex.activities.di.BindingComponent;
import com.pelmebex.activities.di.MangoContext;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.presentation.fragments.utils.RequestErrorFragment;
import com.pelmebex.activities.presentation.utils.LocaleContextWrapper;
import com.pelmebex.activities.utils.BaseUtils;
import com.pelmebex.activities.utils.MangoToolbar;
import com.pelmebex.activities.utils.callback.DialogFragmentCallback;
import com.pelmebex.core.debug.PerformanceTracer;
import com.pelmebex.core.debug.PerformanceTracingKt;
import com.pelmebex.core.navigator.BackNavigationStep;
import com.pelmebex.core.navigator.CustomResultsNavigatorStep;
import com.pelmebex.core.navigator.CustomTabsNavigator;
import com.pelmebex.core.navigator.DialogDestination;
import com.pelmebex.core.navigator.DialogsNavigatorStep;
import com.pelmebex.core.navigator.IntentBasedNavigator;
import com.pelmebex.core.navigator.MangoNavigator;
import com.pelmebex.core.navigator.NavigationKt;
import com.pelmebex.core.navigator.NavigationRedirectSupport;
import com.pelmebex.core.navigator.RoutingNavigator;
import com.pelmebex.core.navigator.RoutingNavigator.NavigatorStep;
import com.pelmebex.core.navigator.RoutingNavigator.PermissionResponder;
import com.pelmebex.core.navigator.SnackbarsNavigator;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.core.presentation.formatter.TextFormatter;
import com.pelmebex.core.util.DelegatedPermissionCheckResponse;
import com.pelmebex.core.util.DelegatedPermissionResponsesHolder;
import com.pelmebex.core.util.ExtendedDelegatedPermissionCheckResponse;
import com.pelmebex.settings.domain.SettingsRepository;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import timber.log.Timber;

/**
 * Subclasses supply the layout. They can add navigation steps through fillContributeRoutingSteps,
 * permission responders through contributeWithResponder, and their own home-button handling
 * through overridesRegularHomeBehavior and onHomeUpClick.
 */
@SuppressLint("Registered")
@SuppressWarnings("deprecation")
public abstract class BaseActivity extends Hilt_BaseActivity
        implements LoadDataView, DialogFragmentCallback, DelegatedPermissionResponsesHolder {

    /**
     * Intent extra holding an animation resource id that is applied when this screen finishes.
     * addModalAnimationArguments writes it.
     */
    public static final String EXTRA_ENTER_ANIM =
            "com.pelmebex.activities.presentation.BaseActivity.EXTRA_ENTER_ANIM";
    public static final String EXTRA_EXIT_ANIM =
            "com.pelmebex.activities.presentation.BaseActivity.EXTRA_EXIT_ANIM";
    /**
     * Intent extra with a toolbar title string. addTitle writes it and onCreate reads it back.
     */
    protected static final String EXTRA_TOOLBAR_TITLE =
            "com.pelmebex.activities.presentation.BaseActivity.EXTRA_TOOLBAR_TITLE";
    @Inject PreferencesHelper preferencesHelper;
    @Inject protected TextFormatter textFormatter;
    @Inject SettingsRepository settingsRepository;
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    @Inject UserRepository userRepository;
    @Inject DeeplinkAnalytics deeplinkAnalytics;
    @Inject NavigationRedirectSupport loginSupport;
    @Inject PerformanceTracer performanceTracer;
    @Inject protected Provider<TargetDestinationHelper> targetDestinationHelperProvider;
    /**
     * Enter and exit animation ids read from the launch intent. 0 means no override, since
     * getIntExtra defaults to 0.
     */
    private int mEnterAnim;
    private int mExitAnim;
    private MangoToolbar mToolbarStandard;
    /**
     * Frame that holds RequestErrorFragment. It is 0 until onCreate sets the default, and each
     * showNoConnectionError call replaces it.
     */
    private int requestErrorFrameLayoutId;
    /**
     * Created by setupNavigation during onCreate, so it is null before that.
     */
    protected MangoNavigator mangoNavigator;
    private CustomTabsNavigator customTabsNavigator;
    private MangoContext mangoContext;
    /**
     * Responses kept in registration order. The result handlers walk the list from the end, so the
     * newest registration is asked first. Duplicates are allowed.
     */
    private final List<DelegatedPermissionCheckResponse> delegatedPermissionCheckResponses =
            new ArrayList<>();
    /**
     * clear() disposes every added subscription but leaves the container open for new ones.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /* INITIALIZATION */

    @SuppressWarnings("DeprecatedIsStillUsed")
    @Deprecated
    protected void initializeToolbar() {
        // Each call looks the view up again and overwrites this field. The field stays null when
        // the layout has no R.id.toolbar.
        mToolbarStandard = findViewById(R.id.toolbar);
        if (mToolbarStandard != null) {
            setSupportActionBar(mToolbarStandard);
        }

        // Load default actions
        final ActionBar actionBar = getSupportActionBar();
        // The action bar may come from the toolbar just set or from the theme. With neither, the
        // up-arrow setup is skipped.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        }
    }

    /**
     * Keeps the subscription until the activity is destroyed, then disposes it.
     */
    public void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    @Override
    protected void onDestroy() {
        // Disposes before the superclass tears the activity down.
        compositeDisposable.clear();
        super.onDestroy();
    }

    protected TextFormatter getTextFormatter() {
        return textFormatter;
    }

    /**
     * Call this after initializeToolbar has run, because that method sets the arrow icon and would
     * overwrite the cross. The click itself still goes through onOptionsItemSelected.
     */
    protected void setBackAsCross() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close_m);
        }
    }

    /**
     * Hides both the layout view and the action bar. Either one may be missing and is then
     * skipped.
     */
    protected void hideToolbar() {
        View toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setVisibility(View.GONE);
        }
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    protected void showToolbar() {
        View toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setVisibility(View.VISIBLE);
        }
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.show();
        }
    }

    /* LIFECYCLE / ACTIVITY */

    @Override
    protected void attachBaseContext(final Context base) {
        // Step 1: Make sure MangoContext wraps baseContext
        mangoContext = MangoContext.wrap(ViewPumpContextWrapper.wrap(base), this);
        // Step 2: Apply the locale on top of mangoContext
        super.attachBaseContext(LocaleContextWrapper.wrap(mangoContext));
    }

    /**
     * onCreate also calls initializeToolbar. When a subclass sets its layout after super.onCreate,
     * this later call is the one that finds the toolbar view.
     */
    @Override
    public void onContentChanged() {
        super.onContentChanged();

        // We set the toolbar after onContentChanged as setContentView calls this method
        initializeToolbar();
    }

    /**
     * Uses the toolbar found by initializeToolbar, so a layout with R.id.toolbar must already be
     * set.
     */
    public final void setSubtitle(final String subtitle) {
        mToolbarStandard.setSubtitle(subtitle);
    }

    public final void setSubtitle(int subtitleResId) {
        mToolbarStandard.setSubtitle(subtitleResId);
    }

    public final void setLogo(int logoResId) {
        mToolbarStandard.setLogo(logoResId);
    }

    /**
     * When home button in the toolbar is clicked
     */
    protected void onHomeUpClick() {
        onBackPressed();
    }

    /**
     * Home (up) is always consumed. By default it calls finish, which also plays the animations
     * from the intent. If overridesRegularHomeBehavior returns true, it goes to onHomeUpClick,
     * which by default calls onBackPressed.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                if (overridesRegularHomeBehavior()) {
                    onHomeUpClick();
                } else {
                    finish();
                }
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    protected boolean overridesRegularHomeBehavior() {
        return false;
    }

    /**
     * Put these on the intent that starts the screen. onCreate reads them back and finish uses
     * them. Passing 0 for both leaves the system transition in place.
     */
    public static void addModalAnimationArguments(Intent intent, int enterAnim, int exitAnim) {
        intent.putExtra(EXTRA_ENTER_ANIM, enterAnim);
        intent.putExtra(EXTRA_EXIT_ANIM, exitAnim);
    }

    public static void addTitle(Intent intent, String title) {
        intent.putExtra(EXTRA_TOOLBAR_TITLE, title);
    }

    /**
     * Returns null when the extra was not set. onCreate then keeps the default title.
     */
    public static String getTitle(final Intent intent) {
        return intent.getStringExtra(EXTRA_TOOLBAR_TITLE);
    }

    /**
     * commit() schedules the swap instead of running it at once. It throws if the state has
     * already been saved, and showNoConnectionError catches that.
     */
    protected void replaceFragment(int frameId, Fragment fragment) {
        FragmentTransaction fragmentTransaction =
                getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(frameId, fragment);
        fragmentTransaction.commit();
    }

    /**
     * Looks in the recorded error frame, not in whatever frame was passed to
     * hideNoConnectionError.
     */
    private void removeOldFragment() {
        Fragment requestErrorFragment =
                getSupportFragmentManager().findFragmentById(getNoConnectionErrorFrameId());
        if (requestErrorFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(requestErrorFragment).commit();
        }
    }

    /**
     * Method for showing the loading of data progress dialog.
     */
    @Override
    public void showCancelableProgressDialog() {
        BaseUtils.showProgressDialog(this, true, false);
    }

    /**
     * Method for showing the cancelable loading progress dialog over a dark background.
     */
    public void showProgressDialogWithDarkBackground() {
        BaseUtils.showProgressDialog(this, true, true);
    }

    /**
     * Turns swipe-to-refresh off, when this screen has one.
     */
    protected void disableSwipeRefresh() {
        // Acts on the layout given to setSwipeRefreshLayout. Without one, nothing happens.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setEnabled(false);
        }
    }

    /**
     * Method for hiding the loading of data progress dialog.
     */
    @Override
    public void hideProgressDialog() {
        BaseUtils.hideProgressDialog();
    }

    /**
     * Method called when we can't load data because the network request can't be performed.
     * Here we will call the fragment to show the error.
     */
    @Override
    public void showNoConnectionError(int frameId, int requestErrorCode) {
        // Any failure, such as a frame id missing from the layout, is logged and swallowed.
        try {
            // Recorded first, so a later retry or hide targets this frame.
            requestErrorFrameLayoutId = frameId;
            replaceFragment(frameId, RequestErrorFragment.newInstance(requestErrorCode));
            findViewById(requestErrorFrameLayoutId).setVisibility(View.VISIBLE);
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                // Enabling the layout lets a pull reach onRetryPressed through the listener set in
                // setSwipeRefreshLayout. setRefreshing(false) stops any spinner left over from an
                // earlier pull.
                mSwipeRefreshLayout.setEnabled(true);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        } catch (Exception e) {
            Timber.e(e, "Exception showing no connection error!");
        }
    }

    /**
     * Method for hiding the No Connection Error layout.
     */
    @Override
    public void hideNoConnectionError(int frameId) {
        // We are filling the RequestErrorFragment and I need to delete the fragment from the stack
        try {
            // Hides the given frame, but removeOldFragment removes the fragment from the recorded
            // frame. The two match when frameId comes from getNoConnectionErrorFrameId, as it does
            // in onRetryPressed.
            findViewById(frameId).setVisibility(View.GONE);
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setVisibility(View.GONE);
            }
            removeOldFragment();
        } catch (Exception e) {
            Timber.e(e, "Exception hiding No ConnectionError!");
        }
    }

    /**
     * Shows a one-button alert telling the user the request failed for lack of connection.
     */
    public void showNoConnectionDialog() {
        // Goes through mangoNavigator, so onCreate must have run.
        mangoNavigator.navigateTo(new DialogDestination.MangoAlertDestination(
                R.string.error_connection_bodycopy, R.string.error_connection_title));
    }

    /**
     * Retry button in No Connection or Server error
     */
    @Override
    public void onRetryPressed() {
        // The base version only hides the error in the recorded frame. Any reload must come from
        // an override.
        hideNoConnectionError(getNoConnectionErrorFrameId());
    }

    @Override
    public void setSwipeRefreshLayout(int swipeRefreshLayoutId) {
        // The layout starts disabled, and showNoConnectionError turns it on. A pull then calls
        // onRetryPressed.
        mSwipeRefreshLayout = findViewById(swipeRefreshLayoutId);
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setOnRefreshListener(this::onRetryPressed);
    }

    protected int getNoConnectionErrorFrameId() {
        return requestErrorFrameLayoutId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injected fields such as deeplinkAnalytics are used only after this call.
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();

        // Must exist before setupNavigation, because fillContributeRoutingSteps adds it to a Guava
        // builder, and that builder rejects null.
        customTabsNavigator = new CustomTabsNavigator(this, deeplinkAnalytics);
        setupNavigation();

        // Lock to portrait unless tablet layouts are enabled (not applied on Oreo)
        if (!BaseUtils.isTabletEnabled(this)
                && Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // If the subclass sets its layout after super.onCreate, the toolbar view is not there yet.
        // onContentChanged repeats this step once it is.
        initializeToolbar();

        mEnterAnim = intent.getIntExtra(EXTRA_ENTER_ANIM, 0);
        mExitAnim = intent.getIntExtra(EXTRA_EXIT_ANIM, 0);

        String title = BaseActivity.getTitle(intent);
        if (title != null) {
            setTitle(title);
        }
        // Default error frame. Screens that show errors elsewhere pass their own frame id to
        // showNoConnectionError.
        requestErrorFrameLayoutId = R.id.request_error_frame_layout;
    }

    @Override
    public void finish() {
        super.finish();
        // The override is skipped only when both ids are 0. If just one is set, it is still
        // applied, with 0 meaning no animation for that side.
        if (mEnterAnim != 0 || mExitAnim != 0) {
            overridePendingTransition(mEnterAnim, mExitAnim);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Ends the trace that comes from the launch intent. This runs on every resume, not only
        // the first.
        PerformanceTracingKt.takeTraceFromIntent(performanceTracer, getIntent())
                .end();
    }

    private void setupNavigation() {
        // Steps and responders are collected once, here. Overrides of fillContributeRoutingSteps
        // and contributeWithResponder run inside BaseActivity.onCreate, before the subclass's own
        // onCreate code, so they cannot rely on fields set there.
        mangoNavigator =
                new RoutingNavigator(loginSupport, createNavSteps(), null, createPermissionResponders());
        // Registers the navigator on this activity. getRoutingNavigator and the result handlers
        // read it back through NavigationKt.getOldNavigator.
        NavigationKt.installNavigation(this, mangoNavigator);
    }

    private List<? extends PermissionResponder> createPermissionResponders() {
        ImmutableList.Builder<PermissionResponder> permissionResponders = ImmutableList.builder();
        contributeWithResponder(permissionResponders);
        return permissionResponders.build();
    }

    private RoutingNavigator getRoutingNavigator() {
        // The cast holds as long as installNavigation received the RoutingNavigator built in
        // setupNavigation.
        return (RoutingNavigator) NavigationKt.getOldNavigator(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // The navigator is asked first. Then the delegated responses are asked, newest first,
        // stopping at the first one that returns true. Example: with A registered before B, B is
        // asked first, and A only if B returns false.
        boolean permissionResponded =
                getRoutingNavigator().processPermissionResponse(requestCode, permissions, grantResults);
        if (!permissionResponded) {
            boolean stopProcessing = false;
            for (int i = delegatedPermissionCheckResponses.size() - 1; i >= 0 && !stopProcessing; i--) {
                DelegatedPermissionCheckResponse response = delegatedPermissionCheckResponses.get(i);
                stopProcessing =
                        response.processPermissionResponse(requestCode, permissions, grantResults);
            }

            // Also reached when the list is empty, so an unhandled result always falls through to
            // super.
            if (!stopProcessing) {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    @Override
    public void addDelegatedPermissionCheckResponse(DelegatedPermissionCheckResponse response) {
        // Appends the response, so it is asked before every earlier one.
        delegatedPermissionCheckResponses.add(response);
    }

    @Override
    public void removeDelegatedPermissionCheckResponse(DelegatedPermissionCheckResponse response) {
        // List.remove drops only the first equal entry. A response added twice therefore stays
        // registered once.
        delegatedPermissionCheckResponses.remove(response);
    }

    /**
     * Overrides that call super keep these six steps and can add more. The built list keeps
     * insertion order.
     */
    protected void fillContributeRoutingSteps(ImmutableList.Builder<NavigatorStep> builder) {
        final IntentBasedNavigator intentBasedNavigator =
                new IntentBasedNavigator(this, NavigationKt.createIntentLauncher(this));
        builder.add(intentBasedNavigator);
        builder.add(customTabsNavigator);
        builder.add(new SnackbarsNavigator(this));
        builder.add(new DialogsNavigatorStep(this));
        builder.add(new BackNavigationStep(this));
        builder.add(new CustomResultsNavigatorStep(this));
    }

    private List<? extends NavigatorStep> createNavSteps() {
        ImmutableList.Builder<NavigatorStep> builder = new ImmutableList.Builder<>();
        fillContributeRoutingSteps(builder);
        return builder.build();
    }

    /**
     * Empty by default, so the navigator gets no permission responders unless a subclass adds
     * some.
     */
    protected void contributeWithResponder(ImmutableList.Builder<PermissionResponder> builder) {
    }

    public PreferencesHelper getPreferencesHelper() {
        return preferencesHelper;
    }

    public SettingsRepository getSettingsRepository() {
        return settingsRepository;
    }

    public UserRepository getUserRepository() {
        return userRepository;
    }

    public BindingComponent bindingComponent() {
        return MangoContext.getBindingComponent(this);
    }

    public String getStringResource(int resourceId) {
        // Looks the string up through the injected TextFormatter rather than the context's
        // Resources.
        return getTextFormatter().getString(resourceId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first, whoever else ends up handling the result.
        super.onActivityResult(requestCode, resultCode, data);

        // true means the navigator's responses manager consumed the result, and the delegated
        // responses are not asked.
        final boolean processed = NavigationKt.getOldNavigator(this).responsesManager()
                .onActivityResult(requestCode, resultCode, data);

        if (!processed) {
            boolean stopProcessing = false;
            for (int i = delegatedPermissionCheckResponses.size() - 1; i >= 0 && !stopProcessing; i--) {
                DelegatedPermissionCheckResponse response = delegatedPermissionCheckResponses.get(i);
                // Only ExtendedDelegatedPermissionCheckResponse entries can take an activity
                // result. Other entries count as not handled, and the walk moves on to older ones.
                stopProcessing =
                        response instanceof ExtendedDelegatedPermissionCheckResponse &&
                                ((ExtendedDelegatedPermissionCheckResponse) response)
                                        .onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onDialogFragmentResult(int requestCode, int resultCode, Intent data) {
        // Dialog results follow the same path as activity results but stop at the navigator.
        // Delegated responses are not asked, and the return value is dropped.
        NavigationKt.getOldNavigator(this).responsesManager()
                .onActivityResult(requestCode, resultCode, data);
    }
}

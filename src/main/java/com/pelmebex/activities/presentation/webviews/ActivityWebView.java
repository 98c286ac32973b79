package com.pelmebex.activities.presentation.webviews;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Multimap;
import com.pelmebex.activities.R;
import com.pelmebex.activities.presentation.webviews.bridge.ActionWebListener;
import com.pelmebex.activities.presentation.webviews.bridge.DefaultBridgeFactory;
import com.pelmebex.activities.presentation.webviews.bridge.DefaultNavigationWebListener;
import com.pelmebex.activities.presentation.webviews.bridge.DefaultWebBridge;
import com.pelmebex.activities.presentation.webviews.bridge.MyAccountWebListener;
import com.pelmebex.activities.presentation.webviews.bridge.MyAccountWebListenerFactory;
import com.pelmebex.activities.presentation.webviews.bridge.NavigationWebListener;
import com.pelmebex.activities.utils.BaseUtils;
import com.pelmebex.activities.utils.WebViewURLUtils;
import com.pelmebex.core.analytic.AnalyticsWebListener;
import com.pelmebex.core.analytic.MangoTracker;
import com.pelmebex.core.navigator.SideEffect;
import com.pelmebex.core.network.NetworkUtilsKt;
import com.pelmebex.core.navigator.SideEffectHandlers;
import com.pelmebex.core.util.JvmFlowKt;
import com.pelmebex.core.util.JvmLambda;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;

import rx.functions.Action1;
import rx.functions.Action2;

import timber.log.Timber;

/**
 * Base for web screens. Subclasses supply the layout, the WebView id, the page type and the load
 * data. This class wires the bridge, the side effects, loading, URL matching and back navigation.
 */
@Deprecated
public abstract class ActivityWebView extends Hilt_ActivityWebView {

	public static final String EXTRA_WEB_VIEW_PAGE_TYPE = "EXTRA_WEB_VIEW_PAGE_TYPE";
	protected static final WebViewUriMatcher ANY_MATCH = new AnyMatcher();

	@Inject
	ActionWebListener.Companion.ActionWebViewListenerFactory actionWebViewListenerFactory;
	@Inject
	DefaultNavigationWebListener navigationWebListener;
	@Inject
	DefaultBridgeFactory bridgeFactory;
	@Inject
	AnalyticsWebListener analyticsWebListener;
	@Inject
	MyAccountWebListenerFactory myAccountWebListenerFactory;
	@Inject
	MangoTracker mangoTracker;
	@Inject
	WebViewURLUtils webViewURLUtils;

	protected boolean backShouldClose = false;
	private MyAccountWebListener myAccountWebListener;
	private WebViewController webViewController;
	private final SerialDisposable disposable = new SerialDisposable();

	private WebView mWebView;

	protected ActivityWebView() {}

	public interface WebViewUriMatcher {
		boolean matchesWith(String url);

		/**
		 * MUST behave as the 'toString()' method such as it is printed in the debug trace
		 */
		String describe();
	}

	public static class StringContainsMatch implements WebViewUriMatcher {
		private final String target;

		public StringContainsMatch(String target) {
			this.target = target;
		}

		@Override
		public boolean matchesWith(String url) {
			// A plain substring test, so url must be non-null.
			return url.contains(target);
		}

		@Override
		public String describe() {
			return "Contains '" + target + "'";
		}

		@Override
		public String toString() {
			return describe();
		}
	}

	public WebViewURLUtils getWebViewURLUtils() {
		return webViewURLUtils;
	}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		// The window flags start in full screen; the toggle below can change them later.
		setFullScreenFlags();
    	setContentView(getLayout());

        // Must run before the controller is built, because it assigns mWebView, which the
        // controller wraps.
        getViews();
		webViewController = new WebViewController(mWebView, this);
		// These subscriptions are not held in the disposable, so they last as long as the
		// controller's event streams.
		webViewController.errorEvents().subscribe(event -> onErrorEvent());
		webViewController.loadFinishedEvents().subscribe(event -> onFinishLoadEvent());

		// When called with true this shows the window normally: it hides the toolbar and clears
		// the fullscreen flag. With false it shows the toolbar and restores the flag. Window and
		// toolbar changes are posted to the UI thread whatever thread calls this.
		Function1<Boolean, Unit> toggleFullScreen = JvmLambda.fromJvmFunction(isFullScreen -> {
			runOnUiThread(() -> {
				if (isFullScreen) {
					hideToolbar();
					getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
				} else {
					showToolbar();
					setFullScreenFlags();
				}
			});
			return Unit.INSTANCE;
		});

		// createDefaultWebBridge also assigns myAccountWebListener, so this must run before
		// fillContributeSideEffects, or the account effects would be left out.
		webViewController.addDefaultWebBridge(
				createDefaultWebBridge(
						navigationWebListener,
						actionWebViewListenerFactory.create(this, toggleFullScreen)
				)
		);

		ImmutableList.Builder<Flow<SideEffect>> builder = new ImmutableList.Builder<>();
		fillContributeSideEffects(builder);
		SideEffectHandlers.setupDefaultSideEffectProcessing(this, JvmFlowKt.merge(builder.build()), mangoTracker);
    }

    private void setFullScreenFlags() {
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

    /**
     * Subclasses may add more flows. The account listener's effects are added only when
     * createMyAccountWebListener returned a non-null listener.
     */
    protected void fillContributeSideEffects(ImmutableList.Builder<Flow<SideEffect>> builder) {
		builder.add(navigationWebListener.getEffects());
		if (myAccountWebListener != null) {
			builder.add(myAccountWebListener.getEffects());
		}
	}

    protected abstract int getLayout();

    protected abstract String getPageTypeExtra();

	protected DefaultWebBridge createDefaultWebBridge(
            NavigationWebListener navigationWebListener, ActionWebListener actionWebListener) {
		this.myAccountWebListener = createMyAccountWebListener();
		return bridgeFactory.createFactory(navigationWebListener, null,
				actionWebListener, null, analyticsWebListener, getPageTypeExtra());
	}

	protected MyAccountWebListenerFactory getMyAccountWebListenerFactory() {
		return myAccountWebListenerFactory;
	}

	protected MyAccountWebListener createMyAccountWebListener() {
		// The default account listener is built with both arguments null.
		return myAccountWebListenerFactory.create(null, null);
	}

	/**
	 * Runs getLoadData on the io scheduler and launches the URL on the main thread. Both a load
	 * failure and having no network show the same error, with code 106.
	 */
	protected void launchUrlIfNetworkAvailable() {
		if (NetworkUtilsKt.isNetworkAvailable(this)) {
			Disposable disposable = Single.create(new WebTargetSingleSource())
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(
							data -> BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
									(scope, cont) -> webViewController.launchUrl(data.getUrl(), data.getFlattenedHeaders(), Collections.emptyList(), Collections.emptyList(), null, false, cont)),
							e -> {
								Timber.e(e, "Failed to get loading data on %s", getClass());
								showNoConnectionError(getNoConnectionErrorFrameId(), 106);
							});
			// SerialDisposable.set disposes the previous load, so a retry cancels any pending one.
			// The same holds for the set(null) below.
			this.disposable.set(disposable);
		} else {
			// we cannot load anything, just clean-up
			this.disposable.set(null);
			// show no connection message
			showNoConnectionError(getNoConnectionErrorFrameId(), 106);
		}
	}

	/**
	 * Emits the data computed by {@link #getLoadData()}
	 */
	private class WebTargetSingleSource implements SingleOnSubscribe<WebViewTargetPageData> {
		/**
		 * Runs on the io thread. After disposal the result is dropped and a failure is only
		 * logged. Emitting an error at that point would go to RxJava's global error handler
		 * instead.
		 */
		@Override
		public void subscribe(SingleEmitter<WebViewTargetPageData> emitter) {
			try {
				WebViewTargetPageData loadData = getLoadData();

				// only emit it if the source was not disposed yet
				if (!emitter.isDisposed()) {
					emitter.onSuccess(loadData);
				}
			} catch (Throwable e) {
				if (!emitter.isDisposed()) {
					emitter.onError(e);
				} else {
					Timber.e(e, "Failed to get data");
				}
			}
		}
	}

	/**
	 * Step 1 of loading. Gets the data that will allow the page to be loaded.
	 * @return request data referencing the page that must be loaded.
	 */
	protected abstract WebViewTargetPageData getLoadData();

    protected void onFinishLoadEvent() {
    	Timber.d("onPageFinished");
        // Stops the pull-to-refresh spinner once the page has finished loading.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void onErrorEvent() {
    	Timber.e("onErrorReceived");
		// After a load error, back closes the activity instead of walking the web history.
		setBackActionShouldClose(true);
		showNoConnectionError(getNoConnectionErrorFrameId(), 500);
    }

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels any pending load. After this, later set() calls dispose their argument
		// immediately.
		disposable.dispose();
	}

	protected abstract int getWebView();

	@Override
	public void onRetryPressed() {
		super.onRetryPressed();
		launchUrlIfNetworkAvailable();
	}

	protected void getViews(){
		setSwipeRefreshLayout(R.id.swipe_refresh_layout);
		mWebView = findViewById(getWebView());
	}

	protected String getAnalyticsClientId() {
		return mangoTracker.getAnalyticClientId();
	}

	/**
	 * Returns on the first match, in iteration order. An empty matcher list always yields false.
	 */
	protected boolean matchesAny(String srcUrl, Iterable<? extends WebViewUriMatcher> matchers) {
		for (WebViewUriMatcher m : matchers) {
			if (m.matchesWith(srcUrl)) {
				Timber.d("[SNIFFING] - Matched '%s' against '%s'", srcUrl, m.describe());
				return true;
			}
		}
		Timber.d("[SNIFFING] - Url '%s' did not match at all", srcUrl);
		return false;
	}

	protected final WebViewController getWebViewController() {
		return webViewController;
	}

	/**
	 * Captures web loaded events, so it is invoked only after load finished * if the loaded url contains any
	 * of the specified matchers.
	 * Disclaimer: that might not be the desired behaviour, and we probably want to act prior to the loading of the eventual url
	 * @param urlsSuccessList urls to be checked (only after loaded)
	 * @param onUrlMatch action to be executed toward each *post loaded* emittion that matches any of specified urls.
	 * This matching method is a mere string contains
	 */
	protected void sniffUrlsPostLoading(final String[] urlsSuccessList, final Action1<String> onUrlMatch) {
		sniffUrlsPostLoading(
				FluentIterable.from(urlsSuccessList)
						.transform(StringContainsMatch::new),
				onUrlMatch);
	}

	/**
	 * Captures web loaded events, so it is invoked only after load finished * if the loaded url is matched by any
	 * of the specified iterable of matchers.
	 * Disclaimer: that might not be the desired behaviour, and we probably want to act prior to the loading of the eventual url
	 * @param checkUrls urls to be checked (only after loaded). The provided url must contain
	 * one the exact string to pass
	 * @param onUrlMatch action to be executed toward each *post loaded* emittion that matches any of specified urls
	 */
	protected void sniffUrlsPostLoading(final Iterable<? extends WebViewUriMatcher> checkUrls, final Action1<String> onUrlMatch) {
		// Only URLs accepted by isMangoUrlOk are tested. The subscription is not tracked, so it
		// lives as long as the controller's stream.
		webViewController.loadFinishedEvents()
				.filter(event -> WebViewController.Companion.isMangoUrlOk(event.getUrl()))
				.filter(event -> matchesAny(event.getUrl(), checkUrls))
				.subscribe(
						event -> onUrlMatch.call(event.getUrl()),
						e -> Timber.e(e, "Error sniffing post loading events")
				);
	}

	/**
	 * Listen on page changes and looks if the loaded url contains any
	 * of the specified strings in <url>urlsToBeChecked</url>
	 * @param urlsToBeChecked urls to be checked. The provided url must contain
	 * one the exact string to pass
	 * @param onUrlMatch action to be executed toward each emittion that matches any of specified urls
	 */
	protected void sniffUrlsPreLoading(final String[] urlsToBeChecked, final Action1<String> onUrlMatch) {
		sniffUrlsPreLoading(
				FluentIterable.from(urlsToBeChecked).transform(StringContainsMatch::new),
				onUrlMatch);
	}

	/**
	 * Captures (pre)web page loading events, so it is invoked *before* the requested url is loaded
	 * if the loaded url is matched by any
	 * of the specified iterable of matchers.
	 * @param checkUrls urls to be checked. The provided url must contain
	 * one the exact string to pass
	 * @param onUrlMatch action to be executed toward each pre-loaded emittion that matches any of specified urls.(cancels)
	 */
	protected void sniffUrlsPreLoading(final Iterable<? extends WebViewUriMatcher> checkUrls, final Action1<String> onUrlMatch) {
		webViewController.preloadEvents()
				.filter(event -> WebViewController.Companion.isMangoUrlOk(event.getUrl()))
				.filter(event -> matchesAny(event.getUrl(), checkUrls))
				.subscribe(event -> {
							// The load is cancelled before the action runs, so a matched URL is
							// never loaded by the WebView.
							event.cancelLoad();
							onUrlMatch.call(event.getUrl());
						},
						e -> Timber.e(e, "Error sniffing urls")
				);
	}

	/**
	 * Observe post-loaded urls in search of any of the specified urls.
	 * @param classificationKeys iterable of matchers and assigned key to be returned upon match.
	 * @param onUrlMatch action to be executed toward each *post-loaded* emittion that matches to some
	 * of specified url matchers, containing the associated key.
	 */
	protected void classifyPostLoadedUrls(Multimap<Integer, ? extends WebViewUriMatcher> classificationKeys,
										  final Action2<Integer, String> onUrlMatch) {
		// Entries are checked in multimap iteration order and only the first match is reported.
		// Each event triggers at most one callback, even when several keys would match.
		webViewController.loadFinishedEvents()
				.filter(WebViewController.Companion::isMangoEvt)
				.subscribe(event -> {
					for (Map.Entry<Integer, ? extends WebViewUriMatcher> classificationEntry : classificationKeys.entries()) {
						if (classificationEntry.getValue().matchesWith(event.getUrl())) {
							onUrlMatch.call(classificationEntry.getKey(), event.getUrl());
							Timber.d("[SNIFFING] - Matched '%s' against '%s', with category: %d"
									, event.getUrl(), classificationEntry.getValue().describe(), classificationEntry.getKey());
							return;
						}
					}
				}, e -> Timber.e(e, "Error classifying Urls"));
	}

	@Override
	public void onBackPressed() {
		//Goes back until it can't
		if (!backShouldClose && canGoBack()) {
			webViewController.goBack();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
			case android.R.id.home:
				finish();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	protected void disableSwipeRefresh() {
		mSwipeRefreshLayout.setEnabled(false);
	}

	protected boolean canGoBack(){
		return mWebView.canGoBack();
	}

	protected void setBackActionShouldClose(boolean shouldClose){
		this.backShouldClose = shouldClose;
	}

	@Override
	public void hideNoConnectionError(int containerViewId) {
		super.hideNoConnectionError(containerViewId);
		// Pull-to-refresh is enabled only while the no-connection error is shown.
		mSwipeRefreshLayout.setEnabled(false);
	}

	@Override
	public void showNoConnectionError(int containerViewId, int requestErrorCode) {
		super.showNoConnectionError(containerViewId, requestErrorCode);
		mSwipeRefreshLayout.setEnabled(true);
	}

	private static class AnyMatcher implements WebViewUriMatcher {
		@Override
		public boolean matchesWith(String url) { return true; }
		@Override
		public String describe() { return "match ANY"; }

		@Override
		public String toString() {
			return describe();
		}
	}


	public Map<String, String> getCookies() {
		// Before any page has a URL, this returns an empty, modifiable map instead of asking the
		// controller.
		if (mWebView.getUrl() != null) {
			return webViewController.getCookies(mWebView.getUrl());
		} else {
			return new HashMap<>();
		}

	}
}

/*
 * Shows one garment's detail inside a tablet-style dialog and lets the user look up shops near
 * their location that stock it. onCreate reads a ClothingRef from the intent and loads product
 * info as an Rx Single; only when that arrives does showInfo inflate the layout, set the title
 * and, after a second, click the shop header. Expanding the shop panel runs through an
 * interceptor: if no shop result is cached, the opening is parked in pendingOpen and
 * downloadLocateShops starts a second subscription, whose success resumes it. mRespShopsLocator
 * caches either the shop result or an error built from ApiError, and mSubscription being non-null
 * blocks a second download. Shop rows can open a map or, after a yes/no dialog, the phone dialer;
 * onDestroy disposes both subscriptions and removes the results handler.
 */
package com.pelmebex.activities.presentation.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ExpandableListView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.pelmebex.activities.MangoApplicationKt;
import com.pelmebex.activities.R;
import com.pelmebex.activities.data.remote.model.ModelShop;
import com.pelmebex.activities.databinding.ActivityClothingDetailBinding;
import com.pelmebex.activities.detail.analytic.ProductDetailAnalytic;
import com.pelmebex.activities.detail.domain.usecase.GetProductInfoUseCase;
import com.pelmebex.activities.inspiration.shops.StoreDestinationsFactory;
import com.pelmebex.activities.presentation.ActivityBase;
import com.pelmebex.activities.presentation.adapters.ShopsClothingAdapter;
import com.pelmebex.activities.shoplocator.data.model.RespShopsLocator;
import com.pelmebex.activities.shoplocator.domain.usecase.GetShopsWithAvailabilityUseCase;
import com.pelmebex.activities.shoplocator.domain.usecase.RequestPosition;
import com.pelmebex.activities.utils.BaseUtils;
import com.pelmebex.activities.utils.LocationUtils;
import com.pelmebex.activities.utils.PermissionStats;
import com.pelmebex.activities.utils.analytic.PermissionAnalytics;
import com.pelmebex.activities.widgets.ExpandablePanel;
import com.pelmebex.core.domain.model.garment.ClothingRef;
import com.pelmebex.core.domain.model.garment.ExtendedGarment;
import com.pelmebex.core.navigator.DialogDestinationFactory;
import com.pelmebex.core.navigator.DialogDestinations;
import com.pelmebex.core.navigator.IntentTargetDestination;
import com.pelmebex.core.navigator.NavigationKt;
import com.pelmebex.core.navigator.NavigationResponsesKt;
import com.pelmebex.core.navigator.ResultsHandler;
import com.pelmebex.core.navigator.TargetDestination;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.core.network.ApiError;
import com.pelmebex.core.util.JvmLambda;
import com.pelmebex.core.util.PhoneUtils;
import com.pelmebex.product.domain.model.BasicId;
import com.squareup.picasso.Picasso;

import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.observers.DisposableSingleObserver;

import javax.inject.Inject;
import javax.inject.Provider;

import timber.log.Timber;

@AndroidEntryPoint
public class ActivityClothingDetail extends Hilt_ActivityClothingDetail {

    /**
     * Compared with the code stored in mRespShopsLocator; a match shows the red no-availability
     * text instead of the generic error with the reload icon.
     */
    public static final int CODE_NO_STOCK = 220;
    /**
     * Key for the ClothingRef parcelable; getCallingIntent writes it and onCreate reads it back.
     */
    private static final String EXTRA_CLOTHING_REF = "com.pelmebex.CLOTHING_REF";

    /**
     * The ref must be non-null, otherwise onCreate finishes the activity at once.
     */
    public static Intent getCallingIntent(Context context, ClothingRef clothingRef) {
        Intent intent = new Intent(context, ActivityClothingDetail.class);
        intent.putExtra(EXTRA_CLOTHING_REF, clothingRef);

        return intent;
    }

    /**
     * Null until product info arrives; every reader runs from views or listeners created in
     * showInfo, after it is set.
     */
    private ExtendedGarment mGarment;
    /**
     * Rebuilt on each successful shop download, with the garment and the new shop list.
     */
    private ShopsClothingAdapter mAdapter;
    /**
     * Null means not loaded yet or a reload was requested; non-null holds either a real result or
     * an error placeholder from createRestShopLocatorError.
     */
    private RespShopsLocator mRespShopsLocator;

    private ActivityClothingDetailBinding binding;

    @Inject
    TargetDestinationHelper targetDestinationHelper;
    @Inject
    DialogDestinations dialogDestinations;
    /**
     * Registered with the navigator in onCreate and removed in onDestroy; showDialogCall adds one
     * handler per call dialog to it.
     */
    private final ResultsHandler resultsHandler = NavigationResponsesKt.standardResultHandler();
    @Inject Picasso mPicasso;
    @Inject LocationUtils locationUtils;

    @Inject GetProductInfoUseCase getProductInfoUseCase;
    @Inject GetShopsWithAvailabilityUseCase getShopsWithAvailabilityUseCase;
    /**
     * Non-null only while a shop download is in flight; downloadLocateShops uses it as a guard and
     * endSubscription clears it.
     */
    private Disposable mSubscription;
    private Disposable mInfoSubscription;
    /**
     * Kept so the dialog result callback dials the shop the user tapped.
     */
    private ModelShop mModelShopToCall;
    /**
     * Makes the finished-expand branch run once per expansion; onCollapse resets it.
     */
    private boolean shopsExpanded = false;
    /**
     * Interceptor of a panel opening held back until shops load; onSuccess takes it, clears it and
     * proceeds.
     */
    private ExpandablePanel.OperationInterceptor pendingOpen = null;
    @Inject ProductDetailAnalytic productDetailAnalytic;
    @Inject Provider<PermissionAnalytics> permissionAnalyticsProvider;
    @Inject Provider<PermissionStats> permissionStatsProvider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered before the null check, so onDestroy's removeCallback always has a matching
        // registration, even on an early finish.
        NavigationKt.getNavigator(this).responsesManager().addCallback(resultsHandler);

        ClothingRef clothingRef = null;

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            clothingRef = extras.getParcelable(EXTRA_CLOTHING_REF);
        }

        // Missing extras or a missing ref close the screen without loading anything.
        if(clothingRef == null) {
            finish();
            return;
        }
        ActivityClothingCoroutineHelp help = new ActivityClothingCoroutineHelp(getProductInfoUseCase);
        // Results are observed on the main thread because showInfo touches views; any error is
        // logged and the screen closes.
        mInfoSubscription = help.getRxSingleProductInfo(clothingRef)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(extendedGarment -> {
                    mGarment = extendedGarment;

                    showInfo();
                }, e -> {
                    Timber.e(e, "Failed to get clothing detail info");
                    finish();
                });
    }

    /**
     * Called through DetailTabletHackPatateroInflaterCompat while inflating, so the reload click,
     * expand listeners and header text exist before the view is shown.
     */
    private ActivityClothingDetailBinding setupBinding(LayoutInflater inflater, ViewGroup parent, boolean addToParent) {
        ActivityClothingDetailBinding binding = ActivityClothingDetailBinding.inflate(inflater, parent, addToParent);
        binding.clothingDetailExpandableShopLayout.setOnClickListener((v) -> onClickReloadShops());
        initExpandListeners(binding);
        fillViews(binding);
        return binding;
    }

    private void showInfo() {
        mPicasso = MangoApplicationKt.appComponent(this).picasso();

        // Must come before setAsTabletBindingDialog, which looks up the dialog content container
        // in this layout.
        setContentView(R.layout.activity_smartphone_tablet_dialog);

        binding = setAsTabletBindingDialog(new DetailTabletHackPatateroInflaterCompat());

        final View toolbar = findViewById(R.id.toolbar);
        // Title and subtitle are set on the toolbar's first global layout, and the listener
        // removes itself so it runs once; isAlive is checked because a dead ViewTreeObserver
        // throws on removal.
        final ViewTreeObserver vto = toolbar.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                setTitle(getDetailTitle());
                setSubtitle(getDetailSubtitle());

                if(vto.isAlive()) {
                    vto.removeOnGlobalLayoutListener(this);
                }
            }
        });

        // After one second the header is clicked in code, which drives the expand listener and so
        // the first shop download.
        Handler h = new Handler();
        h.postDelayed(() ->
            binding.clothingDetailExpandableShopHeader.performClick()
        , 1000);
    }

    private String getDetailTitle() {
        return mGarment.getShortDescription();
    }

    /**
     * A garment id of 12345 gives the subtitle "REF. 12345".
     */
    private String getDetailSubtitle() {
        return "REF. " + mGarment.getGarmentId();
    }

    private void fillViews(ActivityClothingDetailBinding binding) {
        binding.clothingDetailExpandableShopHeader.setText(getStringResource(R.string.weardetails_searchInShop));
    }

    /**
     * onExpand is handled in two phases by expanedFinished: before, the opening proceeds only when
     * shops are cached; after, other panels close, the flag is set, and shops are downloaded or
     * shown.
     */
    private void initExpandListeners(ActivityClothingDetailBinding binding) {
        binding.clothingDetailExpandableShop.setAnalyticAction(productDetailAnalytic::onExpandStores);
        ExpandablePanel.OnExpandListener expandListener = new ExpandablePanel.OnExpandListener() {
            @Override
            public void onExpand(int idView, View handle, View content, boolean expanedFinished, final ExpandablePanel.OperationInterceptor interceptor, NestedScrollView parentScrollView) {
                if(!expanedFinished) {
                    if (ActivityClothingDetail.this.mRespShopsLocator != null) {
                        interceptor.proceed();
                    } else {
                        // Without location enabled no download starts here and the interceptor
                        // stays stored until a later success proceeds it.
                        ActivityClothingDetail.this.pendingOpen = interceptor;
                        if(locationUtils.isLocationEnabled(false))
                            downloadLocateShops();
                    }
                } else {
                    if(!shopsExpanded) {

                        closeOthersExpandablesPanels(idView);
                        ActivityClothingDetail.this.shopsExpanded = true;

                        // A cached result only needs re-rendering; otherwise a download starts and
                        // the panel still proceeds, showing progress.
                        if(ActivityClothingDetail.this.mRespShopsLocator == null) {
                            downloadLocateShops();
                        } else {
                            updateShopListView(true);
                        }
                        interceptor.proceed();

                    }

                }
            }

            // Clearing shopsExpanded lets the next expansion repeat the finished-expand branch.
            @Override
            public void onCollapse(int idView, View handle, View content, boolean collapseFinished, ExpandablePanel.OperationInterceptor interceptor) {
                ActivityClothingDetail.this.shopsExpanded = false;
                updateShopListView(false);
                interceptor.proceed();
            }
        };

        binding.clothingDetailExpandableShop.setOnExpandListener(expandListener);
    }

    /**
     * Acts only while the reload icon is visible, which updateShopListView shows after a generic
     * error; clearing the cache lets downloadLocateShops start a new request.
     */
    private void onClickReloadShops() {
        if(binding.clothingDetailExpandableShopReloadImg.isShown()) {
            mRespShopsLocator = null;
            downloadLocateShops();
        }
    }

    /**
     * Nulling the field after dispose reopens the guard in downloadLocateShops.
     */
    private void endSubscription() {
        if (mSubscription != null) {
            mSubscription.dispose();
            mSubscription = null;
        }
    }

    /**
     * Disposing both subscriptions stops callbacks from touching the binding after destruction.
     */
    @Override
    protected void onDestroy() {
        if (mInfoSubscription != null) {
            mInfoSubscription.dispose();
            mInfoSubscription = null;
        }
        endSubscription();
        NavigationKt.getNavigator(this).responsesManager().removeCallback(resultsHandler);
        super.onDestroy();
    }

    /**
     * Always shows progress and hides the text and reload icon first; a request starts only when
     * nothing is cached and nothing is in flight, otherwise the view is re-rendered from current
     * state.
     */
    private void downloadLocateShops() {
        Timber.i("downloadLocateShops");
        binding.clothingDetailExpandableShopContentProgress.setVisibility(View.VISIBLE);
        binding.clothingDetailExpandableShopContentText.setVisibility(View.GONE);
        binding.clothingDetailExpandableShopReloadImg.setVisibility(View.GONE);

        if (mRespShopsLocator == null && mSubscription == null) {
            DisposableSingleObserver<RespShopsLocator> observer = new DisposableSingleObserver<RespShopsLocator>()
            {
                // Each ApiError inside a CompositeException replaces the cache, so the last one
                // wins; errors that are not ApiError leave the cache null, which renders the
                // generic error with reload.
                @Override
                public void onError(Throwable t) {
                    Timber.e(t, "Error getting shops at your location for clothing: %s" , mGarment.getName());
                    if (t instanceof CompositeException) {
                        CompositeException compositeException = (CompositeException) t;
                        for (Throwable throwable : compositeException.getExceptions()) {
                            if (throwable instanceof ApiError) {
                                ApiError apiError = (ApiError) throwable;
                                createRestShopLocatorError(apiError);
                            }
                        }
                    } else if (t instanceof ApiError) {
                        createRestShopLocatorError((ApiError) t);
                    }
                    updateShopListView(binding.clothingDetailExpandableShop.isExpanded());
                    endSubscription();
                }

                @Override
                public void onSuccess(RespShopsLocator value) {
                    if (value != null) {
                        mRespShopsLocator = value;
                        mAdapter = new ShopsClothingAdapter(ActivityClothingDetail.this, mRespShopsLocator.getShops(), mGarment, textFormatter);
                        // A child row click opens the map for its shop.
                        mAdapter.setOnChildClickListener(ModelShop -> openMap(ModelShop));
                        binding.clothingDetailExpandableShopContentListView.setAdapter(mAdapter);
                        // Tapping a call row asks to confirm the call, but not on tablets;
                        // returning false keeps the list's own expand and collapse behaviour.
                        binding.clothingDetailExpandableShopContentListView.setOnGroupClickListener((parent, v, position, id) -> {
                            if (mAdapter.isCall(position) && !BaseUtils.isTabletEnabled(ActivityClothingDetail.this)) {
                                showDialogCall(mAdapter.getGroup(position));
                            }
                            return false;
                        });

                        // Keeps at most one map group open: with map group 1 open, expanding map
                        // group 3 collapses 1, sets posExpanded to 3 and passes 3 to the adapter.
                        binding.clothingDetailExpandableShopContentListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
                            int posExpanded = -1;
                            @Override
                            public void onGroupExpand(int position) {
                                if(mAdapter.isMap(position)){
                                    if(posExpanded > -1 && posExpanded != position) {
                                        binding.clothingDetailExpandableShopContentListView.collapseGroup(posExpanded);
                                    }

                                    posExpanded = position;
                                    mAdapter.setLastPosExpanded(posExpanded);
                                }
                            }
                        });

                        // With at least one shop, the group at index 1 is expanded at once, which
                        // also runs the expand listener above.
                        if(mRespShopsLocator != null && mRespShopsLocator.getShops().size() > 0) {
                            binding.clothingDetailExpandableShopContentListView.expandGroup(1);
                        }
                    }
                    // The guard is cleared before rendering, and pendingOpen is nulled before
                    // proceed so that opening runs only once.
                    endSubscription();
                    updateShopListView(true);
                    if (pendingOpen != null) {
                        ExpandablePanel.OperationInterceptor open = pendingOpen;
                        pendingOpen = null;
                        open.proceed();
                    }
                }
            };

            // A selected size id of -1 sends no size; any other value, such as 38, is sent as the
            // string "38".
            String sizeId = null;
            if(mGarment.getSelectedSizeId() != -1) {
                sizeId = String.valueOf(mGarment.getSelectedSizeId());
            }

            ClothingRef ref = mGarment.getClothingRef();
            // The request uses the garment's reference and colour, a fixed look id when none is
            // set, its brand and the user's location; the result is mapped to RespShopsLocator and
            // delivered on the main thread, and doFinally hides progress after success or error.
            mSubscription = new RxShopAvailabilityUseCase().getAvailabilityUseCase(
                getShopsWithAvailabilityUseCase,
                new GetShopsWithAvailabilityUseCase.Params(
                    new BasicId(
                        ref.getReference(), ref.getColorId(),
                        ref.getLookId() != null ? ref.getLookId() : "00"
                    ),
                    null,
                    mGarment.getBrandId(),
                    false,
                    sizeId,
                    RequestPosition.YourLocation.INSTANCE
                )
            )
            .map(BorrameShopsShittyModelAdapterKt::toRespShopLocator)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> binding.clothingDetailExpandableShopContentProgress.setVisibility(View.GONE))
            .subscribeWith(observer);

        } else {
            // Reached when a result is cached or a request is in flight; the view is just
            // re-rendered from the panel's current state.
            updateShopListView(binding.clothingDetailExpandableShop.isExpanded());
        }
    }

    /**
     * Turns an API failure into a cached result holding the message and code, so
     * updateShopListView can pick the no-stock text by comparing the code with CODE_NO_STOCK.
     */
    private void createRestShopLocatorError(ApiError apiError) {
        mRespShopsLocator = new RespShopsLocator();
        mRespShopsLocator.setMessage(apiError.getMessage());
        mRespShopsLocator.setCode(apiError.getCode());
    }

    /**
     * When expanded with shops, only the list shows; without shops the text explains why, checked
     * in order: location permission, GPS, no-stock code, otherwise a generic error with the reload
     * icon. When collapsed, the list and progress are hidden.
     */
    private void updateShopListView(boolean isExpanded) {
        if(isExpanded) {
            if(mRespShopsLocator != null && mRespShopsLocator.getShops().size() > 0) {
                binding.clothingDetailExpandableShopContentListView.setVisibility(View.VISIBLE);
                binding.clothingDetailExpandableShopContentText.setVisibility(View.INVISIBLE);
                binding.clothingDetailExpandableShopContentProgress.setVisibility(View.GONE);
            } else {
                binding.clothingDetailExpandableShopContentListView.setVisibility(View.GONE);
                binding.clothingDetailExpandableShopContentText.setVisibility(View.VISIBLE);
                if(!locationUtils.isLocationEnabled(true)) {
                    binding.clothingDetailExpandableShopContentText.setText(getStringResource(R.string.common_androidPermissionsError1));
                } else if(!locationUtils.isGpsProviderEnabled()) {
                    binding.clothingDetailExpandableShopContentText.setText(getStringResource(R.string.shops_alertLocationNotEnabledAndroid));
                } else {
                    // For example, expanded with no shops, location and GPS enabled and code 220
                    // gives the red no-availability text; any other code gives the generic error.
                    if(mRespShopsLocator != null && mRespShopsLocator.getCode() == CODE_NO_STOCK) {
                        binding.clothingDetailExpandableShopContentText.setText(getStringResource(R.string.wear_alertNoDisponibleTienda));
                        binding.clothingDetailExpandableShopContentText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.red70));
                    } else {
                        binding.clothingDetailExpandableShopContentText.setText(getStringResource(R.string.weardetails_alertErrorGettingShops));
                        binding.clothingDetailExpandableShopReloadImg.setVisibility(View.VISIBLE);
                    }
                }
                binding.clothingDetailExpandableShopContentProgress.setVisibility(View.GONE);
            }
        } else {
            binding.clothingDetailExpandableShopContentListView.setVisibility(View.GONE);
            binding.clothingDetailExpandableShopContentProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Only the shop panel is closed here, and only when the panel being expanded has another id.
     */
    private void closeOthersExpandablesPanels(int id) {
        if(id != R.id.clothing_detail_expandable_shop)
            binding.clothingDetailExpandableShop.closePanel(true);
    }

    /**
     * The result handler is keyed by this dialog's token; a RESULT_OK answer dials the stored
     * shop, any other answer does nothing.
     */
    private void showDialogCall(final ModelShop modelShop){
        mModelShopToCall = modelShop;
        final TargetDestination destination = DialogDestinationFactory.createYesNoAlertDestination(R.string.shops_alertCall, R.string.common_yes, R.string.common_no);
        resultsHandler.addResultsHandler(destination.createResultToken(), JvmLambda.activityResultLambda(resultData -> {
            if(resultData.getResultCode() == Activity.RESULT_OK){
                call(mModelShopToCall);
            }
        }));
        NavigationKt.getNavigator(this).navigateTo(destination);
    }

    /**
     * Skips dialing when there is no shop or no phone number.
     */
    private void call(ModelShop modelShop) {
        if (modelShop != null && modelShop.getTelephone() != null) {
            PhoneUtils.openPhoneDialerScreen(ActivityClothingDetail.this, modelShop.getTelephone());
        }
    }

    /**
     * A null shop opens nothing; otherwise the navigator shows that shop's map destination.
     */
    private void openMap(ModelShop modelShop) {
        if(modelShop != null) {
            final IntentTargetDestination destination = StoreDestinationsFactory.mapDestination(targetDestinationHelper, modelShop);
            NavigationKt.getNavigator(this).navigateTo(destination);
        }
    }

    /**
     * The binding is inflated against the dialog content container without attaching, then its
     * root is handed to setAsTabletDialog to be placed.
     */
    private <T> T setAsTabletBindingDialog(ActivityBase.AsTabletInflater<T> inflater) {
        T binding = inflater.inflate(
        LayoutInflater.from(this),
        findViewById(R.id.layout_tablet_dialog_content),
        false
    );

        setAsTabletDialog(inflater.getRoot(binding), true);

        return binding;
    }

    /**
     * Routes the generic tablet inflater calls to setupBinding, so listeners and texts are wired
     * during inflation.
     */
    private class DetailTabletHackPatateroInflaterCompat implements ActivityBase.AsTabletInflater<ActivityClothingDetailBinding> {

        @Override
        public ActivityClothingDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
            return setupBinding(inflater, parent, attachToRoot);
        }

        @Override
        public View getRoot(ActivityClothingDetailBinding binding) {
            return binding.getRoot();
        }

    }

}

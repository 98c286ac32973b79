/*
 * Runs a paged garment gallery screen: it builds pages of garment view models from the gallery
 * service, keeps filter state in a FiltersLogicalState, and adds filter buttons, the mode toggle,
 * the bag button and a comms banner to the toolbar. Pages flow from createPageStream through
 * createGarmentsFlowable, where the first unfiltered catalog response also supplies the filter
 * container, then through getGarmentStream, which appends each garment to mFilteredItemList before
 * mapping it with the current item factory. Filter changes go through setFilterData, whose bit
 * flags choose whether to commit, validate page one first, reset the family filter and reload.
 * mFilteredItemList is the shared state that detail navigation, analytics, preloaded items and
 * saved color selections all read. Switching between one and two columns swaps the layout manager,
 * decoration and item factory, then reloads.
 */
package com.pelmebex.activities.gallery.presentation.viewmodel.impl;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Joiner;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.inqbarna.adapters.BasicItemBinder;
import com.inqbarna.adapters.ItemBinder;
import com.inqbarna.adapters.RxPaginatedBindingAdapter;
import com.inqbarna.common.paging.PaginatedAdapterDelegate;
import com.inqbarna.rxutil.paging.ErrorHandlingModel;
import com.inqbarna.rxutil.paging.Retry;
import com.inqbarna.rxutil.paging.RxPagingCallback;
import com.inqbarna.rxutil.paging.RxPagingConfig;
import com.pelmebex.activities.R;
import com.pelmebex.activities.commsbanner.presentation.viewmodel.CommsBannerVM;
import com.pelmebex.activities.data.remote.responses.FilterInfoBase;
import com.pelmebex.activities.di.BindingComponent;
import com.pelmebex.activities.domain.events.GalleryModeChangeEvent;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.domain.model.FilterContainer;
import com.pelmebex.activities.domain.usecase.BaseCoroutineUseCase;
import com.pelmebex.activities.gallery.analytic.GalleryAnalyticScope;
import com.pelmebex.activities.gallery.analytic.GalleryAnalyticScopeKt;
import com.pelmebex.activities.gallery.analytic.GalleryListAnalyticsClient;
import com.pelmebex.activities.gallery.domain.CatalogResult;
import com.pelmebex.activities.gallery.domain.GalleryService;
import com.pelmebex.activities.gallery.domain.GalleryServiceKt;
import com.pelmebex.activities.gallery.domain.ListInfo;
import com.pelmebex.activities.gallery.domain.model.FilterScreenOptions;
import com.pelmebex.activities.gallery.domain.model.RecommendedGarments;
import com.pelmebex.activities.gallery.domain.usecase.GetFiltersUseCase;
import com.pelmebex.activities.gallery.presentation.BagAddListener;
import com.pelmebex.activities.gallery.presentation.GarmentSelectedListener;
import com.pelmebex.activities.gallery.presentation.model.Filter;
import com.pelmebex.activities.gallery.presentation.util.GalleryPagedAdapter;
import com.pelmebex.activities.gallery.presentation.util.GalleryUiHelper;
import com.pelmebex.activities.gallery.presentation.viewmodel.BigGalleryItemFactory;
import com.pelmebex.activities.gallery.presentation.viewmodel.FilterResolutionData;
import com.pelmebex.activities.gallery.presentation.viewmodel.FiltersLogicalState;
import com.pelmebex.activities.gallery.presentation.viewmodel.GalleryItemParams;
import com.pelmebex.activities.gallery.presentation.viewmodel.GalleryItemVM;
import com.pelmebex.activities.gallery.presentation.viewmodel.ItemCountVM;
import com.pelmebex.activities.gallery.presentation.viewmodel.SmallGalleryItemFactory;
import com.pelmebex.activities.inspiration.product.analytic.FilterAnalyticEventFactory;
import com.pelmebex.activities.inspiration.product.analytic.GalleryAnalyticEventFactory;
import com.pelmebex.activities.presentation.binding.vm.FilterButtonsVM;
import com.pelmebex.activities.presentation.binding.vm.PagedListVM;
import com.pelmebex.activities.presentation.di.ItemViewModelFactories;
import com.pelmebex.activities.presentation.fragments.FragmentGalleryClothingWithSection;
import com.pelmebex.activities.presentation.home.domain.usecase.GetBadgesCountUseCase;
import com.pelmebex.activities.presentation.vm.ItemCreatedCallback;
import com.pelmebex.activities.presentation.vm.ItemViewModelFactory;
import com.pelmebex.activities.utils.BaseUtils;
import com.pelmebex.activities.utils.analytic.ListAnalyticsHelper;
import com.pelmebex.core.abtesting.ABTestingAnalytic;
import com.pelmebex.core.analytic.MangoTracker;
import com.pelmebex.core.analytic.MangoTrackerKt;
import com.pelmebex.core.analytic.ScreenViewReplay;
import com.pelmebex.core.analytic.ScreenViewReplays;
import com.pelmebex.core.bindingadapter.Simple;
import com.pelmebex.core.bindingadapter.TextDefinition;
import com.pelmebex.core.domain.model.garment.ExtendedGarment;
import com.pelmebex.core.domain.model.garment.Garment;
import com.pelmebex.core.domain.model.garment.GarmentCollectionState;
import com.pelmebex.core.domain.model.garment.GarmentConversions;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.core.presentation.decoration.BannerColumnSpacerDecoration;
import com.pelmebex.core.presentation.decoration.ColumnSpacerDecoration;
import com.pelmebex.core.presentation.formatter.TextFormatter;
import com.pelmebex.core.presentation.toolbar.ToolbarVM;
import com.pelmebex.core.presentation.toolbar.options.BagButtonOptionVM;
import com.pelmebex.core.presentation.toolbar.options.ToolbarItem;
import com.pelmebex.core.util.JvmLambda;
import com.pelmebex.core.util.ObservableData;
import com.pelmebex.settings.domain.Settings;
import com.pelmebex.settings.domain.SettingsRepository;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

import kotlin.Unit;

import org.reactivestreams.Publisher;

import rx.Subscription;

import timber.log.Timber;

/**
 * Uses reload, setLayoutManager, setErrorState, computeOffset, FIRST_PAGE_IDX and PAGE_SIZE from
 * its PagedListVM base.
 */
public class GalleryVM extends PagedListVM<GalleryItemVM> {
    /**
     * Bit flags for setFilterData, combined with OR and tested with AND, so each must be a
     * distinct power of two; for example VALIDATE | RELOAD | RESET_SECTION is 2 | 4 | 8 = 14, with
     * the commit bit clear.
     */
    private static final int FILTER_COMMIT = 1;
    private static final int FILTER_VALIDATE = 2;
    private static final int FILTER_RELOAD = 4;
    private static final int FILTER_RESET_SECTION = 8;

    private final Context context;
    private final GalleryService galleryService;
    private FilterButtonsVM.FilterConfigurationRequestListener mFilterConfigurationRequestListener;
    /**
     * True while the current filter container has active filters; exposed to the filter buttons as
     * getFiltersActive and refreshed by onFilterDataChanged.
     */
    private final ObservableBoolean mFiltering = new ObservableBoolean(false);
    /**
     * Set to VISIBLE by onFilterDataChanged once a filter container exists, GONE while there is
     * none.
     */
    private final ObservableInt mFiltersVisibility = new ObservableInt(View.GONE);
    /**
     * Garments loaded so far, in list order. getGarmentStream appends to it as pages stream in.
     * After a filter change it is replaced by the validated first page, and it is cleared on
     * filter errors. Item view models edit it through the change callback in extraVMParams.
     * getFilteredItems snapshots it for detail navigation and saved state, while the analytics
     * client and computePreloadedItems read it directly.
     */
    private final List<ExtendedGarment> mFilteredItemList = new ArrayList<>();
    private final ItemViewModelFactories itemViewModelFactories;
    private final GetFiltersUseCase getFiltersUseCase;
    private final ToolbarVM toolbarVM;
    private final FeatureSwitch featureSwitch;
    private final TextFormatter textFormatter;
    private final TargetDestinationHelper targetDestinationHelper;
    private final MangoTracker mangoTracker;
    private final BagButtonOptionVM bagButtonOptionVM;
    private final ToolbarItem bagButtonItem;
    /**
     * Starts as an empty screen view so onStart can always call sendScreenView; replaced once a
     * first-page catalog response with garments arrives.
     */
    private ScreenViewReplay screenView = ScreenViewReplays.emptyScreenView();
    /**
     * Opens the detail screen for a tapped garment, passing a snapshot of the current list and the
     * garment's index in it.
     */
    private final GarmentSelectedListener mClothSelected = new GarmentSelectedListener() {
        @Override
        public void onClothingSelected(ExtendedGarment garment) {
            // A snapshot rather than the live list, so the index found here and the list handed to
            // openDetail stay consistent if more pages are appended meanwhile.
            List<? extends ExtendedGarment> filteredItems = getFilteredItems();
            int idxOf = filteredItems.indexOf(garment);
            // indexOf compares with equals; a garment not found in the snapshot is logged and the
            // tap is ignored.
            if (idxOf == -1) {
                Timber.e("Cannot open clothing %s because it's not present in current listing!", garment.getName());
                return;
            }

            // The family id of the logical filter state serves as the section passed to the
            // detail; without it nothing is tracked or opened.
            String sectionComplete = getSectionComplete();
            if (sectionComplete == null) {
                Timber.e("Cannot open clothing because we don't have the Section of it!!");
            } else {
                // The click event is built inside the gallery analytic scope, which supplies the
                // list category and the clothing reference label.
                MangoTrackerKt.sendEventInScope(mangoTracker, GalleryAnalyticScope.class, JvmLambda.fromScopedGenerator(scope ->
                        GalleryAnalyticEventFactory.createProductClickEvent(
                                scope.listCategory(),
                                garment,
                                mangoTracker.getAnalyticEnvironment(),
                                scope.clothingRefLabelFromGarment(garment),
                                garment.getClothingRef().getLookId()
                        )
                ));

                mGalleryCallbacks.openDetail(filteredItems, idxOf, sectionComplete);
            }
        }
    };

    private final StdGalleryVMImpl galleryModeVM;
    private final ToolbarItem filterButtonHeaderItem;
    private final CommsBannerToolbarItemModel commsBannerToolbarItemModel;
    /**
     * Forwards bag additions from item view models to the screen callbacks; reaches each item
     * through extraVMParams.
     */
    private final BagAddListener bagAddListener = new BagAddListener() {
        @Override
        public void onClothingAddedToBag(View view, ExtendedGarment extendedGarment) {
            mGalleryCallbacks.onItemAddedToBag(extendedGarment);
        }
    };

    /**
     * Raised by onFilterDataChanged while it pushes state into the filter buttons, so the
     * selected-family observer in GalleryFilterButtons can tell programmatic updates from user
     * picks and does not start another filter pass.
     */
    private boolean internalFilterUpdateInProgress = false;

    private final GalleryFilterButtons mFilterImpl = new GalleryFilterButtons();
    /**
     * Item count model for the filter header whose count stays 0 and text stays INVISIBLE within
     * this class; the text getter builds a fresh ObservableData from the current count on each
     * call.
     */
    private final ItemCountVM disabledItemCountVM = new ItemCountVM() {
        private final ObservableData<Integer> itemsCount = new ObservableData<>(0);
        private final ObservableInt visibility = new ObservableInt(View.INVISIBLE);

        @Override
        public ObservableData<TextDefinition> getItemsCountText() {
            return new ObservableData<>(new Simple.ResourceString(R.string.search_searchResults, getItemsCount().get()));
        }

        @Override
        public ObservableData<Integer> getItemsCount() {
            return itemsCount;
        }

        @Override
        public ObservableInt getTextVisibility() {
            return visibility;
        }
    };
    /**
     * Page-load error policy: a failure at offset 0 aborts loading, while a failure on a later
     * page keeps the items already shown and hands the Retry from generateRetry to uiHelper.
     */
    private final ErrorHandlingModel pageErrorHandler = action -> {
        int requestedOffset = action.getRequestedOffset();
        Timber.e(action.getError(), "Got error loading page at offset: %d", requestedOffset);
        if (requestedOffset == 0) {
            action.abort();
        } else {
            startPageRecoverMode(action.generateRetry());
        }
    };
    private final GalleryUiHelper uiHelper;

    /**
     * Signals that the validating load of page one returned no garments. setFilterData handles it
     * apart from other errors, reverting the filters and reporting no results instead of reloading
     * or showing the error state.
     */
    private static class EmptyFilterException extends RuntimeException {
        public EmptyFilterException(String catalogUuid, FilterContainer currentFilters) {
            super("Filter too restrictive: " + buildFilterString(catalogUuid, currentFilters));
        }

        /**
         * Builds the log message. For example, uuid c1 with filter strings a and b and price order
         * asc gives {UUID:c1, FilterManager=[a|b], PriceSort=asc}. The filter part is omitted when
         * the list is empty, and the price part when the order is null.
         */
        private static String buildFilterString(String catalogUuid, FilterContainer currentFilter) {
            StringBuilder result = new StringBuilder("{UUID:").append(catalogUuid);

            if (currentFilter != null) {
                List<String> filterValues = currentFilter.apiStrings();
                if (!filterValues.isEmpty()) {
                    result.append(", FilterManager=[");
                    Joiner.on("|").appendTo(result, filterValues).append("]");
                }
                String priceOrder = currentFilter.apiPriceOrder();
                if (priceOrder != null) {
                    result.append(", PriceSort=").append(priceOrder);
                }
            }

            return result.append("}").toString();
        }
    }

    /**
     * One instance is attached to whichever item factory is active, so its index counter keeps
     * counting across mode changes and reloads.
     */
    private final ExtraParamsAssigner paramsAssigner = new ExtraParamsAssigner();
    /**
     * Created on the first createAdapter call and reused afterwards. setFilterData's reload branch
     * and the inspirational-content branch dereference it without a null check, so they rely on
     * createAdapter having run.
     */
    private GalleryPagedAdapter mGalleryAdapter;
    /**
     * Brand of the first garment of the current load; cleared on reload and passed along when the
     * filter configuration screen is requested.
     */
    private String listBrand = null;
    private final GalleryItemParams extraVMParams;
    /**
     * Current item view model factory; swapped by onModeChanged and read at emission time by
     * getGarmentStream, so a mode change only affects items created afterwards.
     */
    private ItemViewModelFactory<ExtendedGarment, GalleryItemVM> mItemVMFactory;
    private Subscription netRequestSubscription;
    private final GalleryCallbacks mGalleryCallbacks;
    private final ListAnalyticsHelper<ExtendedGarment> listAnalyticsHelper;
    /**
     * Holds family id, family filter and current versus committed filters; saved and restored
     * under the logical-state key.
     */
    private final FiltersLogicalState mFiltersLogicalState;
    /**
     * Non-null exactly while the quick-filters item is in the toolbar; onFilterDataChanged uses it
     * as the added flag.
     */
    private ToolbarItem familyFiltersItem = null;
    /**
     * Per-position color selections used to restore garments as they load. Every setFilterData
     * call replaces it with an empty state, and saving replaces it with a snapshot of the list.
     */
    private GarmentCollectionState garmentCollectionStates;

    public GalleryVM(
            final Context context,
            BindingComponent bindingComponent,
            GalleryService galleryService,
            ItemViewModelFactories itemViewModelFactories,
            String familyId,
            String familyFilter,
            GalleryCallbacks callbacks,
            Bundle savedInstanceState,
            GetFiltersUseCase getFiltersUseCase,
            ToolbarVM toolbarMng,
            GetBadgesCountUseCase getBadgesCountUseCase,
            FeatureSwitch featureSwitch,
            ABTestingAnalytic abTestingAnalytic,
            SettingsRepository settingsRepository,
            TextFormatter textFormatter,
            PreferencesHelper preferencesHelper,
            TargetDestinationHelper targetDestinationHelper,
            MangoTracker mangoTracker,
            CommsBannerVM commsBannerVM
    ) {
        super(bindingComponent);
        this.context = context;
        this.galleryService = galleryService;
        this.itemViewModelFactories = itemViewModelFactories;
        this.getFiltersUseCase = getFiltersUseCase;
        this.toolbarVM = toolbarMng;
        this.featureSwitch = featureSwitch;
        this.textFormatter = textFormatter;
        this.targetDestinationHelper = targetDestinationHelper;
        this.mangoTracker = mangoTracker;

        // The bag item is built here but added to the toolbar only later, when settings report
        // online.
        bagButtonOptionVM = new BagButtonOptionVM(getBadgesCountUseCase);
        bagButtonItem = new ToolbarItem(bagButtonOptionVM, bagButtonOptionVM.getLayoutResource());

        // The mode view model takes whether tablet layout is enabled; its current mode picks the
        // initial column count used below.
        galleryModeVM = new StdGalleryVMImpl(mangoTracker, preferencesHelper, BaseUtils.isTabletEnabled(context));
        filterButtonHeaderItem = new ToolbarItem(new FragmentGalleryClothingWithSection.MigrationModel(mFilterImpl, disabledItemCountVM, galleryModeVM), R.layout.gallery_filter_options);

        commsBannerToolbarItemModel = new CommsBannerToolbarItemModel(commsBannerVM);

        // Resource dimensions are truncated to int pixels; both must be set before the first
        // decoration is built.
        outerMargins = (int) context.getResources().getDimension(R.dimen.gallery_margin_border);
        dividerDimension = (int) context.getResources().getDimension(R.dimen.item_catalog_divider);

        // The initial decoration is the plain column spacer. It must exist before onModeChanged
        // runs at the end of the constructor, since updateItemDecoration sets into it.
        itemDecoration = new ObservableData<>(new ColumnSpacerDecoration(
                dividerDimension,
                outerMargins,
                galleryModeVM.getMode() == GalleryModeVM.Mode.TWO_COLUMN ? 2 : 1
        ));

        // Later mode toggles arrive through this event and trigger a full reload; errors are only
        // logged.
        galleryModeVM.getGalleryModeChageEvent().subscribe(
                this::onModeChanged,
                e -> Timber.e(e, "Error captured changing gallery mode")
        );

        // Big items are the starting factory; the onModeChanged call below replaces it according
        // to the current mode.
        BigGalleryItemFactory defaultFact = itemViewModelFactories.itemFactory(BigGalleryItemFactory.class);
        // Shared params for every created item, each copy carrying its own index via withIndex.
        // The third argument lets item view models apply dataset changes straight to
        // mFilteredItemList.
        extraVMParams = new GalleryItemParams(
                mClothSelected,
                bagAddListener,
                change -> change.applyChangesToDataset(mFilteredItemList)
        );

        mItemVMFactory = defaultFact;
        mGalleryCallbacks = callbacks;

        uiHelper = new GalleryUiHelper(this, true, true);

        // The analytics client reads the live list through a supplier, so it sees later appends
        // and clears.
        GalleryListAnalyticsClient listAnalyticsClient = new GalleryListAnalyticsClient(mangoTracker, () -> mFilteredItemList);
        listAnalyticsHelper = new ListAnalyticsHelper<>(listAnalyticsClient);

        // A fresh screen starts from the given family id and family filter. A restored one takes
        // both states from the bundle and rebuilds the filter buttons and toolbar at once via
        // onFilterDataChanged, which needs toolbarVM and commsBannerToolbarItemModel assigned
        // above.
        if (savedInstanceState == null) {
            mFiltersLogicalState = new FiltersLogicalState(familyId, familyFilter);
            garmentCollectionStates = new GarmentCollectionState();
        } else {
            mFiltersLogicalState = (FiltersLogicalState) savedInstanceState.get("logical-state");

            garmentCollectionStates = savedInstanceState.getParcelable("garment-states");
            onFilterDataChanged();
        }

        // isInit true applies the layout manager, decoration and item factory for the current mode
        // without triggering a reload.
        onModeChanged(null, getGalleryMode().getMode(), true);

        // Toolbar order: filter header first, then the bag option when settings exist and are
        // online, then the comms banner.
        toolbarMng.addExtraContent(filterButtonHeaderItem);
        // Reads settings synchronously on the calling thread; a null result leaves the bag button
        // out.
        Settings settings = settingsRepository.getBlocking();
        if (settings != null && settings.getOnline()) {
            toolbarMng.addOptionsContent(bagButtonItem);
        }
        toolbarMng.addExtraContent(new ToolbarItem(commsBannerToolbarItemModel, R.layout.layout_comms_banner_plp));
    }

    /**
     * Keeps the list and lets uiHelper offer the retry for the failed page.
     */
    private void startPageRecoverMode(Retry retry) {
        uiHelper.setPageRetry(retry);
    }


    public ObservableInt getListVisibility() {
        return uiHelper.getListVisibility();
    }

    public BagButtonOptionVM getBagButtonOptionVM() {
        return bagButtonOptionVM;
    }

    public ObservableInt getGlobalProgressVisibility() {
        return uiHelper.getGlobalProgressVisibility();
    }

    public ObservableBoolean getGlobalErrorVisibility() {
        return uiHelper.getGlobalErrorVisibility();
    }

    public GalleryModeVM getGalleryMode() {
        return galleryModeVM;
    }

    public ObservableBoolean getEnableFooter() {
        return uiHelper.getFooterStatus();
    }

    /**
     * Builds the adapter once and returns the same instance on later calls, ignoring the new
     * arguments. Page load errors go through pageErrorHandler, and the list analytics helper is
     * attached.
     */
    @Override
    protected RxPaginatedBindingAdapter<GalleryItemVM> createAdapter(
            RxPagingCallback rxPagingCallback,
            RxPagingConfig.Builder pagingConfigBuilder,
            PaginatedAdapterDelegate.ProgressHintListener progressHintListener
    ) {
        if (mGalleryAdapter == null) {
            mGalleryAdapter = new GalleryPagedAdapter(targetDestinationHelper, mangoTracker);
            mGalleryAdapter.setupCallbacks(rxPagingCallback);
            mGalleryAdapter.setPaginateConfig(pagingConfigBuilder
                    .withErrorHandlingModel(pageErrorHandler)
                    .build()
            );

            mGalleryAdapter.setLoadingIndicatorHint(progressHintListener);
            mGalleryAdapter.setListAnalyticHelper(listAnalyticsHelper);
        }
        return mGalleryAdapter;
    }

    private List<?> getFilterValues() {
        return mFiltersLogicalState.getFilterValues();
    }

    private String getPriceOrder() {
        return mFiltersLogicalState.getPriceOrder();
    }

    /**
     * Requires a current filter container; only called on the filtered branch of
     * createGarmentsFlowable, where it is non-null.
     */
    private List<String> getRecommendedGarmentsIDs() {
        FilterContainer currentFilters = mFiltersLogicalState.getCurrentFilters();
        return currentFilters.recommendedGarmentsId();
    }

    @Override
    protected void onPagesCompleted() {
        super.onPagesCompleted();
    }

    /**
     * Clears listBrand so the first garment of the new load sets it again. The footer stays
     * enabled until getGarmentStream hides it on the first garment.
     */
    @Override
    protected void onReloading() {
        super.onReloading();
        listBrand = null;
        getEnableFooter().set(true);
    }

    /**
     * With a family filter, asks the filters use case for a container built with that filter as
     * the only prior. Without one, fails with NoSuchElementException, which createPageStream
     * treats as the signal to load without preset filters rather than as an error.
     */
    public Single<FilterContainer> getFilterContainer() {
        if (mFiltersLogicalState.getFamilyFilter() != null) {
            List priors = Collections.singletonList(mFiltersLogicalState.getFamilyFilter());
            return BaseCoroutineUseCase.asRxSingle(getFiltersUseCase, new GetFiltersUseCase.Params(
                            mFiltersLogicalState.getFamilyId(),
                            priors
                    ))
                    .map(GetFiltersUseCase.Results::getFilterContainer);
        } else {
            return Single.error(
                    new NoSuchElementException("No need to initialize any previous filter ")
            );
        }
    }

    /**
     * Loads page one with the current filters as a validating pass and collects it. An empty page
     * becomes EmptyFilterException, carrying the family id and filters for the log message.
     */
    private Single<? extends List<? extends ExtendedGarment>> validateAndGet() {
        return createGarmentsFlowable(FIRST_PAGE_IDX, PAGE_SIZE, true)
                .toList()
                .flatMap(list -> {
                    if (list.isEmpty()) {
                        return Single.error(new EmptyFilterException(
                                mFiltersLogicalState.getFamilyId(),
                                mFiltersLogicalState.getCurrentFilters()
                        ));
                    }
                    return Single.just(list);
                });

    }


    /**
     * With a family filter, the fetched container is committed first and the page is loaded as a
     * validating pass, so page one is downloaded even though filters are active. Otherwise the
     * plain stream is used. Any error other than the no-family-filter signal reaches the paging
     * error model.
     */
    @Override
    protected Flowable<? extends GalleryItemVM> createPageStream(int initialPage, int pageSize) {
        return getFilterContainer()
                .flatMapPublisher(filterContainer -> {
                    // FILTER_COMMIT alone means no validation or reload, so setFilterData only
                    // refreshes the filter UI on the main thread and leaves this stream running.
                    setFilterData(filterContainer, FILTER_COMMIT);
                    return getGarmentStream(initialPage, pageSize, true);
                })
                .onErrorResumeNext(throwable -> {
                    if (throwable instanceof NoSuchElementException) {
                        return getGarmentStream(initialPage, pageSize, false);
                    } else {
                        return Flowable.error(throwable);
                    }
                });
    }

    /**
     * Wraps createGarmentsFlowable with the side effects of a real load: it records the brand,
     * appends to mFilteredItemList and hides the footer before each garment becomes a view model.
     */
    private Publisher<GalleryItemVM> getGarmentStream(int initialPage, int pageSize, boolean isValidatingPass) {
        return createGarmentsFlowable(initialPage, pageSize, isValidatingPass)
                .doOnNext(garment -> {
                    // Only the first garment of a load sets the brand, since onReloading resets it
                    // to null.
                    if (listBrand == null) listBrand = garment.getBrandId();
                    mFilteredItemList.add(garment);
                    uiHelper.hideFooter();
                })
                .map(mItemVMFactory::create);
    }

    /**
     * Chooses the request by filter state and page. With no filter container yet, it makes a plain
     * catalog download that also yields the filters. With filters, page one downloads the catalog
     * with filter values and price order, and later pages use the garment endpoint with the
     * recommended garment ids.
     */
    private Flowable<ExtendedGarment> createGarmentsFlowable(int initialPage, int pageSize, boolean isValidatingPass) {
        FilterContainer currentFilters = mFiltersLogicalState.getCurrentFilters();
        Flowable<ExtendedGarment> garmentFlowable;
        // No filters yet: the catalog response carries the filter definitions, and they are used
        // to build and commit the container.
        if (currentFilters == null) {
            garmentFlowable = galleryService.downloadCatalog(
                            mFiltersLogicalState.getFamilyId(),
                            initialPage,
                            null,
                            null,
                            pageSize
                    ).flattenAsFlowable(catalogResult -> {
                        // Inspirational content only applies when the feature switch is on and the
                        // response contains it. The adapter gets the banner item, the decoration
                        // switches to the banner variant for the current column count, and the
                        // comms banner gets its bottom margin.
                        if (featureSwitch.isCatalogInspirationalContentEnabled() && catalogResult.getInspirationalContent() != null) {
                            CatalogInspirationalItem inspItem = GalleryServiceKt.toCatalogInspirationalItem(
                                    catalogResult.getInspirationalContent(),
                                    mFiltersLogicalState.getFamilyId()
                            );
                            mGalleryAdapter.setInspirationalItem(inspItem);
                            itemDecoration.set(new BannerColumnSpacerDecoration(
                                    dividerDimension,
                                    outerMargins,
                                    galleryModeVM.getMode() == GalleryModeVM.Mode.TWO_COLUMN ? 2 : 1
                            ));
                            commsBannerToolbarItemModel.addBottomMargin();
                        }

                        // Committed through setFilterData, which also refreshes the filter UI and
                        // resets garmentCollectionStates.
                        createNewFilterContainer(
                                catalogResult.getSecond(),
                                catalogResult.getScreenOptions(),
                                catalogResult.getRecommendationsOptions().getRecommendedGarments()
                        );
                        sendRecommendationsAnalytics(catalogResult.getRecommendationsOptions().getRecommendationsType());
                        setupScreenViewAnalytic(catalogResult);
                        return catalogResult.getGarments();
                    });
        } else {
            // A subtitle resource from the header filter format, when present, is shown in the
            // toolbar on each filtered page request.
            Integer subtitle = currentFilters.getHeaderFilterFormat().getSubtitle();
            if (subtitle != null) {
                toolbarVM.onSetSubtitle(new Simple.ResourceString(subtitle));
                toolbarVM.onSetSubtitleVisible(true);
            }

            // With active filters, page one of a normal pass returns nothing. setFilterData's
            // validating pass already fetched those garments and placed them in mFilteredItemList,
            // from which computePreloadedItems builds view models. Validating passes and later
            // pages still download.
            if (currentFilters.hasFiltersActive() && initialPage == FIRST_PAGE_IDX && !isValidatingPass) {
                return Flowable.empty();
            } else {
                if (initialPage == FIRST_PAGE_IDX) {
                    garmentFlowable = galleryService.downloadCatalog(
                            mFiltersLogicalState.getFamilyId(),
                            initialPage,
                            getFilterValues(), getPriceOrder(),
                            pageSize
                    ).flattenAsFlowable(catalogResult -> {
                        // Page one refreshes the recommended ids kept in the current container;
                        // later pages send them back through getRecommendedGarmentsIDs.
                        updateRecommendedGarmentsFilter(catalogResult.getRecommendationsOptions().getRecommendedGarments());
                        setupScreenViewAnalytic(catalogResult);
                        return catalogResult.getGarments();
                    });
                } else {
                    garmentFlowable = galleryService.downloadGarments(
                            mFiltersLogicalState.getFamilyId(),
                            initialPage,
                            getFilterValues(), getPriceOrder(),
                            pageSize,
                            getRecommendedGarmentsIDs()
                    ).flattenAsFlowable(list -> list);
                }
            }
        }

        // Restores each garment's color selection using its absolute position in the list
        int listOffset = computeOffset(initialPage, pageSize);
        // Pairs each garment with its index within this page; the open-ended range outlasts any
        // page. With listOffset 40, the third garment (index 2) is restored from position 42.
        return garmentFlowable.zipWith(Flowable.range(0, Integer.MAX_VALUE), (ExtendedGarment g, Integer i) ->
                GarmentConversions.recoverColorSelectionFromCollectionStates(g, garmentCollectionStates, i + listOffset)
        );
    }

    /**
     * An empty result keeps the previous screen view. Otherwise the list name and type from the
     * response build a new one, which is sent on the next onStart.
     */
    private void setupScreenViewAnalytic(CatalogResult catalogResult) {
        if (catalogResult.getGarments().isEmpty()) {
            return;
        }
        ListInfo listInfo = catalogResult.getListInfo();
        screenView = GalleryAnalyticScopeKt.createGalleryScreenViewAnalytic(mangoTracker, listInfo.getListName(), listInfo.getListType());
    }

    /**
     * Sends one recommendation-type event per unfiltered catalog response.
     */
    private void sendRecommendationsAnalytics(String safeRecommendationType) {
        MangoTrackerKt.sendSafeSingleEvent(mangoTracker, JvmLambda.fromGenerator(() ->
                GalleryAnalyticEventFactory.createSendRecommendationTypeEvent(safeRecommendationType)
        ));
    }

    /**
     * Turns every garment already in mFilteredItemList into a view model with the current factory,
     * which also runs the params assigner for each.
     */
    @Override
    protected List<? extends GalleryItemVM> computePreloadedItems() {
        return FluentIterable.from(mFilteredItemList).transform(mItemVMFactory::create).toList();
    }

    private void createNewFilterContainer(
            List<FilterInfoBase> filters,
            FilterScreenOptions filterScreenOptions,
            RecommendedGarments recommendedGarments
    ) {
        setFilterData(new FilterContainer(filters, filterScreenOptions, recommendedGarments), FILTER_COMMIT);
    }

    /**
     * Requires a current container; only called on the filtered first-page branch, where it is
     * non-null.
     */
    private void updateRecommendedGarmentsFilter(RecommendedGarments recommendedGarments) {
        mFiltersLogicalState.getCurrentFilters().updateRecommendedGarmentsIds(recommendedGarments);
    }

    @Override
    protected ItemBinder createItemBinder() {
        return new BasicItemBinder(
                13
        );
    }

    /**
     * Adapter for mode-change events; returns Unit so it can serve as the Kotlin function passed
     * to subscribe.
     */
    private Unit onModeChanged(GalleryModeChangeEvent evt) {
        return onModeChanged(evt.getOldMode(), evt.getNewMode(), false);
    }

    /**
     * Applies a gallery mode: grid column count, decoration and item factory, then reloads unless
     * called from the constructor.
     */
    private Unit onModeChanged(GalleryModeVM.Mode oldMode, GalleryModeVM.Mode newMode, boolean isInit) {
        switch (newMode) {
            case TWO_COLUMN:
                // Column counts come from integer resources, so they can differ by device
                // configuration.
                GridLayoutManager numListColumns = new GridLayoutManager(context, context.getResources().getInteger(R.integer.num_grid_columns));
                setLayoutManager(numListColumns);

                updateItemDecoration(2);

                mItemVMFactory = itemViewModelFactories.itemFactory(SmallGalleryItemFactory.class);
                break;
            case SINGLE_COLUMN:
                GridLayoutManager gridLayoutManager = new GridLayoutManager(context, context.getResources().getInteger(R.integer.num_list_columns));
                gridLayoutManager.setRecycleChildrenOnDetach(true);
                setLayoutManager(gridLayoutManager);
                updateItemDecoration(1);

                mItemVMFactory = itemViewModelFactories.itemFactory(BigGalleryItemFactory.class);
                break;
            default:
                break;
        }
        // The assigner is attached after the switch so it ends up on whichever factory is active;
        // for any other mode the previous factory keeps it.
        mItemVMFactory.setItemCreatedCallback(paramsAssigner);
        // Mode toggles reload so all items are recreated with the new factory; the constructor's
        // call skips this.
        if (!isInit)
            reload();

        return Unit.INSTANCE;
    }

    /**
     * Keys must match those read in the constructor. The garment states are a fresh snapshot of
     * the list and also replace the field, so pages loaded after saving restore from it.
     */
    @Override
    public void saveInstanceState(Bundle state) {
        state.putParcelable("logical-state", mFiltersLogicalState);
        state.putParcelable("garment-states", garmentCollectionStates = new GarmentCollectionState(getFilteredItems()));
        galleryModeVM.saveInstanceState(state);
    }

    /**
     * Ends any tracked network subscription when the screen stops.
     */
    @Override
    public void onStop() {
        super.onStop();
        endNetRequest();
    }

    /**
     * Sends the latest screen view on every start; before any catalog response this is the empty
     * screen view.
     */
    @Override
    public void onStart() {
        super.onStart();
        screenView.sendScreenView();
    }

    public void setFilterConfigurationRequestListener(FilterButtonsVM.FilterConfigurationRequestListener filterConfigurationRequestListener) {
        mFilterConfigurationRequestListener = filterConfigurationRequestListener;
    }

    /**
     * Runs the same validate, reload and reset-section path as picking a family filter.
     */
    public void setFilterConfiguration(FilterContainer container) {
        mFilterImpl.setFilterConfiguration(container);
    }

    /**
     * Opens filter configuration only when a container exists and a listener is set; the listener
     * also receives the brand of the current load.
     */
    private void doFilterResults() {
        FilterContainer filterContainer = mFiltersLogicalState.getCurrentFilters();
        if (filterContainer == null) {
            Timber.e("Cannot filter results, this shouldn't be happening... either button should've been hidden... or what!!");
        } else {
            if (mFilterConfigurationRequestListener != null) {
                MangoTrackerKt.sendSafeSingleEvent(mangoTracker, FilterAnalyticEventFactory::createOpenFiltersEvent);
                mFilterConfigurationRequestListener.onFilterConfigurationRequest(filterContainer, listBrand);
            }
        }
    }


    /**
     * Applies a new container to the logical state, then clears the family filter and commits
     * according to the flags. With FILTER_VALIDATE it loads page one first and shows a validating
     * state; otherwise it continues with an empty list. The outcome is handled on the main thread.
     */
    private void setFilterData(FilterContainer newContainer, @FilterOp int flags) {
        mFiltersLogicalState.setFilters(textFormatter, newContainer);
        if ((flags & FILTER_RESET_SECTION) != 0) {
            mFiltersLogicalState.resetFamilyFilter();
        }

        if ((flags & FILTER_COMMIT) != 0) {
            mFiltersLogicalState.commitCurrentFilters();
        }

        // Positions from the old listing no longer match the new one, so saved color selections
        // are dropped.
        garmentCollectionStates = new GarmentCollectionState();

        Single<? extends List<? extends ExtendedGarment>> validateObserver;
        if ((flags & FILTER_VALIDATE) != 0) {
            uiHelper.startValidatingFilters();
            validateObserver = validateAndGet();
        } else {
            validateObserver = Single.just(Collections.emptyList());
        }

        // On success it commits even when FILTER_COMMIT was not passed, so a filter that passed
        // validation becomes the committed one. With FILTER_RELOAD the validated garments replace
        // the list before reload, the list scrolls to the top and list analytics restart.
        DisposableSingleObserver<List<? extends ExtendedGarment>> consumer = new DisposableSingleObserver<List<? extends ExtendedGarment>>() {
            @Override
            public void onSuccess(List<? extends ExtendedGarment> extendedGarments) {
                onFilterDataChanged();

                mFiltersLogicalState.commitCurrentFilters();
                if ((flags & FILTER_RELOAD) != 0) {
                    mFilteredItemList.clear();
                    mFilteredItemList.addAll(extendedGarments);
                    mGalleryAdapter.scrollToTop();
                    listAnalyticsHelper.reset();
                    reload();
                }

                // Disposing itself fires doOnDispose, which ends the validating state in uiHelper;
                // onError does the same.
                dispose();
            }

            @Override
            public void onError(Throwable e) {
                // Too-restrictive filter: the previous filters come back and the screen is told
                // asynchronously, while the current list is left untouched.
                if (e instanceof EmptyFilterException) {
                    Timber.e(e, "FilterManager too restrictive");
                    mFiltersLogicalState.revertCurrentFilters();
                    postNoFilterResults();
                } else {
                    // Any other failure also reverts, clears the list, then either reloads with
                    // the old filters or shows the error state.
                    Timber.e(e, "Unknown Error validating...");
                    mFiltersLogicalState.revertCurrentFilters();
                    if ((flags & FILTER_RELOAD) != 0) {
                        mFilteredItemList.clear();
                        reload();
                    } else {
                        mFilteredItemList.clear();
                        setErrorState();
                    }
                }

                dispose();
            }
        };
        // doOnDispose sits above subscribe so the consumer's own dispose call reaches it.
        validateObserver.observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(uiHelper::endValidatingFilters)
                .subscribe(consumer);
    }

    /**
     * Pushes the current filter state into the observable flags, the toolbar and the family filter
     * buttons.
     */
    private void onFilterDataChanged() {
        internalFilterUpdateInProgress = true;
        FilterContainer currentFilters = mFiltersLogicalState.getCurrentFilters();

        mFiltering.set(currentFilters != null && currentFilters.hasFiltersActive());
        mFiltersVisibility.set(currentFilters != null ? View.VISIBLE : View.GONE);
        // The resolver decides, from the logical state and the feature switch, whether quick
        // family filters show, which values they offer and which one is selected.
        final FilterResolutionData filterResolutionData = FiltersLogicalState.resolveShouldDisplayFilters(mFiltersLogicalState, featureSwitch);
        boolean familyFilterActive = familyFiltersItem != null;
        final boolean shouldDisplay = filterResolutionData.getShouldDisplay();
        // The quick-filters toolbar item is created and added only once while filters should be
        // shown, and removed when they no longer should. Adding it also gives the comms banner its
        // bottom margin.
        if (shouldDisplay && !familyFilterActive) {
            familyFiltersItem = new ToolbarItem(mFilterImpl, R.layout.group_quick_filters);
            toolbarVM.addExtraContent(familyFiltersItem);
            commsBannerToolbarItemModel.addBottomMargin();
        } else if (familyFilterActive && !shouldDisplay) {
            toolbarVM.removeExtraContent(familyFiltersItem);
            familyFiltersItem = null;
        }

        // Pushed while the guard flag is set, so setting the selected filter does not loop back
        // into setFilterData.
        mFilterImpl.updateFamilyFilters(filterResolutionData.getFilterValues(), filterResolutionData.getSelectedFilter());
        internalFilterUpdateInProgress = false;
    }

    /**
     * Hands each created item view model its shared params with a running index.
     */
    private class ExtraParamsAssigner implements ItemCreatedCallback<GalleryItemVM> {
        private int nextIdx = 0;

        @Override
        public void onItemCreated(GalleryItemVM vm) {
            // Only GalleryBaseItemVM instances get params; other items from the factory are left
            // alone and do not advance the index.
            if (vm instanceof GalleryBaseItemVM) {
                ((GalleryBaseItemVM) vm).setGalleryItemParams(extraVMParams.withIndex(nextIdx++));
            }
        }
    }

    /**
     * Filter button model shared by the filter header and the quick-filters toolbar item; forwards
     * user actions to GalleryVM and exposes the observable family filters.
     */
    private class GalleryFilterButtons implements FilterButtonsVM {
        private final ObservableField<List<? extends Filter>> mFamilyFilters = new ObservableField<>(Collections.emptyList());
        private final ObservableData<Filter> mSelectedFamilyFilter = new ObservableData<>();

        public GalleryFilterButtons() {
            // Reacts to the selected family changing; ignored during onFilterDataChanged and when
            // cleared to null.
            mSelectedFamilyFilter.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    Filter next = ((ObservableField<Filter>) sender).get();

                    if (!internalFilterUpdateInProgress && next != null) {
                        // The logical state builds a container for the picked family; a null
                        // result leaves filters unchanged.
                        FilterContainer newFilter = mFiltersLogicalState.generateFiltersForSelectedFamily(next);

                        if (newFilter != null) {
                            setFilterConfiguration(newFilter);
                        }
                    }
                }
            });
        }

        /**
         * The list is reassigned only when it differs by equals, so observers are not notified for
         * an identical list; the selection is always set.
         */
        void updateFamilyFilters(List<? extends Filter> familyFilters, Filter selectedFamilyFilter) {
            if (!Objects.equals(mFamilyFilters.get(), familyFilters)) {
                mFamilyFilters.set(familyFilters);
            }
            mSelectedFamilyFilter.set(selectedFamilyFilter);

        }

        @Override
        public void onOpenFiltersPressed() {
            GalleryVM.this.doFilterResults();
        }

        @Override
        public ObservableBoolean getFiltersActive() {
            return mFiltering;
        }

        @Override
        public void setFilterConfiguration(FilterContainer newFilterConfig) {
            // Flags 14 leave commit to the validation success path, so a rejected filter is
            // reverted without ever being committed.
            GalleryVM.this.setFilterData(newFilterConfig, FILTER_VALIDATE | FILTER_RELOAD | FILTER_RESET_SECTION);
        }

        @Override
        public ObservableField<Filter> getSelectedFamily() {
            return mSelectedFamilyFilter;
        }

        @Override
        public ObservableField<List<? extends Filter>> getFamilyFilters() {
            return mFamilyFilters;
        }
    }

    /**
     * Observable so the bound list can pick up replacements. It is set in the constructor, on mode
     * change and when inspirational content arrives.
     */
    private final ObservableData<RecyclerView.ItemDecoration> itemDecoration;
    private final int outerMargins;
    private final int dividerDimension;

    /**
     * Keeps the banner-aware spacer once the adapter holds an inspirational item; before the
     * adapter exists it falls back to the plain spacer.
     */
    private void updateItemDecoration(int numColumns) {
        if (mGalleryAdapter != null && mGalleryAdapter.hasInspirationalItem()) {
            itemDecoration.set(new BannerColumnSpacerDecoration(dividerDimension, outerMargins, numColumns));
        } else {
            itemDecoration.set(new ColumnSpacerDecoration(dividerDimension, outerMargins, numColumns));
        }
    }

    public ObservableData<RecyclerView.ItemDecoration> getItemDecoration() {
        return itemDecoration;
    }

    /**
     * The family id doubles as the section passed to the detail screen.
     */
    private String getSectionComplete() {
        return mFiltersLogicalState.getFamilyId();
    }

    /**
     * Implemented by the hosting screen. openDetail receives the list snapshot, the index and the
     * family id. onFilterWithNoResults is posted after a rejected filter, and onItemAddedToBag
     * relays bag additions.
     */
    public interface GalleryCallbacks {
        void openDetail(List<? extends ExtendedGarment> items, int position, String catalogUuid);
        void onFilterWithNoResults();
        void onItemAddedToBag(Garment garment);
    }

    /**
     * Unsubscribes and clears the field, so a second call does nothing.
     */
    private void endNetRequest() {
        if (netRequestSubscription != null) {
            netRequestSubscription.unsubscribe();
            netRequestSubscription = null;
        }
    }

    /**
     * Copies under the instance lock into an immutable list, so callers can index into it while
     * the live list keeps changing.
     */
    private synchronized List<? extends ExtendedGarment> getFilteredItems() {
        return ImmutableList.copyOf(mFilteredItemList);
    }

    /**
     * Defers the callback to a later main-thread turn instead of calling it inside the validation
     * error handler.
     */
    private void postNoFilterResults() {
        AndroidSchedulers.mainThread()
                .createWorker()
                .schedule(mGalleryCallbacks::onFilterWithNoResults);
    }

    /**
     * Lets lint check that setFilterData only receives these constants or their OR combinations.
     */
    @IntDef(flag = true, value = {
            FILTER_COMMIT,
            FILTER_VALIDATE,
            FILTER_RELOAD,
            FILTER_RESET_SECTION
    })
    private @interface FilterOp {
    }

    /**
     * Bindable wrapper that gives the comms banner toolbar item a bottom margin in pixels,
     * recomputed when the banner's visibility changes or a margin is requested.
     */
    public static class CommsBannerToolbarItemModel extends BaseObservable {
        private final CommsBannerVM commsBannerVM;
        private float margin = .0f;
        private boolean addMargin = false;

        public CommsBannerToolbarItemModel(CommsBannerVM commsBannerVM) {
            this.commsBannerVM = commsBannerVM;
            update();
            commsBannerVM.getViewState().getVisibility().addOnPropertyChangedCallback(new OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    update();
                }
            });
        }

        public CommsBannerVM getCommsBannerVM() {
            return commsBannerVM;
        }

        /**
         * Once made, the margin request stays on. It is made when quick filters are added or
         * inspirational content arrives.
         */
        public void addBottomMargin() {
            this.addMargin = true;
            update();
        }

        @Bindable
        public float getBottomMargin() {
            return margin;
        }

        @Bindable
        public void setBottomMargin(float margin) {
            this.margin = margin;
        }

        /**
         * The margin is non-zero only when the banner is visible and a margin was requested. On a
         * display with density 2.0 it is 32 pixels; otherwise it is 0.
         */
        private void update() {
            if (commsBannerVM.getViewState().getVisibility().get() == View.VISIBLE && addMargin) {
                //Margin 16dp
                margin = 16 * Resources.getSystem().getDisplayMetrics().density;
            } else {
                margin = .0f;
            }
            notifyPropertyChanged(2);
        }
    }
}

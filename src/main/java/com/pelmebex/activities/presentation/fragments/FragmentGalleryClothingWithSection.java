/*
 * Shows the product gallery for one section in a Hilt-injected fragment. onCreate reads the
 * section id, the subsection filter and the list name from its arguments, restores any pending
 * filter request, and claims the toolbar. It then builds the comms banner view model first and the
 * GalleryVM second, because GalleryVM receives the banner. The layout binds GalleryVM, and the
 * fragment forwards start, pause, stop and save-state calls to it. GalleryVM reports back through
 * mGalleryCallbacks and mfilterRequestListener. The listener opens the filter screen and keeps a
 * ResultToken, which onActivityResult uses to apply the returned FilterContainer.
 */
package com.pelmebex.activities.presentation.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.pelmebex.activities.R;
import com.pelmebex.activities.bag.navigation.BagDestinationsFactory;
import com.pelmebex.activities.binding.GalleryTableBinding;
import com.pelmebex.activities.checkout.bag.analytic.BagAnalytics;
import com.pelmebex.activities.commsbanner.domain.CommType;
import com.pelmebex.activities.commsbanner.presentation.CommsBannerOrigin;
import com.pelmebex.activities.commsbanner.presentation.viewmodel.CommsBannerVM;
import com.pelmebex.activities.detail.presentation.view.ClothingReferences;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.domain.model.FilterContainer;
import com.pelmebex.activities.gallery.domain.GalleryService;
import com.pelmebex.activities.gallery.domain.usecase.GetFiltersUseCase;
import com.pelmebex.activities.gallery.presentation.viewmodel.ItemCountVM;
import com.pelmebex.activities.gallery.presentation.viewmodel.impl.GalleryModeVM;
import com.pelmebex.activities.gallery.presentation.viewmodel.impl.GalleryVM;
import com.pelmebex.activities.inappmessaging.InAppEvent;
import com.pelmebex.activities.inspiration.product.navigation.ProductDestinationFactory;
import com.pelmebex.activities.presentation.BaseActivity;
import com.pelmebex.activities.presentation.ViewModelFactory;
import com.pelmebex.activities.presentation.binding.vm.FilterButtonsVM;
import com.pelmebex.activities.presentation.di.ItemViewModelFactories;
import com.pelmebex.activities.presentation.filters.FiltersActivity;
import com.pelmebex.activities.presentation.home.domain.usecase.GetBadgesCountUseCase;
import com.pelmebex.core.abtesting.ABTestingAnalytic;
import com.pelmebex.core.analytic.ManagedScopesKt;
import com.pelmebex.core.analytic.MangoTracker;
import com.pelmebex.core.bindingadapter.Simple;
import com.pelmebex.core.bindingadapter.TextDefinition;
import com.pelmebex.core.domain.model.garment.ExtendedGarment;
import com.pelmebex.core.domain.model.garment.Garment;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.core.navigator.DialogDestinationFactory;
import com.pelmebex.core.navigator.DialogDestinations;
import com.pelmebex.core.navigator.IntentTargetDestination;
import com.pelmebex.core.navigator.NavigationKt;
import com.pelmebex.core.navigator.ResultToken;
import com.pelmebex.core.navigator.TargetDestination;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.core.presentation.formatter.DateFormatter;
import com.pelmebex.core.presentation.formatter.TextFormatter;
import com.pelmebex.core.presentation.toolbar.NavigationBack;
import com.pelmebex.core.presentation.toolbar.RegularToolbarStyle;
import com.pelmebex.core.presentation.toolbar.ToolbarState;
import com.pelmebex.core.presentation.toolbar.ToolbarStateManager;
import com.pelmebex.core.presentation.toolbar.ToolbarVM;
import com.pelmebex.core.util.JvmLambda;
import com.pelmebex.settings.domain.SettingsRepository;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

import timber.log.Timber;

public class FragmentGalleryClothingWithSection extends Hilt_FragmentGalleryClothingWithSection  {

    /**
     * The argument keys here are written by createArgsForSection and read back in onCreate, so
     * both sides must keep using the same constants.
     */
    private static final String BUNDLE_LIST_NAME = "com.pelmebex.FragmentGalleryClothingWithSection.BUNDLE_LIST_NAME";
    private static final String BUNDLE_SUB_SECTION_FILTER = "com.pelmebex.FragmentGalleryClothingWithSection.BUNDLE_SUB_SECTION_FILTER";
    /**
     * This tag claims the shared toolbar in onCreate and releases it in onDestroyView. It is also
     * stored in the default ToolbarState.
     */
    private static final String OWNER_TAG = "com.pelmebex.gallery-activity-tb-owner";

    private static final String BUNDLE_SECTION_ID = "bundleSectionId";

    /**
     * The bundle key for mFilterInteraction, so that a filter request started before the fragment
     * is recreated can still be matched in onActivityResult.
     */
    private static final String STATE_FILTER_INTERACTION = "state-filter-interaction";

    /**
     * Keeps toolbar state across saves. onCreate restores it with setFromBundle, and getOrElse
     * falls back to a new title-mode state when nothing was saved.
     */
    private final ToolbarStateManager toolbarStateManager = new ToolbarStateManager();

    @Inject DialogDestinations dialogDestinations;

    @Inject GetBadgesCountUseCase getBadgesCountUseCase;
    @Inject GetFiltersUseCase getFiltersUseCase;
    @Inject ToolbarVM toolbarVM;

    @Inject ViewModelFactory viewModelFactory;
    @Inject ItemViewModelFactories itemViewModelFactories;

    @Inject GalleryService galleryService;

    @Inject DateFormatter dateFormatter;

    @Inject PreferencesHelper preferencesHelper;

    @Inject TextFormatter textFormatter;

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private GalleryTableBinding mTableBinding;

    /**
     *
     * Se le pasa section id
     *
     */
    public static FragmentGalleryClothingWithSection newInstance(Bundle args) {
        // The bundle should come from createArgsForSection. onCreate throws when the section id is
        // absent.
        FragmentGalleryClothingWithSection f = new FragmentGalleryClothingWithSection();
        f.setArguments(args);
        return f;
    }


    /**
     * Only sectionId is required. The subsection filter and the list name may be null and are then
     * read back as null.
     */
    public static Bundle createArgsForSection(
            String sectionId,
            String subSectionFilterId,
            String listName
    ){
        Bundle args = new Bundle();
        args.putString(BUNDLE_SECTION_ID, sectionId);
        args.putString(BUNDLE_SUB_SECTION_FILTER, subSectionFilterId);
        args.putString(BUNDLE_LIST_NAME, listName);

        return args;
    }


    /**
     * Assigned in onCreate. onCreateView, the lifecycle callbacks and onSaveInstanceState all
     * dereference it without a null check.
     */
    public GalleryVM mGalleryVM;

    @Inject
    ABTestingAnalytic abTestingAnalytic;
    @Inject
    FeatureSwitch featureSwitch;
    @Inject
    BagAnalytics bagAnalytics;
    @Inject
    MangoTracker mangoTracker;

    @Inject
    SettingsRepository settingsRepository;
    @Inject
    TargetDestinationHelper targetDestinationHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String currentId = null;
        String currentSubsectionFilter = null;
        String listName = null;

        Bundle args = getArguments();
        if (args != null) {
            currentId = args.getString(BUNDLE_SECTION_ID);
            currentSubsectionFilter = args.getString(BUNDLE_SUB_SECTION_FILTER);
            listName = args.getString(BUNDLE_LIST_NAME);
        }

        // Missing arguments and a missing id both end up here, so the fragment fails before any
        // view model is built.
        if (currentId == null) {
            throw new IllegalArgumentException("We've got to this point without ID for section!! baaad boy");
        }

        // Restores the pending filter-screen token so that a result arriving after recreation is
        // still recognised.
        if (savedInstanceState != null) {
            mFilterInteraction = savedInstanceState.getParcelable(STATE_FILTER_INTERACTION);
        }

        // Copied to an effectively final local so the lambda can capture it. The lambda makes it
        // the category of this fragment's managed location scope.
        String finalListName = listName;
        ManagedScopesKt.createManagedLocationScope(this, JvmLambda.fromConsumer(scope -> {
            scope.setCategory(finalListName);
        }));

        // The title comes from the hosting activity's intent, so it can be null.
        final String baseTitle = BaseActivity.getTitle(requireActivity().getIntent());

        toolbarStateManager.setFromBundle(savedInstanceState);

        String extraTitle;

        // "Key Trends" titles get the current month appended
        if (baseTitle != null && baseTitle.contains("Key Trends")) {
            // A title T and a month M become "T | M". The check is case-sensitive and matches
            // anywhere in the title.
            extraTitle =
                    String.format("%s | %s",
                            baseTitle,
                            dateFormatter.getFormattedMonth()
                    );
        } else {
            extraTitle = baseTitle;
        }

        // A null title falls back to an empty constant text.
        final Simple toolbarTitle = new Simple.ConstantText(extraTitle != null ? extraTitle : "");

        // Reuses the toolbar state restored from savedInstanceState when there is one. Otherwise
        // it builds a title-mode state with back navigation and the computed title.
        toolbarVM.takeOwnership(
                OWNER_TAG,
                toolbarStateManager.getOrElse(() -> new ToolbarState(
                        ToolbarVM.Mode.MODE_TITLE,
                        RegularToolbarStyle.INSTANCE,
                        NavigationBack.INSTANCE,
                        OWNER_TAG,
                        toolbarTitle,
                        null,
                        false,
                        false,
                        1f
                ))
        );

        // The banner types this list screen accepts. They go to the banner factory together with
        // the "listado" key and the Plp origin.
        List<CommType> commsListCommTypes = CollectionsKt.listOf(CommType.birthday, CommType.welcome, CommType.available_likes);

        ViewModelProvider.Factory bannerFactory = CommsBannerVM.provideViewModelFactory(
                commsBannerVMCreatorFactory,
                "listado",
                commsListCommTypes,
                CommsBannerOrigin.Plp.INSTANCE
        );

        // The banner is scoped to this fragment's ViewModelStore, so it is fetched from the store
        // rather than always created anew.
        commsBannerVM = new ViewModelProvider(this, bannerFactory).get(CommsBannerVM.class);

        // Must run after commsBannerVM is assigned, because GalleryVM takes the banner as a
        // constructor argument.
        initGalleryVM(savedInstanceState, currentId, currentSubsectionFilter);

        // Subscribes the banner to this fragment's lifecycle events once both view models exist.
        getLifecycle().addObserver(commsBannerVM);
    }
    /**
     * Used by provideViewModelFactory in onCreate. Hilt sets it when the fragment attaches, which
     * is before onCreate runs.
     */
    @Inject CommsBannerVM.CreatorFactory commsBannerVMCreatorFactory;
    private CommsBannerVM commsBannerVM;

    /**
     * Passes every injected collaborator, the section and the optional subsection,
     * savedInstanceState (so GalleryVM can restore itself) and mGalleryCallbacks. It then wires
     * the filter listener.
     */
    private void initGalleryVM(Bundle savedInstanceState, @NonNull String currentId, @Nullable String currentSubsectionFilter) {

        mGalleryVM = new GalleryVM(
                requireContext(),
                bindingComponent(),
                galleryService,
                itemViewModelFactories,
                currentId,
                currentSubsectionFilter,
                mGalleryCallbacks,
                savedInstanceState,
                getFiltersUseCase,
                toolbarVM,
                getBadgesCountUseCase,
                featureSwitch,
                abTestingAnalytic,
                settingsRepository,
                textFormatter,
                preferencesHelper,
                targetDestinationHelper,
                mangoTracker,
                commsBannerVM
        );

        // Filter-button requests from the gallery reach mfilterRequestListener, which opens the
        // filter screen.
        mGalleryVM.setFilterConfigurationRequestListener(mfilterRequestListener);
    }

    /**
     * The click is logged first. If the view is already gone, nothing opens.
     */
    private void openBag() {
        bagAnalytics.onClickOpenBagButton();
        IntentTargetDestination destination = BagDestinationsFactory.createBagDestination(targetDestinationHelper);
        final View view = getView();
        if (view != null) NavigationKt.getNavigator(view).navigateTo(destination);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the same binding component that GalleryVM receives. attachToParent is false because
        // the returned root is added by the fragment machinery.
        mTableBinding = DataBindingUtil.inflate(inflater, R.layout.gallery_table, container, false, bindingComponent());

        // Safe to use here because onCreate assigns mGalleryVM before onCreateView runs.
        mTableBinding.setModel(mGalleryVM);
        return mTableBinding.getRoot();
    }


    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each bag-button click opens the bag. The subscription is handed to addDisposable rather
        // than kept here.
        addDisposable(mGalleryVM.getBagButtonOptionVM().getClickEvent().subscribe(
                clickEvent -> openBag()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both steps run on every resume, not just the first: the in-app list event fires and the
        // banner reloads.
        inAppMessageInstance.trigger(InAppEvent.List.INSTANCE);
        commsBannerVM.loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Gives up the toolbar ownership taken in onCreate under the same OWNER_TAG, together with
        // the state manager.
        toolbarVM.safeFragmentRelease(this
                , toolbarStateManager, OWNER_TAG, () -> toolbarVM);

        // Unbinding and dropping the reference releases the old view hierarchy. The next
        // onCreateView inflates a new binding.
        mTableBinding.unbind();

        mTableBinding = null;
    }

    /**
     * -------------------------
     * Saving instance state
     * -------------------------
     */

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Written even when null, in which case a restored fragment reads back null and handles no
        // filter result.
        outState.putParcelable(STATE_FILTER_INTERACTION, mFilterInteraction);

        // GalleryVM writes its own state into the same bundle, and reads it back when
        // initGalleryVM rebuilds it.
        mGalleryVM.saveInstanceState(outState);
    }


    /**
     * Any exception from building the alert or finding the navigator is logged and swallowed. This
     * includes requireView throwing when there is no view.
     */
    private void showNoResultsDialog() {
        try {
            final TargetDestination dialog = dialogDestinations.createAlert(
                    R.string.search_alertNoResults,
                    R.string.common_ok
            );

            NavigationKt.getNavigator(requireView()).navigateTo(dialog);
        } catch (Exception e) {
            Timber.e(e,"Exception en showNoResultsDialog!");
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results matching the saved token are handled here. Any other result, or any result
        // with no request pending, goes to the superclass.
        if (mFilterInteraction != null && mFilterInteraction.shouldRespondTo(requestCode)) {
            final FilterContainer filterContainer = FiltersActivity.extractFilterData(
                    resultCode,
                    data
            );

            // A null container leaves the gallery's current filters unchanged.
            if (filterContainer != null)
                mGalleryVM.setFilterConfiguration(filterContainer);

            // The token is cleared after any matching result, so it answers only one result.
            mFilterInteraction = null;
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Set when the filter screen opens, cleared once its result is handled, and kept through
     * onSaveInstanceState.
     */
    ResultToken mFilterInteraction;
    private final GalleryVM.GalleryCallbacks mGalleryCallbacks = new GalleryVM.GalleryCallbacks() {
        @Override
        public void openDetail(List<? extends ExtendedGarment> allClothings, int selectedPos, String sectionPath) {

            // The list name comes from the first garment in the list, while selectedPos is passed
            // on separately. An empty list throws here.
            final ExtendedGarment selectedGarment = allClothings.get(0);

            final Map<String, ?> analyticsData = selectedGarment
                    .getAnalytics()
                    .exportNormalizedMap();

            // A missing "list" entry becomes "undefined". A value that is not a String fails this
            // cast.
            final String listName = (String) analyticsData.get("list");

            String finalListName;

            if (listName == null) {
                finalListName = "undefined";
            }else {
                finalListName = listName;
            }

            IntentTargetDestination destination =
                    ProductDestinationFactory.createOpenGarmentDetailDestination(
                        targetDestinationHelper,
                        ClothingReferences.fromGarments(allClothings),
                        selectedPos,
                        finalListName
            );

            // Navigates through the activity's navigator, whereas other paths go through the
            // fragment's view.
            NavigationKt.getNavigator(requireActivity()).navigateTo(destination);

        }

        @Override
        public void onFilterWithNoResults() {
            showNoResultsDialog();
        }

        @Override
        public void onItemAddedToBag(Garment garment) {
            // Shows the last-added snackbar. The garment argument is not read.
            TargetDestination destination = DialogDestinationFactory.createSnackbarDestination(R.string.shoppingbag_lastadded);
            NavigationKt.getNavigator(requireActivity()).navigateTo(destination);
        }
    };


    //Filters setup
    private final FilterButtonsVM.FilterConfigurationRequestListener
            mfilterRequestListener =
            new FilterButtonsVM.FilterConfigurationRequestListener() {
        @Override public void
            onFilterConfigurationRequest(final FilterContainer filterContainer, final String listBrand) {

            // listBrand is not used; the destination is built only from the filter container.
            TargetDestination targetDestination = ProductDestinationFactory.createFilterDestination(targetDestinationHelper, filterContainer, false);

            // The token must be stored before navigating, so that onActivityResult can match the
            // result and onSaveInstanceState can keep it.
            mFilterInteraction = targetDestination.createResultToken(); // save to state

            NavigationKt.getNavigator(requireView()).navigateTo(targetDestination);
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        // Each lifecycle forward runs after the fragment's own super call.
        mGalleryVM.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        mGalleryVM.onPause();

    }

    @Override
    public void onStop() {
        super.onStop();
        mGalleryVM.onStop();
    }

    /**
     * Bundles three sub view models and the filter button label for binding. It has no logic of
     * its own.
     */
    public static class MigrationModel {
        private final FilterButtonsVM filterButtonsVM;
        private final ItemCountVM itemCountVM;
        private final GalleryModeVM galleryModeVM;

        public MigrationModel(FilterButtonsVM filterButtonsVM, ItemCountVM itemCountVM, GalleryModeVM galleryModeVM) {
            this.filterButtonsVM = filterButtonsVM;
            this.itemCountVM = itemCountVM;
            this.galleryModeVM = galleryModeVM;
        }

        public FilterButtonsVM getFilterButtonsVM() {
            return filterButtonsVM;
        }

        public ItemCountVM getItemCountVM() {
            return itemCountVM;
        }

        public GalleryModeVM getGalleryModeVM() {
            return galleryModeVM;
        }

        /**
         * Returns a new text object on each call, always built from the filter_button string.
         */
        public TextDefinition getFilterButtonText() {
            return new Simple.ResourceString(R.string.filter_button);
        }
    }

}

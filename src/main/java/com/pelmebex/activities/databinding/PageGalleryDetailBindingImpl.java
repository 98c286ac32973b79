/*
 * Keeps the gallery detail screen's views in step with a GalleryDetailSheetVM model and the
 * DetailViewState it holds. Each observable the model exposes is registered under a local id. A
 * change to one of them arrives through onFieldChange, which sets one bit in mDirtyFlags, and
 * requestRebind then schedules executeBindings. executeBindings reads only the values whose bits
 * are set and pushes them into the pager, bottom sheet, look toggle, buttons and two included
 * layouts. In the other direction, two inverse listeners write the sheet mode and current page
 * back into the view state, while click callbacks and Function0Impl forward user actions to model
 * methods.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.viewpager2.widget.ViewPager2;

import com.pelmebex.activities.detail.domain.usecase.GetLookToggleInteractionTimeUseCase;
import com.pelmebex.activities.detail.presentation.bindingadapter.BottomSheetBindingAdapter;
import com.pelmebex.activities.detail.presentation.bindingadapter.DisplacementProvider;
import com.pelmebex.activities.detail.presentation.bindingadapter.PhotoViewBindingAdapter;
import com.pelmebex.activities.detail.presentation.bindingadapter.VerticalPageOverScrollBindingAdapter;
import com.pelmebex.activities.detail.presentation.bindingadapter.VideoControllerContentBinder;
import com.pelmebex.activities.detail.presentation.view.BottomSheetLayout;
import com.pelmebex.activities.detail.presentation.view.NLookToggleLayout;
import com.pelmebex.activities.detail.presentation.view.SheetMode;
import com.pelmebex.activities.detail.presentation.viewmodels.DetailItem;
import com.pelmebex.activities.detail.presentation.viewmodels.DetailViewState;
import com.pelmebex.activities.detail.presentation.viewmodels.GalleryDetailSheetVM;
import com.pelmebex.activities.presentation.vm.ItemViewModelFactory;
import com.pelmebex.core.bindingadapter.ScrollOperation;
import com.pelmebex.core.bindingadapter.ScrollViewBindingAdapterKt;
import com.pelmebex.core.bindingadapter.UtilityBindingsKt;
import com.pelmebex.core.bindingadapter.ViewPager2ItemBindingAdapter;
import com.pelmebex.core.util.ObservableData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implementing the click Listener lets both click callbacks built in the constructor funnel into
 * _internalCallbackOnClick, which tells them apart by the source id each was created with.
 */
public class PageGalleryDetailBindingImpl extends PageGalleryDetailBinding implements com.pelmebex.activities.generated.callback.OnClickListener.Listener {

    /**
     * Describes which layouts are included and which binding slots their bindings land in, so
     * mapBindings can build the child bindings while it walks the view tree.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 14 matches the 14 binding slots passed to mapBindings in the public
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The root view (slot 0) contains one included layout, whose binding is stored in slot 13
        // and later read back as mboundView01.
        sIncludes.setIncludes(0, 
            new String[] {"layout_error_place_holder_secondary"},
            new int[] {13},
            new int[] {com.pelmebex.activities.R.layout.layout_error_place_holder_secondary});
        // The view in slot 10 contains the inner bottom sheet layout, whose binding goes to slot
        // 12 and becomes mboundView101.
        sIncludes.setIncludes(10, 
            new String[] {"inner_bottom_sheet_content"},
            new int[] {12},
            new int[] {com.pelmebex.activities.R.layout.inner_bottom_sheet_content});
        sViewsWithIds = null;
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Child binding for the error placeholder; it gets the same model as this binding whenever the
     * model changes or everything is invalidated.
     */
    private final com.pelmebex.activities.databinding.LayoutErrorPlaceHolderSecondaryBinding mboundView01;
    private final com.pelmebex.activities.detail.presentation.view.DisablingNestedScrollView mboundView10;
    /**
     * Child binding for the sheet's inner content; its pending state, lifecycle owner and rebinds
     * are all forwarded from this binding.
     */
    private final com.pelmebex.activities.databinding.InnerBottomSheetContentBinding mboundView101;
    /**
     * Its visibility comes straight from viewState.detailLoading, which is therefore expected to
     * hold a View visibility constant.
     */
    private final android.widget.ProgressBar mboundView11;
    /**
     * Receives the same look selector click listener as nlookToggle, and its visibility changes
     * are animated instead of set directly.
     */
    private final android.widget.LinearLayout mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback52;
    /**
     * Callback id 2 here and id 1 on the previous line are the source ids that
     * _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback53;
    /**
     * Created lazily on the first rebind that has a model, then reused, with only its target model
     * replaced through setValue.
     */
    private Function0Impl mModelPerformVideoClickKotlinJvmFunctionsFunction0;
    // Inverse Binding Event Handlers
    private InverseBindingListener bsGalleryDetailbottomSheetStateChanged = new InverseBindingListener() {
        // Called through the listener that BottomSheetBindingAdapter.bindStateChange attaches,
        // when the sheet reports a new mode.
        @Override
        public void onChange() {
            // write the sheet mode back to model.viewState.panelState
            SheetMode sheetMode = bsGalleryDetail.getSheetMode();
            // The model is read once into a local, and any null link in the model, viewState,
            // panelState chain silently drops the write.
            GalleryDetailSheetVM model = mModel;
            if (model != null) {
                DetailViewState viewState = model.getViewState();
                if (viewState != null) {
                    ObservableData<SheetMode> panelState = viewState.getPanelState();
                    if (panelState != null) {
                        // Setting panelState fires its observer (local id 14), which marks bit
                        // 0x4000 and feeds the same mode back to setSheetMode on the next rebind.
                        panelState.set(sheetMode);
                    }
                }
            }
        }
    };
    /**
     * Passed to ViewPager2ItemBindingAdapter.setOnPageChangeCallback so the pager can report page
     * changes back to the model.
     */
    private InverseBindingListener vvpGalleryDetailcurrentItemAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the current page back to model.viewState.currentImage
            int currentItem = vvpGalleryDetail.getCurrentItem();
            GalleryDetailSheetVM model = mModel;
            if (model != null) {
                DetailViewState viewState = model.getViewState();
                if (viewState != null) {
                    ObservableInt currentImage = viewState.getCurrentImage();
                    if (currentImage != null) {
                        // The write notifies currentImage (local id 0), so bit 0x1 is set and the
                        // page index goes back through safeBindCurrentItem2 on the next rebind.
                        currentImage.set(currentItem);
                    }
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x10000 stand for the 17 observed fields in local id order, 0x20000 for a new
     * model and 0x40000 for a full invalidation. The initial all-ones value is replaced by
     * invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    public PageGalleryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tagged views of root and fills a 14-slot array, using sIncludes to
        // create the child bindings at slots 12 and 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PageGalleryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of local observable ids, and it matches cases 0 to 16 in onFieldChange.
        // The array indices below decide which view each base-class field refers to.
        super(bindingComponent, root, 17
            , (com.pelmebex.activities.detail.presentation.view.BottomSheetLayout) bindings[9]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (android.widget.ImageButton) bindings[6]
            , (androidx.compose.ui.platform.ComposeView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.pelmebex.activities.detail.presentation.view.NLookToggleLayout) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (com.rd.PageIndicatorView) bindings[2]
            );
        // executeBindings calls an instance method on mBindingComponent for the pager items, so a
        // binding component that provides this adapter has to be present.
        ensureBindingComponentIsNotNull(ViewPager2ItemBindingAdapter.class);
        // Clearing the tags that mapBindings used to find views gives those tags back to the app.
        this.bsGalleryDetail.setTag(null);
        this.btnCloseZoomMode.setTag(null);
        this.btnGalleryDetailFavourites.setTag(null);
        this.layoutDetailVideoController.setTag(null);
        this.layoutGalleryDetailFavourites.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.pelmebex.activities.databinding.LayoutErrorPlaceHolderSecondaryBinding) bindings[13];
        // Registers the included binding as a child so the base class treats it as part of this
        // binding.
        setContainedBinding(this.mboundView01);
        this.mboundView10 = (com.pelmebex.activities.detail.presentation.view.DisablingNestedScrollView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView101 = (com.pelmebex.activities.databinding.InnerBottomSheetContentBinding) bindings[12];
        setContainedBinding(this.mboundView101);
        this.mboundView11 = (android.widget.ProgressBar) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.nlookToggle.setTag(null);
        this.vvpGalleryDetail.setTag(null);
        this.vvpiGalleryDetail.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback52 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 1);
        mCallback53 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first rebind sets every view, listener and registration.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: after invalidateAll only the 0x40000 bit is
                // set, and executeBindings treats that bit as touching every block.
                mDirtyFlags = 0x40000L;
        }
        // Included bindings keep their own dirty state, so they need their own invalidation.
        mboundView101.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work counts if this binding or either included binding has dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView101.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the model variable is known here; it has id 13, the same id setModel passes to
        // notifyPropertyChanged. Any other id returns false so the caller can tell the variable
        // was not applied.
        if (13 == variableId) {
            setModel((com.pelmebex.activities.detail.presentation.viewmodels.GalleryDetailSheetVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(com.pelmebex.activities.detail.presentation.viewmodels.GalleryDetailSheetVM Model) {
        // The field is written outside the lock. The bit below is what makes the next
        // executeBindings reread everything that hangs off the model.
        this.mModel = Model;
        synchronized(this) {
            // 0x20000 is part of every block mask (0x60000 | field bit), so a new model re-reads
            // every value and moves every registration to the new observables.
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included bindings get the same owner so any lifecycle-aware expressions in them follow
        // the same lifecycle.
        mboundView101.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings. The casts below
        // only hold as long as those ids keep pointing to the same types.
        switch (localFieldId) {
            case 0 :
                return onChangeModelViewStateCurrentImage((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelViewStateSelectedLook((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeModelMarginBottom((androidx.databinding.ObservableFloat) object, fieldId);
            case 3 :
                return onChangeModelViewStateFavButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeModelViewStatePanelScrollDisable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeModelViewStateLookSelectorVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeModelViewStateDetailLoading((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeModelViewStateFavourite((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeModelViewStatePanelScrollOperation((com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.ScrollOperation>) object, fieldId);
            case 9 :
                return onChangeModelViewStatePanelVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeModelViewStateControllerState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeModelViewStateLookVisualState((com.pelmebex.core.util.ObservableData<com.pelmebex.activities.detail.presentation.view.NLookToggleLayout.VisualState>) object, fieldId);
            case 12 :
                return onChangeModelViewStateGalleryItems((com.pelmebex.core.util.ObservableData<java.util.List<com.pelmebex.activities.detail.presentation.viewmodels.DetailItem>>) object, fieldId);
            case 13 :
                return onChangeModelViewStateToolbarAnimationClient((com.pelmebex.core.util.ObservableData<com.pelmebex.activities.detail.presentation.view.BottomSheetLayout.TransitionClient>) object, fieldId);
            case 14 :
                return onChangeModelViewStatePanelState((com.pelmebex.core.util.ObservableData<com.pelmebex.activities.detail.presentation.view.SheetMode>) object, fieldId);
            case 15 :
                return onChangeModelViewStateCloseZoomModeVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeModelViewStateControllerVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Returning false tells the caller no rebind is needed for an unknown id.
        return false;
    }
    /**
     * Only field id 0, the id a whole-value change of these observables is reported with, marks
     * the bit. Any other field id returns false and leaves the flags alone.
     */
    private boolean onChangeModelViewStateCurrentImage(androidx.databinding.ObservableInt ModelViewStateCurrentImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateSelectedLook(androidx.databinding.ObservableInt ModelViewStateSelectedLook, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Unlike the others, this observable belongs to the model itself rather than to viewState. For
     * that reason bit 0x4 is left out of the 0x7fffb mask that guards reading viewState.
     */
    private boolean onChangeModelMarginBottom(androidx.databinding.ObservableFloat ModelMarginBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateFavButtonVisibility(androidx.databinding.ObservableInt ModelViewStateFavButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStatePanelScrollDisable(androidx.databinding.ObservableBoolean ModelViewStatePanelScrollDisable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateLookSelectorVisibility(androidx.databinding.ObservableInt ModelViewStateLookSelectorVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateDetailLoading(androidx.databinding.ObservableInt ModelViewStateDetailLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateFavourite(androidx.databinding.ObservableBoolean ModelViewStateFavourite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStatePanelScrollOperation(com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.ScrollOperation> ModelViewStatePanelScrollOperation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStatePanelVisibility(androidx.databinding.ObservableInt ModelViewStatePanelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 shares the 0x70400 mask with bit 0x10000 from controllerVisibility, so a change to
     * either one re-renders the video controller using both values.
     */
    private boolean onChangeModelViewStateControllerState(androidx.databinding.ObservableBoolean ModelViewStateControllerState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateLookVisualState(com.pelmebex.core.util.ObservableData<com.pelmebex.activities.detail.presentation.view.NLookToggleLayout.VisualState> ModelViewStateLookVisualState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateGalleryItems(com.pelmebex.core.util.ObservableData<java.util.List<com.pelmebex.activities.detail.presentation.viewmodels.DetailItem>> ModelViewStateGalleryItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateToolbarAnimationClient(com.pelmebex.core.util.ObservableData<com.pelmebex.activities.detail.presentation.view.BottomSheetLayout.TransitionClient> ModelViewStateToolbarAnimationClient, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStatePanelState(com.pelmebex.core.util.ObservableData<com.pelmebex.activities.detail.presentation.view.SheetMode> ModelViewStatePanelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateCloseZoomModeVisibility(androidx.databinding.ObservableInt ModelViewStateCloseZoomModeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateControllerVisibility(androidx.databinding.ObservableBoolean ModelViewStateControllerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared together under the lock. Any change that arrives during the
        // rest of this pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value below keeps its default (0, false or null) when the model or the observable
        // is null, and that default is still pushed to the view.
        GalleryDetailSheetVM model = mModel;
        float modelMarginBottomGet = 0.0f;
        int modelViewStateSelectedLookGet = 0;
        NestedScrollView.OnScrollChangeListener modelScrollListener = null;
        int modelViewStateCurrentImageGet = 0;
        int modelViewStateLookSelectorVisibilityGet = 0;
        View.OnClickListener modelLookSelectorListener = null;
        VerticalPageOverScrollBindingAdapter.OverscrollLastListener modelOverscrollLastListener = null;
        DisplacementProvider.Binder modelBinder = null;
        int modelViewStatePanelVisibilityGet = 0;
        boolean modelViewStateControllerStateGet = false;
        boolean modelViewStatePanelScrollDisableGet = false;
        Function0Impl modelPerformVideoClick = null;
        int modelViewStateDetailLoadingGet = 0;
        ViewPager2.OnPageChangeCallback modelOnImagePageChange = null;
        ScrollOperation modelViewStatePanelScrollOperationGet = null;
        boolean modelViewStateFavouriteGet = false;
        boolean modelViewStateControllerVisibilityGet = false;
        NLookToggleLayout.VisualState modelViewStateLookVisualStateGet = null;
        BottomSheetLayout.TransitionClient modelViewStateToolbarAnimationClientGet = null;
        List<DetailItem> modelViewStateGalleryItemsGet = null;
        ItemViewModelFactory modelImagesItemViewModelFactory = null;
        String modelImagesFactoryName = null;
        int modelViewStateFavButtonVisibilityGet = 0;
        int modelViewStateCloseZoomModeVisibilityGet = 0;
        SheetMode modelViewStatePanelStateGet = null;
        GetLookToggleInteractionTimeUseCase modelGetLookToggleInteractionTimeUseCase = null;

        // 0x7ffff covers all 19 flag bits.
        if ((dirtyFlags & 0x7ffffL) != 0) {

            // Example: a marginBottom change sets only 0x4, so of the value blocks only this one
            // runs and only the two bindMarginBottom calls fire later.
            if ((dirtyFlags & 0x60004L) != 0) {
                ObservableFloat modelMarginBottom = null;
                if (model != null) {
                    // read model.marginBottom
                    modelMarginBottom = model.getMarginBottom();
                }
                // Registration ties local id 2 to the current observable. A null observable drops
                // any earlier registration for that id, so an old model stops triggering rebinds.
                updateRegistration(2, modelMarginBottom);
                if (modelMarginBottom != null) {
                    modelMarginBottomGet = modelMarginBottom.get();
                }
            }
            // Listeners, the binder and the use case are plain getters that are not observed, so
            // they are only read again when the model changes or everything is invalidated.
            if ((dirtyFlags & 0x60000L) != 0 && model != null) {
                modelGetLookToggleInteractionTimeUseCase = model.getGetLookToggleInteractionTimeUseCase();
                modelScrollListener = model.getScrollListener();
                modelOnImagePageChange = model.getOnImagePageChange();
                modelLookSelectorListener = model.getLookSelectorListener();
                modelOverscrollLastListener = model.getOverscrollLastListener();
                modelBinder = model.getBinder();
            }
            // The wrapper holds the model rather than a snapshot of it, so a later click calls
            // performVideoClick on whichever model was set most recently.
            if ((dirtyFlags & 0x70400L) != 0 && model != null) {
                // read model::performVideoClick
                if (mModelPerformVideoClickKotlinJvmFunctionsFunction0 == null) {
                    mModelPerformVideoClickKotlinJvmFunctionsFunction0 = new Function0Impl();
                }
                // setValue returns null for a null model. Here the model is checked first, so a
                // non-null wrapper is always produced.
                modelPerformVideoClick = mModelPerformVideoClickKotlinJvmFunctionsFunction0.setValue(model);
            }
            // The factory and its name are read under the same mask as galleryItems, because all
            // three go together into the pager adapter call.
            if ((dirtyFlags & 0x61000L) != 0 && model != null) {
                modelImagesItemViewModelFactory = model.getImagesItemViewModelFactory();
                modelImagesFactoryName = model.getImagesFactoryName();
            }
            // 0x7fffb is every bit except 0x4, meaning any viewState field change, a new model or
            // a full invalidation.
            if ((dirtyFlags & 0x7fffbL) != 0) {
                DetailViewState modelViewState = null;
                if (model != null) {
                    // read model.viewState
                    modelViewState = model.getViewState();
                }

                // Example: if only currentImage changed, dirtyFlags is 0x1. This block and the
                // safeBindCurrentItem2 call are the only parts that do work, aside from the child
                // rebinds at the end.
                if ((dirtyFlags & 0x60001L) != 0) {
                    ObservableInt modelViewStateCurrentImage = null;
                    if (modelViewState != null) {
                        // read model.viewState.currentImage
                        modelViewStateCurrentImage = modelViewState.getCurrentImage();
                    }
                    // Re-registering on every pass keeps the listener on whichever ObservableInt
                    // viewState currently returns.
                    updateRegistration(0, modelViewStateCurrentImage);
                    if (modelViewStateCurrentImage != null) {
                        modelViewStateCurrentImageGet = modelViewStateCurrentImage.get();
                    }
                }
                if ((dirtyFlags & 0x60002L) != 0) {
                    ObservableInt modelViewStateSelectedLook = null;
                    if (modelViewState != null) {
                        // read model.viewState.selectedLook
                        modelViewStateSelectedLook = modelViewState.getSelectedLook();
                    }
                    updateRegistration(1, modelViewStateSelectedLook);
                    if (modelViewStateSelectedLook != null) {
                        modelViewStateSelectedLookGet = modelViewStateSelectedLook.get();
                    }
                }
                if ((dirtyFlags & 0x60008L) != 0) {
                    ObservableInt modelViewStateFavButtonVisibility = null;
                    if (modelViewState != null) {
                        // read model.viewState.favButtonVisibility
                        modelViewStateFavButtonVisibility = modelViewState.getFavButtonVisibility();
                    }
                    updateRegistration(3, modelViewStateFavButtonVisibility);
                    if (modelViewStateFavButtonVisibility != null) {
                        modelViewStateFavButtonVisibilityGet = modelViewStateFavButtonVisibility.get();
                    }
                }
                if ((dirtyFlags & 0x60010L) != 0) {
                    ObservableBoolean modelViewStatePanelScrollDisable = null;
                    if (modelViewState != null) {
                        // read model.viewState.panelScrollDisable
                        modelViewStatePanelScrollDisable = modelViewState.getPanelScrollDisable();
                    }
                    updateRegistration(4, modelViewStatePanelScrollDisable);
                    if (modelViewStatePanelScrollDisable != null) {
                        modelViewStatePanelScrollDisableGet = modelViewStatePanelScrollDisable.get();
                    }
                }
                if ((dirtyFlags & 0x60020L) != 0) {
                    ObservableInt modelViewStateLookSelectorVisibility = null;
                    if (modelViewState != null) {
                        // read model.viewState.lookSelectorVisibility
                        modelViewStateLookSelectorVisibility = modelViewState.getLookSelectorVisibility();
                    }
                    updateRegistration(5, modelViewStateLookSelectorVisibility);
                    if (modelViewStateLookSelectorVisibility != null) {
                        modelViewStateLookSelectorVisibilityGet = modelViewStateLookSelectorVisibility.get();
                    }
                }
                if ((dirtyFlags & 0x60040L) != 0) {
                    ObservableInt modelViewStateDetailLoading = null;
                    if (modelViewState != null) {
                        // read model.viewState.detailLoading
                        modelViewStateDetailLoading = modelViewState.getDetailLoading();
                    }
                    updateRegistration(6, modelViewStateDetailLoading);
                    if (modelViewStateDetailLoading != null) {
                        modelViewStateDetailLoadingGet = modelViewStateDetailLoading.get();
                    }
                }
                if ((dirtyFlags & 0x60080L) != 0) {
                    ObservableBoolean modelViewStateFavourite = null;
                    if (modelViewState != null) {
                        // read model.viewState.favourite
                        modelViewStateFavourite = modelViewState.getFavourite();
                    }
                    updateRegistration(7, modelViewStateFavourite);
                    if (modelViewStateFavourite != null) {
                        modelViewStateFavouriteGet = modelViewStateFavourite.get();
                    }
                }
                if ((dirtyFlags & 0x60100L) != 0) {
                    ObservableData<ScrollOperation> modelViewStatePanelScrollOperation = null;
                    if (modelViewState != null) {
                        // read model.viewState.panelScrollOperation
                        modelViewStatePanelScrollOperation = modelViewState.getPanelScrollOperation();
                    }
                    updateRegistration(8, modelViewStatePanelScrollOperation);
                    if (modelViewStatePanelScrollOperation != null) {
                        modelViewStatePanelScrollOperationGet = modelViewStatePanelScrollOperation.get();
                    }
                }
                if ((dirtyFlags & 0x60200L) != 0) {
                    ObservableInt modelViewStatePanelVisibility = null;
                    if (modelViewState != null) {
                        // read model.viewState.panelVisibility
                        modelViewStatePanelVisibility = modelViewState.getPanelVisibility();
                    }
                    updateRegistration(9, modelViewStatePanelVisibility);
                    if (modelViewStatePanelVisibility != null) {
                        modelViewStatePanelVisibilityGet = modelViewStatePanelVisibility.get();
                    }
                }
                // Both controller observables are read and registered together because
                // renderController needs both values at once.
                if ((dirtyFlags & 0x70400L) != 0) {
                    ObservableBoolean modelViewStateControllerState = null;
                    ObservableBoolean modelViewStateControllerVisibility = null;
                    if (modelViewState != null) {
                        // read model.viewState.controllerState and model.viewState.controllerVisibility
                        modelViewStateControllerState = modelViewState.getControllerState();
                        modelViewStateControllerVisibility = modelViewState.getControllerVisibility();
                    }
                    // The ids 10 and 16 must match the cases that set bits 0x400 and 0x10000.
                    updateRegistration(10, modelViewStateControllerState);
                    updateRegistration(16, modelViewStateControllerVisibility);
                    if (modelViewStateControllerState != null) {
                        modelViewStateControllerStateGet = modelViewStateControllerState.get();
                    }
                    if (modelViewStateControllerVisibility != null) {
                        modelViewStateControllerVisibilityGet = modelViewStateControllerVisibility.get();
                    }
                }
                if ((dirtyFlags & 0x60800L) != 0) {
                    ObservableData<NLookToggleLayout.VisualState> modelViewStateLookVisualState = null;
                    if (modelViewState != null) {
                        // read model.viewState.lookVisualState
                        modelViewStateLookVisualState = modelViewState.getLookVisualState();
                    }
                    updateRegistration(11, modelViewStateLookVisualState);
                    if (modelViewStateLookVisualState != null) {
                        modelViewStateLookVisualStateGet = modelViewStateLookVisualState.get();
                    }
                }
                // The items list is passed as-is to the pager adapter call below whenever it
                // changes.
                if ((dirtyFlags & 0x61000L) != 0) {
                    ObservableData<List<DetailItem>> modelViewStateGalleryItems = null;
                    if (modelViewState != null) {
                        // read model.viewState.galleryItems
                        modelViewStateGalleryItems = modelViewState.getGalleryItems();
                    }
                    updateRegistration(12, modelViewStateGalleryItems);
                    if (modelViewStateGalleryItems != null) {
                        modelViewStateGalleryItemsGet = modelViewStateGalleryItems.get();
                    }
                }
                if ((dirtyFlags & 0x62000L) != 0) {
                    ObservableData<BottomSheetLayout.TransitionClient> modelViewStateToolbarAnimationClient = null;
                    if (modelViewState != null) {
                        // read model.viewState.toolbarAnimationClient
                        modelViewStateToolbarAnimationClient = modelViewState.getToolbarAnimationClient();
                    }
                    updateRegistration(13, modelViewStateToolbarAnimationClient);
                    if (modelViewStateToolbarAnimationClient != null) {
                        modelViewStateToolbarAnimationClientGet = modelViewStateToolbarAnimationClient.get();
                    }
                }
                if ((dirtyFlags & 0x64000L) != 0) {
                    ObservableData<SheetMode> modelViewStatePanelState = null;
                    if (modelViewState != null) {
                        // read model.viewState.panelState
                        modelViewStatePanelState = modelViewState.getPanelState();
                    }
                    updateRegistration(14, modelViewStatePanelState);
                    if (modelViewStatePanelState != null) {
                        modelViewStatePanelStateGet = modelViewStatePanelState.get();
                    }
                }
                if ((dirtyFlags & 0x68000L) != 0) {
                    ObservableInt modelViewStateCloseZoomModeVisibility = null;
                    if (modelViewState != null) {
                        // read model.viewState.closeZoomModeVisibility
                        modelViewStateCloseZoomModeVisibility = modelViewState.getCloseZoomModeVisibility();
                    }
                    updateRegistration(15, modelViewStateCloseZoomModeVisibility);
                    if (modelViewStateCloseZoomModeVisibility != null) {
                        modelViewStateCloseZoomModeVisibilityGet = modelViewStateCloseZoomModeVisibility.get();
                    }
                }
            }
        }
        // Visibility ints are passed straight to setVisibility, so the model has to supply View
        // visibility constants.
        if ((dirtyFlags & 0x60200L) != 0) {
            this.bsGalleryDetail.setVisibility(modelViewStatePanelVisibilityGet);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            // This value may have come from bsGalleryDetailbottomSheetStateChanged writing the
            // sheet's own mode back into panelState.
            this.bsGalleryDetail.setSheetMode(modelViewStatePanelStateGet);
        }
        // Only a full invalidation reattaches these. The click callbacks read mModel when a click
        // happens, so a new model needs no new listener.
        if ((dirtyFlags & 0x40000L) != 0) {
            BottomSheetBindingAdapter.bindStateChange(this.bsGalleryDetail, bsGalleryDetailbottomSheetStateChanged);
            this.btnCloseZoomMode.setOnClickListener(mCallback52);
            this.btnGalleryDetailFavourites.setOnClickListener(mCallback53);
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            // The transition client is handed to the sheet layout every time the observable
            // changes, including to null.
            BottomSheetBindingAdapter.bindTransitionClient(this.bsGalleryDetail, modelViewStateToolbarAnimationClientGet);
        }
        if ((dirtyFlags & 0x68000L) != 0) {
            this.btnCloseZoomMode.setVisibility(modelViewStateCloseZoomModeVisibilityGet);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            // The favourite flag drives the button's activated state rather than its visibility;
            // visibility comes from favButtonVisibility on the wrapping layout.
            UtilityBindingsKt.bindActivated(this.btnGalleryDetailFavourites, modelViewStateFavouriteGet);
        }
        if ((dirtyFlags & 0x70400L) != 0) {
            // modelPerformVideoClick stays null when there is no model, so the controller is
            // rendered without a click action in that case.
            VideoControllerContentBinder.renderController(this.layoutDetailVideoController, modelViewStateControllerStateGet, modelViewStateControllerVisibilityGet, modelPerformVideoClick);
        }
        if ((dirtyFlags & 0x60008L) != 0) {
            this.layoutGalleryDetailFavourites.setVisibility(modelViewStateFavButtonVisibilityGet);
        }
        // Runs when the model changes or on a full invalidation. It passes the model to both
        // included bindings and attaches every listener taken from model getters.
        if ((dirtyFlags & 0x60000L) != 0) {
            this.mboundView01.setModel(model);
            UtilityBindingsKt.bindScrollChangeListener(this.mboundView10, modelScrollListener);
            this.mboundView101.setModel(model);
            // The same look selector listener is attached to both the selector container and the
            // toggle itself.
            this.mboundView7.setOnClickListener(modelLookSelectorListener);
            this.nlookToggle.setOnClickListener(modelLookSelectorListener);
            this.nlookToggle.setUseCase(modelGetLookToggleInteractionTimeUseCase);
            VerticalPageOverScrollBindingAdapter.bindOverScrollLastListener(this.vvpGalleryDetail, modelOverscrollLastListener);
            // Passes both the model's page callback and the inverse listener that writes
            // currentItem back into viewState.currentImage.
            ViewPager2ItemBindingAdapter.setOnPageChangeCallback(this.vvpGalleryDetail, modelOnImagePageChange, vvpGalleryDetailcurrentItemAttrChanged);
            PhotoViewBindingAdapter.debugPageIndicatorView(this.vvpiGalleryDetail, modelBinder);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            // panelScrollDisable turns scrolling of the sheet's scroll view on or off.
            this.mboundView10.setScrollDisabled(modelViewStatePanelScrollDisableGet);
        }
        if ((dirtyFlags & 0x60100L) != 0) {
            // Whenever the observable changes, the current scroll operation, including null, goes
            // to bindScrollToPosition.
            ScrollViewBindingAdapterKt.bindScrollToPosition(this.mboundView10, modelViewStatePanelScrollOperationGet);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            this.mboundView11.setVisibility(modelViewStateDetailLoadingGet);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            // A null third argument is passed alongside the visibility value.
            UtilityBindingsKt.animatedVisibility(this.mboundView7, modelViewStateLookSelectorVisibilityGet, null);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            this.nlookToggle.setCurrentLook(modelViewStateSelectedLookGet);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
            this.nlookToggle.setVisualState(modelViewStateLookVisualStateGet);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            // The page index written here may be one the pager itself reported earlier through
            // vvpGalleryDetailcurrentItemAttrChanged.
            ViewPager2ItemBindingAdapter.safeBindCurrentItem2(this.vvpGalleryDetail, modelViewStateCurrentImageGet);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
            // The same margin is applied to both the pager and its page indicator so they stay
            // lined up.
            BottomSheetBindingAdapter.bindMarginBottom(this.vvpGalleryDetail, modelMarginBottomGet);
            BottomSheetBindingAdapter.bindMarginBottom(this.vvpiGalleryDetail, modelMarginBottomGet);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            // Uses the binding component's adapter instance. The indicator view is passed so the
            // adapter call can work with it together with the pager.
            mBindingComponent.getViewPager2ItemBindingAdapter().bindItemsCreatingViewPager2Adapter(this.vvpGalleryDetail, modelImagesFactoryName, modelViewStateGalleryItemsGet, modelImagesItemViewModelFactory, null, this.vvpiGalleryDetail);
        }
        // Included bindings are run at the end of every pass, whether or not this binding had
        // dirty bits for them.
        executeBindingsOn(mboundView101);
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.pelmebex.activities.detail.presentation.viewmodels.GalleryDetailSheetVM model = mModel;
        // Source id 1 is mCallback52 on the close zoom button, and id 2 is mCallback53 on the
        // favourites button.
        switch (sourceId) {
            case 1: {
                if (model != null) {
                    // With no model set, the click is ignored.
                    model.clickCloseZoomMode();
                }
                break;
            }
            case 2: {
                if (model != null) {
                    // The favourite state is not changed here. Any new value comes back through
                    // viewState.favourite and the 0x80 bit.
                    model.clickToggleFavourite();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class Function0Impl implements Function0<Unit> {
        /**
         * Replaced on every rebind that sees a non-null model, so the wrapper always points at the
         * latest one.
         */
        private GalleryDetailSheetVM value;

        public Function0Impl setValue(GalleryDetailSheetVM value) {
            this.value = value;
            // Returning null for a null model keeps executeBindings from handing out a wrapper
            // that has no target.
            return value == null ? null : this;
        }

        @Override
        public Unit invoke() {
            // value is not checked for null here; setValue only gives callers this wrapper while
            // value is non-null.
            value.performVideoClick();
            return null;
        }
    }
}

/*
 * Binds a garment detail bottom-sheet layout to a GalleryDetailSheetVM, its DetailViewState, and
 * four included layouts. Each observable in the view state is watched through a numbered
 * registration slot. A change sets the matching bit in the shared mDirtyFlags word, and
 * executeBindings snapshots that word, re-reads only the values whose bits are set, and writes
 * them into the views. Setting a new model, or calling invalidateAll, sets bits that every read
 * mask contains, so everything is re-read. Clicks on eight controls reach the model through
 * _internalCallbackOnClick by source id, and the colour selector writes the user's pick back into
 * viewState.selectedColorId.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelmebex.activities.client.chatbot.presentation.viewmodel.ChatbotComponentVM;
import com.pelmebex.activities.commsbanner.presentation.viewmodel.CommsBannerVM;
import com.pelmebex.activities.completelook.presentation.viewmodel.CompleteLookItemVMFactory;
import com.pelmebex.activities.detail.presentation.bindingadapter.ColorSelectorLayoutBindingAdapter;
import com.pelmebex.activities.detail.presentation.viewmodels.CarouselItem;
import com.pelmebex.activities.detail.presentation.viewmodels.DetailViewState;
import com.pelmebex.activities.detail.presentation.viewmodels.GalleryDetailSheetVM;
import com.pelmebex.activities.inspiration.home.domain.model.carousel.CarouselItemType;
import com.pelmebex.activities.similaritems.presentation.viewmodel.SimilarItemVMFactory;
import com.pelmebex.activities.technologies.domain.model.GarmentTechnology;
import com.pelmebex.core.bindingadapter.AdapterCreateCallback;
import com.pelmebex.core.bindingadapter.LayoutManagerProvider;
import com.pelmebex.core.bindingadapter.Simple;
import com.pelmebex.core.bindingadapter.TextDefinition;
import com.pelmebex.core.bindingadapter.UtilityBindingsKt;
import com.pelmebex.core.domain.model.garment.GarmentColor;
import com.pelmebex.core.domain.model.garment.GarmentPrice;
import com.pelmebex.core.presentation.viewbinding.PriceBindingAdapters;
import com.pelmebex.core.util.ObservableData;

import java.util.List;

/**
 * Implements the callback Listener so that all eight click listeners share one dispatch method.
 * The view fields, mModel and mBindingComponent it uses are inherited, not declared here.
 */
public class InnerBottomSheetContentBindingImpl extends InnerBottomSheetContentBinding implements com.pelmebex.activities.generated.callback.OnClickListener.Listener {

    /**
     * Describes which child layouts are included under the root. It is built once in the static
     * block and handed to mapBindings, which inflates them into their slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, so mapBindings still puts them into
     * the slot array and the base class can expose them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 51 is the length of the bindings array. Slots 0–31 are views tagged by the layout, 32–35
        // are the included layouts and 36–50 are the id-only views below. mapBindings and the
        // private constructor rely on the same count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(51);
        // The three arrays line up by position: layout_comms_banner goes to slot 32,
        // item_detail_description_expandable to 33, item_detail_cares_expandable to 34 and
        // recommendations_carousel to 35. The leading 0 says these includes sit directly under the
        // root in slot 0.
        sIncludes.setIncludes(0, 
            new String[] {"layout_comms_banner", "item_detail_description_expandable", "item_detail_cares_expandable", "recommendations_carousel"},
            new int[] {32, 33, 34, 35},
            new int[] {com.pelmebex.activities.R.layout.layout_comms_banner, com.pelmebex.activities.R.layout.item_detail_description_expandable, com.pelmebex.activities.R.layout.item_detail_cares_expandable, com.pelmebex.activities.R.layout.recommendations_carousel});
        // Each put maps a view id to a slot. The slots 36 to 50 are contiguous and must not
        // overlap the tagged views or the includes, or two views would land in the same array
        // cell.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelmebex.activities.R.id.guideline_margin_start, 36);
        sViewsWithIds.put(com.pelmebex.activities.R.id.guideline_margin_end, 37);
        sViewsWithIds.put(com.pelmebex.activities.R.id.handle, 38);
        sViewsWithIds.put(com.pelmebex.activities.R.id.barrier_price, 39);
        sViewsWithIds.put(com.pelmebex.activities.R.id.barrier_alternative_price, 40);
        sViewsWithIds.put(com.pelmebex.activities.R.id.barrier_price_per_quantity, 41);
        sViewsWithIds.put(com.pelmebex.activities.R.id.barrier_title_price_color_selector, 42);
        sViewsWithIds.put(com.pelmebex.activities.R.id.action_buttons_barrier, 43);
        sViewsWithIds.put(com.pelmebex.activities.R.id.buttons_barrier, 44);
        sViewsWithIds.put(com.pelmebex.activities.R.id.start_detail_info_barrier, 45);
        sViewsWithIds.put(com.pelmebex.activities.R.id.start_technical_info_barrier, 46);
        sViewsWithIds.put(com.pelmebex.activities.R.id.end_technical_info_barrier, 47);
        sViewsWithIds.put(com.pelmebex.activities.R.id.separator_description_start, 48);
        sViewsWithIds.put(com.pelmebex.activities.R.id.separator_cares_start, 49);
        sViewsWithIds.put(com.pelmebex.activities.R.id.separator_end, 50);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Group in slot 17, kept private. Its visibility follows viewState.technicalInfoVisibility, so
     * the views it references show and hide together.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView17;
    // Inverse Binding Event Handlers
    private InverseBindingListener csGalleryDetailselectedColorAttrChanged = new InverseBindingListener() {
        // Runs when the colour selector reports a change and pushes the selector's value into
        // viewState.selectedColorId. Every hop is null-checked, so if the model, the viewState or
        // the observable is missing, the new value stays only in the view. mModel is copied to a
        // local first, so a concurrent setModel cannot swap it between the check and the use.
        @Override
        public void onChange() {
            // Inverse of viewState.selectedColorId
            //         is viewState.selectedColorId.set(selectedColor)
            String selectedColor = csGalleryDetail.getSelectedColor();
            // localize variables for thread safety
            GalleryDetailSheetVM model = mModel;
            if (model != null) {
                DetailViewState viewState = model.getViewState();
                if (viewState != null) {
                    com.pelmebex.core.util.ObservableData<java.lang.String> viewStateSelectedColorId = viewState.getSelectedColorId();
                    if (viewStateSelectedColorId != null) {
                        // If this observable notifies on set, slot 13 marks bit 0x2000. The next
                        // executeBindings then hands the same id back to
                        // csGalleryDetail.setSelectedColor.
                        viewStateSelectedColorId.set(selectedColor);
                    }
                }
            }
        }
    };
    // listeners
    private final View.OnClickListener mCallback15;
    /**
     * Each listener field gets a source id in the constructor, and _internalCallbackOnClick
     * switches on it. The id is the field number minus 11: mCallback12 carries 1, mCallback15
     * carries 4, mCallback19 carries 8.
     */
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback19;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback17;
    private final View.OnClickListener mCallback18;
    /**
     * One bit per watched value: bits 0–33 are the registration slots, bit 34 is the model and bit
     * 36 is a full refresh. All access is under synchronized(this). It starts at -1L (every bit
     * set), so hasPendingBindings is true from construction; the constructor's invalidateAll then
     * narrows it to bit 36.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 51-slot array using the layout's view tags,
     * sIncludes and sViewsWithIds. The private constructor then unpacks that array.
     */
    public InnerBottomSheetContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the filled slot array. The order of the casts must match the base class
     * constructor's parameter list, and each index must match the slot the layout assigned; a
     * mismatch gives a ClassCastException or a view bound to the wrong field.
     */
    private InnerBottomSheetContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 34 is the number of observable registration slots. It matches the localFieldId cases 0
        // to 33 in onFieldChange and the slot numbers passed to updateRegistration in
        // executeBindings.
        super(bindingComponent, root, 34
            , (androidx.constraintlayout.widget.Barrier) bindings[43]
            , (com.google.android.material.button.MaterialButton) bindings[30]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (androidx.constraintlayout.widget.Barrier) bindings[40]
            , (androidx.constraintlayout.widget.Barrier) bindings[39]
            , (androidx.constraintlayout.widget.Barrier) bindings[41]
            , (androidx.constraintlayout.widget.Barrier) bindings[42]
            , (android.widget.ImageButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (androidx.constraintlayout.widget.Barrier) bindings[44]
            , (androidx.compose.ui.platform.ComposeView) bindings[31]
            , (com.pelmebex.activities.detail.presentation.view.ColorSelectorLayout) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[47]
            , (com.pelmebex.activities.databinding.ItemDetailCaresExpandableBinding) bindings[34]
            , (com.pelmebex.activities.databinding.ItemDetailDescriptionExpandableBinding) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[37]
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (android.view.View) bindings[38]
            , (com.pelmebex.activities.databinding.LayoutCommsBannerBinding) bindings[32]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[12]
            , (com.pelmebex.activities.databinding.RecommendationsCarouselBinding) bindings[35]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.ProgressBar) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[50]
            , (androidx.constraintlayout.widget.Barrier) bindings[45]
            , (androidx.constraintlayout.widget.Barrier) bindings[46]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            );
        // executeBindings uses mBindingComponent for strings, prices, carousel spacing, item
        // adapters and technical descriptions. So a DataBindingComponent that provides
        // PriceBindingAdapters must be supplied, and this check makes a missing one show up at
        // construction instead of at the first bind.
        ensureBindingComponentIsNotNull(PriceBindingAdapters.class);
        // Clearing each tag removes the marker that mapBindings used to locate the view, which
        // frees the view's tag for other code.
        this.bRetryCompletelook.setTag(null);
        this.bRetrySimilaritems.setTag(null);
        this.btnCollapse.setTag(null);
        this.btnGalleryDetailAdd.setTag(null);
        this.btnGalleryDetailFavouritesFull.setTag(null);
        this.btnGalleryDetailShare.setTag(null);
        this.btnGalleryDetailShops.setTag(null);
        this.btnGallerySizeText.setTag(null);
        this.chat.setTag(null);
        this.csGalleryDetail.setTag(null);
        // Included layouts carry their own binding objects, so they are attached as children of
        // this binding rather than having a tag cleared. Rebind requests from them then go through
        // this binding.
        setContainedBinding(this.expandableBottomSheetDetailsCares);
        setContainedBinding(this.expandableBottomSheetDetailsDescription);
        setContainedBinding(this.layoutCommsBanner);
        this.layoutCompleteLookItems.setTag(null);
        this.layoutGallerySizeSelector.setTag(null);
        setContainedBinding(this.layoutRecommendationsItems);
        this.layoutSimilarItems.setTag(null);
        // Slot 0 is the inflated root ConstraintLayout. It is kept private and only has its tag
        // cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView17 = (androidx.constraintlayout.widget.Group) bindings[17];
        this.mboundView17.setTag(null);
        this.pbCompleteLook.setTag(null);
        this.pbSimilarItems.setTag(null);
        this.rvGalleryDetailCompleteLook.setTag(null);
        this.rvGalleryDetailSimilarItems.setTag(null);
        this.tvCompleteLook.setTag(null);
        this.tvGalleryAlternativePastPrice.setTag(null);
        this.tvGalleryDetailAlternativeLowestPrice.setTag(null);
        this.tvGalleryDetailAlternativePrice.setTag(null);
        this.tvGalleryDetailLowestPrice.setTag(null);
        this.tvGalleryDetailName.setTag(null);
        this.tvGalleryDetailPrice.setTag(null);
        this.tvGalleryDetailPricePerQuantity.setTag(null);
        this.tvGalleryPastPrice.setTag(null);
        this.tvNewnow.setTag(null);
        this.tvSimilarItems.setTag(null);
        this.tvTechnicalChartDescription.setTag(null);
        this.tvTechnicalChartTitle.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 4);
        mCallback16 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 5);
        mCallback13 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 3);
        mCallback19 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 8);
        mCallback12 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 1);
        mCallback17 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 6);
        mCallback18 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 7);
        // Sets the full-refresh bit and schedules the first bind. Until executeBindings runs, no
        // view shows model data and no click listener is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs bit 36. Every read mask in executeBindings contains bit 36, so
        // the next pass re-reads every value, re-registers every observable and reattaches the
        // listeners; earlier partial bits do not matter.
        synchronized(this) {
                mDirtyFlags = 0x1000000000L;
        }
        // Each included binding keeps its own dirty flags, so it has to be invalidated separately
        // to redraw fully.
        layoutCommsBanner.invalidateAll();
        expandableBottomSheetDetailsDescription.invalidateAll();
        expandableBottomSheetDetailsCares.invalidateAll();
        layoutRecommendationsItems.invalidateAll();
        // This only schedules executeBindings; the views keep their old values until that pass
        // runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only the read of mDirtyFlags. Any set bit counts, including child-only
        // bits, and then each included binding is asked in turn.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutCommsBanner.hasPendingBindings()) {
            return true;
        }
        if (expandableBottomSheetDetailsDescription.hasPendingBindings()) {
            return true;
        }
        if (expandableBottomSheetDetailsCares.hasPendingBindings()) {
            return true;
        }
        if (layoutRecommendationsItems.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts the layout variable ids 13 and 7, both typed as GalleryDetailSheetVM. A value of
        // another type fails at the cast with ClassCastException. Any other id returns false, so
        // callers can tell that the variable does not belong to this layout.
        boolean variableSet = true;
        // 13 is the same id that setModel passes to notifyPropertyChanged.
        if (13 == variableId) {
            setModel((com.pelmebex.activities.detail.presentation.viewmodels.GalleryDetailSheetVM) variable);
        }
        else if (7 == variableId) {
            setGalleryDetailChatbotVM((com.pelmebex.activities.detail.presentation.viewmodels.GalleryDetailSheetVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.detail.presentation.viewmodels.GalleryDetailSheetVM Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x400000000L;
        }
        // Tells observers of this binding itself that the model variable changed, separate from
        // the view refresh that requestRebind schedules.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setGalleryDetailChatbotVM(@Nullable com.pelmebex.activities.detail.presentation.viewmodels.GalleryDetailSheetVM GalleryDetailChatbotVM) {
        this.mGalleryDetailChatbotVM = GalleryDetailChatbotVM;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutCommsBanner.setLifecycleOwner(lifecycleOwner);
        expandableBottomSheetDetailsDescription.setLifecycleOwner(lifecycleOwner);
        expandableBottomSheetDetailsCares.setLifecycleOwner(lifecycleOwner);
        layoutRecommendationsItems.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelViewStateSizeSelectorVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelViewStateFavouriteButtonText((com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.TextDefinition>) object, fieldId);
            case 2 :
                return onChangeModelViewStatePrice((com.pelmebex.core.util.ObservableData<com.pelmebex.core.domain.model.garment.GarmentPrice>) object, fieldId);
            case 3 :
                return onChangeModelViewStateGarmentTitle((com.pelmebex.core.util.ObservableData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeExpandableBottomSheetDetailsDescription((com.pelmebex.activities.databinding.ItemDetailDescriptionExpandableBinding) object, fieldId);
            case 5 :
                return onChangeExpandableBottomSheetDetailsCares((com.pelmebex.activities.databinding.ItemDetailCaresExpandableBinding) object, fieldId);
            case 6 :
                return onChangeModelViewStateAddToBagButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeModelViewStateBagButtonText((com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.TextDefinition>) object, fieldId);
            case 8 :
                return onChangeModelViewStateSimilarGarments((androidx.databinding.ObservableField<java.util.List<com.pelmebex.activities.detail.presentation.viewmodels.CarouselItem>>) object, fieldId);
            case 9 :
                return onChangeModelViewStateCompleteLookVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeModelViewStateSize((com.pelmebex.core.util.ObservableData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeModelViewStateCheckStockInStoreButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeModelViewStatePricePerQuantity((com.pelmebex.core.util.ObservableData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeModelViewStateSelectedColorId((com.pelmebex.core.util.ObservableData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeModelViewStateSimilarItemsListVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeLayoutRecommendationsItems((com.pelmebex.activities.databinding.RecommendationsCarouselBinding) object, fieldId);
            case 16 :
                return onChangeModelViewStateAddToFavsButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 17 :
                return onChangeModelViewStatePricePerQuantityVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 18 :
                return onChangeModelViewStateCompleteLookListVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 19 :
                return onChangeModelViewStateColors((androidx.databinding.ObservableField<java.util.List<com.pelmebex.core.domain.model.garment.GarmentColor>>) object, fieldId);
            case 20 :
                return onChangeModelViewStateSimilarItemsProgressVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 21 :
                return onChangeModelViewStateChangeColorVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 22 :
                return onChangeLayoutCommsBanner((com.pelmebex.activities.databinding.LayoutCommsBannerBinding) object, fieldId);
            case 23 :
                return onChangeModelViewStateMarcasVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 24 :
                return onChangeModelViewStateCompleteLookErrorVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 25 :
                return onChangeModelViewStateTechnicalInfoDescription((com.pelmebex.core.util.ObservableData<com.pelmebex.activities.technologies.domain.model.GarmentTechnology>) object, fieldId);
            case 26 :
                return onChangeModelViewStateSimilarItemsErrorVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 27 :
                return onChangeModelViewStateFavourite((androidx.databinding.ObservableBoolean) object, fieldId);
            case 28 :
                return onChangeModelViewStateMarcas((com.pelmebex.core.util.ObservableData<java.lang.String>) object, fieldId);
            case 29 :
                return onChangeModelViewStateSimilarItemsVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 30 :
                return onChangeModelViewStateCompleteLookProgressVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 31 :
                return onChangeModelViewStateCompleteLookGarments((androidx.databinding.ObservableField<java.util.List<com.pelmebex.activities.detail.presentation.viewmodels.CarouselItem>>) object, fieldId);
            case 32 :
                return onChangeModelViewStateTechnicalInfoVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 33 :
                return onChangeModelViewStateShopTopMargin((androidx.databinding.ObservableInt) object, fieldId);
        }
        // An unknown slot leaves the flags untouched and reports no change, so no rebind is
        // requested.
        return false;
    }
    /**
     * Every handler below has one shape: only fieldId 0, the whole-object notice that
     * ObservableInt, ObservableBoolean and ObservableField send on set, marks the bit, and a
     * notice for any other property id returns false. Here slot 0 sets 0x1, which re-reads only
     * sizeSelectorVisibility and updates layoutGallerySizeSelector.
     */
    private boolean onChangeModelViewStateSizeSelectorVisibility(androidx.databinding.ObservableInt ModelViewStateSizeSelectorVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 re-reads only the favourites button's TextDefinition and rebinds that button's text.
     */
    private boolean onChangeModelViewStateFavouriteButtonText(com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.TextDefinition> ModelViewStateFavouriteButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-reads the single GarmentPrice. All six price text views are fed from it, so one
     * price change reruns all six PriceBindingAdapters calls.
     */
    private boolean onChangeModelViewStatePrice(com.pelmebex.core.util.ObservableData<com.pelmebex.core.domain.model.garment.GarmentPrice> ModelViewStatePrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes only the text of tvGalleryDetailName.
     */
    private boolean onChangeModelViewStateGarmentTitle(com.pelmebex.core.util.ObservableData<java.lang.String> ModelViewStateGarmentTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 comes from the description include. The child's own views are refreshed by
     * executeBindingsOn at the end of executeBindings, not by any read in the parent.
     */
    private boolean onChangeExpandableBottomSheetDetailsDescription(com.pelmebex.activities.databinding.ItemDetailDescriptionExpandableBinding ExpandableBottomSheetDetailsDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 comes from the cares include and, like 0x10, is outside the parent's read mask.
     */
    private boolean onChangeExpandableBottomSheetDetailsCares(com.pelmebex.activities.databinding.ItemDetailCaresExpandableBinding ExpandableBottomSheetDetailsCares, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 updates only the add-to-bag button's visibility.
     */
    private boolean onChangeModelViewStateAddToBagButtonVisibility(androidx.databinding.ObservableInt ModelViewStateAddToBagButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 rebinds only the add-to-bag button's text, independently of its visibility.
     */
    private boolean onChangeModelViewStateBagButtonText(com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.TextDefinition> ModelViewStateBagButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is also part of mask 0x1480000100. So a new similar-items list re-reads the shared
     * adapter callback, layout manager provider, factory name and similar item factory before
     * rebinding rvGalleryDetailSimilarItems.
     */
    private boolean onChangeModelViewStateSimilarGarments(androidx.databinding.ObservableField<java.util.List<com.pelmebex.activities.detail.presentation.viewmodels.CarouselItem>> ModelViewStateSimilarGarments, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives both layoutCompleteLookItems and tvCompleteLook from one visibility value.
     */
    private boolean onChangeModelViewStateCompleteLookVisibility(androidx.databinding.ObservableInt ModelViewStateCompleteLookVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 rebinds the selected size shown on btnGallerySizeText through bindFadedTextSet.
     */
    private boolean onChangeModelViewStateSize(com.pelmebex.core.util.ObservableData<java.lang.String> ModelViewStateSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 updates only the store-availability button's visibility.
     */
    private boolean onChangeModelViewStateCheckStockInStoreButtonVisibility(androidx.databinding.ObservableInt ModelViewStateCheckStockInStoreButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 updates the price-per-quantity text. The visibility of that view comes from slot
     * 17, so text and visibility change independently.
     */
    private boolean onChangeModelViewStatePricePerQuantity(com.pelmebex.core.util.ObservableData<java.lang.String> ModelViewStatePricePerQuantity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 pushes the selected colour id into the selector. It is also the bit reached when
     * the selector's own change listener writes into viewState.
     */
    private boolean onChangeModelViewStateSelectedColorId(com.pelmebex.core.util.ObservableData<java.lang.String> ModelViewStateSelectedColorId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 updates only the visibility of rvGalleryDetailSimilarItems.
     */
    private boolean onChangeModelViewStateSimilarItemsListVisibility(androidx.databinding.ObservableInt ModelViewStateSimilarItemsListVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 comes from the recommendations include and is handled by executeBindingsOn for
     * that child.
     */
    private boolean onChangeLayoutRecommendationsItems(com.pelmebex.activities.databinding.RecommendationsCarouselBinding LayoutRecommendationsItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 updates only the favourites button's visibility.
     */
    private boolean onChangeModelViewStateAddToFavsButtonVisibility(androidx.databinding.ObservableInt ModelViewStateAddToFavsButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 updates only the visibility of tvGalleryDetailPricePerQuantity.
     */
    private boolean onChangeModelViewStatePricePerQuantityVisibility(androidx.databinding.ObservableInt ModelViewStatePricePerQuantityVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 updates only the visibility of rvGalleryDetailCompleteLook.
     */
    private boolean onChangeModelViewStateCompleteLookListVisibility(androidx.databinding.ObservableInt ModelViewStateCompleteLookListVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 hands a new colour list to csGalleryDetail. The selected id has its own bit,
     * 0x2000, so list and selection can change separately.
     */
    private boolean onChangeModelViewStateColors(androidx.databinding.ObservableField<java.util.List<com.pelmebex.core.domain.model.garment.GarmentColor>> ModelViewStateColors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 updates only the similar-items progress bar.
     */
    private boolean onChangeModelViewStateSimilarItemsProgressVisibility(androidx.databinding.ObservableInt ModelViewStateSimilarItemsProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000 updates only the colour selector's visibility.
     */
    private boolean onChangeModelViewStateChangeColorVisibility(androidx.databinding.ObservableInt ModelViewStateChangeColorVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400000 comes from the comms banner include and is outside the parent's read mask.
     */
    private boolean onChangeLayoutCommsBanner(com.pelmebex.activities.databinding.LayoutCommsBannerBinding LayoutCommsBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800000 updates only the visibility of tvNewnow; its text comes from slot 28.
     */
    private boolean onChangeModelViewStateMarcasVisibility(androidx.databinding.ObservableInt ModelViewStateMarcasVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000000 updates only the complete-look retry button's visibility.
     */
    private boolean onChangeModelViewStateCompleteLookErrorVisibility(androidx.databinding.ObservableInt ModelViewStateCompleteLookErrorVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000000 re-reads the GarmentTechnology value and reruns bindTechnicalDescription on
     * tvTechnicalChartDescription.
     */
    private boolean onChangeModelViewStateTechnicalInfoDescription(com.pelmebex.core.util.ObservableData<com.pelmebex.activities.technologies.domain.model.GarmentTechnology> ModelViewStateTechnicalInfoDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000000 updates only the similar-items retry button's visibility.
     */
    private boolean onChangeModelViewStateSimilarItemsErrorVisibility(androidx.databinding.ObservableInt ModelViewStateSimilarItemsErrorVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000000 sets the favourites button's activated state through bindActivated, separately
     * from its text and visibility.
     */
    private boolean onChangeModelViewStateFavourite(androidx.databinding.ObservableBoolean ModelViewStateFavourite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000000 rebinds only the text of tvNewnow.
     */
    private boolean onChangeModelViewStateMarcas(com.pelmebex.core.util.ObservableData<java.lang.String> ModelViewStateMarcas, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000000 drives both layoutSimilarItems and tvSimilarItems from one visibility value.
     */
    private boolean onChangeModelViewStateSimilarItemsVisibility(androidx.databinding.ObservableInt ModelViewStateSimilarItemsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000000 updates only the complete-look progress bar.
     */
    private boolean onChangeModelViewStateCompleteLookProgressVisibility(androidx.databinding.ObservableInt ModelViewStateCompleteLookProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000000 is in masks 0x1480000100 and 0x1480000000. So a new complete-look list also
     * re-reads the item factory and the shared adapter inputs before rebinding
     * rvGalleryDetailCompleteLook.
     */
    private boolean onChangeModelViewStateCompleteLookGarments(androidx.databinding.ObservableField<java.util.List<com.pelmebex.activities.detail.presentation.viewmodels.CarouselItem>> ModelViewStateCompleteLookGarments, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000000 sets the visibility of the Group in slot 17.
     */
    private boolean onChangeModelViewStateTechnicalInfoVisibility(androidx.databinding.ObservableInt ModelViewStateTechnicalInfoVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000000 re-applies the dynamic top margin of btnGalleryDetailShops.
     */
    private boolean onChangeModelViewStateShopTopMargin(androidx.databinding.ObservableInt ModelViewStateShopTopMargin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being written sets a fresh bit and schedules another pass, instead of being wiped when
        // this pass ends.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass works on one instance even if setModel runs at
        // the same time.
        GalleryDetailSheetVM model = mModel;
        // Every local starts as null, 0 or false, and that default reaches the views when the
        // model or viewState is null; for visibilities, 0 equals View.VISIBLE. Each write below
        // sits under the same mask as the read that feeds it, or a narrower one, so a skipped read
        // never leaves a default in a view that is written.
        CompleteLookItemVMFactory modelItemFactory = null;
        int viewStateCheckStockInStoreButtonVisibilityGet = 0;
        int viewStateAddToBagButtonVisibilityGet = 0;
        String viewStateGarmentTitleGet = null;
        int viewStateSimilarItemsListVisibilityGet = 0;
        Simple.ResourceString modelRetryButtonText = null;
        ChatbotComponentVM modelChatbotComponentVM = null;
        CommsBannerVM modelCommsBannerVM = null;
        int viewStateTechnicalInfoVisibilityGet = 0;
        String viewStatePricePerQuantityGet = null;
        String viewStateSelectedColorIdGet = null;
        int viewStatePricePerQuantityVisibilityGet = 0;
        int viewStateCompleteLookListVisibilityGet = 0;
        int viewStateMarcasVisibilityGet = 0;
        GarmentTechnology viewStateTechnicalInfoDescriptionGet = null;
        String viewStateMarcasGet = null;
        int viewStateShopTopMarginGet = 0;
        AdapterCreateCallback modelAdapterCallback = null;
        TextDefinition viewStateFavouriteButtonTextGet = null;
        int viewStateSizeSelectorVisibilityGet = 0;
        TextDefinition viewStateBagButtonTextGet = null;
        Simple.ResourceString modelShareText = null;
        Simple.ResourceString modelStoreAvailabilityText = null;
        Simple.ResourceString modelCompleteLookTitle = null;
        Simple.ResourceString modelSimilarItemsTitle = null;
        int viewStateAddToFavsButtonVisibilityGet = 0;
        List<GarmentColor> viewStateColorsGet = null;
        int viewStateCompleteLookErrorVisibilityGet = 0;
        List<CarouselItem> viewStateCompleteLookGarmentsGet = null;
        SimilarItemVMFactory modelSimilarItemFactory = null;
        List<CarouselItem> viewStateSimilarGarmentsGet = null;
        Simple.ResourceString viewStateFilterSizeHint = null;
        LayoutManagerProvider modelLayoutManagerProvider = null;
        CarouselItemType.GeneralPurposeCarouselItemType modelCarouselItemType = null;
        String viewStateSizeGet = null;
        int viewStateSimilarItemsProgressVisibilityGet = 0;
        int viewStateChangeColorVisibilityGet = 0;
        boolean viewStateFavouriteGet = false;
        String modelAdapterFactoryName = null;
        int viewStateCompleteLookProgressVisibilityGet = 0;
        int viewStateSimilarItemsErrorVisibilityGet = 0;
        Simple.ResourceString modelTechnicalQualitiesTextDefinition = null;
        int viewStateCompleteLookVisibilityGet = 0;
        int viewStateSimilarItemsVisibilityGet = 0;
        GarmentPrice viewStatePriceGet = null;

        // The master mask is the union of every read mask: bits 0–3, 6–14, 16–21, 23–34 and 36.
        // The child-binding bits 4, 5, 15 and 22 are left out, so when only those are set, all
        // reads and view writes are skipped and only the executeBindingsOn calls at the end do
        // work.
        if ((dirtyFlags & 0x17ffbf7fcfL) != 0) {

            // These three inputs are shared by both carousels, so they are re-read when either
            // list changes (bit 8 or bit 31), as well as on a model change or a full refresh.
            if ((dirtyFlags & 0x1480000100L) != 0) {
                if (model != null) {
                    modelAdapterCallback = model.getAdapterCallback();
                    modelLayoutManagerProvider = model.getLayoutManagerProvider();
                    modelAdapterFactoryName = model.getAdapterFactoryName();
                }
            }
            // These model values are plain getters with no registration slot. The screen picks up
            // changes to them only when setModel or invalidateAll sets bit 34 or bit 36.
            if ((dirtyFlags & 0x1400000000L) != 0) {
                if (model != null) {
                    modelRetryButtonText = model.getRetryButtonText();
                    modelShareText = model.getShareText();
                    modelChatbotComponentVM = model.getChatbotComponentVM();
                    modelStoreAvailabilityText = model.getStoreAvailabilityText();
                    modelCommsBannerVM = model.getCommsBannerVM();
                    modelCompleteLookTitle = model.getCompleteLookTitle();
                    modelSimilarItemsTitle = model.getSimilarItemsTitle();
                    modelTechnicalQualitiesTextDefinition = model.getTechnicalQualitiesTextDefinition();
                    modelCarouselItemType = model.getCarouselItemType();
                }
            }
            // The complete-look item factory is read under the complete-look list's mask, since it
            // is used only with that list.
            if ((dirtyFlags & 0x1480000000L) != 0) {
                if (model != null) {
                    modelItemFactory = model.getItemFactory();
                }
            }

            // viewState is fetched again on every pass that gets this far, because each property
            // block below starts from it.
            DetailViewState viewState = null;
            if (model != null) {
                // read model.viewState
                viewState = model.getViewState();
            }

            // Each block has one shape: look up the observable, move registration slot n onto it
            // (or clear the slot when it is null), then read its value. Registering here is what
            // lets later changes reach onFieldChange with localFieldId n.
            if ((dirtyFlags & 0x1400000001L) != 0) {
                ObservableInt viewStateSizeSelectorVisibility = null;
                if (viewState != null) {
                    viewStateSizeSelectorVisibility = viewState.getSizeSelectorVisibility();
                }
                // Example: if only sizeSelectorVisibility changes, dirtyFlags is 0x1. Since 0x1 &
                // 0x1400000001 is nonzero, only this block and the setVisibility on
                // layoutGallerySizeSelector run, and every other masked block is skipped.
                updateRegistration(0, viewStateSizeSelectorVisibility);
                if (viewStateSizeSelectorVisibility != null) {
                    viewStateSizeSelectorVisibilityGet = viewStateSizeSelectorVisibility.get();
                }
            }
            if ((dirtyFlags & 0x1400000002L) != 0) {
                ObservableData<TextDefinition> viewStateFavouriteButtonText = null;
                if (viewState != null) {
                    viewStateFavouriteButtonText = viewState.getFavouriteButtonText();
                }
                updateRegistration(1, viewStateFavouriteButtonText);
                if (viewStateFavouriteButtonText != null) {
                    viewStateFavouriteButtonTextGet = viewStateFavouriteButtonText.get();
                }
            }
            // A single GarmentPrice is read here and later fanned out to the six price text views.
            if ((dirtyFlags & 0x1400000004L) != 0) {
                ObservableData<GarmentPrice> viewStatePrice = null;
                if (viewState != null) {
                    viewStatePrice = viewState.getPrice();
                }
                updateRegistration(2, viewStatePrice);
                if (viewStatePrice != null) {
                    viewStatePriceGet = viewStatePrice.get();
                }
            }
            if ((dirtyFlags & 0x1400000008L) != 0) {
                ObservableData<String> viewStateGarmentTitle = null;
                if (viewState != null) {
                    viewStateGarmentTitle = viewState.getGarmentTitle();
                }
                updateRegistration(3, viewStateGarmentTitle);
                if (viewStateGarmentTitle != null) {
                    viewStateGarmentTitleGet = viewStateGarmentTitle.get();
                }
            }
            if ((dirtyFlags & 0x1400000040L) != 0) {
                ObservableInt viewStateAddToBagButtonVisibility = null;
                if (viewState != null) {
                    viewStateAddToBagButtonVisibility = viewState.getAddToBagButtonVisibility();
                }
                updateRegistration(6, viewStateAddToBagButtonVisibility);
                if (viewStateAddToBagButtonVisibility != null) {
                    viewStateAddToBagButtonVisibilityGet = viewStateAddToBagButtonVisibility.get();
                }
            }
            if ((dirtyFlags & 0x1400000080L) != 0) {
                ObservableData<TextDefinition> viewStateBagButtonText = null;
                if (viewState != null) {
                    viewStateBagButtonText = viewState.getBagButtonText();
                }
                updateRegistration(7, viewStateBagButtonText);
                if (viewStateBagButtonText != null) {
                    viewStateBagButtonTextGet = viewStateBagButtonText.get();
                }
            }
            // A null list is passed through unchanged to bindItemsCreatingAdapter for
            // rvGalleryDetailSimilarItems.
            if ((dirtyFlags & 0x1400000100L) != 0) {
                ObservableField<List<CarouselItem>> viewStateSimilarGarments = null;
                if (viewState != null) {
                    viewStateSimilarGarments = viewState.getSimilarGarments();
                }
                updateRegistration(8, viewStateSimilarGarments);
                if (viewStateSimilarGarments != null) {
                    viewStateSimilarGarmentsGet = viewStateSimilarGarments.get();
                }
            }
            if ((dirtyFlags & 0x1400000200L) != 0) {
                ObservableInt viewStateCompleteLookVisibility = null;
                if (viewState != null) {
                    viewStateCompleteLookVisibility = viewState.getCompleteLookVisibility();
                }
                updateRegistration(9, viewStateCompleteLookVisibility);
                if (viewStateCompleteLookVisibility != null) {
                    viewStateCompleteLookVisibilityGet = viewStateCompleteLookVisibility.get();
                }
            }
            if ((dirtyFlags & 0x1400000400L) != 0) {
                ObservableData<String> viewStateSize = null;
                if (viewState != null) {
                    viewStateSize = viewState.getSize();
                }
                updateRegistration(10, viewStateSize);
                if (viewStateSize != null) {
                    viewStateSizeGet = viewStateSize.get();
                }
            }
            if ((dirtyFlags & 0x1400000800L) != 0) {
                ObservableInt viewStateCheckStockInStoreButtonVisibility = null;
                if (viewState != null) {
                    viewStateCheckStockInStoreButtonVisibility = viewState.getCheckStockInStoreButtonVisibility();
                }
                updateRegistration(11, viewStateCheckStockInStoreButtonVisibility);
                if (viewStateCheckStockInStoreButtonVisibility != null) {
                    viewStateCheckStockInStoreButtonVisibilityGet = viewStateCheckStockInStoreButtonVisibility.get();
                }
            }
            if ((dirtyFlags & 0x1400001000L) != 0) {
                ObservableData<String> viewStatePricePerQuantity = null;
                if (viewState != null) {
                    viewStatePricePerQuantity = viewState.getPricePerQuantity();
                }
                updateRegistration(12, viewStatePricePerQuantity);
                if (viewStatePricePerQuantity != null) {
                    viewStatePricePerQuantityGet = viewStatePricePerQuantity.get();
                }
            }
            // Reading the selected id with its own mask keeps a colour-list change (bit 19) from
            // re-reading it, and the reverse.
            if ((dirtyFlags & 0x1400002000L) != 0) {
                ObservableData<String> viewStateSelectedColorId = null;
                if (viewState != null) {
                    viewStateSelectedColorId = viewState.getSelectedColorId();
                }
                updateRegistration(13, viewStateSelectedColorId);
                if (viewStateSelectedColorId != null) {
                    viewStateSelectedColorIdGet = viewStateSelectedColorId.get();
                }
            }
            if ((dirtyFlags & 0x1400004000L) != 0) {
                ObservableInt viewStateSimilarItemsListVisibility = null;
                if (viewState != null) {
                    viewStateSimilarItemsListVisibility = viewState.getSimilarItemsListVisibility();
                }
                updateRegistration(14, viewStateSimilarItemsListVisibility);
                if (viewStateSimilarItemsListVisibility != null) {
                    viewStateSimilarItemsListVisibilityGet = viewStateSimilarItemsListVisibility.get();
                }
            }
            // The size hint is a plain value, not an observable. So it has no slot and refreshes
            // only with the model or a full refresh.
            if ((dirtyFlags & 0x1400000000L) != 0) {
                if (viewState != null) {
                    viewStateFilterSizeHint = viewState.getFilterSizeHint();
                }
            }
            if ((dirtyFlags & 0x1400010000L) != 0) {
                ObservableInt viewStateAddToFavsButtonVisibility = null;
                if (viewState != null) {
                    viewStateAddToFavsButtonVisibility = viewState.getAddToFavsButtonVisibility();
                }
                updateRegistration(16, viewStateAddToFavsButtonVisibility);
                if (viewStateAddToFavsButtonVisibility != null) {
                    viewStateAddToFavsButtonVisibilityGet = viewStateAddToFavsButtonVisibility.get();
                }
            }
            if ((dirtyFlags & 0x1400020000L) != 0) {
                ObservableInt viewStatePricePerQuantityVisibility = null;
                if (viewState != null) {
                    viewStatePricePerQuantityVisibility = viewState.getPricePerQuantityVisibility();
                }
                updateRegistration(17, viewStatePricePerQuantityVisibility);
                if (viewStatePricePerQuantityVisibility != null) {
                    viewStatePricePerQuantityVisibilityGet = viewStatePricePerQuantityVisibility.get();
                }
            }
            if ((dirtyFlags & 0x1400040000L) != 0) {
                ObservableInt viewStateCompleteLookListVisibility = null;
                if (viewState != null) {
                    viewStateCompleteLookListVisibility = viewState.getCompleteLookListVisibility();
                }
                updateRegistration(18, viewStateCompleteLookListVisibility);
                if (viewStateCompleteLookListVisibility != null) {
                    viewStateCompleteLookListVisibilityGet = viewStateCompleteLookListVisibility.get();
                }
            }
            // The colour list is read here and applied to the selector before the selected id in
            // the write phase.
            if ((dirtyFlags & 0x1400080000L) != 0) {
                ObservableField<List<GarmentColor>> viewStateColors = null;
                if (viewState != null) {
                    viewStateColors = viewState.getColors();
                }
                updateRegistration(19, viewStateColors);
                if (viewStateColors != null) {
                    viewStateColorsGet = viewStateColors.get();
                }
            }
            if ((dirtyFlags & 0x1400100000L) != 0) {
                ObservableInt viewStateSimilarItemsProgressVisibility = null;
                if (viewState != null) {
                    viewStateSimilarItemsProgressVisibility = viewState.getSimilarItemsProgressVisibility();
                }
                updateRegistration(20, viewStateSimilarItemsProgressVisibility);
                if (viewStateSimilarItemsProgressVisibility != null) {
                    viewStateSimilarItemsProgressVisibilityGet = viewStateSimilarItemsProgressVisibility.get();
                }
            }
            if ((dirtyFlags & 0x1400200000L) != 0) {
                ObservableInt viewStateChangeColorVisibility = null;
                if (viewState != null) {
                    viewStateChangeColorVisibility = viewState.getChangeColorVisibility();
                }
                updateRegistration(21, viewStateChangeColorVisibility);
                if (viewStateChangeColorVisibility != null) {
                    viewStateChangeColorVisibilityGet = viewStateChangeColorVisibility.get();
                }
            }
            if ((dirtyFlags & 0x1400800000L) != 0) {
                ObservableInt viewStateMarcasVisibility = null;
                if (viewState != null) {
                    viewStateMarcasVisibility = viewState.getMarcasVisibility();
                }
                updateRegistration(23, viewStateMarcasVisibility);
                if (viewStateMarcasVisibility != null) {
                    // read viewState.marcasVisibility.get()
                    viewStateMarcasVisibilityGet = viewStateMarcasVisibility.get();
                }
            }
            if ((dirtyFlags & 0x1401000000L) != 0) {
                ObservableInt viewStateCompleteLookErrorVisibility = null;
                if (viewState != null) {
                    viewStateCompleteLookErrorVisibility = viewState.getCompleteLookErrorVisibility();
                }
                updateRegistration(24, viewStateCompleteLookErrorVisibility);
                if (viewStateCompleteLookErrorVisibility != null) {
                    viewStateCompleteLookErrorVisibilityGet = viewStateCompleteLookErrorVisibility.get();
                }
            }
            if ((dirtyFlags & 0x1402000000L) != 0) {
                ObservableData<GarmentTechnology> viewStateTechnicalInfoDescription = null;
                if (viewState != null) {
                    viewStateTechnicalInfoDescription = viewState.getTechnicalInfoDescription();
                }
                updateRegistration(25, viewStateTechnicalInfoDescription);
                if (viewStateTechnicalInfoDescription != null) {
                    viewStateTechnicalInfoDescriptionGet = viewStateTechnicalInfoDescription.get();
                }
            }
            if ((dirtyFlags & 0x1404000000L) != 0) {
                ObservableInt viewStateSimilarItemsErrorVisibility = null;
                if (viewState != null) {
                    viewStateSimilarItemsErrorVisibility = viewState.getSimilarItemsErrorVisibility();
                }
                updateRegistration(26, viewStateSimilarItemsErrorVisibility);
                if (viewStateSimilarItemsErrorVisibility != null) {
                    viewStateSimilarItemsErrorVisibilityGet = viewStateSimilarItemsErrorVisibility.get();
                }
            }
            // The ObservableBoolean is read as a primitive, so with no viewState the favourites
            // button is bound as not activated.
            if ((dirtyFlags & 0x1408000000L) != 0) {
                ObservableBoolean viewStateFavourite = null;
                if (viewState != null) {
                    viewStateFavourite = viewState.getFavourite();
                }
                updateRegistration(27, viewStateFavourite);
                if (viewStateFavourite != null) {
                    viewStateFavouriteGet = viewStateFavourite.get();
                }
            }
            if ((dirtyFlags & 0x1410000000L) != 0) {
                ObservableData<String> viewStateMarcas = null;
                if (viewState != null) {
                    viewStateMarcas = viewState.getMarcas();
                }
                updateRegistration(28, viewStateMarcas);
                if (viewStateMarcas != null) {
                    viewStateMarcasGet = viewStateMarcas.get();
                }
            }
            if ((dirtyFlags & 0x1420000000L) != 0) {
                ObservableInt viewStateSimilarItemsVisibility = null;
                if (viewState != null) {
                    viewStateSimilarItemsVisibility = viewState.getSimilarItemsVisibility();
                }
                updateRegistration(29, viewStateSimilarItemsVisibility);
                if (viewStateSimilarItemsVisibility != null) {
                    viewStateSimilarItemsVisibilityGet = viewStateSimilarItemsVisibility.get();
                }
            }
            if ((dirtyFlags & 0x1440000000L) != 0) {
                ObservableInt viewStateCompleteLookProgressVisibility = null;
                if (viewState != null) {
                    viewStateCompleteLookProgressVisibility = viewState.getCompleteLookProgressVisibility();
                }
                updateRegistration(30, viewStateCompleteLookProgressVisibility);
                if (viewStateCompleteLookProgressVisibility != null) {
                    viewStateCompleteLookProgressVisibilityGet = viewStateCompleteLookProgressVisibility.get();
                }
            }
            // The complete-look list feeds the RecyclerView together with the factory and the
            // adapter inputs read under overlapping masks above.
            if ((dirtyFlags & 0x1480000000L) != 0) {
                ObservableField<List<CarouselItem>> viewStateCompleteLookGarments = null;
                if (viewState != null) {
                    viewStateCompleteLookGarments = viewState.getCompleteLookGarments();
                }
                updateRegistration(31, viewStateCompleteLookGarments);
                if (viewStateCompleteLookGarments != null) {
                    viewStateCompleteLookGarmentsGet = viewStateCompleteLookGarments.get();
                }
            }
            if ((dirtyFlags & 0x1500000000L) != 0) {
                ObservableInt viewStateTechnicalInfoVisibility = null;
                if (viewState != null) {
                    viewStateTechnicalInfoVisibility = viewState.getTechnicalInfoVisibility();
                }
                updateRegistration(32, viewStateTechnicalInfoVisibility);
                if (viewStateTechnicalInfoVisibility != null) {
                    viewStateTechnicalInfoVisibilityGet = viewStateTechnicalInfoVisibility.get();
                }
            }
            // The margin is read as a raw int and passed unchanged to bindDynamicTopMargin.
            if ((dirtyFlags & 0x1600000000L) != 0) {
                ObservableInt viewStateShopTopMargin = null;
                if (viewState != null) {
                    viewStateShopTopMargin = viewState.getShopTopMargin();
                }
                updateRegistration(33, viewStateShopTopMargin);
                if (viewStateShopTopMargin != null) {
                    // read viewState.shopTopMargin.get()
                    viewStateShopTopMarginGet = viewStateShopTopMargin.get();
                }
            }
            // The similar item factory is read only from the model, under the similar-list mask,
            // matching the write that uses it.
            if ((dirtyFlags & 0x1400000100L) != 0) {
                if (model != null) {
                    modelSimilarItemFactory = model.getSimilarItemFactory();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1000000000L) != 0) {
            this.bRetryCompletelook.setOnClickListener(mCallback19);
            this.bRetrySimilaritems.setOnClickListener(mCallback18);
            this.btnCollapse.setOnClickListener(mCallback12);
            this.btnGalleryDetailAdd.setOnClickListener(mCallback14);
            this.btnGalleryDetailFavouritesFull.setOnClickListener(mCallback15);
            this.btnGalleryDetailShare.setOnClickListener(mCallback17);
            this.btnGalleryDetailShops.setOnClickListener(mCallback16);
            // Hands the inverse listener to the colour selector adapter. This is the route by
            // which a user's colour pick reaches viewState.selectedColorId.
            ColorSelectorLayoutBindingAdapter.reverseBindingSelectedColor(this.csGalleryDetail, csGalleryDetailselectedColorAttrChanged);
            this.layoutGallerySizeSelector.setOnClickListener(mCallback13);
            UtilityBindingsKt.openTextLinks(this.tvTechnicalChartDescription, true);
        }
        // Runs on a complete-look error visibility change, a model change or a full refresh, the
        // same mask as the read at slot 24.
        if ((dirtyFlags & 0x1401000000L) != 0) {
            this.bRetryCompletelook.setVisibility(viewStateCompleteLookErrorVisibilityGet);
        }
        // The model-level block runs on setModel or a full refresh. The description, cares and
        // recommendations includes receive the whole GalleryDetailSheetVM, while the comms banner
        // receives only the model's CommsBannerVM; with a null model they all receive null.
        if ((dirtyFlags & 0x1400000000L) != 0) {
                // Both retry buttons are labelled from the same modelRetryButtonText.
                mBindingComponent.getStringsBinding().bindText(this.bRetryCompletelook, modelRetryButtonText,false);
                mBindingComponent.getStringsBinding().bindText(this.bRetrySimilaritems, modelRetryButtonText,false);
                mBindingComponent.getStringsBinding().bindText(this.btnGalleryDetailShare, modelShareText,false);
                mBindingComponent.getStringsBinding().bindText(this.btnGalleryDetailShops, modelStoreAvailabilityText,false);
                // The size hint goes in as a hint rather than text, so the size text set by
                // bindFadedTextSet stays separate from it.
                mBindingComponent.getStringsBinding().bindTextHint(this.btnGallerySizeText, viewStateFilterSizeHint,null);

                // The chat ComposeView is rendered from the model's ChatbotComponentVM, which is
                // null when the model is null.
                com.pelmebex.activities.detail.presentation.bindingadapter.BottomSheetBindingAdapter.renderChatbot(this.chat, modelChatbotComponentVM);

                // The children's views are not updated here; the executeBindingsOn calls at the
                // end of this method run their pending work in this same pass.
                this.expandableBottomSheetDetailsCares.setModel(model);
                this.expandableBottomSheetDetailsDescription.setModel(model);
                this.layoutCommsBanner.setModel(modelCommsBannerVM);

                this.layoutRecommendationsItems.setModel(model);

                // One carousel item type sets the item spacing for both the complete-look and the
                // similar-items lists.
                mBindingComponent.getCarouselItemSpacerViewBinder().bindCarouselItemTypeSpace(this.rvGalleryDetailCompleteLook, modelCarouselItemType);
                mBindingComponent.getCarouselItemSpacerViewBinder().bindCarouselItemTypeSpace(this.rvGalleryDetailSimilarItems, modelCarouselItemType);
                mBindingComponent.getStringsBinding().bindText(this.tvCompleteLook, modelCompleteLookTitle, false);
                mBindingComponent.getStringsBinding().bindText(this.tvSimilarItems, modelSimilarItemsTitle, false);
                mBindingComponent.getStringsBinding().bindText(this.tvTechnicalChartTitle, modelTechnicalQualitiesTextDefinition,false);
        }
        if ((dirtyFlags & 0x1404000000L) != 0) {
            this.bRetrySimilaritems.setVisibility(viewStateSimilarItemsErrorVisibilityGet);
        }
        if ((dirtyFlags & 0x1400000040L) != 0) {
            this.btnGalleryDetailAdd.setVisibility(viewStateAddToBagButtonVisibilityGet);
        }
        if ((dirtyFlags & 0x1400000080L) != 0) {
                mBindingComponent.getStringsBinding().bindText(this.btnGalleryDetailAdd, viewStateBagButtonTextGet,false);
        }
        if ((dirtyFlags & 0x1400010000L) != 0) {
            this.btnGalleryDetailFavouritesFull.setVisibility(viewStateAddToFavsButtonVisibilityGet);
        }
        // Only the activated state follows viewState.favourite. The button's text comes from bit 1
        // and its visibility from bit 16.
        if ((dirtyFlags & 0x1408000000L) != 0) {

                com.pelmebex.activities.core.bindingadapter.UtilityBindingsKt.bindActivated(this.btnGalleryDetailFavouritesFull, viewStateFavouriteGet);
        }
        if ((dirtyFlags & 0x1400000002L) != 0) {
                mBindingComponent.getStringsBinding().bindText(this.btnGalleryDetailFavouritesFull, viewStateFavouriteButtonTextGet,false);
        }
        if ((dirtyFlags & 0x1400000800L) != 0) {
            this.btnGalleryDetailShops.setVisibility(viewStateCheckStockInStoreButtonVisibilityGet);
        }
        // Only the top margin is changed here; visibility of the same button comes from bit 11.
        if ((dirtyFlags & 0x1600000000L) != 0) {

                com.pelmebex.core.bindingadapter.UtilityBindingsKt.bindDynamicTopMargin(this.btnGalleryDetailShops, viewStateShopTopMarginGet);
        }
        if ((dirtyFlags & 0x1400000400L) != 0) {
                com.pelmebex.core.bindingadapter.StaticStringBindings.bindFadedTextSet(this.btnGallerySizeText, viewStateSizeGet);
        }
        if ((dirtyFlags & 0x1400200000L) != 0) {
            this.csGalleryDetail.setVisibility(viewStateChangeColorVisibilityGet);
        }
        // The colour list is applied before the selected id below. When both change in one pass,
        // the selection is set against the new list.
        if ((dirtyFlags & 0x1400080000L) != 0) {
            this.csGalleryDetail.setGarmentColors(viewStateColorsGet);
        }
        if ((dirtyFlags & 0x1400002000L) != 0) {
            this.csGalleryDetail.setSelectedColor(viewStateSelectedColorIdGet);
        }
        // One visibility value is applied to both the container and its title, so they always show
        // or hide together.
        if ((dirtyFlags & 0x1400000200L) != 0) {
            this.layoutCompleteLookItems.setVisibility(viewStateCompleteLookVisibilityGet);
            this.tvCompleteLook.setVisibility(viewStateCompleteLookVisibilityGet);
        }
        if ((dirtyFlags & 0x1400000001L) != 0) {
            this.layoutGallerySizeSelector.setVisibility(viewStateSizeSelectorVisibilityGet);
        }
        if ((dirtyFlags & 0x1420000000L) != 0) {
            this.layoutSimilarItems.setVisibility(viewStateSimilarItemsVisibilityGet);
            this.tvSimilarItems.setVisibility(viewStateSimilarItemsVisibilityGet);
        }
        // Hiding the Group hides every view it references, not just one.
        if ((dirtyFlags & 0x1500000000L) != 0) {
            this.mboundView17.setVisibility(viewStateTechnicalInfoVisibilityGet);
        }
        if ((dirtyFlags & 0x1440000000L) != 0) {
            this.pbCompleteLook.setVisibility(viewStateCompleteLookProgressVisibilityGet);
        }
        if ((dirtyFlags & 0x1400100000L) != 0) {
            this.pbSimilarItems.setVisibility(viewStateSimilarItemsProgressVisibilityGet);
        }
        if ((dirtyFlags & 0x1400040000L) != 0) {
            this.rvGalleryDetailCompleteLook.setVisibility(viewStateCompleteLookListVisibilityGet);
        }
        // Both RecyclerViews share the adapter factory name, adapter callback and layout manager
        // provider. They differ only in the item list and the item factory: complete look uses
        // modelItemFactory, similar items uses modelSimilarItemFactory.
        if ((dirtyFlags & 0x1480000000L) != 0) {
                mBindingComponent.getItemAdapterBindingAdapter().bindItemsCreatingAdapter(this.rvGalleryDetailCompleteLook, modelAdapterFactoryName, viewStateCompleteLookGarmentsGet, modelItemFactory, modelAdapterCallback, modelLayoutManagerProvider);
        }
        if ((dirtyFlags & 0x1400004000L) != 0) {
            this.rvGalleryDetailSimilarItems.setVisibility(viewStateSimilarItemsListVisibilityGet);
        }
        if ((dirtyFlags & 0x1400000100L) != 0) {
                mBindingComponent.getItemAdapterBindingAdapter().bindItemsCreatingAdapter(this.rvGalleryDetailSimilarItems, modelAdapterFactoryName, viewStateSimilarGarmentsGet, modelSimilarItemFactory, modelAdapterCallback, modelLayoutManagerProvider);
        }
        // All six price views take the same GarmentPrice object, and each adapter renders its own
        // form of price from it.
        if ((dirtyFlags & 0x1400000004L) != 0) {
                mBindingComponent.getPriceBindingAdapters().bindOldAlternativePrice(this.tvGalleryAlternativePastPrice, viewStatePriceGet);
                mBindingComponent.getPriceBindingAdapters().bindLowestAlternativePrice(this.tvGalleryDetailAlternativeLowestPrice, viewStatePriceGet);
                mBindingComponent.getPriceBindingAdapters().bindActualAlternativePrice(this.tvGalleryDetailAlternativePrice, viewStatePriceGet);
                mBindingComponent.getPriceBindingAdapters().bindLowestPrice(this.tvGalleryDetailLowestPrice, viewStatePriceGet);
                mBindingComponent.getPriceBindingAdapters().bindActualPrice(this.tvGalleryDetailPrice, viewStatePriceGet);
                mBindingComponent.getPriceBindingAdapters().bindOlderPrice(this.tvGalleryPastPrice, viewStatePriceGet);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the new text equals the shown
        // text, so repeated passes do not reset it.
        if ((dirtyFlags & 0x1400000008L) != 0) {
            TextViewBindingAdapter.setText(this.tvGalleryDetailName, viewStateGarmentTitleGet);
        }
        if ((dirtyFlags & 0x1400001000L) != 0) {
            TextViewBindingAdapter.setText(this.tvGalleryDetailPricePerQuantity, viewStatePricePerQuantityGet);
        }
        if ((dirtyFlags & 0x1400020000L) != 0) {
            this.tvGalleryDetailPricePerQuantity.setVisibility(viewStatePricePerQuantityVisibilityGet);
        }
        // The text and the visibility of tvNewnow come from separate slots, 28 and 23.
        if ((dirtyFlags & 0x1410000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvNewnow, viewStateMarcasGet);
        }
        if ((dirtyFlags & 0x1400800000L) != 0) {
            this.tvNewnow.setVisibility(viewStateMarcasVisibilityGet);
        }
        if ((dirtyFlags & 0x1402000000L) != 0) {

                // The technical description binder receives the whole model as well as the
                // GarmentTechnology value; with a null model it receives null for both.
                mBindingComponent.getTechnicalDescriptionBinder().bindTechnicalDescription(this.tvTechnicalChartDescription, model, viewStateTechnicalInfoDescriptionGet);
        }
        // The included bindings run last, after this pass has handed them new models, so their
        // views reflect those models in this same pass. They also run when only their own bits
        // were set.
        executeBindingsOn(layoutCommsBanner);
        executeBindingsOn(expandableBottomSheetDetailsDescription);
        executeBindingsOn(expandableBottomSheetDetailsCares);
        executeBindingsOn(layoutRecommendationsItems);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.pelmebex.activities.detail.presentation.viewmodels.GalleryDetailSheetVM model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // The model is snapshotted and null-checked, so a click before any model is set, or after
        // it is set to null, does nothing.
        modelJavaLangObjectNull = (model) != (null);
        // Source ids map as follows: 1 collapse button, 2 size selector layout, 3 add to bag, 4
        // favourites, 5 store availability, 6 share, 7 similar-items retry, 8 complete-look retry.
        // Any id outside 1 to 8 falls through with no action.
        switch(sourceId) {
            // Ids 8 and 7 both call doRetry, so the model is not told which section's retry button
            // was pressed.
            case 8: {
                if (modelJavaLangObjectNull) {
                    // model.doRetry()
                    model.doRetry();
                }
                break;
            }
            case 1: {

                if (modelJavaLangObjectNull) {
                    // model.clickCollapsePanelButton()
                    model.clickCollapsePanelButton();
                }
                break;
            }
            case 7: {

                if (modelJavaLangObjectNull) {
                    // model.doRetry()
                    model.doRetry();
                }
                break;
            }
            case 6: {

                if (modelJavaLangObjectNull) {
                    // model.clickShareButton()
                    model.clickShareButton();
                }
                break;
            }
            case 5: {

                if (modelJavaLangObjectNull) {
                    // model.clickStoreAvailability()
                    model.clickStoreAvailability();
                }
                break;
            }
            // The favourites button's activated look follows viewState.favourite (bit 27), not
            // this click directly.
            case 4: {

                if (modelJavaLangObjectNull) {
                    // model.clickToggleFavourite()
                    model.clickToggleFavourite();
                }
                break;
            }
            case 3: {

                if (modelJavaLangObjectNull) {
                    // model.clickAddToBag()
                    model.clickAddToBag();
                }
                break;
            }
            // Id 2 comes from layoutGallerySizeSelector, the container, not from
            // btnGallerySizeText inside it.
            case 2: {

                if (modelJavaLangObjectNull) {
                    // model.clickSizeSelector()
                    model.clickSizeSelector();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.viewState.sizeSelectorVisibility
        flag 1 (0x2L): model.viewState.favouriteButtonText
        flag 2 (0x4L): model.viewState.price
        flag 3 (0x8L): model.viewState.garmentTitle
        flag 4 (0x10L): expandableBottomSheetDetailsDescription
        flag 5 (0x20L): expandableBottomSheetDetailsCares
        flag 6 (0x40L): model.viewState.addToBagButtonVisibility
        flag 7 (0x80L): model.viewState.bagButtonText
        flag 8 (0x100L): model.viewState.similarGarments
        flag 9 (0x200L): model.viewState.completeLookVisibility
        flag 10 (0x400L): model.viewState.size
        flag 11 (0x800L): model.viewState.checkStockInStoreButtonVisibility
        flag 12 (0x1000L): model.viewState.pricePerQuantity
        flag 13 (0x2000L): model.viewState.selectedColorId
        flag 14 (0x4000L): model.viewState.similarItemsListVisibility
        flag 15 (0x8000L): layoutRecommendationsItems
        flag 16 (0x10000L): model.viewState.addToFavsButtonVisibility
        flag 17 (0x20000L): model.viewState.pricePerQuantityVisibility
        flag 18 (0x40000L): model.viewState.completeLookListVisibility
        flag 19 (0x80000L): model.viewState.colors
        flag 20 (0x100000L): model.viewState.similarItemsProgressVisibility
        flag 21 (0x200000L): model.viewState.changeColorVisibility
        flag 22 (0x400000L): layoutCommsBanner
        flag 23 (0x800000L): model.viewState.marcasVisibility
        flag 24 (0x1000000L): model.viewState.completeLookErrorVisibility
        flag 25 (0x2000000L): model.viewState.technicalInfoDescription
        flag 26 (0x4000000L): model.viewState.similarItemsErrorVisibility
        flag 27 (0x8000000L): model.viewState.favourite
        flag 28 (0x10000000L): model.viewState.marcas
        flag 29 (0x20000000L): model.viewState.similarItemsVisibility
        flag 30 (0x40000000L): model.viewState.completeLookProgressVisibility
        flag 31 (0x80000000L): model.viewState.completeLookGarments
        flag 32 (0x100000000L): model.viewState.technicalInfoVisibility
        flag 33 (0x200000000L): model.viewState.shopTopMargin
        flag 34 (0x400000000L): model
        flag 36 (0x1000000000L): null
    flag mapping end*/
}

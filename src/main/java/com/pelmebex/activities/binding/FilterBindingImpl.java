/*
 * Binds the filter-button header to a MigrationModel: a MaterialButton whose text, icon and
 * activated state follow the model, plus an included count header that receives the model's
 * item-count and gallery-mode view models. Setters and observable changes OR bits into mDirtyFlags
 * and request a rebind. executeBindings later takes the flags and clears them under the lock, then
 * pushes only the parts whose bits are set. The filtersActive ObservableBoolean is observed as
 * local field 0, so its changes return through onFieldChange. Clicks reach the filter buttons VM
 * through callback id 1.
 */
package com.pelmebex.activities.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.pelmebex.activities.R;
import com.pelmebex.activities.gallery.presentation.viewmodel.ItemCountVM;
import com.pelmebex.activities.gallery.presentation.viewmodel.impl.GalleryModeVM;
import com.pelmebex.activities.generated.callback.OnClickListener;
import com.pelmebex.activities.presentation.binding.vm.FilterButtonsVM;
import com.pelmebex.activities.presentation.fragments.FragmentGalleryClothingWithSection;
import com.pelmebex.core.bindingadapter.StringsBinding;
import com.pelmebex.core.bindingadapter.TextDefinition;
import com.pelmebex.core.bindingadapter.UtilityBindingsKt;

public class FilterBindingImpl extends FilterBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three bound views: index 0 is the root LinearLayout, 1 the filter button and 2 the
        // included count layout, which is attached under view 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_gallery_clothing_count"},
            new int[] {2},
            new int[] {R.layout.item_gallery_clothing_count});
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 means filtersActive changed, 0x2 the model was replaced and 0x4 a full invalidate.
     * The all-ones start value is overwritten with 0x4 by the invalidateAll call in the
     * constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final GalleryHeaderBinding mboundView02;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback65;

    public FilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array whose indices match the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; the only one is used for filtersActive.
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // Fails at construction if the component cannot supply StringsBinding, which
        // executeBindings uses for the button text.
        ensureBindingComponentIsNotNull(StringsBinding.class);
        this.galleryClothingButtonFilter.setTag(null);
        this.galleryClothingButtonFilterLayout.setTag(null);
        this.mboundView02 = (GalleryHeaderBinding) bindings[2];
        // Registering the included binding as contained ties it to this binding's rebinds.
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        // listeners
        mCallback65 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already passes every test in
                // executeBindings: it lies within the 0x7, 0x4 and 0x6 masks.
                mDirtyFlags = 0x4L;
        }
        // The included header is invalidated as well, since hasPendingBindings and executeBindings
        // consult it separately.
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id of the model variable; any other id returns false, so the caller learns
        // this layout has no such variable.
        if (13 == variableId) {
            setModel((FragmentGalleryClothingWithSection.MigrationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable FragmentGalleryClothingWithSection.MigrationModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of the Bindable model property (id 13) and then schedules
        // executeBindings.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included header shares this binding's lifecycle.
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelFilterButtonsVMFiltersActive((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelFilterButtonsVMFiltersActive(ObservableBoolean ModelFilterButtonsVMFiltersActive, int fieldId) {
        // Only fieldId 0, the whole-object change that ObservableBoolean.set reports, marks the
        // binding dirty; other property ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so a change arriving during the bind sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FragmentGalleryClothingWithSection.MigrationModel model = mModel;
        TextDefinition modelFilterButtonTextGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelFilterButtonsVMFiltersActiveGetModelFilterButtonsVMFiltersActive = false;
        FilterButtonsVM modelFilterButtonsVM = null;
        ObservableBoolean modelFilterButtonsVMFiltersActive = null;
        GalleryModeVM modelGalleryModeVM = null;
        ItemCountVM modelItemCountVM = null;
        Drawable galleryClothingButtonFilterAndroidDataBindingDynamicConverterConvertBitmapToDrawable = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // The text and the two header VMs depend only on the model itself, so they are
                // read for 0x2 or 0x4 but skipped when only filtersActive (0x1) changed.
                if ((dirtyFlags & 0x6L) != 0 && model != null) {
                    // read model.filterButtonText
                    modelFilterButtonTextGetValue = model.getFilterButtonText();
                    // read model.itemCountVM
                    modelItemCountVM = model.getItemCountVM();
                    // read model.galleryModeVM
                    modelGalleryModeVM = model.getGalleryModeVM();
                }
                // The filter VM is read for any dirty bit, because the icon and activated state
                // below need the current observable.
                if (model != null) {
                    // read model.filterButtonsVM
                    modelFilterButtonsVM = model.getFilterButtonsVM();
                }


                if (modelFilterButtonsVM != null) {
                    // read model.filterButtonsVM.filtersActive
                    modelFilterButtonsVMFiltersActive = modelFilterButtonsVM.getFiltersActive();
                }
            // Re-registers local field 0 on each pass: a new observable replaces the old listener,
            // and null stops observing, as with a model that has no filter VM.
            updateRegistration(0, modelFilterButtonsVMFiltersActive);


            // A missing model, VM or observable leaves the flag false, which gives no icon and a
            // non-activated button.
            if (modelFilterButtonsVMFiltersActive != null) {
                // read model.filterButtonsVM.filtersActive.get()
                androidxDatabindingViewDataBindingSafeUnboxModelFilterButtonsVMFiltersActiveGetModelFilterButtonsVMFiltersActive = modelFilterButtonsVMFiltersActive.get();
            }
            if((dirtyFlags & 0x7L) != 0) {
                // 0x10 records the true branch and 0x8 the false one, in the local copy only.
                if(androidxDatabindingViewDataBindingSafeUnboxModelFilterButtonsVMFiltersActiveGetModelFilterButtonsVMFiltersActive) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read model.filterButtonsVM.filtersActive.get() ? @drawable/ic_done : null
                galleryClothingButtonFilterAndroidDataBindingDynamicConverterConvertBitmapToDrawable = androidxDatabindingViewDataBindingSafeUnboxModelFilterButtonsVMFiltersActiveGetModelFilterButtonsVMFiltersActive ? AppCompatResources.getDrawable(galleryClothingButtonFilter.getContext(), R.drawable.ic_done) : null;
        }
        // For example, if dirty is only 0x1 and filtersActive became true, the icon becomes
        // ic_done and the button is activated, while the 0x6 block is skipped and the text and
        // header stay as they were.
        if ((dirtyFlags & 0x7L) != 0) {

            this.galleryClothingButtonFilter.setIcon(galleryClothingButtonFilterAndroidDataBindingDynamicConverterConvertBitmapToDrawable);
            UtilityBindingsKt.bindActivated(this.galleryClothingButtonFilter, androidxDatabindingViewDataBindingSafeUnboxModelFilterButtonsVMFiltersActiveGetModelFilterButtonsVMFiltersActive);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is set only on a full invalidate, because mCallback65 is final and
            // never changes.
            this.galleryClothingButtonFilter.setOnClickListener(mCallback65);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null model, null text is forwarded to bindText, and both header variables
            // below are set to null.
            mBindingComponent.getStringsBinding().bindText(this.galleryClothingButtonFilter, modelFilterButtonTextGetValue, false);
            this.mboundView02.setModel(modelItemCountVM);
            this.mboundView02.setGalleryMode(modelGalleryModeVM);
        }
        // Runs the included header's pending bindings now, so it updates in the same pass.
        executeBindingsOn(mboundView02);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads mModel once, so a concurrent setModel cannot null it between the check and the
        // call. A missing model or VM turns the click into a no-op.
        FragmentGalleryClothingWithSection.MigrationModel model = mModel;
        // localize variables for thread safety
        FilterButtonsVM modelFilterButtonsVM = null;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            modelFilterButtonsVM = model.getFilterButtonsVM();

            if (modelFilterButtonsVM != null) {

                modelFilterButtonsVM.onOpenFiltersPressed();
            }
        }
    }
}

/*
 * Binds a brand-navigation view model to a layout with a title, a subtitle and a list of items.
 * Each observable the model exposes (title, subtitle, two visibility ints and the item list) owns
 * one bit in mDirtyFlags, which onFieldChange sets when that observable reports a change. setModel
 * sets a model bit and invalidateAll sets a full-bind bit. executeBindings takes and clears the
 * mask under the lock, rereads only the model values whose bits are set, moves its listeners onto
 * the observables it just read, and pushes the results into the views. The constructor needs a
 * binding component, because the item list goes through the component's item-adapter binding
 * adapter.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;

public class FragmentBrandNavigationBindingImpl extends FragmentBrandNavigationBinding  {

    /**
     * Both are null because the layout has no included layouts and no views found by id alone, so
     * mapBindings finds all four views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBrandNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a four-slot array indexed by binding tag: 0 root layout, 1 title
        // text, 2 subtitle text, 3 recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBrandNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots this binding watches, matching local field ids 0 to
        // 4 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mDirtyFlags = -1L;
        // Throws if no binding component was supplied, since executeBindings reaches the item
        // adapter through mBindingComponent.
        ensureBindingComponentIsNotNull(com.pelmebex.core.bindingadapter.ItemAdapterBindingAdapter.class);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that mapBindings used to locate the views are cleared so they do not stay on
        // the views.
        this.mboundView0.setTag(null);
        this.recyclerviewBrandNavigationItems.setTag(null);
        this.textviewBrandNavigationSubtitle.setTag(null);
        this.textviewBrandNavigationTitle.setTag(null);
        // Stores this binding on the root view so the view can later be mapped back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, and it is part of every mask executeBindings tests. For example,
                // 0x40 & 0x61 = 0x40, so a full bind refreshes every view and also adds the
                // spacing decoration.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero mask means some change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller that this layout has no such
        // variable.
        if (22 == variableId) {
            setModel((com.pelmebex.activities.inspiration.product.discover.presentation.viewmodel.BrandNavigationVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.inspiration.product.discover.presentation.viewmodel.BrandNavigationVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x20 is part of every mask except the bare 0x40 check, so a new model rereads and
            // re-registers all five values but does not add the item decoration again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 title, 1 subtitle, 2 title
        // visibility, 3 items, 4 subtitle visibility. Returning true makes the base class request
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTitle((com.pelmebex.core.util.ObservableData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelSubtitle((com.pelmebex.core.util.ObservableData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelTitleVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeModelItems((com.pelmebex.core.util.ObservableData<java.util.List<com.pelmebex.activities.inspiration.product.discover.domain.model.DiscoverMenuItem>>) object, fieldId);
            case 4 :
                return onChangeModelSubtitleVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTitle(com.pelmebex.core.util.ObservableData<java.lang.String> ModelTitle, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSubtitle(com.pelmebex.core.util.ObservableData<java.lang.String> ModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitleVisibility(androidx.databinding.ObservableInt ModelTitleVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelItems(com.pelmebex.core.util.ObservableData<java.util.List<com.pelmebex.activities.inspiration.product.discover.domain.model.DiscoverMenuItem>> ModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSubtitleVisibility(androidx.databinding.ObservableInt ModelSubtitleVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for another pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitleGet = null;
        java.util.List<com.pelmebex.activities.inspiration.product.discover.domain.model.DiscoverMenuItem> modelItemsGet = null;
        // mModel is read once into a local, so every block in this pass uses the same model.
        com.pelmebex.activities.inspiration.product.discover.presentation.viewmodel.BrandNavigationVM model = mModel;
        java.lang.String modelSubtitleGet = null;
        com.pelmebex.core.util.ObservableData<java.util.List<com.pelmebex.activities.inspiration.product.discover.domain.model.DiscoverMenuItem>> modelItems = null;
        androidx.databinding.ObservableInt modelTitleVisibility = null;
        com.pelmebex.core.bindingadapter.AdapterCreateCallback modelAdapterCreatedCallback = null;
        com.pelmebex.core.util.ObservableData<java.lang.String> modelTitle = null;
        androidx.databinding.ObservableInt modelSubtitleVisibility = null;
        int modelSubtitleVisibilityGet = 0;
        int modelTitleVisibilityGet = 0;
        com.pelmebex.core.util.ObservableData<java.lang.String> modelSubtitle = null;
        com.pelmebex.activities.inspiration.product.discover.presentation.NavigationMenuItemFactory modelItemFactory = null;

        // 0x7f covers all seven flags. Each inner mask combines the model bit 0x20, the full-bind
        // bit 0x40 and one field bit.
        if ((dirtyFlags & 0x7fL) != 0) {
                // Example: if only the subtitle changed, the mask is 0x02, so 0x02 & 0x61 = 0
                // skips the title while 0x02 & 0x62 = 0x02 rebinds the subtitle.
                if ((dirtyFlags & 0x61L) != 0) {

                        // read model.title
                        modelTitle = null;
                    if (model != null) {
                        // read model.title
                        modelTitle = model.getTitle();
                    }
                    // Moves the slot 0 listener to the current title observable, or drops it when
                    // that observable is null, so the observables of a replaced model stop
                    // triggering rebinds.
                    updateRegistration(0, modelTitle);


                    // With a null model or a null observable, modelTitleGet stays null and the
                    // title text is set to null.
                    if (modelTitle != null) {
                        // read model.title.get()
                        modelTitleGet = modelTitle.get();
                    }
                }
                // The callback and the item factory are read alongside the items, but only the
                // items are registered. A change to the callback or the factory alone is therefore
                // applied only after setModel or invalidateAll.
                if ((dirtyFlags & 0x68L) != 0) {

                        // read model.adapterCreatedCallback
                        modelAdapterCreatedCallback = null;
                        // read model.items
                        modelItems = null;
                        // read model.itemFactory
                        modelItemFactory = null;
                    if (model != null) {
                        // read model.adapterCreatedCallback
                        modelAdapterCreatedCallback = model.getAdapterCreatedCallback();
                        // read model.items
                        modelItems = model.getItems();
                        // read model.itemFactory
                        modelItemFactory = model.getItemFactory();
                    }
                    // updateRegistration moves the slot 3 listener to the item-list observable
                    // read above, or drops it when that observable is null.
                    updateRegistration(3, modelItems);


                    if (modelItems != null) {
                        // read model.items.get()
                        modelItemsGet = modelItems.get();
                    }
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        // read model.subtitle
                        modelSubtitle = null;
                    if (model != null) {
                        // read model.subtitle
                        modelSubtitle = model.getSubtitle();
                    }
                    updateRegistration(1, modelSubtitle);


                    if (modelSubtitle != null) {
                        // read model.subtitle.get()
                        modelSubtitleGet = modelSubtitle.get();
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        // read model.titleVisibility
                        modelTitleVisibility = null;
                    if (model != null) {
                        // read model.titleVisibility
                        modelTitleVisibility = model.getTitleVisibility();
                    }
                    updateRegistration(2, modelTitleVisibility);


                    // When the model or the observable is null, the value stays 0, which is
                    // View.VISIBLE, so the title remains shown.
                    if (modelTitleVisibility != null) {
                        // read model.titleVisibility.get()
                        modelTitleVisibilityGet = modelTitleVisibility.get();
                    }
                }
                if ((dirtyFlags & 0x70L) != 0) {

                        // read model.subtitleVisibility
                        modelSubtitleVisibility = null;
                    if (model != null) {
                        // read model.subtitleVisibility
                        modelSubtitleVisibility = model.getSubtitleVisibility();
                    }
                    updateRegistration(4, modelSubtitleVisibility);


                    if (modelSubtitleVisibility != null) {
                        // read model.subtitleVisibility.get()
                        modelSubtitleVisibilityGet = modelSubtitleVisibility.get();
                    }
                }
        }
        // Hands the list, the item factory and the creation callback to the item adapter binding,
        // under a fixed adapter key; each of these values may be null when the model is null.
        if ((dirtyFlags & 0x68L) != 0) {

            this.mBindingComponent.getItemAdapterBindingAdapter().bindItemsCreatingAdapter(this.recyclerviewBrandNavigationItems, "com.pelmebex.adapter-key.navigation-tree-adapter", modelItemsGet, modelItemFactory, modelAdapterCreatedCallback, null);
        }
        // This runs only when the full-bind bit is set, not on model or item changes. The spacing
        // is the pixel value of the padding_vertical_moresmall dimension.
        if ((dirtyFlags & 0x40L) != 0) {

            com.pelmebex.core.bindingadapter.RecyclerViewBindingAdapter.spaceItemDecoration(this.recyclerviewBrandNavigationItems, this.recyclerviewBrandNavigationItems.getResources().getDimension(R.dimen.padding_vertical_moresmall), false, false);
        }
        // The subtitle text and its visibility are applied under separate masks, so a visibility
        // change alone does not reset the text.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewBrandNavigationSubtitle, modelSubtitleGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.textviewBrandNavigationSubtitle.setVisibility(modelSubtitleVisibilityGet);
        }
        // The title follows the same pattern: text under 0x61 and visibility under 0x64.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewBrandNavigationTitle, modelTitleGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.textviewBrandNavigationTitle.setVisibility(modelTitleVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.title
        flag 1 (0x2L): model.subtitle
        flag 2 (0x4L): model.titleVisibility
        flag 3 (0x8L): model.items
        flag 4 (0x10L): model.subtitleVisibility
        flag 5 (0x20L): model
        flag 6 (0x40L): null
    flag mapping end*/
}

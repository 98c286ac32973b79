/*
 * Binds an ItemCollectionVM to a collection card. The root ConstraintLayout gets a click listener,
 * the ShapeableImageView loads the model's image, and two text views show the title and the
 * subtitle, with the subtitle's visibility set by the model. setModel and invalidateAll only set
 * bits in mDirtyFlags and request a rebind. executeBindings later copies and clears those bits
 * under the lock and pushes every value to every view when any bit is set. No observable fields
 * are registered, so the views change only when setModel or invalidateAll is called again.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelmebex.activities.inspiration.product.discover.presentation.viewmodel.ItemCollectionVM;
import com.pelmebex.core.bindingadapter.ImageBindingKt;
import com.pelmebex.core.bindingadapter.UtilityBindingsKt;

public class ItemCollectionDiscoverBindingImpl extends ItemCollectionDiscoverBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * Created on the first bind with a non-null model and then reused; only its target model is
     * swapped through setValue.
     */
    private OnClickListenerImpl mModelPerformClickAndroidViewViewOnClickListener;

    // 0x1: model, 0x2: invalidate all
    private long mDirtyFlags = -1L;

    public ItemCollectionDiscoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 4 views of the inflated layout into an array: index 0 is the
        // root, 1 the image, and 2 and 3 the text views. The private constructor then unpacks
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCollectionDiscoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are declared, which is why onFieldChange never has anything
        // to handle.
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[1]
            );
        this.ivCollection.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting flags with the single full-rebind bit, so
        // the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 falls inside the 0x3 mask that executeBindings
                // tests, so this bit alone forces a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 22 is accepted; any other id returns false so the caller knows this binding has
        // no such variable.
        if (22 == variableId) {
            setModel((ItemCollectionVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ItemCollectionVM Model) {
        // The field is written before the flag is raised, so the rebind that requestRebind
        // schedules reads the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int modelSubtitleVisibility = 0;
        View.OnClickListener modelPerformClickAndroidViewViewOnClickListener = null;
        String modelImage = null;
        String modelTitle = null;
        String modelSubtitle = null;

        // Flags are copied and cleared under the lock, so a setModel that arrives during binding
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemCollectionVM model = mModel;
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every local keeps its default: null listener, image and texts,
                // and subtitle visibility 0, which is View.VISIBLE.
                if (model != null) {
                    // read model.subtitleVisibility
                    modelSubtitleVisibility = model.getSubtitleVisibility();
                    // read (model::performClick)::android.view.View.OnClickListener
                    modelPerformClickAndroidViewViewOnClickListener = (((mModelPerformClickAndroidViewViewOnClickListener == null) ? (mModelPerformClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelPerformClickAndroidViewViewOnClickListener).setValue(model));
                    // read model.image
                    modelImage = model.getImage();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.subtitle
                    modelSubtitle = model.getSubtitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingKt.genericImageViewBinding(this.ivCollection, null, UtilityBindingsKt.testConvertStrToUri(modelImage), null, null, 0, 0, false, false, 0);
            // The listener is null whenever the model is null, and passing null here clears any
            // earlier click handler on the root.
            this.mboundView0.setOnClickListener(modelPerformClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.mboundView2, modelTitle);
            TextViewBindingAdapter.setText(this.mboundView3, modelSubtitle);
            this.mboundView3.setVisibility(modelSubtitleVisibility);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener{
        private ItemCollectionVM value;
        public OnClickListenerImpl setValue(ItemCollectionVM value) {
            this.value = value;
            // Returning null for a null model means the caller installs no listener, so onClick
            // only runs with a non-null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the model that was stored at the last executeBindings.
            this.value.performClick(arg0);
        }
    }
}

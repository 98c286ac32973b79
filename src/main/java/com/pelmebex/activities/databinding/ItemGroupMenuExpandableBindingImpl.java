/*
 * Binds an ExpandableLabeledMenuVM to an expandable menu row: the root's click handler and
 * level-based padding, the title text with its style and colour, and an up or down arrow that
 * follows the expanded state. setModel and the callbacks for the three observables only set bits
 * in mDirtyFlags and request a rebind. executeBindings takes and clears the bits, re-reads only
 * the affected properties, re-registers observables under local ids 0 to 2 and updates the views.
 * Clicks go through one callback object built with this binding as its listener, and
 * _internalCallbackOnClick reads the model that is current at click time.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;
import com.pelmebex.activities.generated.callback.OnClickListener;

public class ItemGroupMenuExpandableBindingImpl extends ItemGroupMenuExpandableBinding
        implements OnClickListener.Listener {

    /**
     * Both are null because there are no included layouts or id-only lookups, so mapBindings only
     * collects the tagged views.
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
    /**
     * The root layout and the title text view are private; only the arrow ImageView is public
     * through the base class.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public ItemGroupMenuExpandableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a three-slot array: index 0 is the root ConstraintLayout, 1 the
        // arrow ImageView and 2 the title text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGroupMenuExpandableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable fields this binding registers, matching local ids 0 to 2.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to locate the views.
        this.ivExpandedIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Associates the root view with this binding, so a later bind call on the same view
        // returns it.
        setRootTag(root);
        // listeners
        mCallback16 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, which is also the only pass that installs the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 matches every mask in executeBindings (0x10, 0x18, 0x19, 0x1a, 0x1c, 0x1f),
                // so it forces a full bind; the click listener, under mask 0x10 alone, is set only
                // this way.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable, id 22, is handled; any other id returns false.
        if (22 == variableId) {
            setModel((com.pelmebex.activities.inspiration.product.discover.presentation.ExpandableLabeledMenuVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.inspiration.product.discover.presentation.ExpandableLabeledMenuVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 is in every mask except 0x10, so a new model refreshes all views but leaves the
            // click listener in place; the callback reads mModel at click time, so it needs no
            // update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration, so each case casts to the
        // observable type registered there; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTitleStyle((com.pelmebex.core.util.ObservableData<com.pelmebex.activities.inspiration.product.discover.presentation.bindings.ConstantTextAppearanceBinder>) object, fieldId);
            case 1 :
                return onChangeModelIsExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelTextColor((com.pelmebex.core.util.ObservableData<com.pelmebex.activities.inspiration.product.discover.presentation.bindings.ConstantTextHexColorAppearanceBinder>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTitleStyle(com.pelmebex.core.util.ObservableData<com.pelmebex.activities.inspiration.product.discover.presentation.bindings.ConstantTextAppearanceBinder> ModelTitleStyle, int fieldId) {
        // Only field id 0, a change of the whole value, marks the flag; returning true lets the
        // base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsExpanded(androidx.databinding.ObservableBoolean ModelIsExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTextColor(com.pelmebex.core.util.ObservableData<com.pelmebex.activities.inspiration.product.discover.presentation.bindings.ConstantTextHexColorAppearanceBinder> ModelTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes arriving during the update
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable modelIsExpandedIvExpandedIveGet = null;
        com.pelmebex.activities.inspiration.product.discover.presentation.bindings.ConstantTextAppearanceBinder modelTitleStyleGet = null;
        int modelLevel = 0;
        java.lang.CharSequence modelTitle = null;
        boolean modelIsExpandedGet = false;
        androidx.databinding.ObservableBoolean modelIsExpanded = null;
        com.pelmebex.activities.inspiration.product.discover.presentation.bindings.ConstantTextHexColorAppearanceBinder modelTextColorGet = null;
        com.pelmebex.core.util.ObservableData<com.pelmebex.activities.inspiration.product.discover.presentation.bindings.ConstantTextAppearanceBinder> modelTitleStyle = null;
        com.pelmebex.activities.inspiration.product.discover.presentation.ExpandableLabeledMenuVM model = mModel;
        com.pelmebex.core.util.ObservableData<com.pelmebex.activities.inspiration.product.discover.presentation.bindings.ConstantTextHexColorAppearanceBinder> modelTextColor = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // For example, a new titleStyle value sets 0x1, which matches only 0x19 and the outer
            // 0x1f, so just the text appearance is reapplied.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.titleStyle
                        modelTitleStyle = model.getTitleStyle();
                    }
                    updateRegistration(0, modelTitleStyle);


                    if (modelTitleStyle != null) {
                        // read model.titleStyle.get()
                        modelTitleStyleGet = modelTitleStyle.get();
                    }
            }
            if ((dirtyFlags & 0x18L) != 0) {

                    // level and title are plain getters with no registered observable, so they
                    // refresh only when the model is set or everything is invalidated (mask 0x18).
                    if (model != null) {
                        // read model.level
                        modelLevel = model.getLevel();
                        // read model.title
                        modelTitle = model.getTitle();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.isExpanded
                        modelIsExpanded = model.isExpanded();
                    }
                    // Registers the current isExpanded observable under id 1, replacing any
                    // earlier one; null drops the listener.
                    updateRegistration(1, modelIsExpanded);


                    // With no model or no observable, isExpanded reads false, so the down arrow is
                    // chosen.
                    if (modelIsExpanded != null) {
                        // read model.isExpanded.get()
                        modelIsExpandedGet = modelIsExpanded.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(modelIsExpandedGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read model.isExpanded.get() ? @drawable/ic_arrow_up_s : @drawable/ic_arrow_down_s
                    modelIsExpandedIvExpandedIveGet = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivExpandedIcon.getContext(), modelIsExpandedGet ? R.drawable.ic_arrow_up_s : R.drawable.ic_arrow_down_s);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.textColor
                        modelTextColor = model.getTextColor();
                    }
                    updateRegistration(2, modelTextColor);


                    // A missing model or observable leaves the colour binder null, and that null
                    // is passed to the adapter.
                    if (modelTextColor != null) {
                        // read model.textColor.get()
                        modelTextColorGet = modelTextColor.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The drawable was resolved in the isExpanded block from the arrow's own context: the
            // up arrow when expanded, the down arrow otherwise.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivExpandedIcon, modelIsExpandedIvExpandedIveGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The same callback object stays installed for the binding's lifetime.
            this.mboundView0.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Padding on the root follows the menu level; a missing model gives level 0 and a null
            // title.
            com.pelmebex.activities.inspiration.product.discover.presentation.bindings.MenuItemsBindings.bindToTextViewPadding(this.mboundView0, modelLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The style binder is null when there is no model or no titleStyle observable.
            com.pelmebex.core.bindingadapter.StaticStringBindings.bindTextAppearance(this.mboundView2, modelTitleStyleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Applies the hex text colour from the model's textColor observable to the title.
            com.pelmebex.activities.core.bindingadapter.StaticStringBindings.bindDynamicTextHexColor(this.mboundView2, modelTextColorGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.pelmebex.activities.inspiration.product.discover.presentation.ExpandableLabeledMenuVM model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // The model is read once into a local; with no model the click is ignored.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            // Forwards the clicked view to the model current at click time.
            model.performClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.titleStyle
        flag 1 (0x2L): model.isExpanded
        flag 2 (0x4L): model.textColor
        flag 3 (0x8L): model
        flag 4 (0x10L): null
        flag 5 (0x20L): model.isExpanded.get() ? @drawable/ic_arrow_up_s : @drawable/ic_arrow_down_s
        flag 6 (0x40L): model.isExpanded.get() ? @drawable/ic_arrow_up_s : @drawable/ic_arrow_down_s
    flag mapping end*/
}

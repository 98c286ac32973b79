/*
 * Binds a single clickable text view to a FilterNoteVM. On each rebind it reads the model's note
 * text, hands it to the StringsBinding adapter from the binding component, and routes clicks to
 * the model's onClickNote. Rebinds happen only when setModel or invalidateAll sets a dirty bit,
 * since nothing in the model is observed.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.core.bindingadapter.StringsBinding;

public class ItemFilterNoteBindingImpl extends ItemFilterNoteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    /**
     * Cached listener: created on the first bind with a model and then re-pointed at later models.
     */
    private OnClickListenerImpl mModelOnClickNoteAndroidViewViewOnClickListener;

    public ItemFilterNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root itself is the text view, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemFilterNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Fails at construction if no binding component was supplied, since bindText is reached
        // through mBindingComponent.
        ensureBindingComponentIsNotNull(StringsBinding.class);
        this.tvSizeGuidePlus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, and it falls inside the same 0x3 mask as the
                // model bit.
                mDirtyFlags = 0x2L;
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
        // Only id 22 is accepted, and it goes to setModel; other ids return false.
        if (22 == variableId) {
            setModel((com.pelmebex.activities.presentation.filters.FilterNoteVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.pelmebex.activities.presentation.filters.FilterNoteVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets the model bit, which the 0x3 mask turns into a full rebind of the text and the
            // click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots, so no field change is ever tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelmebex.core.bindingadapter.TextDefinition modelNoteText = null;
        android.view.View.OnClickListener androidxDatabindingViewDataBindingSafeUnboxModelOnClickNoteAndroidViewViewOnClickListener = null;
        com.pelmebex.activities.presentation.filters.FilterNoteVM model = mModel;

        // With a null model both locals stay null. The view then loses its click listener, and
        // bindText is handed a null TextDefinition.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.noteText
                    modelNoteText = model.getNoteText();
                        {
                            OnClickListenerImpl oldModelOnClickNoteAndroidViewViewOnClickListener = mModelOnClickNoteAndroidViewViewOnClickListener;
                            // Reuses the cached listener rather than allocating a new one on every
                            // bind.
                            mModelOnClickNoteAndroidViewViewOnClickListener = (oldModelOnClickNoteAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl() : oldModelOnClickNoteAndroidViewViewOnClickListener;
                        }
                        // read model::onClickNote
                        androidxDatabindingViewDataBindingSafeUnboxModelOnClickNoteAndroidViewViewOnClickListener = (((mModelOnClickNoteAndroidViewViewOnClickListener == null) ? (OnClickListenerImpl) null : mModelOnClickNoteAndroidViewViewOnClickListener.setValue(model)));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener here clears any earlier click handler.
            this.tvSizeGuidePlus.setOnClickListener(androidxDatabindingViewDataBindingSafeUnboxModelOnClickNoteAndroidViewViewOnClickListener);
            // The note is a TextDefinition, not a string, so it goes through the component's
            // StringsBinding adapter rather than setText.
            this.mBindingComponent.getStringsBinding().bindText(this.tvSizeGuidePlus, modelNoteText, false);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelmebex.activities.presentation.filters.FilterNoteVM value;
        public OnClickListenerImpl setValue(com.pelmebex.activities.presentation.filters.FilterNoteVM value) {
            this.value = value;
            // Returns null for a null model so no listener is attached; otherwise it returns this
            // same instance, now pointing at the new model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the model stored by the latest setValue.
            this.value.onClickNote(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds a shipping-info view model and a click handler onto a constraint layout that holds four
 * text views, one of which is a clickable link. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears those bits under the object
 * lock, reads the model's title, title suffix, description and link text, and passes each one to
 * the component's StringsBinding. The link's click listener is attached only when bit 0x4 is set,
 * and it forwards each click to whichever click handler is current at that moment.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;
import com.pelmebex.activities.generated.callback.OnClickListener;

public class LayoutShippingInfoModuleBindingImpl extends LayoutShippingInfoModuleBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that carry no binding expression to their slots in the bindings array;
        // slots 5 to 7 hold the title icon, barrier and guideline that are handed to super below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_shipping_title, 5);
        sViewsWithIds.put(R.id.barrier_title, 6);
        sViewsWithIds.put(R.id.guideline_start_content, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public LayoutShippingInfoModuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots: 0 to 4 for the root and the tagged text views, 5
        // to 7 for the id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutShippingInfoModuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Text is bound through mBindingComponent.getStringsBinding(), so this rejects a missing
        // component at construction rather than on the first rebind.
        this.ensureBindingComponentIsNotNull(com.pelmebex.core.bindingadapter.StringsBinding.class);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate each view.
        this.mboundView0.setTag(null);
        this.tvShippingInfoDescription.setTag(null);
        this.tvShippingInfoMoreInfoLink.setTag(null);
        this.tvShippingInfoTitle.setTag(null);
        this.tvShippingInfoTitleSuffix.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 1);
        // The first pass attaches the link listener and binds the text, with a null model until
        // setModel is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending bits, but 0x4 alone still passes
                // both checks in executeBindings: 0x4 & 0x5 = 0x4 and 0x4 & 0x4 = 0x4.
                mDirtyFlags = 0x4L;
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
        // Ids 22 and 6 select model and clickHandler. Any other id returns false so the caller
        // knows this layout has no such variable.
        if (22 == variableId) {
            setModel((com.pelmebex.activities.detail.presentation.viewmodels.ShippingDataModuleVM) variable);
        }
        else if (6 == variableId) {
            setClickHandler((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.detail.presentation.viewmodels.ShippingDataModuleVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings re-read the four text values from the model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings because the click callback reads
            // mClickHandler when the click occurs. It only keeps hasPendingBindings true until the
            // next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter called during this pass sets bits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelmebex.activities.detail.presentation.viewmodels.ShippingDataModuleVM model = mModel;
        kotlin.jvm.functions.Function0<kotlin.Unit> clickHandler = mClickHandler;
        com.pelmebex.core.bindingadapter.Simple.ResourceString modelTitle = null;
        com.pelmebex.core.bindingadapter.Compound.SpanBuilderDefinition modelTitleSuffix = null;
        com.pelmebex.core.bindingadapter.Simple.ResourceText modelLinkText = null;
        com.pelmebex.core.bindingadapter.Compound.SpanBuilderDefinition modelDescription = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model all four values stay null, and they are still passed to
                // bindText below.
                if (model != null) {
                    // read model.titleSuffix
                    modelTitleSuffix = model.getTitleSuffix();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.description
                    modelDescription = model.getDescription();
                    // read model.linkText
                    modelLinkText = model.getLinkText();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs when the model changed (0x1) or after a full invalidation (0x4); a change to
            // clickHandler alone gives 0x2 & 0x5 = 0 and skips this.
            mBindingComponent.getStringsBinding().bindText(this.tvShippingInfoDescription, modelDescription, false);
            mBindingComponent.getStringsBinding().bindText(this.tvShippingInfoMoreInfoLink, modelLinkText, false);
            mBindingComponent.getStringsBinding().bindText(this.tvShippingInfoTitle, modelTitle, false);
            mBindingComponent.getStringsBinding().bindText(this.tvShippingInfoTitleSuffix, modelTitleSuffix, false);
        }
        // Only invalidateAll sets 0x4, so the listener is attached on the first pass and after
        // each full invalidation, not on model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvShippingInfoMoreInfoLink.setOnClickListener(mCallback15);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        kotlin.jvm.functions.Function0<kotlin.Unit> clickHandler = mClickHandler;



        // The handler is read when the click happens, so a handler set after binding takes effect
        // without a rebind. A null handler makes the click do nothing.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {



            clickHandler.invoke();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}

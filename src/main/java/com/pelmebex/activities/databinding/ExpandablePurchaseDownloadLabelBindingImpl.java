/*
 * Binds an ExpandableDownloadLabelVM to a layout holding an included header, a content container,
 * a message text, form and label download buttons and a FrameLayout whose visibility follows the
 * model's progress bar value. setModel and the observable callbacks mark bits in mDirtyFlags.
 * executeBindings takes a snapshot of those bits, re-reads only the matching model values and
 * writes them into the views, then runs the header binding. Two static listener stubs forward
 * button clicks to the model. They are created once, pointed at each new model and hand back null
 * for a null model, so the buttons then lose their click handlers. The component must supply a
 * StringsBinding for the three texts.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.pelmebex.core.bindingadapter.StringsBinding;

public class ExpandablePurchaseDownloadLabelBindingImpl extends ExpandablePurchaseDownloadLabelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots are mapped: the root (index 0) includes the expandable_item layout,
        // whose binding lands in slot 6 and becomes the header field.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"expandable_item"},
            new int[] {6},
            new int[] {com.pelmebex.activities.R.layout.expandable_item});
        // Null means no views are mapped by id alone, so every entry comes from tagged views or
        // the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    // listeners
    @Nullable
    private OnClickListenerImpl mModelOnDownloadFormButtonClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mModelOnDownloadLabelButtonClickedAndroidViewViewOnClickListener;

    public ExpandablePurchaseDownloadLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 7-entry array that the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ExpandablePurchaseDownloadLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable local fields; slot 3 is the form button, 4 the label button, 6 the header,
        // 1 the content container and 2 the message text; slots 0 and 5 are kept below as private
        // fields.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.pelmebex.activities.databinding.ExpandableItemBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Checks at construction that the component is present, since executeBindings calls
        // getStringsBinding on it for the button and message texts.
        ensureBindingComponentIsNotNull(StringsBinding.class);
        this.buttonExpandableDownloadLabelDownloadForm.setTag(null);
        this.buttonExpandableDownloadLabelDownloadLabel.setTag(null);
        // Attaches the header binding as a child of this one, so its rebinds are routed through
        // this binding.
        setContainedBinding(this.layoutDownloadLabelHeader);
        this.layoutExpandableDownloadLabelContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This FrameLayout is not exposed publicly; executeBindings only sets its visibility from
        // the model's progress bar value.
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvDownloadLabelMessage.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, and every mask in executeBindings (0x1e, 0x1a, 0x18, 0x1c)
                // contains it, so all blocks run; for example 0x10 & 0x1a = 0x10.
                mDirtyFlags = 0x10L;
        }
        // The header is invalidated too, so it fully rebinds on the next pass.
        layoutDownloadLabelHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value; otherwise the header's
            // pending state decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutDownloadLabelHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the model variable id, also passed to notifyPropertyChanged in setModel; any other
        // id changes nothing and returns false.
        if (13 == variableId) {
            setModel((com.pelmebex.activities.client.mypurchases.presentation.viewmodel.ExpandableDownloadLabelVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.client.mypurchases.presentation.viewmodel.ExpandableDownloadLabelVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 is contained in masks 0x1e, 0x1a, 0x18 and 0x1c, so replacing the model, even
            // with null, refreshes every bound view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutDownloadLabelHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The id order here differs from the details binding (0 is the header, 1 progress, 2
        // content visibility) and must match the indexes passed to updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutDownloadLabelHeader((com.pelmebex.activities.databinding.ExpandableItemBinding) object, fieldId);
            case 1 :
                return onChangeModelProgressbarVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeModelExpandableviewStateVisibilityContent((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutDownloadLabelHeader(com.pelmebex.activities.databinding.ExpandableItemBinding LayoutDownloadLabelHeader, int fieldId) {
        // Only a BR._all notification marks the field dirty; other field ids are ignored and
        // reported as unhandled.
        if (fieldId == com.pelmebex.activities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelProgressbarVisibility(androidx.databinding.ObservableInt ModelProgressbarVisibility, int fieldId) {
        if (fieldId == com.pelmebex.activities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelExpandableviewStateVisibilityContent(androidx.databinding.ObservableInt ModelExpandableviewStateVisibilityContent, int fieldId) {
        if (fieldId == com.pelmebex.activities.BR._all) {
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
            // Snapshot and clear under the lock, so a change made while bindings run sets a bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelDownloadFormButtonVisibility = 0;
        int modelVisibilityContent = 0;
        com.pelmebex.activities.client.mypurchases.presentation.viewmodel.ExpandableDownloadLabelVM model = mModel;
        com.pelmebex.core.bindingadapter.Simple.ResourceString modelDownloadFormButtonText = null;
        int modelProgressbarVisibility = 0;
        com.pelmebex.core.bindingadapter.Simple.ResourceString modelDownloadFormLabelMessage = null;
        com.pelmebex.core.bindingadapter.Simple.ResourceString modelDownloadLabelButtonText1 = null;
        int modelDownloadLabelButtonVisibility = 0;
        com.pelmebex.core.presentation.viewmodel.ExpandableViewState modelExpandableviewState = null;
        androidx.databinding.ObservableInt modelProgressbarVisibilityGet = null;
        androidx.databinding.ObservableInt modelExpandableviewStateVisibilityContentGet = null;
        OnClickListenerImpl1 modelOnDownloadLabelButtonClickedAndroidViewViewOnClickListenerSetValue = null;
        OnClickListenerImpl modelOnDownloadFormButtonClickedAndroidViewViewOnClickListenerSetValue1 = null;

        // 0x1e is flags 1 to 4; a header-only change (0x1) skips all model reads and just reruns
        // the header.
        if ((dirtyFlags & 0x1eL) != 0) {


                // 0x1a covers a progress-visibility change (0x2), a new model (0x8) or a full
                // invalidate (0x10).
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (model != null) {
                            // read model.progressbarVisibility
                            modelProgressbarVisibilityGet = model.getProgressbarVisibility();
                        }
                        // Moves the id-1 observer onto the current ObservableInt, or drops it when
                        // that is null.
                        updateRegistration(1, modelProgressbarVisibilityGet);


                        // With a null model or ObservableInt the value stays 0, which is
                        // View.VISIBLE.
                        if (modelProgressbarVisibilityGet != null) {
                            // read model.progressbarVisibility.get()
                            modelProgressbarVisibility = modelProgressbarVisibilityGet.get();
                        }
                }


                // These properties are not observed, so they are re-read only when the model is
                // replaced or everything is invalidated.
                if ((dirtyFlags & 0x18L) != 0) {
                        // read model.downloadFormLabelMessage
                        if (model != null) {
                            modelDownloadFormLabelMessage = model.getDownloadFormLabelMessage();
                        }
                        // read model.downloadLabelButtonText
                        if (model != null) {
                            modelDownloadLabelButtonText1 = model.getDownloadLabelButtonText();
                        }
                        // read model::onDownloadFormButtonClicked
                        if (model != null) {
                            // One listener instance is created on first use and reused for every
                            // later model.
                            if (mModelOnDownloadFormButtonClickedAndroidViewViewOnClickListener == null) {
                                mModelOnDownloadFormButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            }
                            // setValue points the stub at the current model and returns the stub
                            // itself, because this branch only runs for a non-null model.
                            modelOnDownloadFormButtonClickedAndroidViewViewOnClickListenerSetValue1 = mModelOnDownloadFormButtonClickedAndroidViewViewOnClickListener.setValue(model);
                        }
                        // read model.formVisibility
                        if (model != null) {
                            modelDownloadFormButtonVisibility = model.getFormVisibility();
                        }
                        // read model.downloadFormButtonText
                        if (model != null) {
                            modelDownloadFormButtonText = model.getDownloadFormButtonText();
                        }
                        // read model.labelVisibility
                        if (model != null) {
                            modelDownloadLabelButtonVisibility = model.getLabelVisibility();
                        }
                        // read model::onDownloadLabelButtonClicked
                        if (model != null) {
                            if (mModelOnDownloadLabelButtonClickedAndroidViewViewOnClickListener == null) {
                                mModelOnDownloadLabelButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                            }
                            modelOnDownloadLabelButtonClickedAndroidViewViewOnClickListenerSetValue = mModelOnDownloadLabelButtonClickedAndroidViewViewOnClickListener.setValue(model);
                        }
                }
                // 0x1c covers a content-visibility change (0x4), a new model or a full invalidate.
                if ((dirtyFlags & 0x1cL) != 0) {
                        // read model.expandableviewState
                        if (model != null) {
                            modelExpandableviewState = model.getExpandableviewState();
                        }



                        if (modelExpandableviewState != null) {
                            // read model.expandableviewState.visibilityContent
                            modelExpandableviewStateVisibilityContentGet = modelExpandableviewState.getVisibilityContent();
                        }
                        // Moves the id-2 observer onto the current content-visibility
                        // ObservableInt, or drops it when that is null.
                        updateRegistration(2, modelExpandableviewStateVisibilityContentGet);


                        // If the model, its state or the ObservableInt is null, the content stays
                        // at 0, View.VISIBLE.
                        if (modelExpandableviewStateVisibilityContentGet != null) {
                            // read model.expandableviewState.visibilityContent.get()
                            modelVisibilityContent = modelExpandableviewStateVisibilityContentGet.get();
                        }
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With a null model the listener value is null, which removes the button's click
            // handler.
            this.buttonExpandableDownloadLabelDownloadForm.setOnClickListener(modelOnDownloadFormButtonClickedAndroidViewViewOnClickListenerSetValue1);
            // The visibility defaults to 0 (View.VISIBLE) when the model is null.
            this.buttonExpandableDownloadLabelDownloadForm.setVisibility(modelDownloadFormButtonVisibility);
            this.mBindingComponent.getStringsBinding().bindText(this.buttonExpandableDownloadLabelDownloadForm, modelDownloadFormButtonText, false);
            this.buttonExpandableDownloadLabelDownloadLabel.setOnClickListener(modelOnDownloadLabelButtonClickedAndroidViewViewOnClickListenerSetValue);
            this.buttonExpandableDownloadLabelDownloadLabel.setVisibility(modelDownloadLabelButtonVisibility);
            this.mBindingComponent.getStringsBinding().bindText(this.buttonExpandableDownloadLabelDownloadLabel, modelDownloadLabelButtonText1, false);
            // The header shows the same model object as this binding.
            this.layoutDownloadLabelHeader.setModel(model);
            this.mBindingComponent.getStringsBinding().bindText(this.tvDownloadLabelMessage, modelDownloadFormLabelMessage, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.layoutExpandableDownloadLabelContent.setVisibility(modelVisibilityContent);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The FrameLayout's visibility follows the model's progress bar value.
            this.mboundView5.setVisibility(modelProgressbarVisibility);
        }
        // The header's pending bindings run after this binding's own views are updated.
        executeBindingsOn(layoutDownloadLabelHeader);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; replaced on each call to setValue.
         */
        private com.pelmebex.activities.client.mypurchases.presentation.viewmodel.ExpandableDownloadLabelVM value;
        /**
         * Returns null for a null model, so the caller sets no listener on the button rather than
         * one that would dereference null.
         */
        public OnClickListenerImpl setValue(com.pelmebex.activities.client.mypurchases.presentation.viewmodel.ExpandableDownloadLabelVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The stub is put on a button only after a non-null setValue, so value is set whenever
            // a click arrives.
            this.value.onDownloadFormButtonClicked(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but clicks go to the model's label-download handler.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.pelmebex.activities.client.mypurchases.presentation.viewmodel.ExpandableDownloadLabelVM value;
        public OnClickListenerImpl1 setValue(com.pelmebex.activities.client.mypurchases.presentation.viewmodel.ExpandableDownloadLabelVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only while attached after a non-null setValue, so value is set.
            this.value.onDownloadLabelButtonClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutDownloadLabelHeader
        flag 1 (0x2L): model.progressbarVisibility
        flag 2 (0x4L): model.expandableviewState.visibilityContent
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Keeps seven views in step with a WhatsNewVM: a header, title and description text, a Lottie
 * animation, and close and continue buttons. setModel and the four observed string fields of the
 * model's view state set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits and touches only the views whose bits were set. The close and continue
 * listeners are built once, kept in fields, and pointed at the current model on each model change.
 * Text goes through the StringsBinding of the binding component, so a component must be supplied.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmebex.core.bindingadapter.StringsBinding;

public class FragmentWhatsNewBindingImpl extends FragmentWhatsNewBinding {

    /**
     * Both tables are null, so mapBindings collects views only through their binding tags, with no
     * included layouts and no id-only views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Listener objects are created on first need in executeBindings and reused on every later
     * rebind; only the model they forward to changes.
     */
    private FragmentWhatsNewBindingImpl.OnClickListenerImpl mModelContinueButtonClickedAndroidViewViewOnClickListener;
    private FragmentWhatsNewBindingImpl.OnClickListenerImpl1 mModelCloseButtonClickedAndroidViewViewOnClickListener;
    /**
     * Pending-change bits, read and written under synchronized(this). Bits 0x1 to 0x8 are the four
     * observed fields, 0x10 is the model and 0x20 a full refresh, as in the flag mapping below.
     * The field starts at all ones, and the constructor's invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentWhatsNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are mapped, indexes 0 to 6 of the bindings array, which the private
        // constructor hands to the superclass by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentWhatsNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable slots, matching the four cases in onFieldChange and
        // the updateRegistration ids 0 to 3.
        super(bindingComponent, root, 4
            , (android.widget.ImageButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Checks up front that a binding component is present, because executeBindings calls
        // getStringsBinding on it for the header, the title, the description and the continue
        // button.
        ensureBindingComponentIsNotNull(StringsBinding.class);
        // Clears the tags that mapBindings used to find each view, now that the views are held in
        // fields.
        this.btnWhatsNewClose.setTag(null);
        this.btnWhatsNewContinue.setTag(null);
        this.layoutWhatsNew.setTag(null);
        this.lottieWhatsNewAnimation.setTag(null);
        this.tvWhatsNewDescription.setTag(null);
        this.tvWhatsNewHeader.setTag(null);
        this.tvWhatsNewTitle.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so every view is filled even before setModel is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough for a full bind, because every mask in executeBindings
                // (0x3f, 0x30, 0x31, 0x32, 0x34, 0x38) includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x20 left by invalidateAll, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id that setModel also passes to notifyPropertyChanged. Any other id returns
        // false and leaves the binding unchanged.
        if (16 == variableId) {
            setModel((com.pelmebex.activities.whatsnew.presentation.viewmodel.WhatsNewVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.whatsnew.presentation.viewmodel.WhatsNewVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x10 is contained in every mask, so a new model refreshes the listeners and the
            // header and re-registers all four observed fields.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that variable 16 changed, then requests a rebind so the
        // new model reaches the views.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is the button
        // text, 1 the description, 2 the animation URL and 3 the title. Unknown slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelViewStateButtonText((com.pelmebex.activities.core.util.ObservableData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelViewStateDescriptionText((com.pelmebex.activities.core.util.ObservableData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelViewStateAnimationUrl((com.pelmebex.activities.core.util.ObservableData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelViewStateTitleText((com.pelmebex.activities.core.util.ObservableData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelViewStateButtonText(com.pelmebex.activities.core.util.ObservableData<java.lang.String> ModelViewStateButtonText, int fieldId) {
        // Only fieldId 0 marks the button text dirty. Any other field id returns false, telling
        // the caller nothing relevant changed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateDescriptionText(com.pelmebex.activities.core.util.ObservableData<java.lang.String> ModelViewStateDescriptionText, int fieldId) {
        // Same pattern as the button text, using bit 0x2 for the description.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateAnimationUrl(com.pelmebex.activities.core.util.ObservableData<java.lang.String> ModelViewStateAnimationUrl, int fieldId) {
        // Same pattern, using bit 0x4 for the animation URL.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateTitleText(com.pelmebex.activities.core.util.ObservableData<java.lang.String> ModelViewStateTitleText, int fieldId) {
        // Same pattern, using bit 0x8 for the title.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives during the bind
        // therefore sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ModelViewStateDescriptionTextGet = null;
        java.lang.String ModelViewStateButtonTextGet = null;
        com.pelmebex.activities.core.util.ObservableData<java.lang.String> ModelViewStateTitleText = null;
        java.lang.String ModelViewStateTitleTextGet = null;
        java.lang.String ModelViewStateAnimationUrlGet = null;
        com.pelmebex.activities.whatsnew.presentation.viewmodel.WhatsNewVM Model = mModel;
        com.pelmebex.activities.core.util.ObservableData<java.lang.String> ModelViewStateAnimationUrl = null;
        com.pelmebex.core.bindingadapter.Simple.ResourceString ModelViewStateHeaderText = null;
        com.pelmebex.activities.whatsnew.presentation.viewmodel.WhatsNewViewState ModelViewState = null;
        com.pelmebex.activities.core.util.ObservableData<java.lang.String> ModelViewStateButtonText = null;
        com.pelmebex.activities.core.util.ObservableData<java.lang.String> ModelViewStateDescriptionText = null;
        FragmentWhatsNewBindingImpl.OnClickListenerImpl ModelContinueButtonClickedAndroidViewViewOnClickListener = null;
        FragmentWhatsNewBindingImpl.OnClickListenerImpl1 ModelCloseButtonClickedAndroidViewViewOnClickListener = null;

        // Locals stay null unless their block below runs, so with a null model or view state every
        // view receives null.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The listeners are refreshed only on a model change or a full bind. With a null model
            // both stay null, and the buttons get null click listeners below.
            if ((dirtyFlags & 0x30L) != 0) {
                    if (Model != null) {
                        // read model::continueButtonClicked
                        ModelContinueButtonClickedAndroidViewViewOnClickListener = mModelContinueButtonClickedAndroidViewViewOnClickListener;
                        if (mModelContinueButtonClickedAndroidViewViewOnClickListener == null) {
                            ModelContinueButtonClickedAndroidViewViewOnClickListener = new FragmentWhatsNewBindingImpl.OnClickListenerImpl();
                            mModelContinueButtonClickedAndroidViewViewOnClickListener = ModelContinueButtonClickedAndroidViewViewOnClickListener;
                        }
                        // setValue stores the model and returns the listener itself, or null when
                        // the model is null.
                        ModelContinueButtonClickedAndroidViewViewOnClickListener = ModelContinueButtonClickedAndroidViewViewOnClickListener.setValue(Model)
                        ;


                        // read model::closeButtonClicked
                        ModelCloseButtonClickedAndroidViewViewOnClickListener = mModelCloseButtonClickedAndroidViewViewOnClickListener;
                        if (mModelCloseButtonClickedAndroidViewViewOnClickListener == null) {
                            ModelCloseButtonClickedAndroidViewViewOnClickListener = new FragmentWhatsNewBindingImpl.OnClickListenerImpl1();
                            mModelCloseButtonClickedAndroidViewViewOnClickListener = ModelCloseButtonClickedAndroidViewViewOnClickListener;
                        }
                        ModelCloseButtonClickedAndroidViewViewOnClickListener = ModelCloseButtonClickedAndroidViewViewOnClickListener.setValue(Model)
                        ;
                    }
            }
            if ((dirtyFlags & 0x3fL) != 0) {

                    // Example: after setModel alone the flags are 0x10, and every block below runs
                    // because each mask contains 0x10. A later title change sets only 0x8, so only
                    // the 0x38 block reads the title, though the view state is still fetched.
                    if (Model != null) {
                        // read model::viewState
                        ModelViewState = Model.getViewState();
                    }
                    if ((dirtyFlags & 0x31L) != 0) {

                            if (ModelViewState != null) {
                                // read model::viewState.buttonText
                                ModelViewStateButtonText = ModelViewState.getButtonText();
                            }
                            // Registering slot 0 with the current observable routes its later
                            // changes back through onFieldChange case 0. Passing null drops the
                            // earlier registration.
                            updateRegistration(0, ModelViewStateButtonText);


                            if (ModelViewStateButtonText != null) {
                                // read model::viewState.buttonText.get()
                                ModelViewStateButtonTextGet = ModelViewStateButtonText.get();
                            }
                    }
                    if ((dirtyFlags & 0x32L) != 0) {

                            if (ModelViewState != null) {
                                // read model::viewState.descriptionText
                                ModelViewStateDescriptionText = ModelViewState.getDescriptionText();
                            }
                            updateRegistration(1, ModelViewStateDescriptionText);


                            if (ModelViewStateDescriptionText != null) {
                                // read model::viewState.descriptionText.get()
                                ModelViewStateDescriptionTextGet = ModelViewStateDescriptionText.get();
                            }
                    }
                    // The header is a ResourceString that is not observed, so it updates only with
                    // the model (0x10) or a full bind (0x20).
                    if ((dirtyFlags & 0x30L) != 0) {

                            if (ModelViewState != null) {
                                // read model::viewState.headerText
                                ModelViewStateHeaderText = ModelViewState.getHeaderText();
                            }
                    }
                    if ((dirtyFlags & 0x34L) != 0) {

                            if (ModelViewState != null) {
                                // read model::viewState.animationUrl
                                ModelViewStateAnimationUrl = ModelViewState.getAnimationUrl();
                            }
                            updateRegistration(2, ModelViewStateAnimationUrl);


                            if (ModelViewStateAnimationUrl != null) {
                                // read model::viewState.animationUrl.get()
                                ModelViewStateAnimationUrlGet = ModelViewStateAnimationUrl.get();
                            }
                    }
                    if ((dirtyFlags & 0x38L) != 0) {

                            if (ModelViewState != null) {
                                // read model::viewState.titleText
                                ModelViewStateTitleText = ModelViewState.getTitleText();
                            }
                            updateRegistration(3, ModelViewStateTitleText);


                            if (ModelViewStateTitleText != null) {
                                // read model::viewState.titleText.get()
                                ModelViewStateTitleTextGet = ModelViewStateTitleText.get();
                            }
                    }
            }
        }
        // Views are written in this second pass. Each one is written only when its dirty group
        // matched, using the value read above.
        if ((dirtyFlags & 0x30L) != 0) {

            this.btnWhatsNewClose.setOnClickListener(ModelCloseButtonClickedAndroidViewViewOnClickListener);
            this.btnWhatsNewContinue.setOnClickListener(ModelContinueButtonClickedAndroidViewViewOnClickListener);
            this.mBindingComponent.getStringsBinding().bindText(this.tvWhatsNewHeader, ModelViewStateHeaderText, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The continue button's text is looked up by the string name held in the button text
            // field.
            this.mBindingComponent.getStringsBinding().bindTextByStringName(this.btnWhatsNewContinue, ModelViewStateButtonTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // With a null model or URL, the adapter receives null.
            com.pelmebex.core.bindingadapter.UtilityBindingsKt.bindLottieAnimationUrl(this.lottieWhatsNewAnimation, ModelViewStateAnimationUrlGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mBindingComponent.getStringsBinding().bindTextByStringName(this.tvWhatsNewDescription, ModelViewStateDescriptionTextGet);
            // visibleUnlessNull gets the same description string that was used for the text, so
            // the text and the visibility stay consistent.
            com.pelmebex.core.bindingadapter.VisibilityBindingsKt.visibleUnlessNull(this.tvWhatsNewDescription, ModelViewStateDescriptionTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mBindingComponent.getStringsBinding().bindTextByStringName(this.tvWhatsNewTitle, ModelViewStateTitleTextGet);
            // The title gets the same text-then-visibility pair as the description.
            com.pelmebex.core.bindingadapter.VisibilityBindingsKt.visibleUnlessNull(this.tvWhatsNewTitle, ModelViewStateTitleTextGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * The model that close clicks are forwarded to. It is replaced through setValue whenever
         * the model changes.
         */
        private com.pelmebex.activities.whatsnew.presentation.viewmodel.WhatsNewVM value;
        public FragmentWhatsNewBindingImpl.OnClickListenerImpl1 setValue(com.pelmebex.activities.whatsnew.presentation.viewmodel.WhatsNewVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the model's close handler.
            this.value.onCloseButtonClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that continue clicks are forwarded to, set through setValue.
         */
        private com.pelmebex.activities.whatsnew.presentation.viewmodel.WhatsNewVM value;
        public FragmentWhatsNewBindingImpl.OnClickListenerImpl setValue(com.pelmebex.activities.whatsnew.presentation.viewmodel.WhatsNewVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the model's continue handler.
            this.value.onContinueButtonClicked(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.viewState.buttonText
        flag 1 (0x2L): model.viewState.descriptionText
        flag 2 (0x4L): model.viewState.animationUrl
        flag 3 (0x8L): model.viewState.titleText
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
}

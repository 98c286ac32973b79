/*
 * Connects a subscription-lines screen to a SubscriptionLinesVM: its title, subtitle and
 * submit-button texts, a list of line/boolean pairs, and the visibility of a progress container.
 * Setting the model, or a change in the model's observable progress visibility or item list, sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings then takes those bits and refreshes
 * only the views each bit covers. A click on the submit button goes through the shared
 * clickListener into _internalCallbackOnClick, which calls the model's onSubmitButtonClicked. The
 * constructor ends with invalidateAll, so the first pass also attaches the click listener and the
 * list divider.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmebex.activities.R;

public class FragmentSubscriptionLinesBindingImpl extends com.pelmebex.activities.databinding.FragmentSubscriptionLinesBinding implements com.pelmebex.activities.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables are null, so mapBindings maps no included layouts and no views by id
     * alone; the six views it returns come from the layout itself.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout progressContainer;
    /**
     * A single listener for the submit button, created with source id 1; each click is passed back
     * to _internalCallbackOnClick on this binding.
     */
    @NonNull
    private final android.view.View.OnClickListener clickListener;

    public FragmentSubscriptionLinesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots; the casts in the private constructor show their order: 0
        // root layout, 1 title, 2 subtitle, 3 list, 4 submit button, 5 progress container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSubscriptionLinesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two observable slots registered in executeBindings:
        // 0 for progress visibility and 1 for items.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // executeBindings reads getStringsBinding and getItemAdapterBindingAdapter from
        // mBindingComponent, so a component must be present before any binding pass runs.
        ensureBindingComponentIsNotNull(com.pelmebex.core.bindingadapter.StringsBinding.class);
        // Clears the tags that were used to locate each mapped view, so those views carry no
        // leftover tag.
        this.buttonSubmitSubscriptionLines.setTag(null);
        this.listSubscriptionLines.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.progressContainer.setTag(null);
        this.tvSubtitleSubscriptionLines.setTag(null);
        this.tvTitleSubscriptionLines.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.pelmebex.activities.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass, which runs every section of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing. 0x8 alone is still enough for a full pass,
                // because every mask in executeBindings (0xf, 0xe, 0xd, 0xc) contains bit 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a pass is still owed. This binding has no child bindings to
            // check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the variable id this binding also passes to notifyPropertyChanged for the model.
        // For any other id nothing is stored and the method returns false.
        if (21 == variableId) {
            setSubscriptionLinesModel((com.pelmebex.activities.client.account.registry.presentation.subscriptionlines.viewmodel.SubscriptionLinesVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubscriptionLinesModel(@Nullable com.pelmebex.activities.client.account.registry.presentation.subscriptionlines.viewmodel.SubscriptionLinesVM SubscriptionLinesModel) {
        this.mSubscriptionLinesModel = SubscriptionLinesModel;
        synchronized(this) {
            // Bit 0x4 marks a new model. Masks 0xc, 0xd and 0xe all contain it, so a model swap
            // refreshes the texts, progress visibility and items together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings. An
        // unknown slot returns false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeSubscriptionLinesModelViewStateProgressVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeSubscriptionLinesModelViewStateItems((com.pelmebex.core.util.ObservableData<java.util.List<kotlin.Pair<com.pelmebex.settings.domain.LineModel, java.lang.Boolean>>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubscriptionLinesModelViewStateProgressVisibility(androidx.databinding.ObservableInt SubscriptionLinesModelViewStateProgressVisibility, int fieldId) {
        // Only fieldId 0 marks the progress bit. Any other property id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscriptionLinesModelViewStateItems(com.pelmebex.core.util.ObservableData<java.util.List<kotlin.Pair<com.pelmebex.settings.domain.LineModel, java.lang.Boolean>>> SubscriptionLinesModelViewStateItems, int fieldId) {
        // As with progress visibility, only fieldId 0 marks the items bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during the
            // pass sets new bits and triggers a later pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelmebex.activities.client.account.registry.presentation.subscriptionlines.viewmodel.SubscriptionLinesVM subscriptionLinesModel = mSubscriptionLinesModel;
        int progressContainerAndroidVisibilityVISIBLEViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt subscriptionLinesModelViewStateProgressVisibility = null;
        java.util.List<kotlin.Pair<com.pelmebex.settings.domain.LineModel, java.lang.Boolean>> subscriptionLinesModelViewStateItemsBoolean = null;
        com.pelmebex.core.bindingadapter.TextDefinition subscriptionLinesViewStateSubtitleText = null;
        com.pelmebex.activities.client.account.registry.presentation.subscriptionlines.viewmodel.SubscriptionLinesViewState subscriptionLinesModelViewState = null;
        com.pelmebex.core.bindingadapter.TextDefinition subscriptionLinesViewStateTitleText = null;
        com.pelmebex.activities.client.account.registry.presentation.subscriptionlines.viewmodel.SubscriptionLinesItemViewModelFactory subscriptionLinesModelItemFactory = null;
        com.pelmebex.core.util.ObservableData<java.util.List<kotlin.Pair<com.pelmebex.settings.domain.LineModel, java.lang.Boolean>>> subscriptionLinesModelViewStateItems = null;
        com.pelmebex.core.bindingadapter.TextDefinition subscriptionLinesViewStateSubmitButtonText = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // The item factory is read only when items, the model or a full refresh are
                // pending (mask 0xe). It is needed only by the list adapter call below.
                if (((dirtyFlags & 0xeL) != 0) && (subscriptionLinesModel != null)) {
                    // read subscriptionLinesModel.itemFactory
                    subscriptionLinesModelItemFactory = subscriptionLinesModel.getItemFactory();
                }
                // viewState is read whenever any bit is set, because every later branch reads from
                // it.
                if (subscriptionLinesModel != null) {
                    // read subscriptionLinesModel.viewState
                    subscriptionLinesModelViewState = subscriptionLinesModel.getViewState();
                }


                // The texts are re-read only for a new model or a full refresh (mask 0xc). A
                // change to progress or items alone leaves the texts untouched.
                if (((dirtyFlags & 0xcL) != 0) && (subscriptionLinesModelViewState != null)) {
                    // read subscriptionLinesModel.viewState.subtitleText
                    subscriptionLinesViewStateSubtitleText = subscriptionLinesModelViewState.getSubtitleText();
                    // read subscriptionLinesModel.viewState.titleText
                    subscriptionLinesViewStateTitleText = subscriptionLinesModelViewState.getTitleText();
                    // read subscriptionLinesModel.viewState.submitButtonText
                    subscriptionLinesViewStateSubmitButtonText = subscriptionLinesModelViewState.getSubmitButtonText();
                }
                if ((dirtyFlags & 0xdL) != 0) {

                        if (subscriptionLinesModelViewState != null) {
                            // read subscriptionLinesModel.viewState.progressVisibility
                            subscriptionLinesModelViewStateProgressVisibility = subscriptionLinesModelViewState.getProgressVisibility();
                        }
                        // Points slot 0 at the current ObservableInt, or at null. After a model
                        // swap, the old model's observable therefore stops triggering
                        // onFieldChange here.
                        updateRegistration(0, subscriptionLinesModelViewStateProgressVisibility);


                        // If no observable exists, the value stays 0. On Android that equals
                        // View.VISIBLE, so the progress container is shown when the model or its
                        // progress field is null.
                        if (subscriptionLinesModelViewStateProgressVisibility != null) {
                            // read subscriptionLinesModel.viewState.progressVisibility.get()
                            progressContainerAndroidVisibilityVISIBLEViewVISIBLEViewGONE = subscriptionLinesModelViewStateProgressVisibility.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (subscriptionLinesModelViewState != null) {
                            // read subscriptionLinesModel.viewState.items
                            subscriptionLinesModelViewStateItems = subscriptionLinesModelViewState.getItems();
                        }
                        // Same as slot 0, but for the items observable. A null observable leaves
                        // the list value null for the adapter call.
                        updateRegistration(1, subscriptionLinesModelViewStateItems);


                        if (subscriptionLinesModelViewStateItems != null) {
                            // read subscriptionLinesModel.viewState.items.get()
                            subscriptionLinesModelViewStateItemsBoolean = subscriptionLinesModelViewStateItems.get();
                        }
                }
        }
        // Bit 0x8 is set only by invalidateAll, so the click listener and divider are attached on
        // full refreshes and not on every model or field change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.buttonSubmitSubscriptionLines.setOnClickListener(clickListener);
            com.pelmebex.core.bindingadapter.RecyclerViewBindingAdapter.basicItemDecoration(this.listSubscriptionLines, R.drawable.list_item_divider);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The three texts are applied together from the TextDefinitions read above. Each may
            // be null when the model or its viewState is null.
            this.mBindingComponent.getStringsBinding().bindText(this.buttonSubmitSubscriptionLines, subscriptionLinesViewStateSubmitButtonText, false);
            this.mBindingComponent.getStringsBinding().bindText(this.tvSubtitleSubscriptionLines, subscriptionLinesViewStateSubtitleText, false);
            this.mBindingComponent.getStringsBinding().bindText(this.tvTitleSubscriptionLines, subscriptionLinesViewStateTitleText, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The list and its factory are handed over in one call, so a new model replaces both
            // together.
            this.mBindingComponent.getItemAdapterBindingAdapter().bindItemsCreatingAdapter(this.listSubscriptionLines, "generic-adapter-key", subscriptionLinesModelViewStateItemsBoolean, subscriptionLinesModelItemFactory, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The integer from the model is passed straight to setVisibility, so the model must
            // hold View visibility constants.
            this.progressContainer.setVisibility(progressContainerAndroidVisibilityVISIBLEViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.pelmebex.activities.client.account.registry.presentation.subscriptionlines.viewmodel.SubscriptionLinesVM subscriptionLinesModel = mSubscriptionLinesModel;
        // subscriptionLinesModel != null
        boolean subscriptionLinesModelJavaLangObjectNull = false;



        subscriptionLinesModelJavaLangObjectNull = (subscriptionLinesModel) != (null);
        if (subscriptionLinesModelJavaLangObjectNull) {



            // With no model set, a click is ignored.
            subscriptionLinesModel.onSubmitButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subscriptionLinesModel.viewState.progressVisibility
        flag 1 (0x2L): subscriptionLinesModel.viewState.items
        flag 2 (0x4L): subscriptionLinesModel
        flag 3 (0x8L): null
    flag mapping end*/
}

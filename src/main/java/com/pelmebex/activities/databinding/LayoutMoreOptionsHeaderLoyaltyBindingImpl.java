/*
 * Keeps the loyalty club header in step with a HeaderVM. setModel, or a change in the view state's
 * likes, user name or loyalty header visibility observables, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then reads and clears the bits and updates only the affected
 * views. Bits 0x1, 0x2 and 0x4 belong to those three observables, 0x8 to the model and 0x10 to a
 * full refresh. The card title, description, id text and click listener are not observed, so they
 * refresh only when the model is replaced or everything is invalidated.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;
import com.pelmebex.activities.client.moreoptions.presentation.HeaderBinding;
import com.pelmebex.activities.client.moreoptions.presentation.viewmodel.HeaderVM;

public class LayoutMoreOptionsHeaderLoyaltyBindingImpl extends LayoutMoreOptionsHeaderLoyaltyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The arrow and separator are found by id and placed at indices 6 and 7 of the bindings
        // array; every other view is found through its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgv_more_options_arrow, 6);
        sViewsWithIds.put(R.id.view_more_options_separator, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mModelOnLoyaltyCardClickAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public LayoutMoreOptionsHeaderLoyaltyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: 0 root, 1 title, 2 card, 3 card title, 4 description, 5 card id text, 6 arrow
        // and 7 separator, as the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutMoreOptionsHeaderLoyaltyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots, matching the local field ids 0 to 2 used by onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.view.View) bindings[7]
            );
        // executeBindings calls both getHeaderBinding() and getStringsBinding() on the component,
        // so a null component must be rejected here.
        ensureBindingComponentIsNotNull(HeaderBinding.class);
        // Tags are cleared only on views that were located by tag; the arrow and separator were
        // found by id.
        this.cardLoyaltyClubUserInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textviewMoreOptionsHeaderLoyaltyCardTitle.setTag(null);
        this.textviewMoreOptionsHeaderLoyaltyTitle.setTag(null);
        this.tvMoreOptionsHeaderLoyaltyCardDescription.setTag(null);
        this.tvMoreOptionsHeaderLoyaltyCardId.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is contained in each output mask (0x1b, 0x18 and 0x1c), so it forces a full
                // pass.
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
        // Only variable id 22 sets the model; any other id returns false.
        if (22 == variableId) {
            setModel((com.pelmebex.activities.client.moreoptions.presentation.viewmodel.HeaderVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.pelmebex.activities.client.moreoptions.presentation.viewmodel.HeaderVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 is in every output mask, so a new or null model rebinds all views and
            // re-registers the observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 match the updateRegistration calls for likes, user name and
        // visibility; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelViewStateLikes((com.pelmebex.core.util.ObservableData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelViewStateUserName((com.pelmebex.core.util.ObservableData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelViewStateLoyaltyHeaderVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelViewStateLikes(com.pelmebex.core.util.ObservableData<java.lang.Integer> ModelViewStateLikes, int fieldId) {
        // Only BR._all counts as a change; any other property id returns false and schedules no
        // rebind.
        if (fieldId == com.pelmebex.activities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateUserName(com.pelmebex.core.util.ObservableData<java.lang.String> ModelViewStateUserName, int fieldId) {
        if (fieldId == com.pelmebex.activities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateLoyaltyHeaderVisibility(androidx.databinding.ObservableInt ModelViewStateLoyaltyHeaderVisibility, int fieldId) {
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
            // Snapshot and clear under the lock, so a change made during binding sets fresh bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelmebex.core.util.ObservableData<java.lang.Integer> modelViewStateLikes = null;
        com.pelmebex.core.util.ObservableData<java.lang.String> modelViewStateUserName = null;
        java.lang.String boundStringValueUserName = null;
        java.lang.Integer modelViewStateLikesGet = null;
        com.pelmebex.core.bindingadapter.Simple.ResourceString modelViewStateLoyaltyCardTitle = null;
        androidx.databinding.ObservableInt modelViewStateLoyaltyHeaderVisibility = null;
        com.pelmebex.core.bindingadapter.Simple.ResourceString modelViewStateLoyaltyCardDescription = null;
        int viewVisibility = 0;
        com.pelmebex.activities.client.moreoptions.presentation.viewmodel.HeaderVM model = mModel;
        com.pelmebex.core.bindingadapter.Simple.ResourceString modelViewStateLoyaltyCardOpenButton = null;
        OnClickListenerImpl modelOnLoyaltyCardClickAndroidViewViewOnClickListener = null;
        com.pelmebex.activities.client.moreoptions.presentation.viewmodel.HeaderViewState modelViewState = null;

        // 0x1f is the union of all five bits; the view state is read once and shared by the
        // branches below.
        if ((dirtyFlags & 0x1fL) != 0) {



                if (model != null) {
                    // read model.viewState
                    modelViewState = model.getViewState();
                }

            // 0x1b covers likes (0x1), user name (0x2), model (0x8) and full refresh (0x10);
            // because the title needs both values, a change to either re-reads both.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (modelViewState != null) {
                        // read model.viewState.likes
                        modelViewStateLikes = modelViewState.getLikes();
                        // read model.viewState.userName
                        modelViewStateUserName = modelViewState.getUserName();
                    }
                    // Registering null drops the listener on the observable registered before.
                    updateRegistration(0, modelViewStateLikes);
                    updateRegistration(1, modelViewStateUserName);


                    // When the likes observable is missing, the value stays null and
                    // bindLoyaltyHeaderTitle receives a null Integer.
                    if (modelViewStateLikes != null) {
                        // read model.viewState.likes.get()
                        modelViewStateLikesGet = modelViewStateLikes.get();
                    }
                    if (modelViewStateUserName != null) {
                        // read model.viewState.userName.get()
                        boundStringValueUserName = modelViewStateUserName.get();
                    }
            }
            // 0x18 holds only the model and full-refresh bits: these ResourceStrings and the
            // listener are read but never registered, so changes inside them are not tracked.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (modelViewState != null) {
                        // read model.viewState.loyaltyCardTitle
                        modelViewStateLoyaltyCardTitle = modelViewState.getLoyaltyCardTitle();
                        // read model.viewState.loyaltyCardDescription
                        modelViewStateLoyaltyCardDescription = modelViewState.getLoyaltyCardDescription();
                        // read model.viewState.loyaltyCardOpenButton
                        modelViewStateLoyaltyCardOpenButton = modelViewState.getLoyaltyCardOpenButton();
                    }
                    // With no model the local listener stays null, and the card's listener is
                    // cleared below; with a model, the single cached instance is repointed to it.
                    if (model != null) {
                        // read model::onLoyaltyCardClick
                        modelOnLoyaltyCardClickAndroidViewViewOnClickListener = (((mModelOnLoyaltyCardClickAndroidViewViewOnClickListener == null) ? (mModelOnLoyaltyCardClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelOnLoyaltyCardClickAndroidViewViewOnClickListener).setValue(model));
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (modelViewState != null) {
                        // read model.viewState.loyaltyHeaderVisibility
                        modelViewStateLoyaltyHeaderVisibility = modelViewState.getLoyaltyHeaderVisibility();
                    }
                    updateRegistration(2, modelViewStateLoyaltyHeaderVisibility);


                    // Without a visibility observable, viewVisibility stays 0, which is
                    // View.VISIBLE.
                    if (modelViewStateLoyaltyHeaderVisibility != null) {
                        // read model.viewState.loyaltyHeaderVisibility.get()
                        viewVisibility = modelViewStateLoyaltyHeaderVisibility.get();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Set on every model change, so a null model leaves the card without a click listener.
            this.cardLoyaltyClubUserInfo.setOnClickListener(modelOnLoyaltyCardClickAndroidViewViewOnClickListener);
            // Each ResourceString goes through the component's StringsBinding; when the view state
            // is missing, null is passed on as it is.
            this.mBindingComponent.getStringsBinding().bindText(this.textviewMoreOptionsHeaderLoyaltyCardTitle, modelViewStateLoyaltyCardTitle, false);
            this.mBindingComponent.getStringsBinding().bindText(this.tvMoreOptionsHeaderLoyaltyCardDescription, modelViewStateLoyaltyCardDescription, false);
            this.mBindingComponent.getStringsBinding().bindText(this.tvMoreOptionsHeaderLoyaltyCardId, modelViewStateLoyaltyCardOpenButton, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The visibility applies to the root layout, hiding or showing the whole loyalty
            // header.
            this.mboundView0.setVisibility(viewVisibility);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // For example, a likes change sets 0x1, passes the 0x1b mask and recomputes this title
            // using the current user name as well.
            this.mBindingComponent.getHeaderBinding().bindLoyaltyHeaderTitle(this.textviewMoreOptionsHeaderLoyaltyTitle, boundStringValueUserName, modelViewStateLikesGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private HeaderVM value;
        public OnClickListenerImpl setValue(HeaderVM value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the listener instead of
            // installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is installed, since setValue returns null
            // otherwise.
            this.value.onLoyaltyCardClick(arg0);
        }
    }
}

/*
 * Keeps the default more-options header in step with a HeaderVM. setModel, or a change in one of
 * four observables on the model's view state, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later reads and clears those bits and updates only the views whose inputs
 * changed. Bits 0x1, 0x2, 0x4 and 0x8 stand for the user name, logged-in flag, header visibility
 * and campaign URL observables, 0x10 for the model itself and 0x20 for a full refresh. The three
 * outputs are the campaign image, the root visibility and the title, and each is guarded by a mask
 * that joins its own field bits with 0x10 and 0x20.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.client.moreoptions.presentation.HeaderBinding;

/**
 * The parent class holds the image and title views, which are handed to its constructor; this
 * class adds the root layout, the dirty bits and the binding logic.
 */
public class LayoutMoreOptionsHeaderDefaultBindingImpl extends LayoutMoreOptionsHeaderDefaultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found by id, so mapBindings locates all three
        // views through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public LayoutMoreOptionsHeaderDefaultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views: index 0 is the root ConstraintLayout, 1 the campaign
        // ImageView and 2 the title text view, as the casts in the private constructor show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutMoreOptionsHeaderDefaultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching the local field ids 0 to 3 used by
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // executeBindings calls mBindingComponent.getHeaderBinding(), so construction requires a
        // binding component that supplies HeaderBinding.
        ensureBindingComponentIsNotNull(HeaderBinding.class);
        // Clears the tags that mapBindings used to find these views.
        this.imageviewMoreOptionsHeaderDefaultCampaign.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textviewMoreOptionsHeaderDefaultTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough for a full pass, because each of the masks 0x33, 0x34 and
                // 0x38 in executeBindings contains it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a model change that executeBindings has not
            // yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 22 is accepted; any other id leaves the binding untouched and returns
        // false, so the caller knows nothing was set.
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
            // A new model, null included, sets 0x10, which every output mask contains, so all
            // three views are recomputed and updateRegistration swaps out the old view state's
            // observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local field id given to updateRegistration back to its handler; an unknown id
        // returns false and nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeModelViewStateUserName((com.pelmebex.core.util.ObservableData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelViewStateUserLoggedIn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelViewStateDefaultHeaderVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeModelViewStateCampaignUrl((com.pelmebex.core.util.ObservableData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelViewStateUserName(com.pelmebex.core.util.ObservableData<java.lang.String> ModelViewStateUserName, int fieldId) {
        // Only a whole-object change reported as BR._all marks the bit; any other property id
        // returns false and schedules no rebind.
        if (fieldId == com.pelmebex.activities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateUserLoggedIn(androidx.databinding.ObservableBoolean ModelViewStateUserLoggedIn, int fieldId) {
        if (fieldId == com.pelmebex.activities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateDefaultHeaderVisibility(androidx.databinding.ObservableInt ModelViewStateDefaultHeaderVisibility, int fieldId) {
        if (fieldId == com.pelmebex.activities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateCampaignUrl(com.pelmebex.core.util.ObservableData<java.lang.String> ModelViewStateCampaignUrl, int fieldId) {
        if (fieldId == com.pelmebex.activities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives while views are being
            // updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String boundStringValueUserName = null;
        androidx.databinding.ObservableBoolean modelViewStateUserLoggedIn = null;
        boolean valueUserLoggedIn = false;
        com.pelmebex.core.util.ObservableData<java.lang.String> modelViewStateUserName = null;
        com.pelmebex.core.util.ObservableData<java.lang.String> modelViewStateCampaignUrl = null;
        androidx.databinding.ObservableInt modelViewStateDefaultHeaderVisibility = null;
        java.lang.String boundStringValueCampaignUrl = null;
        int viewVisibility = 0;
        com.pelmebex.activities.client.moreoptions.presentation.viewmodel.HeaderVM model = mModel;
        com.pelmebex.activities.client.moreoptions.presentation.viewmodel.HeaderViewState modelViewState = null;

        // 0x3f is the union of all bits; the view state is read once here and shared by the three
        // branches below.
        if ((dirtyFlags & 0x3fL) != 0) {



                if (model != null) {
                    // read model.viewState
                    modelViewState = model.getViewState();
                }

            // Runs for 0x1, 0x2, 0x10 or 0x20; for example, a user name change (0x1) enters here
            // but skips the visibility and URL branches.
            if ((dirtyFlags & 0x33L) != 0) {

                    if (modelViewState != null) {
                        // read model.viewState.userName
                        modelViewStateUserName = modelViewState.getUserName();
                        // read model.viewState.userLoggedIn
                        modelViewStateUserLoggedIn = modelViewState.getUserLoggedIn();
                    }
                    // Registering null when the view state or a field is missing drops the
                    // listener on whatever observable was registered before.
                    updateRegistration(0, modelViewStateUserName);
                    updateRegistration(1, modelViewStateUserLoggedIn);


                    // Missing observables leave the defaults, a null name and false for the
                    // logged-in flag.
                    if (modelViewStateUserName != null) {
                        // read model.viewState.userName.get()
                        boundStringValueUserName = modelViewStateUserName.get();
                    }
                    if (modelViewStateUserLoggedIn != null) {
                        // read model.viewState.userLoggedIn.get()
                        valueUserLoggedIn = modelViewStateUserLoggedIn.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (modelViewState != null) {
                        // read model.viewState.defaultHeaderVisibility
                        modelViewStateDefaultHeaderVisibility = modelViewState.getDefaultHeaderVisibility();
                    }
                    updateRegistration(2, modelViewStateDefaultHeaderVisibility);


                    // Without a visibility observable, viewVisibility stays 0, which is
                    // View.VISIBLE.
                    if (modelViewStateDefaultHeaderVisibility != null) {
                        // read model.viewState.defaultHeaderVisibility.get()
                        viewVisibility = modelViewStateDefaultHeaderVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (modelViewState != null) {
                        // read model.viewState.campaignUrl
                        modelViewStateCampaignUrl = modelViewState.getCampaignUrl();
                    }
                    updateRegistration(3, modelViewStateCampaignUrl);


                    if (modelViewStateCampaignUrl != null) {
                        // read model.viewState.campaignUrl.get()
                        boundStringValueCampaignUrl = modelViewStateCampaignUrl.get();
                    }
            }
        }
        // The URL string goes through testConvertStrToUri before the image adapter sees it; a
        // missing URL reaches that conversion as null.
        if ((dirtyFlags & 0x38L) != 0) {

            com.pelmebex.core.bindingadapter.ImageBindingKt.genericImageViewBinding(this.imageviewMoreOptionsHeaderDefaultCampaign, null, com.pelmebex.core.bindingadapter.UtilityBindingsKt.testConvertStrToUri(boundStringValueCampaignUrl), null, null, 0, 0, false, false, 0);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Visibility is applied to the root layout, so the whole header shows or hides
            // together.
            this.mboundView0.setVisibility(viewVisibility);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            // HeaderBinding builds the title from the user name and the logged-in flag together,
            // which is why both values share the 0x33 mask.
            this.mBindingComponent.getHeaderBinding().bindDefaultHeaderTitle(this.textviewMoreOptionsHeaderDefaultTitle, boundStringValueUserName, valueUserLoggedIn);
        }
    }
}

/*
 * Keeps the availability notice screen in step with its view model by means of dirty bits. Each
 * source of change sets a bit in mDirtyFlags: setModel, invalidateAll, and callbacks from the four
 * observable fields that executeBindings registers. requestRebind later runs executeBindings,
 * which takes and clears the bits under the lock, reads only the model values those bits cover,
 * and writes them to the views. The email field also works in reverse: a text watcher copies typed
 * text into the model's emailInput, and the change to that field sets its own bit and binds the
 * text back to the view.
 */
package com.pelmebex.activities.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelmebex.activities.R;
import com.pelmebex.activities.client.notifyme.presentation.old.AvailabilityNoticeVM;
import com.pelmebex.core.bindingadapter.Compound;
import com.pelmebex.core.bindingadapter.Simple;
import com.pelmebex.core.bindingadapter.StringsBinding;

public class ActivityAvailabilityNoticeBindingImpl extends ActivityAvailabilityNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Holds views that have an id but no expression; each number is that view's slot in the
        // bindings array the constructor reads, toolbar at 9 and the parent view at 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.availability_notice_parent_view, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView6;
    // variables
    @Nullable
    private OnClickListenerImpl modelOnClickLegalLinkListener;
    @Nullable
    private OnClickListenerImpl1 modelOnClickNoticeListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener availabilityNoticeEdittextEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.emailInput.get()
            //         is model.emailInput.set((String) callbackArg_0)
            String modelEmailInputGet = TextViewBindingAdapter.getTextString(availabilityNoticeEdittextEmail);
            // model
            AvailabilityNoticeVM model = mModel;
            // model.emailInput.get()
            ObservableField<String> modelEmailInput = null;
            // With no model, or a model without emailInput, the typed text is dropped rather than
            // stored.
            if (model != null) {
                modelEmailInput = model.getEmailInput();
                if (modelEmailInput != null) {
                    // Setting the field notifies its observers, which reaches
                    // onChangeModelEmailInput and binds the same text back;
                    // TextViewBindingAdapter.setText skips unchanged text, so the loop ends there.
                    modelEmailInput.set(modelEmailInputGet);
                }
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public ActivityAvailabilityNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the number of view slots, indices 0 to 10, that mapBindings fills from the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAvailabilityNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 tells the base class how many observables can be registered, matching local field ids
        // 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.view.View) bindings[9]
            );
        // Throws if the component cannot supply StringsBinding, since executeBindings uses it for
        // the hint, the RGPD text and the error.
        ensureBindingComponentIsNotNull(StringsBinding.class);
        // Clears the layout's binding tags from each bound view; only the root keeps a tag, which
        // setRootTag sets.
        this.availabilityNoticeButtonNotice.setTag(null);
        this.availabilityNoticeEdittextEmail.setTag(null);
        this.availabilityNoticeEdittextEmailLayout.setTag(null);
        this.availabilityNoticeTextviewLegalLink.setTag(null);
        this.availabilityNoticeTextviewLegalTitle.setTag(null);
        this.availabilityNoticeTextviewRgpd.setTag(null);
        this.availabilityNoticeTextviewTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings take every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, yet loses nothing: 0x20 alone passes every mask in
                // executeBindings, because 0x30, 0x31, 0x32, 0x34 and 0x38 all include it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from the model, a field or a full
            // invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13: id of the "model" variable
        if (13 == variableId) {
            setModel((com.pelmebex.activities.client.notifyme.presentation.old.AvailabilityNoticeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.client.notifyme.presentation.old.AvailabilityNoticeVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x10 is part of 0x30 and of every per-field mask, so a new model makes the next pass
            // re-read every value and move all four registrations to the new model's observables.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that the model property changed.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so each case
        // handles one model observable.
        switch (localFieldId) {
            case 0 :
                return onChangeModelEmailInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelNeedsShowPrivacyPolicy((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelEmailErrorEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModelNeedsShowRGPD((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Returning false tells the base class that no rebind is needed.
        return false;
    }


    private boolean onChangeModelEmailInput(androidx.databinding.ObservableField<java.lang.String> modelEmailInput, int fieldId) {
        // fieldId 0 means the whole observable changed; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only 0x1, which passes the 0x31 mask but not 0x30, so the next pass
                    // rewrites just the email text and leaves the other views alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNeedsShowPrivacyPolicy(androidx.databinding.ObservableBoolean modelNeedsShowPrivacyPolicy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 passes only the 0x32 mask, so only the legal title and link visibility
                    // is recomputed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEmailErrorEnabled(androidx.databinding.ObservableBoolean modelEmailErrorEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 passes only the 0x34 mask, so only the error state of the email layout
                    // is rebound.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNeedsShowRGPD(androidx.databinding.ObservableBoolean modelNeedsShowRGPD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 passes only the 0x38 mask, so only the two views whose visibility
                    // depends on needsShowRGPD are updated.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits in one locked step means a change that arrives during the
        // pass sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works with one model even if setModel runs during it.
        com.pelmebex.activities.client.notifyme.presentation.old.AvailabilityNoticeVM model = mModel;
        Simple.ResourceString modelEmailHint = null;
        android.view.View.OnClickListener modelOnClickLegalLinkAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener modelOnClickNoticeAndroidViewViewOnClickListener = null;
        java.lang.String modelButtonNotice = null;
        java.lang.String modelEmailInputGet = null;
        boolean modelEmailErrorEnabledGet = false;
        java.lang.String modelLegalTitle = null;
        SpannableString modelLinkTitle = null;
        TextView.OnEditorActionListener modelEmailEditorActionListener = null;
        java.lang.String modelTitle = null;
        Compound modelRgpdTextResource = null;
        int modelNeedsShowPrivacyPolicyViewGONEViewVISIBLE = 0;
        int modelNeedsShowRGPDViewGONEViewVISIBLE = 0;
        int modelNeedsShowRGPDViewVISIBLEViewGONE = 0;
        ObservableField<String> modelEmailInput = null;
        ObservableBoolean modelNeedsShowPrivacyPolicy = null;
        ObservableBoolean modelEmailErrorEnabled = null;
        ObservableBoolean modelNeedsShowRGPD = null;

        // 0x3f covers the six flag bits; when none is set, every value keeps its default and none
        // of the writes below run.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Non-observable model values are read only when the model itself changed or
            // everything was invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                // A null model leaves every listener and text null, so the views are cleared
                // below; the two click listener objects are created once and reused, with setValue
                // pointing them at the current model.
                if (model != null) {
                    // read model.emailHint
                    modelEmailHint = model.getEmailHint();
                    // read model.getLegalTitle()
                    modelLegalTitle = model.getLegalTitle();
                    // read model.linkTitle
                    modelLinkTitle = model.getLinkTitle();
                    // read model::onClickLegalLink
                    modelOnClickLegalLinkAndroidViewViewOnClickListener = (((modelOnClickLegalLinkListener == null) ? (modelOnClickLegalLinkListener = new OnClickListenerImpl()) : modelOnClickLegalLinkListener).setValue(model));
                    // read model.getEmailEditorActionListener()
                    modelEmailEditorActionListener = model.getEmailEditorActionListener();
                    // read model.getTitle()
                    modelTitle = model.getTitle();
                    // read model.rgpdTextResource
                    modelRgpdTextResource = model.getRgpdTextResource();
                    // read model::onClickNotice
                    modelOnClickNoticeAndroidViewViewOnClickListener = (((modelOnClickNoticeListener == null) ? (modelOnClickNoticeListener = new OnClickListenerImpl1()) : modelOnClickNoticeListener).setValue(model));
                    // read model.buttonNotice
                    modelButtonNotice = model.getButtonNotice();
                }
            }
            // updateRegistration moves the observer from any previous emailInput to the current
            // one in slot 0, and drops it when the current one is null.
            if ((dirtyFlags & 0x31L) != 0) {
                if (model != null) {
                    // read model.emailInput
                    modelEmailInput = model.getEmailInput();
                }
                updateRegistration(0, modelEmailInput);


                if (modelEmailInput != null) {
                    // read model.emailInput.get()
                    modelEmailInputGet = modelEmailInput.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (model != null) {
                    // read model.getNeedsShowPrivacyPolicy()
                    modelNeedsShowPrivacyPolicy = model.getNeedsShowPrivacyPolicy();
                }
                updateRegistration(1, modelNeedsShowPrivacyPolicy);

                // A missing model or field reads as false, so by default the legal title and link
                // are VISIBLE.
                boolean modelNeedsShowPrivacyPolicyGet = false;
                if (modelNeedsShowPrivacyPolicy != null) {
                    // read model.getNeedsShowPrivacyPolicy().get()
                    modelNeedsShowPrivacyPolicyGet = modelNeedsShowPrivacyPolicy.get();
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    // Records which way the value went in bits above the six flags: true adds
                    // 0x800, false adds 0x400.
                    dirtyFlags |= modelNeedsShowPrivacyPolicyGet ? 0x800L : 0x400L;
                }
                // read model.needsShowPrivacyPolicy ? View.GONE : View.VISIBLE
                modelNeedsShowPrivacyPolicyViewGONEViewVISIBLE = (modelNeedsShowPrivacyPolicyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (model != null) {
                    // read model.getEmailErrorEnabled()
                    modelEmailErrorEnabled = model.getEmailErrorEnabled();
                }
                // Slot 2 follows the same rule: the observer moves to the current field, or is
                // dropped when the field is null.
                updateRegistration(2, modelEmailErrorEnabled);

                if (modelEmailErrorEnabled != null) {
                    // read model.getEmailErrorEnabled().get()
                    modelEmailErrorEnabledGet = modelEmailErrorEnabled.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (model != null) {
                    // read model.needsShowRGPD
                    modelNeedsShowRGPD = model.getNeedsShowRGPD();
                }
                updateRegistration(3, modelNeedsShowRGPD);

                // A missing model or field reads as false: the RGPD text is then GONE and the view
                // at slot 6 is VISIBLE.
                boolean needShowRGPD = false;
                if (modelNeedsShowRGPD != null) {
                    // read model.needsShowRGPD.get()
                    needShowRGPD = modelNeedsShowRGPD.get();
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    // Records both visibility choices at once: true adds 0x280, false adds 0x140.
                    dirtyFlags |= needShowRGPD ? 0x280L : 0x140L;
                }

                // read model.needsShowRGPD ? View.GONE : View.VISIBLE
                modelNeedsShowRGPDViewGONEViewVISIBLE = (needShowRGPD) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read model.needsShowRGPD ? View.VISIBLE : View.GONE
                modelNeedsShowRGPDViewVISIBLEViewGONE = (needShowRGPD) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // batch finished
        int modelEmailErrorEnabledLoginRegLoginEmailError = ((dirtyFlags & 0x34L) != 0) ? (com.pelmebex.activities.R.string.login_regLoginEmailError) : (0);

        // Listeners, plain texts, the hint and the editor action are rewritten only on a model
        // change or a full invalidation, so updates to an observable field never reset them.
        if ((dirtyFlags & 0x30L) != 0) {

            this.availabilityNoticeButtonNotice.setOnClickListener(modelOnClickNoticeAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.availabilityNoticeButtonNotice, modelButtonNotice);
            com.pelmebex.core.bindingadapter.UtilityBindingsKt.bindOnOkInSoftKeyboard(this.availabilityNoticeEdittextEmail, modelEmailEditorActionListener);
            // The hint and the RGPD text go through the component's StringsBinding, which is why
            // the constructor requires it.
            this.mBindingComponent.getStringsBinding().bindTextHint(this.availabilityNoticeEdittextEmailLayout, modelEmailHint);
            this.availabilityNoticeTextviewLegalLink.setOnClickListener(modelOnClickLegalLinkAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.availabilityNoticeTextviewLegalLink, modelLinkTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.availabilityNoticeTextviewLegalTitle, modelLegalTitle);
            this.mBindingComponent.getStringsBinding().bindText(this.availabilityNoticeTextviewRgpd, modelRgpdTextResource, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.availabilityNoticeTextviewTitle, modelTitle);
        }
        // The email text is written on model changes and on emailInput changes, including changes
        // caused by the user's own typing.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.availabilityNoticeEdittextEmail, modelEmailInputGet);
        }
        // Only a full invalidation passes this mask, so the text watcher and the RGPD link
        // handling are installed once per invalidateAll, not on every model change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.availabilityNoticeEdittextEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, availabilityNoticeEdittextEmailandroidTextAttrChanged);
            com.pelmebex.core.bindingadapter.UtilityBindingsKt.openTextLinks(this.availabilityNoticeTextviewRgpd, true);
        }
        // The login_regLoginEmailError id is passed whenever this branch runs;
        // modelEmailErrorEnabledGet decides whether the error is shown, for example false with
        // that id.
        if ((dirtyFlags & 0x34L) != 0) {

            this.mBindingComponent.getStringsBinding().bindErrorVisibility(this.availabilityNoticeEdittextEmailLayout, modelEmailErrorEnabledGet, modelEmailErrorEnabledLoginRegLoginEmailError, null);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The title and the link share one value, so they appear and disappear together.
            this.availabilityNoticeTextviewLegalLink.setVisibility(modelNeedsShowPrivacyPolicyViewGONEViewVISIBLE);
            this.availabilityNoticeTextviewLegalTitle.setVisibility(modelNeedsShowPrivacyPolicyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The two views are set to opposite states: when needsShowRGPD is true the RGPD text
            // is VISIBLE and the view at slot 6 is GONE, and when it is false the reverse holds.
            this.availabilityNoticeTextviewRgpd.setVisibility(modelNeedsShowRGPDViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(modelNeedsShowRGPDViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model from the last pass; one instance serves the binding for its whole life.
         */
        private com.pelmebex.activities.client.notifyme.presentation.old.AvailabilityNoticeVM value;
        public OnClickListenerImpl setValue(com.pelmebex.activities.client.notifyme.presentation.old.AvailabilityNoticeVM value) {
            this.value = value;
            // Returning null for a null model leaves the legal link with no click listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because setValue returns this listener only for a non-null
            // model.
            this.value.onClickLegalLink(arg0);
        }
}
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.pelmebex.activities.client.notifyme.presentation.old.AvailabilityNoticeVM value;
        public OnClickListenerImpl1 setValue(com.pelmebex.activities.client.notifyme.presentation.old.AvailabilityNoticeVM value) {
            this.value = value;
            // Returning null for a null model leaves the notice button with no click listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // As in the other listener, value is non-null whenever this listener is installed.
            this.value.onClickNotice(arg0);
        }
}
    /* flag mapping
        flag 0 (0x1L): model.emailInput
        flag 1 (0x2L): model.needsShowPrivacyPolicy
        flag 2 (0x4L): model.emailErrorEnabled
        flag 3 (0x8L): model.needsShowRGPD
        flag 4 (0x10L): model
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}

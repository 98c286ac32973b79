/*
 * Connects a SubscribeDiscountVM to the discount-card subscribe screen: it fills in the title,
 * subtitle, image, email field, button and legal/RGPD texts, and sends clicks and typed email text
 * back to the model. Model swaps, model property changes and changes to the needsShowRGPD
 * ObservableBoolean each set a bit in mDirtyFlags and ask for a rebind. executeBindings then takes
 * a snapshot of those bits, clears them, and updates only the views whose mask matches. Bit
 * 0x2000, set by invalidateAll, forces a full pass that also attaches the listeners that are set
 * up once. All reads and writes of mDirtyFlags happen under synchronized(this).
 */
package com.pelmebex.activities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.client.discount.presentation.viewmodel.SubscribeDiscountVM;
import com.pelmebex.activities.generated.callback.OnClickListener;
import com.pelmebex.core.bindingadapter.ImageBindingKt;
import com.pelmebex.core.bindingadapter.StringsBinding;
import com.pelmebex.core.bindingadapter.TextDefinition;
import com.pelmebex.core.bindingadapter.UtilityBindingsKt;

/**
 * Implements OnClickListener.Listener so that the email field's click callback, created with id 1,
 * arrives in _internalCallbackOnClick.
 */
public class ActivityDiscountCardSubscribeBindingImpl extends ActivityDiscountCardSubscribeBinding implements OnClickListener.Listener {

    /**
     * Null because this layout has no included sub-bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have ids but no binding expressions. They land at indexes 11–13 of the
     * bindings array, which the private constructor passes on as the scroll view, the
     * swipe-refresh layout and the error frame.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.discount_card_scroll, 11);
        sViewsWithIds.put(R.id.no_connection_swipe_refresh, 12);
        sViewsWithIds.put(R.id.request_error_frame_layout, 13);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Its visibility follows model.loading: GONE while loading, VISIBLE otherwise.
     */
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Shows the image from model.subscribeUrlImage.
     */
    @NonNull
    private final ImageView mboundView2;
    /**
     * Shows model.subscribeTitle and is hidden when that title is empty.
     */
    @NonNull
    private final MaterialTextView mboundView3;
    /**
     * Shows model.subscribeSubtitle and is hidden when that subtitle is empty.
     */
    @NonNull
    private final MaterialTextView mboundView4;
    // callbacks
    @NonNull
    private final View.OnClickListener mCallback31;
    // listeners
    private OnClickListenerImpl mModelOnSubmitEmailAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener discountCardEmailEdittextandroidTextAttrChanged = new InverseBindingListener() {
        // Writes the edit text's current text into the model's emailText. If no model is set, the
        // typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of model.getEmailText()
            String textString = TextViewBindingAdapter.getTextString(discountCardEmailEdittext);
            // localize variables for thread safety
            SubscribeDiscountVM model = mModel;

            if (model != null) {
                model.setEmailText(textString);
            }
        }
    };

    // need a temporary value to be set if mDirtyFlags is empty
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills a 14-slot array, one slot for each view the
     * binding keeps.
     */
    public ActivityDiscountCardSubscribeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityDiscountCardSubscribeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 holds the model and slot 1 holds its
        // needsShowRGPD ObservableBoolean.
        super(bindingComponent, root, 2
            , (TextInputEditText) bindings[6]
            , (TextInputLayout) bindings[5]
            , (ScrollView) bindings[11]
            , (MaterialButton) bindings[7]
            , (MaterialTextView) bindings[10]
            , (MaterialTextView) bindings[8]
            , (MaterialTextView) bindings[9]
            , (SwipeRefreshLayout) bindings[12]
            , (FrameLayout) bindings[13]
            );
        // executeBindings calls mBindingComponent.getStringsBinding() for the hint, the error and
        // three texts, so the component must supply a StringsBinding.
        ensureBindingComponentIsNotNull(StringsBinding.class);
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.discountCardEmailEdittext.setTag(null);
        this.discountCardInputLayoutEmail.setTag(null);
        this.discountSubscribeButton.setTag(null);
        this.discountTextviewLegaltext.setTag(null);
        this.discountTextviewRgpd1.setTag(null);
        this.discountTextviewRgpd2.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback31 = new OnClickListener(this, 1);
        // Called last, after every view field is assigned, so the first executeBindings sees them
        // all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing: every update mask in executeBindings includes
                // 0x2000, so this single bit makes every block run. It also replaces the all-ones
                // starting value.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22: model
        if (22 == variableId) {
            // The cast fails if a value of another type is passed for id 22.
            setModel((SubscribeDiscountVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable SubscribeDiscountVM Model) {
        // Moves the slot-0 observer from the old model to the new one, so later property changes
        // of the new model reach onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x1 is part of every model-dependent mask (for example 0x2041 and 0x2801). A new
            // model therefore refreshes all of its views, and the 0x2003 block re-registers
            // needsShowRGPD.
            mDirtyFlags |= 0x1L;
        }
        // Tells anything observing this binding that variable 22 (the model) has changed.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot given to updateRegistration: 0 for the model, 1
        // for needsShowRGPD.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((SubscribeDiscountVM) object, fieldId);
            case 1 :
                return onChangeModelNeedsShowRGPD((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id into its own dirty bit. For example, loading (fieldId 20) sets 0x4; with
     * dirtyFlags = 0x4, only the 0x2005 mask matches, so only mboundView1's visibility is
     * recomputed.
     */
    private boolean onChangeModel(SubscribeDiscountVM Model, int fieldId) {
        // fieldId 0 sets the same bit as setModel, so it refreshes every view that reads the
        // model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // model.loading
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // model.subscribeUrlImage
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // model.subscribeTitle
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // model.subscribeSubtitle
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // model.emailHint
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // model.emailErrorEnabled
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // model.emailText
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // model.subscribeButtonText
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // model.subscribeDiscountText
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // model.rgpdText
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // model.conditionsText
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // Any other property id returns false, so no rebind is requested for it.
        return false;
    }
    private boolean onChangeModelNeedsShowRGPD(ObservableBoolean ModelNeedsShowRGPD, int fieldId) {
        // A change of the ObservableBoolean arrives with fieldId 0. It sets 0x2, which only the
        // 0x2003 mask contains.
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
        // The flags are read and reset inside the lock. A change that arrives during binding sets
        // a new bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model is null: null texts, not loading (VISIBLE), and
        // needsShowRGPD false (RGPD texts GONE, legal text VISIBLE).
        String modelEmailText = null;
        TextDefinition modelRgpdText = null;
        SubscribeDiscountVM model = mModel;
        TextDefinition modelEmailHint = null;
        String modelSubscribeUrlImage = null;
        CharSequence modelConditionsText = null;
        String modelSubscribeTitle = null;
        boolean modelNeedsShowRGPDGet = false;
        TextView.OnEditorActionListener modelEmailEditorActionListener = null;
        TextDefinition modelSubscribeDiscountText = null;
        int modelLoadingVisibility = 0;
        int rgpdVisibility = 0;
        int legalTextVisibility = 0;
        TextDefinition modelSubscribeButtonText = null;
        boolean modelEmailErrorEnabled = false;
        ObservableBoolean modelNeedsShowRGPD = null;
        boolean modelSubscribeTitleEmpty = false;
        String modelSubscribeSubtitle = null;
        boolean modelSubscribeSubtitleEmpty = false;
        View.OnClickListener modelOnSubmitEmailListener = null;
        boolean modelLoading = false;
        int modelSubscribeSubtitleVisibility = 0;
        int modelSubscribeTitleVisibility = 0;

        // 0x3fff covers the 14 bits from 0x1 to 0x2000 that mDirtyFlags can hold.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each mask combines the full-pass bit 0x2000, the model bit 0x1 and the property's
            // own bit, here 0x40 for emailHint.
            if (((dirtyFlags & 0x2041L) != 0)) {
                    if (model != null) {
                        // read model.emailHint
                        modelEmailHint = model.getEmailHint();
                    }
            }
            if (((dirtyFlags & 0x2801L) != 0)) {
                    if (model != null) {
                        // read model.getRgpdText()
                        modelRgpdText = model.getRgpdText();
                    }
            }
            if (((dirtyFlags & 0x2009L) != 0)) {
                    if (model != null) {
                        // read model.subscribeUrlImage
                        modelSubscribeUrlImage = model.getSubscribeUrlImage();
                    }
            }
            // The loading state inverts visibility: true gives GONE for mboundView1, false
            // (including a null model) gives VISIBLE.
            if (((dirtyFlags & 0x2005L) != 0)) {


                    if (model != null) {
                        // read model.loading
                        modelLoading = model.isLoading();
                    }
                if((dirtyFlags & 0x2005L) != 0) {
                    if(modelLoading) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read model.loading ? android.view.View.GONE : android.view.View.VISIBLE
                    modelLoadingVisibility = ((modelLoading) ? (View.GONE) : (View.VISIBLE));
            }
            // A null subtitle, for example when the model is null, makes TextUtils.isEmpty true,
            // so mboundView4 is set to GONE.
            if (((dirtyFlags & 0x2021L) != 0)) {


                    if (model != null) {
                        // read model.subscribeSubtitle
                        modelSubscribeSubtitle = model.getSubscribeSubtitle();
                    }


                    // read TextUtils.isEmpty(model.subscribeSubtitle)
                    modelSubscribeSubtitleEmpty = TextUtils.isEmpty(modelSubscribeSubtitle);
                if((dirtyFlags & 0x2021L) != 0) {
                    if(modelSubscribeSubtitleEmpty) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // read TextUtils.isEmpty(model.subscribeSubtitle) ? android.view.View.GONE : android.view.View.VISIBLE
                    modelSubscribeSubtitleVisibility = ((modelSubscribeSubtitleEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // The title follows the same rule as the subtitle: empty gives GONE for mboundView3,
            // otherwise VISIBLE.
            if (((dirtyFlags & 0x2011L) != 0)) {


                    if (model != null) {
                        // read model.subscribeTitle
                        modelSubscribeTitle = model.getSubscribeTitle();
                    }


                    // read TextUtils.isEmpty(model.subscribeTitle)
                    modelSubscribeTitleEmpty = TextUtils.isEmpty(modelSubscribeTitle);
                if((dirtyFlags & 0x2011L) != 0) {
                    if(modelSubscribeTitleEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read TextUtils.isEmpty(model.subscribeTitle) ? android.view.View.GONE : android.view.View.VISIBLE
                    modelSubscribeTitleVisibility = ((modelSubscribeTitleEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            if (((dirtyFlags & 0x3001L) != 0)) {
                    if (model != null) {
                        // read model.getConditionsText()
                        modelConditionsText = model.getConditionsText();
                    }
            }
            if (((dirtyFlags & 0x2401L) != 0)) {
                    if (model != null) {
                        // read model.getSubscribeDiscountText()
                        modelSubscribeDiscountText = model.getSubscribeDiscountText();
                    }
            }
            // Runs on a model swap (0x1), a change of the ObservableBoolean itself (0x2) or a full
            // pass.
            if (((dirtyFlags & 0x2003L) != 0)) {
                if (model != null) {
                    // read model.needsShowRGPD()
                    modelNeedsShowRGPD = model.needsShowRGPD();
                }
                // Registers slot 1 again each time, so the observer follows whichever
                // ObservableBoolean the current model returns. Passing null leaves slot 1 with
                // nothing registered.
                updateRegistration(1, modelNeedsShowRGPD);


                if (modelNeedsShowRGPD != null) {
                    // read model.needsShowRGPD().get()
                    modelNeedsShowRGPDGet = modelNeedsShowRGPD.get();
                }
                if((dirtyFlags & 0x2003L) != 0) {
                    if(modelNeedsShowRGPDGet) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                    // read model.needsShowRGPD().get() ? android.view.View.VISIBLE : android.view.View.GONE
                    rgpdVisibility = ((modelNeedsShowRGPDGet) ? (View.VISIBLE) : (View.GONE));
                    // read model.needsShowRGPD().get() ? android.view.View.GONE : android.view.View.VISIBLE
                    legalTextVisibility = ((modelNeedsShowRGPDGet) ? (View.GONE) : (View.VISIBLE));
            }
            if (((dirtyFlags & 0x2201L) != 0)) {
                    if (model != null) {
                        // read model.getSubscribeButtonText()
                        modelSubscribeButtonText = model.getSubscribeButtonText();
                    }
            }
            // The mask has no property bit, so the editor action listener and the submit listener
            // are only read again on a model swap or a full pass.
            if (((dirtyFlags & 0x2001L) != 0)) {
                    if (model != null) {
                        // read model.getEmailEditorActionListener()
                        modelEmailEditorActionListener = model.getEmailEditorActionListener();
                    }


                if (model == null) {
                    modelOnSubmitEmailListener = null;
                } else {
                    // A single OnClickListenerImpl is created when first needed and reused;
                    // setValue points it at the current model.
                    if (mModelOnSubmitEmailAndroidViewViewOnClickListener == null) {
                        mModelOnSubmitEmailAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    modelOnSubmitEmailListener = mModelOnSubmitEmailAndroidViewViewOnClickListener.setValue(model);
                }
            }
            if (((dirtyFlags & 0x2101L) != 0)) {
                    if (model != null) {
                        // read model.emailText
                        modelEmailText = model.getEmailText();
                    }
            }
            if (((dirtyFlags & 0x2081L) != 0)) {
                    if (model != null) {
                        // read model.emailErrorEnabled
                        modelEmailErrorEnabled = model.isEmailErrorEnabled();
                    }
            }
        }
        // first binding pass: static listeners and link handling
        if ((dirtyFlags & 0x2000L) != 0) {
            // A click on the email field goes through mCallback31 to _internalCallbackOnClick and
            // then to model.OnClickMailEditText.
            this.discountCardEmailEdittext.setOnClickListener(mCallback31);
            // Adds the inverse listener as the watcher after each text change, so every edit calls
            // model.setEmailText.
            TextViewBindingAdapter.setTextWatcher(this.discountCardEmailEdittext, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, discountCardEmailEdittextandroidTextAttrChanged);
            // Turns on link opening for the legal text and the second RGPD text. This runs only on
            // a full pass.
            UtilityBindingsKt.openTextLinks(this.discountTextviewLegaltext, true);
            UtilityBindingsKt.openTextLinks(this.discountTextviewRgpd2, true);
        }
        if ((dirtyFlags & 0x2101L) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged, so
            // the value coming back from setEmailText does not reset the field while the user
            // types.
            TextViewBindingAdapter.setText(this.discountCardEmailEdittext, modelEmailText);
        }
        if ((dirtyFlags & 0x2001L) != 0) {
            // Attaches the model's editor action listener to the email field's soft-keyboard OK
            // action.
            UtilityBindingsKt.bindOnOkInSoftKeyboard(this.discountCardEmailEdittext, modelEmailEditorActionListener);
            // When the model is null the listener is null, which removes any earlier submit
            // handler.
            this.discountSubscribeButton.setOnClickListener(modelOnSubmitEmailListener);
        }
        if ((dirtyFlags & 0x2041L) != 0) {
            this.mBindingComponent.getStringsBinding().bindTextHint(this.discountCardInputLayoutEmail, modelEmailHint);
        }
        if ((dirtyFlags & 0x2081L) != 0) {
            // Passes model.emailErrorEnabled together with the fixed string resource
            // login_regLoginEmailError to the email input layout.
            this.mBindingComponent.getStringsBinding().bindErrorVisibility(this.discountCardInputLayoutEmail, modelEmailErrorEnabled, R.string.login_regLoginEmailError, null);
        }
        if ((dirtyFlags & 0x2201L) != 0) {
            this.mBindingComponent.getStringsBinding().bindText(this.discountSubscribeButton, modelSubscribeButtonText, false);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            TextViewBindingAdapter.setText(this.discountTextviewLegaltext, modelConditionsText);
        }
        // All three visibilities come from the same boolean, so they are always updated together.
        if ((dirtyFlags & 0x2003L) != 0) {
            this.discountTextviewLegaltext.setVisibility(legalTextVisibility);
            this.discountTextviewRgpd1.setVisibility(rgpdVisibility);
            this.discountTextviewRgpd2.setVisibility(rgpdVisibility);
        }
        if ((dirtyFlags & 0x2401L) != 0) {
            this.mBindingComponent.getStringsBinding().bindText(this.discountTextviewRgpd1, modelSubscribeDiscountText, false);
        }
        if ((dirtyFlags & 0x2801L) != 0) {
            this.mBindingComponent.getStringsBinding().bindText(this.discountTextviewRgpd2, modelRgpdText, false);
        }
        if ((dirtyFlags & 0x2005L) != 0) {
            this.mboundView1.setVisibility(modelLoadingVisibility);
        }
        if ((dirtyFlags & 0x2009L) != 0) {
            // The URL string is converted to a Uri and passed to genericImageViewBinding; all the
            // other arguments are constants.
            ImageBindingKt.genericImageViewBinding(this.mboundView2, null, UtilityBindingsKt.testConvertStrToUri(modelSubscribeUrlImage), null, null, 0, 0, false, false, 0);
        }
        if ((dirtyFlags & 0x2011L) != 0) {
            // The text and its visibility use the same mask, so the title and whether it is hidden
            // never get out of step.
            TextViewBindingAdapter.setText(this.mboundView3, modelSubscribeTitle);
            this.mboundView3.setVisibility(modelSubscribeTitleVisibility);
        }
        if ((dirtyFlags & 0x2021L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, modelSubscribeSubtitle);
            this.mboundView4.setVisibility(modelSubscribeSubtitleVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        SubscribeDiscountVM model = mModel;

        // sourceId is not checked because id 1 is the only callback. Without a model the click is
        // ignored.
        if (model != null) {
            model.OnClickMailEditText();
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * Holds the model from the most recent bind that had a non-null model.
         */
        private SubscribeDiscountVM value;
        /**
         * Returns null for a null model, so the caller's setOnClickListener clears the button's
         * listener instead of attaching one with nothing to call.
         */
        public OnClickListenerImpl setValue(SubscribeDiscountVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view to the model's OnSubmitEmail. executeBindings only attaches
            // this listener after setValue has received a non-null model.
            this.value.OnSubmitEmail(arg0);
        }
    }
}

/*
 * Keeps a personalization form's views in step with an AccountPersonalizationVM. The form has name
 * and postal-code text fields, a birthday date field, a gender radio group, skip and submit
 * buttons, title and label texts, and a progress container. Callbacks, fixed texts and 27
 * observable values flow from the view model's view state into the views, and typed name and
 * postal-code text flows back into the view state. One long bit mask, mDirtyFlags, is the shared
 * state. Bits 0–26 mark a changed observed value, bit 27 a newly set view model, and bit 28 a full
 * refresh. executeBindings takes and clears the mask, re-reads and re-registers only the values
 * whose bit or bit 27 or 28 is set, then pushes them into the views.
 */
package com.pelmebex.activities.databinding;

import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RadioGroupBindingAdapter;

import com.pelmebex.activities.R;
import com.pelmebex.activities.client.account.registry.presentation.DateFieldViewState;
import com.pelmebex.activities.client.account.registry.presentation.TextFieldViewState;
import com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.viewmodel.AccountPersonalizationVM;
import com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.viewmodel.AccountPersonalizationViewState;
import com.pelmebex.activities.widgets.DateField;
import com.pelmebex.core.bindingadapter.Simple;
import com.pelmebex.core.bindingadapter.StringsBinding;
import com.pelmebex.core.bindingadapter.TextDefinition;
import com.pelmebex.core.bindingadapter.TextFieldBindings;
import com.pelmebex.core.bindingadapter.VisibilityBindingsKt;
import com.pelmebex.core.util.ObservableData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import org.threeten.bp.Month;

/**
 * Beyond the flag mask, its own state is two lazily created click-listener holders and two inverse
 * text listeners. The view model reference itself is the mAccountPersonalizationModel field it
 * assigns and reads. Per-slot observer registrations are kept by ViewDataBinding and changed
 * through updateRegistration.
 */
public class FragmentAccountPersonalizationBindingImpl extends FragmentAccountPersonalizationBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots for views that are looked up by id rather than by
     * binding tag; mapBindings consults it while walking the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both dividers carry ids but no bound expressions. Slots 15 and 16 are the last two
        // entries of the 17-slot array and are passed to the parent constructor as the final two
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_gender_divider_top_account_personalization, 15);
        sViewsWithIds.put(R.id.view_gender_divider_bottom_account_personalization, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container at slot 14 whose visibility is driven by viewState.progressVisibility;
     * mboundView0, just above it, is the root layout at slot 0 and receives no bound values.
     */
    @NonNull
    private final ConstraintLayout mboundView14;
    /**
     * Holder for the submit button's click listener. It is created on the first pass that sees a
     * non-null model and is then reused: each pass only swaps the model inside it through
     * setValue.
     */
    @Nullable
    private OnClickListenerImpl mAccountPersonalizationModelOnSubmitButtonClickedAndroidViewViewOnClickListener;
    /**
     * Same reuse scheme as the submit holder, for the skip button. It forwards clicks to
     * onSkipButtonClicked on whatever model was last set into it.
     */
    @Nullable
    private OnClickListenerImpl1 mAccountPersonalizationModelOnSkipButtonClickedAndroidViewViewOnClickListener;
    //notifyChange property fields
    private InverseBindingListener tfNameAccountPersonalizationtextValueAttrChanged = new InverseBindingListener() {
        // Runs when the name TextField reports an edit, and copies the widget's current text into
        // viewState.nameField.value. Each link of the chain (model, view state, field, observable)
        // is null-checked, so the typed text is dropped silently if any link is missing. The model
        // is read from the field at call time, so the listener never needs reinstalling after a
        // model swap.
        @Override
        public void onChange() {
            // Inverse of viewModel.viewState.nameField.value.get()
            //         is viewModel.viewState.nameField.value.set((java.lang.String) callbackArg_0)
            java.lang.String textAttrChanged = com.pelmebex.core.bindingadapter.TextFieldBindings.getTextValue(tfNameAccountPersonalization);
            // viewModel
            com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.viewmodel.AccountPersonalizationVM viewModel = mAccountPersonalizationModel;
            // A null model here is possible before setAccountPersonalizationModel is first called;
            // edits made then reach no view state.
            if (viewModel != null) {
                // viewModel.viewState
                com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.viewmodel.AccountPersonalizationViewState viewModelViewState = viewModel.getViewState();
                if (viewModelViewState != null) {
                    // viewModel.viewState.nameField
                    com.pelmebex.activities.client.account.registry.presentation.TextFieldViewState viewModelViewStateNameField = viewModelViewState.getNameField();
                    if (viewModelViewStateNameField != null) {
                        // viewModel.viewState.nameField.value
                        com.pelmebex.core.util.ObservableData<java.lang.String> viewModelViewStateNameFieldValue = viewModelViewStateNameField.getValue();
                        if (viewModelViewStateNameFieldValue != null) {
                            // The cast is a no-op because getTextValue already returns a String.
                            // If set notifies observers, slot 17 fires, bit 0x20000 is set, and
                            // the next pass feeds this same text back to the widget through
                            // setTextValue.
                            viewModelViewStateNameFieldValue.set(((java.lang.String) (textAttrChanged)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Postal-code counterpart of the name listener above. It writes the
     * tfPostalCodeAccountPersonalization text into viewState.postalCodeField.value, with the same
     * null-checked walk down the model chain.
     */
    private InverseBindingListener tfPostalCodeAccountPersonalizationtextValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.viewState.postalCodeField.value.get()
            //         is viewModel.viewState.postalCodeField.value.set((java.lang.String) callbackArg_0)
            java.lang.String textAttrChanged = com.pelmebex.core.bindingadapter.TextFieldBindings.getTextValue(tfPostalCodeAccountPersonalization);
            // viewModel
            com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.viewmodel.AccountPersonalizationVM viewModel = mAccountPersonalizationModel;
            if (viewModel != null) {
                // viewModel.viewState
                com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.viewmodel.AccountPersonalizationViewState viewModelViewState = viewModel.getViewState();
                if (viewModelViewState != null) {
                    // viewModel.viewState.postalCodeField
                    com.pelmebex.activities.client.account.registry.presentation.TextFieldViewState viewModelViewStatePostalCodeField = viewModelViewState.getPostalCodeField();
                    if (viewModelViewStatePostalCodeField != null) {
                        // viewModel.viewState.postalCodeField.value
                        com.pelmebex.core.util.ObservableData<java.lang.String> viewModelViewStatePostalCodeFieldValue = viewModelViewStatePostalCodeField.getValue();
                        if (viewModelViewStatePostalCodeFieldValue != null) {
                            // A notification from this observable arrives on slot 14, marks bit
                            // 0x4000, and the next pass writes the value back to the widget via
                            // setTextValue.
                            viewModelViewStatePostalCodeFieldValue.set(((java.lang.String) (textAttrChanged)));
                        }
                    }
                }
            }
        }
    };
    // End of notifyChange property fields
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;


    /**
     * Entry point used to bind an inflated layout. mapBindings walks root and fills a 17-entry
     * array (slots 0 to 16) with the views, found by their binding tags or by sViewsWithIds. The
     * views are then handed to the private constructor.
     */
    public FragmentAccountPersonalizationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The 27 passed to the parent is the number of observer slots (0–26) available to
     * updateRegistration, matching the 27 cases of onFieldChange. Each view is cast by its array
     * slot, so a layout whose view types differ at those slots fails here with ClassCastException.
     */
    private FragmentAccountPersonalizationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 27
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.pelmebex.activities.widgets.DateField) bindings[5]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[8]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[9]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[10]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[7]
            , (com.pelmebex.activities.widgets.TextField) bindings[3]
            , (com.pelmebex.activities.widgets.TextField) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[15]
            );
        // Fails at construction, not mid-pass, when no binding component carrying the
        // StringsBinding adapter was supplied. executeBindings dereferences
        // mBindingComponent.getStringsBinding() for every bound text.
        ensureBindingComponentIsNotNull(StringsBinding.class);
        // Clearing these tags removes the markers mapBindings used to locate each view, leaving
        // the views' tags free for other uses.
        this.buttonSkipAccountPersonalization.setTag(null);
        this.buttonSubmitAccountPersonalization.setTag(null);
        this.dfBirthdayAccountPersonalization.setTag(null);
        this.genderFemale.setTag(null);
        this.genderMale.setTag(null);
        this.genderNonBinary.setTag(null);
        this.genderUnanswered.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (ConstraintLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.rgGenreOptionsAccountPersonalization.setTag(null);
        this.tfNameAccountPersonalization.setTag(null);
        this.tfPostalCodeAccountPersonalization.setTag(null);
        this.tvGenreLabelAccountPersonalization.setTag(null);
        this.tvSubtitleAccountPersonalization.setTag(null);
        this.tvTitleAccountPersonalization.setTag(null);
        // Tags the root view with this binding so the binding can be looked up again from the
        // view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with just bit 28 and schedules the
        // first full pass. That pass also installs the inverse text listeners.
        invalidateAll();
    }

    /**
     * Assigns bit 28 (0x10000000) rather than OR-ing it in. Dropping pending bits loses nothing,
     * because every read and apply check in executeBindings includes bit 28. For example, the name
     * label check tests 0x18100000, and 0x10000000 satisfies it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000000L;
        }
        // Schedules executeBindings rather than running it inline, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    /**
     * True while any of bits 0–28 is set, meaning some change has not yet reached the views. This
     * binding holds no child bindings, so the flag mask is the whole answer.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 is the only one accepted, and it routes to setAccountPersonalizationModel. Any
     * other id returns false so the caller knows the variable does not belong to this layout. A
     * value of the wrong type for id 1 throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAccountPersonalizationModel((com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.viewmodel.AccountPersonalizationVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountPersonalizationModel(@Nullable com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.viewmodel.AccountPersonalizationVM AccountPersonalizationModel) {
        this.mAccountPersonalizationModel = AccountPersonalizationModel;
        synchronized(this) {
            // Bit 27 is part of every 0x18… mask in executeBindings, so a new model re-reads all
            // callbacks, texts and observables and re-registers all 27 slots.
            mDirtyFlags |= 0x8000000L;
        }
        // Notifies anyone observing this binding's property id 1 that the model variable changed,
        // before the views themselves are updated.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when an observable registered with updateRegistration changes. localFieldId is the
     * slot it was registered under, and the matching handler sets bit 1 << slot. For example, slot
     * 19 (progressVisibility) sets 0x80000. A true result requests a rebind; an unknown slot
     * returns false and changes nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAccountPersonalizationModelViewStateBirthdayFieldErrorMessage((com.pelmebex.core.util.ObservableData<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeAccountPersonalizationModelViewStateBirthdayFieldDay((com.pelmebex.core.util.ObservableData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeAccountPersonalizationModelViewStateNameFieldLabelInUse((com.pelmebex.core.util.ObservableData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAccountPersonalizationModelViewStatePostalCodeFieldMaxLength((com.pelmebex.core.util.ObservableData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeAccountPersonalizationModelViewStatePostalCodeFieldHelpMessage((com.pelmebex.core.util.ObservableData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeAccountPersonalizationModelViewStatePostalCodeFieldInputType((com.pelmebex.core.util.ObservableData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeAccountPersonalizationModelViewStateBirthdayFieldMonthLabelInUse((com.pelmebex.core.util.ObservableData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeAccountPersonalizationModelViewStateBirthdayFieldYearLabelInUse((com.pelmebex.core.util.ObservableData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeAccountPersonalizationModelViewStateBirthdayFieldHelpMessage((com.pelmebex.core.util.ObservableData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeAccountPersonalizationModelViewStatePostalCodeFieldLabel((com.pelmebex.core.util.ObservableData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeAccountPersonalizationModelViewStateShowBirthdayField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeAccountPersonalizationModelViewStatePostalCodeFieldIsVisible((com.pelmebex.core.util.ObservableData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeAccountPersonalizationModelViewStateBirthdayFieldDayLabel((com.pelmebex.core.util.ObservableData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeAccountPersonalizationModelViewStateNameFieldInputType((com.pelmebex.core.util.ObservableData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeAccountPersonalizationModelViewStatePostalCodeFieldValue((com.pelmebex.core.util.ObservableData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeAccountPersonalizationModelViewStateBirthdayFieldMonthLabel((com.pelmebex.core.util.ObservableData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeAccountPersonalizationModelViewStatePostalCodeFieldLabelInUse((com.pelmebex.core.util.ObservableData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeAccountPersonalizationModelViewStateNameFieldValue((com.pelmebex.core.util.ObservableData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeAccountPersonalizationModelViewStateBirthdayFieldYear((com.pelmebex.core.util.ObservableData<java.lang.Integer>) object, fieldId);
            case 19 :
                return onChangeAccountPersonalizationModelViewStateProgressVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 20 :
                return onChangeAccountPersonalizationModelViewStateNameFieldLabel((com.pelmebex.core.util.ObservableData<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeAccountPersonalizationModelViewStateBirthdayFieldDayLabelInUse((com.pelmebex.core.util.ObservableData<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeAccountPersonalizationModelViewStateBirthdayFieldYearLabel((com.pelmebex.core.util.ObservableData<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeAccountPersonalizationModelViewStatePostalCodeFieldErrorMessage((com.pelmebex.core.util.ObservableData<java.lang.CharSequence>) object, fieldId);
            case 24 :
                return onChangeAccountPersonalizationModelViewStateBirthdayFieldMonth((com.pelmebex.core.util.ObservableData<org.threeten.bp.Month>) object, fieldId);
            case 25 :
                return onChangeAccountPersonalizationModelViewStateNameFieldMaxLength((com.pelmebex.core.util.ObservableData<java.lang.Integer>) object, fieldId);
            case 26 :
                return onChangeAccountPersonalizationModelViewStateNameFieldErrorMessage((com.pelmebex.core.util.ObservableData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, the birthday field's error message: sets bit 0x1, which later gates setErrorMessage
     * on the date field. As in every handler below, only property id 0 marks the bit; any other
     * property id returns false and leaves the mask unchanged.
     */
    private boolean onChangeAccountPersonalizationModelViewStateBirthdayFieldErrorMessage(com.pelmebex.core.util.ObservableData<java.lang.CharSequence> AccountPersonalizationModelViewStateBirthdayFieldErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, birthday day: sets bit 0x2, after which the boxed Integer is re-read and passed to
     * setDay, null included.
     */
    private boolean onChangeAccountPersonalizationModelViewStateBirthdayFieldDay(com.pelmebex.core.util.ObservableData<java.lang.Integer> AccountPersonalizationModelViewStateBirthdayFieldDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, name field labelInUse: sets bit 0x4, re-reading the value for
     * tfNameAccountPersonalization.setLabelInUse.
     */
    private boolean onChangeAccountPersonalizationModelViewStateNameFieldLabelInUse(com.pelmebex.core.util.ObservableData<java.lang.String> AccountPersonalizationModelViewStateNameFieldLabelInUse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, postal-code maxLength: sets bit 0x8. The value is unboxed with safeUnbox, so a null
     * length reaches setMaxLength as 0.
     */
    private boolean onChangeAccountPersonalizationModelViewStatePostalCodeFieldMaxLength(com.pelmebex.core.util.ObservableData<java.lang.Integer> AccountPersonalizationModelViewStatePostalCodeFieldMaxLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, postal-code help message: sets bit 0x10 for setHelpMessage on the postal-code field.
     */
    private boolean onChangeAccountPersonalizationModelViewStatePostalCodeFieldHelpMessage(com.pelmebex.core.util.ObservableData<java.lang.String> AccountPersonalizationModelViewStatePostalCodeFieldHelpMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, postal-code inputType: sets bit 0x20. Like maxLength, a null value becomes 0 before
     * setInputType.
     */
    private boolean onChangeAccountPersonalizationModelViewStatePostalCodeFieldInputType(com.pelmebex.core.util.ObservableData<java.lang.Integer> AccountPersonalizationModelViewStatePostalCodeFieldInputType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, birthday monthLabelInUse: sets bit 0x40 for setMonthLabelInUse.
     */
    private boolean onChangeAccountPersonalizationModelViewStateBirthdayFieldMonthLabelInUse(com.pelmebex.core.util.ObservableData<java.lang.String> AccountPersonalizationModelViewStateBirthdayFieldMonthLabelInUse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, birthday yearLabelInUse: sets bit 0x80 for setYearLabelInUse.
     */
    private boolean onChangeAccountPersonalizationModelViewStateBirthdayFieldYearLabelInUse(com.pelmebex.core.util.ObservableData<java.lang.String> AccountPersonalizationModelViewStateBirthdayFieldYearLabelInUse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, birthday help message: sets bit 0x100 for setHelpMessage on the date field.
     */
    private boolean onChangeAccountPersonalizationModelViewStateBirthdayFieldHelpMessage(com.pelmebex.core.util.ObservableData<java.lang.String> AccountPersonalizationModelViewStateBirthdayFieldHelpMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, postal-code label: sets bit 0x200 for setLabel on the postal-code field.
     */
    private boolean onChangeAccountPersonalizationModelViewStatePostalCodeFieldLabel(com.pelmebex.core.util.ObservableData<java.lang.String> AccountPersonalizationModelViewStatePostalCodeFieldLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, showBirthdayField (an ObservableBoolean): sets bit 0x400, which re-runs
     * bindBooleanVisibility on the date field.
     */
    private boolean onChangeAccountPersonalizationModelViewStateShowBirthdayField(androidx.databinding.ObservableBoolean AccountPersonalizationModelViewStateShowBirthdayField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, postal-code isVisible: sets bit 0x800. A null Boolean is unboxed to false before
     * bindBooleanVisibility.
     */
    private boolean onChangeAccountPersonalizationModelViewStatePostalCodeFieldIsVisible(com.pelmebex.core.util.ObservableData<java.lang.Boolean> AccountPersonalizationModelViewStatePostalCodeFieldIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, birthday dayLabel: sets bit 0x1000 for setDayLabel.
     */
    private boolean onChangeAccountPersonalizationModelViewStateBirthdayFieldDayLabel(com.pelmebex.core.util.ObservableData<java.lang.String> AccountPersonalizationModelViewStateBirthdayFieldDayLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, name inputType: sets bit 0x2000. The value is unboxed, so null becomes 0 for
     * setInputType.
     */
    private boolean onChangeAccountPersonalizationModelViewStateNameFieldInputType(com.pelmebex.core.util.ObservableData<java.lang.Integer> AccountPersonalizationModelViewStateNameFieldInputType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, postal-code value: sets bit 0x4000 so the text is pushed to the widget through
     * TextFieldBindings.setTextValue. The inverse listener also lands here after the user types.
     */
    private boolean onChangeAccountPersonalizationModelViewStatePostalCodeFieldValue(com.pelmebex.core.util.ObservableData<java.lang.String> AccountPersonalizationModelViewStatePostalCodeFieldValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, birthday monthLabel: sets bit 0x8000 for setMonthLabel.
     */
    private boolean onChangeAccountPersonalizationModelViewStateBirthdayFieldMonthLabel(com.pelmebex.core.util.ObservableData<java.lang.String> AccountPersonalizationModelViewStateBirthdayFieldMonthLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, postal-code labelInUse: sets bit 0x10000 for setLabelInUse.
     */
    private boolean onChangeAccountPersonalizationModelViewStatePostalCodeFieldLabelInUse(com.pelmebex.core.util.ObservableData<java.lang.String> AccountPersonalizationModelViewStatePostalCodeFieldLabelInUse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, name value: sets bit 0x20000, the forward half of the two-way name binding whose
     * reverse half is tfNameAccountPersonalizationtextValueAttrChanged.
     */
    private boolean onChangeAccountPersonalizationModelViewStateNameFieldValue(com.pelmebex.core.util.ObservableData<java.lang.String> AccountPersonalizationModelViewStateNameFieldValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, birthday year: sets bit 0x40000. The year stays a boxed Integer, so a null year
     * reaches setYear as null.
     */
    private boolean onChangeAccountPersonalizationModelViewStateBirthdayFieldYear(com.pelmebex.core.util.ObservableData<java.lang.Integer> AccountPersonalizationModelViewStateBirthdayFieldYear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, progressVisibility (an ObservableInt): sets bit 0x80000, which re-applies the int
     * to mboundView14.setVisibility.
     */
    private boolean onChangeAccountPersonalizationModelViewStateProgressVisibility(androidx.databinding.ObservableInt AccountPersonalizationModelViewStateProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20, name label: sets bit 0x100000 for setLabel on the name field.
     */
    private boolean onChangeAccountPersonalizationModelViewStateNameFieldLabel(com.pelmebex.core.util.ObservableData<java.lang.String> AccountPersonalizationModelViewStateNameFieldLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21, birthday dayLabelInUse: sets bit 0x200000 for setDayLabelInUse.
     */
    private boolean onChangeAccountPersonalizationModelViewStateBirthdayFieldDayLabelInUse(com.pelmebex.core.util.ObservableData<java.lang.String> AccountPersonalizationModelViewStateBirthdayFieldDayLabelInUse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22, birthday yearLabel: sets bit 0x400000 for setYearLabel.
     */
    private boolean onChangeAccountPersonalizationModelViewStateBirthdayFieldYearLabel(com.pelmebex.core.util.ObservableData<java.lang.String> AccountPersonalizationModelViewStateBirthdayFieldYearLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23, postal-code error message: sets bit 0x800000 for setErrorMessage on the postal-code
     * field.
     */
    private boolean onChangeAccountPersonalizationModelViewStatePostalCodeFieldErrorMessage(com.pelmebex.core.util.ObservableData<java.lang.CharSequence> AccountPersonalizationModelViewStatePostalCodeFieldErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24, birthday month (an org.threeten.bp Month): sets bit 0x1000000, gating setMonth
     * through the 0x19000000 mask.
     */
    private boolean onChangeAccountPersonalizationModelViewStateBirthdayFieldMonth(com.pelmebex.core.util.ObservableData<org.threeten.bp.Month> AccountPersonalizationModelViewStateBirthdayFieldMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25, name maxLength: sets bit 0x2000000. The value is unboxed, so null becomes 0 for
     * setMaxLength.
     */
    private boolean onChangeAccountPersonalizationModelViewStateNameFieldMaxLength(com.pelmebex.core.util.ObservableData<java.lang.Integer> AccountPersonalizationModelViewStateNameFieldMaxLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26, name error message: sets bit 0x4000000, the highest slot bit, for setErrorMessage
     * on the name field.
     */
    private boolean onChangeAccountPersonalizationModelViewStateNameFieldErrorMessage(com.pelmebex.core.util.ObservableData<java.lang.CharSequence> AccountPersonalizationModelViewStateNameFieldErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it reads and re-registers every value whose slot bit or bit 27 or
     * 28 is set. Then it applies each value with the same mask it was read under. A read and its
     * write therefore always run together: either both or neither happen for a given value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a change arriving during this pass
        // sets a fresh bit and triggers another pass, instead of being wiped by a later reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so every read in this pass uses the same object,
        // even if the setter runs meanwhile.
        AccountPersonalizationVM accountPersonalizationModel = mAccountPersonalizationModel;
        // These defaults are what the views receive when a section runs but a link in its chain is
        // null. For example, a null postalCodeField leaves viewStatePostalCodeFieldLabelGet null,
        // so setLabel(null) is applied.
        OnClickListenerImpl viewModelOnSubmitButtonClicked = null;
        OnClickListenerImpl1 viewModelOnSkipButtonClicked = null;
        Function1<Boolean, Unit> viewModelOnNameFocusChanged = null;
        Function1<Boolean, Unit> viewModelOnPostalCodeFocusChanged = null;
        Function1<Boolean, Unit> viewModelOnBirthdayFocusChanged = null;
        Function3<Integer, Month, Integer, Unit> viewModelOnBirthdayChanged = null;
        Function3<DateField, Integer, KeyEvent, Boolean> viewModelOnBirthdayEditorAction = null;
        Function1<DateField, Unit> viewModelOnMonthClicked = null;
        RadioGroup.OnCheckedChangeListener viewModelOnGenderSelectorChanged = null;
        AccountPersonalizationViewState viewModelViewState = null;
        TextDefinition viewStateSkipButtonText = null;
        TextDefinition viewStateSubmitButtonText = null;
        TextDefinition viewStateGenreSelectorText = null;
        TextDefinition viewStateTitleText = null;
        TextDefinition viewStateSubtitleText = null;
        Simple.ResourceText viewStateFemaleOptionText = null;
        Simple.ResourceText viewStateMaleOptionText = null;
        Simple.ResourceText viewStateNonBinaryOptionText = null;
        Simple.ResourceText viewStateUnansweredOptionText = null;
        java.lang.String viewStateNameFieldLabelInUseGet = null;
        int viewStateNameFieldInputTypeGet = 0;
        java.lang.String viewStateNameFieldValueGet = null;
        java.lang.String viewStateNameFieldLabelGet = null;
        int viewStateNameFieldMaxLengthGet = 0;
        java.lang.CharSequence viewStateNameFieldErrorMessageGet = null;
        int viewStatePostalCodeFieldMaxLengthGet = 0;
        java.lang.String viewStatePostalCodeFieldHelpMessageGet = null;
        int viewStatePostalCodeFieldInputTypeGet = 0;
        java.lang.String viewStatePostalCodeFieldLabelGet = null;
        boolean viewStatePostalCodeFieldIsVisibleGet = false;
        java.lang.String viewStatePostalCodeFieldValueGet = null;
        java.lang.String viewStatePostalCodeFieldLabelInUseGet = null;
        java.lang.CharSequence viewStatePostalCodeFieldErrorMessageGet = null;
        boolean viewStateShowBirthdayFieldGet = false;
        java.lang.CharSequence viewStateBirthdayFieldErrorMessageGet = null;
        java.lang.Integer viewStateBirthdayFieldDayGet = null;
        java.lang.String viewStateBirthdayFieldMonthLabelInUseGet = null;
        java.lang.String viewStateBirthdayFieldYearLabelInUseGet = null;
        java.lang.String viewStateBirthdayFieldHelpMessageGet = null;
        java.lang.String viewStateBirthdayFieldDayLabelGet = null;
        java.lang.String viewStateBirthdayFieldMonthLabelGet = null;
        java.lang.Integer viewStateBirthdayFieldYearGet = null;
        java.lang.String viewStateBirthdayFieldDayLabelInUseGet = null;
        java.lang.String viewStateBirthdayFieldYearLabelGet = null;
        Month viewStateBirthdayFieldMonthGet = null;
        int viewStateProgressVisibilityGet = 0;

        // 0x1fffffff covers bits 0–28. An empty mask skips all reads, and every apply check below
        // is then false as well.
        if ((dirtyFlags & 0x1fffffffL) != 0) {

            // Callbacks are plain getters on the model, not observables. They are re-read only
            // when the model is replaced or everything is refreshed, so reassigning a callback
            // property on an existing model reaches the views only after
            // setAccountPersonalizationModel or invalidateAll.
            if ((dirtyFlags & 0x18000000L) != 0) {

                    // With a null model none of these are read, so each callback stays null and is
                    // installed as null below, detaching the views' handlers.
                    if (accountPersonalizationModel != null) {
                        // read viewModel.onNameFocusChanged
                        viewModelOnNameFocusChanged = accountPersonalizationModel.getOnNameFocusChanged();
                        // read viewModel.onBirthdayChanged
                        viewModelOnBirthdayChanged = accountPersonalizationModel.getOnBirthdayChanged();
                        // read viewModel.onPostalCodeFocusChanged
                        viewModelOnPostalCodeFocusChanged = accountPersonalizationModel.getOnPostalCodeFocusChanged();
                        // read viewModel.onMonthClicked
                        viewModelOnMonthClicked = accountPersonalizationModel.getOnMonthClicked();
                        // read viewModel.onGenderSelectorChanged
                        viewModelOnGenderSelectorChanged = accountPersonalizationModel.getOnGenderSelectorChanged();
                        // read viewModel::onSubmitButtonClicked
                        viewModelOnSubmitButtonClicked = (((mAccountPersonalizationModelOnSubmitButtonClickedAndroidViewViewOnClickListener == null) ? (mAccountPersonalizationModelOnSubmitButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mAccountPersonalizationModelOnSubmitButtonClickedAndroidViewViewOnClickListener).setValue(accountPersonalizationModel));
                        // read viewModel::onSkipButtonClicked
                        viewModelOnSkipButtonClicked = (((mAccountPersonalizationModelOnSkipButtonClickedAndroidViewViewOnClickListener == null) ? (mAccountPersonalizationModelOnSkipButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mAccountPersonalizationModelOnSkipButtonClickedAndroidViewViewOnClickListener).setValue(accountPersonalizationModel));
                        // read viewModel.onBirthdayFocusChanged
                        viewModelOnBirthdayFocusChanged = accountPersonalizationModel.getOnBirthdayFocusChanged();
                        // read viewModel.onBirthdayEditorAction
                        viewModelOnBirthdayEditorAction = accountPersonalizationModel.getOnBirthdayEditorAction();
                    }
            }

                // The view state is read on any dirty bit, not only 27 or 28, because every
                // observable section below starts from it. It is not itself observed, so a new
                // viewState object on the same model is picked up only through slot bits, bit 27
                // or bit 28.
                if (accountPersonalizationModel != null) {
                    // read viewModel.viewState
                    viewModelViewState = accountPersonalizationModel.getViewState();
                }

            // 0x1e122004 is bits 27 and 28 plus the six name-field slots 2, 13, 17, 20, 25 and 26.
            // The nameField object is fetched once here and shared by the six sub-blocks.
            if ((dirtyFlags & 0x1e122004L) != 0) {
                TextFieldViewState viewStateNameField = null;

                    if (viewModelViewState != null) {
                        // read viewModel.viewState.nameField
                        viewStateNameField = viewModelViewState.getNameField();
                    }

                // Each sub-block has the same shape: fetch the observable, register it under its
                // slot, then read its value. 0x18000004 is slot 2 (bit 0x4) or bits 27/28.
                if ((dirtyFlags & 0x18000004L) != 0) {
                    ObservableData<java.lang.String> viewStateNameFieldLabelInUse = null;

                        if (viewStateNameField != null) {
                            // read viewModel.viewState.nameField.labelInUse
                            viewStateNameFieldLabelInUse = viewStateNameField.getLabelInUse();
                        }
                        // Registers a listener on this observable under slot 2 so its changes
                        // reach onFieldChange case 2. A different observable in the slot replaces
                        // the old registration; null only removes it.
                        updateRegistration(2, viewStateNameFieldLabelInUse);

                        if (viewStateNameFieldLabelInUse != null) {
                            // read viewModel.viewState.nameField.labelInUse.get()
                            viewStateNameFieldLabelInUseGet = viewStateNameFieldLabelInUse.get();
                        }
                }
                if ((dirtyFlags & 0x18002000L) != 0) {
                    ObservableData<java.lang.Integer> viewStateNameFieldInputType = null;

                        if (viewStateNameField != null) {
                            // read viewModel.viewState.nameField.inputType
                            viewStateNameFieldInputType = viewStateNameField.getInputType();
                        }
                        // Registration happens even when the observable is null, so a field that
                        // lost its inputType stops notifying slot 13.
                        updateRegistration(13, viewStateNameFieldInputType);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.viewState.nameField.inputType.get())
                        viewStateNameFieldInputTypeGet = ViewDataBinding.safeUnbox(viewStateNameFieldInputType != null ? viewStateNameFieldInputType.get() : null);
                }
                if ((dirtyFlags & 0x18020000L) != 0) {
                    ObservableData<java.lang.String> viewStateNameFieldValue = null;

                        if (viewStateNameField != null) {
                            // read viewModel.viewState.nameField.value
                            viewStateNameFieldValue = viewStateNameField.getValue();
                        }
                        // Slot 17 is the forward side of the two-way name binding; the inverse
                        // listener writes into this same observable.
                        updateRegistration(17, viewStateNameFieldValue);

                        if (viewStateNameFieldValue != null) {
                            // read viewModel.viewState.nameField.value.get()
                            viewStateNameFieldValueGet = viewStateNameFieldValue.get();
                        }
                }
                if ((dirtyFlags & 0x18100000L) != 0) {
                    ObservableData<java.lang.String> viewStateNameFieldLabel = null;

                        if (viewStateNameField != null) {
                            // read viewModel.viewState.nameField.label
                            viewStateNameFieldLabel = viewStateNameField.getLabel();
                        }
                        updateRegistration(20, viewStateNameFieldLabel);

                        if (viewStateNameFieldLabel != null) {
                            // read viewModel.viewState.nameField.label.get()
                            viewStateNameFieldLabelGet = viewStateNameFieldLabel.get();
                        }
                }
                if ((dirtyFlags & 0x1a000000L) != 0) {
                    ObservableData<java.lang.Integer> viewStateNameFieldMaxLength = null;

                        if (viewStateNameField != null) {
                            // read viewModel.viewState.nameField.maxLength
                            viewStateNameFieldMaxLength = viewStateNameField.getMaxLength();
                        }
                        // Registered under slot 25; safeUnbox below maps a null max length to 0.
                        updateRegistration(25, viewStateNameFieldMaxLength);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.viewState.nameField.maxLength.get())
                        viewStateNameFieldMaxLengthGet = ViewDataBinding.safeUnbox(viewStateNameFieldMaxLength != null ? viewStateNameFieldMaxLength.get() : null);
                }
                if ((dirtyFlags & 0x1c000000L) != 0) {
                    ObservableData<java.lang.CharSequence> viewStateNameFieldErrorMessage = null;

                        if (viewStateNameField != null) {
                            // read viewModel.viewState.nameField.errorMessage
                            viewStateNameFieldErrorMessage = viewStateNameField.getErrorMessage();
                        }
                        // Registered under slot 26, the last slot, whose bit 0x4000000 gives the
                        // 0x1c000000 mask.
                        updateRegistration(26, viewStateNameFieldErrorMessage);

                        if (viewStateNameFieldErrorMessage != null) {
                            // read viewModel.viewState.nameField.errorMessage.get()
                            viewStateNameFieldErrorMessageGet = viewStateNameFieldErrorMessage.get();
                        }
                }
            }
            // These texts are read only on bit 27 or 28 and never registered, so they are treated
            // as fixed for the lifetime of a model.
            if ((dirtyFlags & 0x18000000L) != 0) {

                    if (viewModelViewState != null) {
                        // read viewModel.viewState texts
                        viewStateNonBinaryOptionText = viewModelViewState.getNonBinaryOptionText();
                        viewStateSkipButtonText = viewModelViewState.getSkipButtonText();
                        viewStateUnansweredOptionText = viewModelViewState.getUnansweredOptionText();
                        viewStateFemaleOptionText = viewModelViewState.getFemaleOptionText();
                        viewStateSubmitButtonText = viewModelViewState.getSubmitButtonText();
                        viewStateGenreSelectorText = viewModelViewState.getGenreSelectorText();
                        viewStateTitleText = viewModelViewState.getTitleText();
                        viewStateSubtitleText = viewModelViewState.getSubtitleText();
                        viewStateMaleOptionText = viewModelViewState.getMaleOptionText();
                    }
            }
            // 0x18814a38 is bits 27 and 28 plus postal-code slots 3, 4, 5, 9, 11, 14, 16 and 23.
            // The postalCodeField object is fetched once for its eight sub-blocks.
            if ((dirtyFlags & 0x18814a38L) != 0) {
                TextFieldViewState viewStatePostalCodeField = null;

                    if (viewModelViewState != null) {
                        // read viewModel.viewState.postalCodeField
                        viewStatePostalCodeField = viewModelViewState.getPostalCodeField();
                    }

                if ((dirtyFlags & 0x18000008L) != 0) {
                    ObservableData<java.lang.Integer> viewStatePostalCodeFieldMaxLength = null;

                        if (viewStatePostalCodeField != null) {
                            // read viewModel.viewState.postalCodeField.maxLength
                            viewStatePostalCodeFieldMaxLength = viewStatePostalCodeField.getMaxLength();
                        }
                        // Slot 3; a null maxLength is unboxed to 0 just below.
                        updateRegistration(3, viewStatePostalCodeFieldMaxLength);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.viewState.postalCodeField.maxLength.get())
                        viewStatePostalCodeFieldMaxLengthGet = ViewDataBinding.safeUnbox(viewStatePostalCodeFieldMaxLength != null ? viewStatePostalCodeFieldMaxLength.get() : null);
                }
                if ((dirtyFlags & 0x18000010L) != 0) {
                    ObservableData<java.lang.String> viewStatePostalCodeFieldHelpMessage = null;

                        if (viewStatePostalCodeField != null) {
                            // read viewModel.viewState.postalCodeField.helpMessage
                            viewStatePostalCodeFieldHelpMessage = viewStatePostalCodeField.getHelpMessage();
                        }
                        updateRegistration(4, viewStatePostalCodeFieldHelpMessage);

                        if (viewStatePostalCodeFieldHelpMessage != null) {
                            // read viewModel.viewState.postalCodeField.helpMessage.get()
                            viewStatePostalCodeFieldHelpMessageGet = viewStatePostalCodeFieldHelpMessage.get();
                        }
                }
                if ((dirtyFlags & 0x18000020L) != 0) {
                    ObservableData<java.lang.Integer> viewStatePostalCodeFieldInputType = null;

                        if (viewStatePostalCodeField != null) {
                            // read viewModel.viewState.postalCodeField.inputType
                            viewStatePostalCodeFieldInputType = viewStatePostalCodeField.getInputType();
                        }
                        // Slot 5; as with the name field, a null input type becomes 0.
                        updateRegistration(5, viewStatePostalCodeFieldInputType);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.viewState.postalCodeField.inputType.get())
                        viewStatePostalCodeFieldInputTypeGet = ViewDataBinding.safeUnbox(viewStatePostalCodeFieldInputType != null ? viewStatePostalCodeFieldInputType.get() : null);
                }
                if ((dirtyFlags & 0x18000200L) != 0) {
                    ObservableData<java.lang.String> viewStatePostalCodeFieldLabel = null;

                        if (viewStatePostalCodeField != null) {
                            // read viewModel.viewState.postalCodeField.label
                            viewStatePostalCodeFieldLabel = viewStatePostalCodeField.getLabel();
                        }
                        updateRegistration(9, viewStatePostalCodeFieldLabel);

                        if (viewStatePostalCodeFieldLabel != null) {
                            // read viewModel.viewState.postalCodeField.label.get()
                            viewStatePostalCodeFieldLabelGet = viewStatePostalCodeFieldLabel.get();
                        }
                }
                if ((dirtyFlags & 0x18000800L) != 0) {
                    ObservableData<java.lang.Boolean> viewStatePostalCodeFieldIsVisible = null;

                        if (viewStatePostalCodeField != null) {
                            // read viewModel.viewState.postalCodeField.isVisible
                            viewStatePostalCodeFieldIsVisible = viewStatePostalCodeField.isVisible();
                        }
                        // Slot 11; the Boolean is unboxed next, so null becomes false and the
                        // postal-code field is hidden through bindBooleanVisibility.
                        updateRegistration(11, viewStatePostalCodeFieldIsVisible);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.viewState.postalCodeField.isVisible.get())
                        viewStatePostalCodeFieldIsVisibleGet = ViewDataBinding.safeUnbox(viewStatePostalCodeFieldIsVisible != null ? viewStatePostalCodeFieldIsVisible.get() : null);
                }
                if ((dirtyFlags & 0x18004000L) != 0) {
                    ObservableData<java.lang.String> viewStatePostalCodeFieldValue = null;

                        if (viewStatePostalCodeField != null) {
                            // read viewModel.viewState.postalCodeField.value
                            viewStatePostalCodeFieldValue = viewStatePostalCodeField.getValue();
                        }
                        // Slot 14 is the forward side of the two-way postal-code binding.
                        updateRegistration(14, viewStatePostalCodeFieldValue);

                        if (viewStatePostalCodeFieldValue != null) {
                            // read viewModel.viewState.postalCodeField.value.get()
                            viewStatePostalCodeFieldValueGet = viewStatePostalCodeFieldValue.get();
                        }
                }
                if ((dirtyFlags & 0x18010000L) != 0) {
                    ObservableData<java.lang.String> viewStatePostalCodeFieldLabelInUse = null;

                        if (viewStatePostalCodeField != null) {
                            // read viewModel.viewState.postalCodeField.labelInUse
                            viewStatePostalCodeFieldLabelInUse = viewStatePostalCodeField.getLabelInUse();
                        }
                        updateRegistration(16, viewStatePostalCodeFieldLabelInUse);

                        if (viewStatePostalCodeFieldLabelInUse != null) {
                            // read viewModel.viewState.postalCodeField.labelInUse.get()
                            viewStatePostalCodeFieldLabelInUseGet = viewStatePostalCodeFieldLabelInUse.get();
                        }
                }
                if ((dirtyFlags & 0x18800000L) != 0) {
                    ObservableData<java.lang.CharSequence> viewStatePostalCodeFieldErrorMessage = null;

                        if (viewStatePostalCodeField != null) {
                            // read viewModel.viewState.postalCodeField.errorMessage
                            viewStatePostalCodeFieldErrorMessage = viewStatePostalCodeField.getErrorMessage();
                        }
                        // Slot 23, whose bit 0x800000 gives the 0x18800000 mask for the error
                        // message.
                        updateRegistration(23, viewStatePostalCodeFieldErrorMessage);

                        if (viewStatePostalCodeFieldErrorMessage != null) {
                            // read viewModel.viewState.postalCodeField.errorMessage.get()
                            viewStatePostalCodeFieldErrorMessageGet = viewStatePostalCodeFieldErrorMessage.get();
                        }
                }
            }
            // showBirthdayField hangs directly off the view state, not the birthday field, so it
            // has its own mask: slot 10 (0x400) or bits 27/28.
            if ((dirtyFlags & 0x18000400L) != 0) {
                ObservableBoolean viewStateShowBirthdayField = null;

                    if (viewModelViewState != null) {
                        // read viewModel.viewState.showBirthdayField
                        viewStateShowBirthdayField = viewModelViewState.getShowBirthdayField();
                    }
                    // Registered under slot 10. A null ObservableBoolean leaves
                    // viewStateShowBirthdayFieldGet false, which hides the date field.
                    updateRegistration(10, viewStateShowBirthdayField);

                    if (viewStateShowBirthdayField != null) {
                        // read viewModel.viewState.showBirthdayField.get()
                        viewStateShowBirthdayFieldGet = viewStateShowBirthdayField.get();
                    }
            }
            // 0x196491c3 is bits 27 and 28 plus the eleven birthday slots 0, 1, 6, 7, 8, 12, 15,
            // 18, 21, 22 and 24. birthdayField is fetched once for all of them.
            if ((dirtyFlags & 0x196491c3L) != 0) {
                DateFieldViewState viewStateBirthdayField = null;

                    if (viewModelViewState != null) {
                        // read viewModel.viewState.birthdayField
                        viewStateBirthdayField = viewModelViewState.getBirthdayField();
                    }

                if ((dirtyFlags & 0x18000001L) != 0) {
                    ObservableData<java.lang.CharSequence> viewStateBirthdayFieldErrorMessage = null;

                        if (viewStateBirthdayField != null) {
                            // read viewModel.viewState.birthdayField.errorMessage
                            viewStateBirthdayFieldErrorMessage = viewStateBirthdayField.getErrorMessage();
                        }
                        // Slot 0; the CharSequence is passed on unconverted, null included.
                        updateRegistration(0, viewStateBirthdayFieldErrorMessage);

                        if (viewStateBirthdayFieldErrorMessage != null) {
                            // read viewModel.viewState.birthdayField.errorMessage.get()
                            viewStateBirthdayFieldErrorMessageGet = viewStateBirthdayFieldErrorMessage.get();
                        }
                }
                if ((dirtyFlags & 0x18000002L) != 0) {
                    ObservableData<java.lang.Integer> viewStateBirthdayFieldDay = null;

                        if (viewStateBirthdayField != null) {
                            // read viewModel.viewState.birthdayField.day
                            viewStateBirthdayFieldDay = viewStateBirthdayField.getDay();
                        }
                        // Slot 1; the day is kept as a boxed Integer, unlike inputType and
                        // maxLength, so no safeUnbox is applied and null reaches setDay.
                        updateRegistration(1, viewStateBirthdayFieldDay);

                        if (viewStateBirthdayFieldDay != null) {
                            // read viewModel.viewState.birthdayField.day.get()
                            viewStateBirthdayFieldDayGet = viewStateBirthdayFieldDay.get();
                        }
                }
                if ((dirtyFlags & 0x18000040L) != 0) {
                    ObservableData<java.lang.String> viewStateBirthdayFieldMonthLabelInUse = null;

                        if (viewStateBirthdayField != null) {
                            // read viewModel.viewState.birthdayField.monthLabelInUse
                            viewStateBirthdayFieldMonthLabelInUse = viewStateBirthdayField.getMonthLabelInUse();
                        }
                        updateRegistration(6, viewStateBirthdayFieldMonthLabelInUse);

                        if (viewStateBirthdayFieldMonthLabelInUse != null) {
                            // read viewModel.viewState.birthdayField.monthLabelInUse.get()
                            viewStateBirthdayFieldMonthLabelInUseGet = viewStateBirthdayFieldMonthLabelInUse.get();
                        }
                }
                if ((dirtyFlags & 0x18000080L) != 0) {
                    ObservableData<java.lang.String> viewStateBirthdayFieldYearLabelInUse = null;

                        if (viewStateBirthdayField != null) {
                            // read viewModel.viewState.birthdayField.yearLabelInUse
                            viewStateBirthdayFieldYearLabelInUse = viewStateBirthdayField.getYearLabelInUse();
                        }
                        updateRegistration(7, viewStateBirthdayFieldYearLabelInUse);

                        if (viewStateBirthdayFieldYearLabelInUse != null) {
                            // read viewModel.viewState.birthdayField.yearLabelInUse.get()
                            viewStateBirthdayFieldYearLabelInUseGet = viewStateBirthdayFieldYearLabelInUse.get();
                        }
                }
                if ((dirtyFlags & 0x18000100L) != 0) {
                    ObservableData<java.lang.String> viewStateBirthdayFieldHelpMessage = null;

                        if (viewStateBirthdayField != null) {
                            // read viewModel.viewState.birthdayField.helpMessage
                            viewStateBirthdayFieldHelpMessage = viewStateBirthdayField.getHelpMessage();
                        }
                        updateRegistration(8, viewStateBirthdayFieldHelpMessage);

                        if (viewStateBirthdayFieldHelpMessage != null) {
                            // read viewModel.viewState.birthdayField.helpMessage.get()
                            viewStateBirthdayFieldHelpMessageGet = viewStateBirthdayFieldHelpMessage.get();
                        }
                }
                if ((dirtyFlags & 0x18001000L) != 0) {
                    ObservableData<java.lang.String> viewStateBirthdayFieldDayLabel = null;

                        if (viewStateBirthdayField != null) {
                            // read viewModel.viewState.birthdayField.dayLabel
                            viewStateBirthdayFieldDayLabel = viewStateBirthdayField.getDayLabel();
                        }
                        updateRegistration(12, viewStateBirthdayFieldDayLabel);

                        if (viewStateBirthdayFieldDayLabel != null) {
                            // read viewModel.viewState.birthdayField.dayLabel.get()
                            viewStateBirthdayFieldDayLabelGet = viewStateBirthdayFieldDayLabel.get();
                        }
                }
                if ((dirtyFlags & 0x18008000L) != 0) {
                    ObservableData<java.lang.String> viewStateBirthdayFieldMonthLabel = null;

                        if (viewStateBirthdayField != null) {
                            // read viewModel.viewState.birthdayField.monthLabel
                            viewStateBirthdayFieldMonthLabel = viewStateBirthdayField.getMonthLabel();
                        }
                        updateRegistration(15, viewStateBirthdayFieldMonthLabel);

                        if (viewStateBirthdayFieldMonthLabel != null) {
                            // read viewModel.viewState.birthdayField.monthLabel.get()
                            viewStateBirthdayFieldMonthLabelGet = viewStateBirthdayFieldMonthLabel.get();
                        }
                }
                if ((dirtyFlags & 0x18040000L) != 0) {
                    ObservableData<java.lang.Integer> viewStateBirthdayFieldYear = null;

                        if (viewStateBirthdayField != null) {
                            // read viewModel.viewState.birthdayField.year
                            viewStateBirthdayFieldYear = viewStateBirthdayField.getYear();
                        }
                        // Slot 18; the year stays boxed for the same reason as the day.
                        updateRegistration(18, viewStateBirthdayFieldYear);

                        if (viewStateBirthdayFieldYear != null) {
                            // read viewModel.viewState.birthdayField.year.get()
                            viewStateBirthdayFieldYearGet = viewStateBirthdayFieldYear.get();
                        }
                }
                if ((dirtyFlags & 0x18200000L) != 0) {
                    ObservableData<java.lang.String> viewStateBirthdayFieldDayLabelInUse = null;

                        if (viewStateBirthdayField != null) {
                            // read viewModel.viewState.birthdayField.dayLabelInUse
                            viewStateBirthdayFieldDayLabelInUse = viewStateBirthdayField.getDayLabelInUse();
                        }
                        updateRegistration(21, viewStateBirthdayFieldDayLabelInUse);

                        if (viewStateBirthdayFieldDayLabelInUse != null) {
                            // read viewModel.viewState.birthdayField.dayLabelInUse.get()
                            viewStateBirthdayFieldDayLabelInUseGet = viewStateBirthdayFieldDayLabelInUse.get();
                        }
                }
                if ((dirtyFlags & 0x18400000L) != 0) {
                    ObservableData<java.lang.String> viewStateBirthdayFieldYearLabel = null;

                        if (viewStateBirthdayField != null) {
                            // read viewModel.viewState.birthdayField.yearLabel
                            viewStateBirthdayFieldYearLabel = viewStateBirthdayField.getYearLabel();
                        }
                        updateRegistration(22, viewStateBirthdayFieldYearLabel);

                        if (viewStateBirthdayFieldYearLabel != null) {
                            // read viewModel.viewState.birthdayField.yearLabel.get()
                            viewStateBirthdayFieldYearLabelGet = viewStateBirthdayFieldYearLabel.get();
                        }
                }
                // 0x19000000 is bit 24 (0x1000000) plus bits 27 and 28; the month is a threeten
                // Month value passed as-is to setMonth.
                if ((dirtyFlags & 0x19000000L) != 0) {
                    ObservableData<Month> viewStateBirthdayFieldMonth = null;

                        if (viewStateBirthdayField != null) {
                            // read viewModel.viewState.birthdayField.month
                            viewStateBirthdayFieldMonth = viewStateBirthdayField.getMonth();
                        }
                        updateRegistration(24, viewStateBirthdayFieldMonth);

                        if (viewStateBirthdayFieldMonth != null) {
                            // read viewModel.viewState.birthdayField.month.get()
                            viewStateBirthdayFieldMonthGet = viewStateBirthdayFieldMonth.get();
                        }
                }
            }
            // progressVisibility is an ObservableInt under slot 19 (0x80000); with no view state
            // its value stays 0.
            if ((dirtyFlags & 0x18080000L) != 0) {
                ObservableInt viewStateProgressVisibility = null;

                    if (viewModelViewState != null) {
                        // read viewModel.viewState.progressVisibility
                        viewStateProgressVisibility = viewModelViewState.getProgressVisibility();
                    }
                    // A null ObservableInt unregisters slot 19, and the container keeps receiving
                    // the default 0.
                    updateRegistration(19, viewStateProgressVisibility);

                    if (viewStateProgressVisibility != null) {
                        // read viewModel.viewState.progressVisibility.get()
                        viewStateProgressVisibilityGet = viewStateProgressVisibility.get();
                    }
            }
        }

        // Applies everything read under bits 27/28 alone. With a null model,
        // OnClickListenerImpl.setValue returned null, so both buttons get null click listeners.
        if ((dirtyFlags & 0x18000000L) != 0) {

            this.buttonSkipAccountPersonalization.setOnClickListener(viewModelOnSkipButtonClicked);
            // Every bindText call goes through the binding component's StringsBinding instance;
            // this dependency is why the constructor insists the component is present.
            this.mBindingComponent.getStringsBinding().bindText(this.buttonSkipAccountPersonalization, viewStateSkipButtonText, false);
            this.buttonSubmitAccountPersonalization.setOnClickListener(viewModelOnSubmitButtonClicked);
            this.mBindingComponent.getStringsBinding().bindText(this.buttonSubmitAccountPersonalization, viewStateSubmitButtonText, false);
            // The four date-field handlers are replaced together. With a null model they are all
            // cleared.
            this.dfBirthdayAccountPersonalization.setOnFocusChanged(viewModelOnBirthdayFocusChanged);
            this.dfBirthdayAccountPersonalization.setOnDateChanged(viewModelOnBirthdayChanged);
            this.dfBirthdayAccountPersonalization.setOnEditorAction(viewModelOnBirthdayEditorAction);
            this.dfBirthdayAccountPersonalization.setOnMonthClicked(viewModelOnMonthClicked);
            this.mBindingComponent.getStringsBinding().bindText(this.genderFemale, viewStateFemaleOptionText, false);
            this.mBindingComponent.getStringsBinding().bindText(this.genderMale, viewStateMaleOptionText, false);
            this.mBindingComponent.getStringsBinding().bindText(this.genderNonBinary, viewStateNonBinaryOptionText, false);
            this.mBindingComponent.getStringsBinding().bindText(this.genderUnanswered, viewStateUnansweredOptionText, false);
            // With a null inverse-change listener, the adapter installs
            // viewModelOnGenderSelectorChanged as is. The checked option is therefore reported to
            // the view model but never set from it.
            RadioGroupBindingAdapter.setListeners(this.rgGenreOptionsAccountPersonalization, viewModelOnGenderSelectorChanged, null);
            this.tfNameAccountPersonalization.setOnFocusChanged(viewModelOnNameFocusChanged);
            this.tfPostalCodeAccountPersonalization.setOnFocusChanged(viewModelOnPostalCodeFocusChanged);
            this.mBindingComponent.getStringsBinding().bindText(this.tvGenreLabelAccountPersonalization, viewStateGenreSelectorText, false);
            this.mBindingComponent.getStringsBinding().bindText(this.tvSubtitleAccountPersonalization, viewStateSubtitleText, false);
            this.mBindingComponent.getStringsBinding().bindText(this.tvTitleAccountPersonalization, viewStateTitleText, false);
        }
        // Hides or shows the date field from the unboxed flag. A missing showBirthdayField
        // observable yields false.
        if ((dirtyFlags & 0x18000400L) != 0) {

            VisibilityBindingsKt.bindBooleanVisibility(this.dfBirthdayAccountPersonalization, viewStateShowBirthdayFieldGet);
        }
        if ((dirtyFlags & 0x18000100L) != 0) {

            this.dfBirthdayAccountPersonalization.setHelpMessage(viewStateBirthdayFieldHelpMessageGet);
        }
        if ((dirtyFlags & 0x18001000L) != 0) {

            this.dfBirthdayAccountPersonalization.setDayLabel(viewStateBirthdayFieldDayLabelGet);
        }
        if ((dirtyFlags & 0x18200000L) != 0) {

            this.dfBirthdayAccountPersonalization.setDayLabelInUse(viewStateBirthdayFieldDayLabelInUseGet);
        }
        if ((dirtyFlags & 0x18008000L) != 0) {

            this.dfBirthdayAccountPersonalization.setMonthLabel(viewStateBirthdayFieldMonthLabelGet);
        }
        if ((dirtyFlags & 0x18000040L) != 0) {

            this.dfBirthdayAccountPersonalization.setMonthLabelInUse(viewStateBirthdayFieldMonthLabelInUseGet);
        }
        if ((dirtyFlags & 0x18400000L) != 0) {

            this.dfBirthdayAccountPersonalization.setYearLabel(viewStateBirthdayFieldYearLabelGet);
        }
        if ((dirtyFlags & 0x18000080L) != 0) {

            this.dfBirthdayAccountPersonalization.setYearLabelInUse(viewStateBirthdayFieldYearLabelInUseGet);
        }
        if ((dirtyFlags & 0x18000001L) != 0) {

            this.dfBirthdayAccountPersonalization.setErrorMessage(viewStateBirthdayFieldErrorMessageGet);
        }
        // Day, month and year are pushed separately, each under its own bit. Changing only the
        // month (bit 0x1000000) re-applies only setMonth.
        if ((dirtyFlags & 0x18000002L) != 0) {

            this.dfBirthdayAccountPersonalization.setDay(viewStateBirthdayFieldDayGet);
        }
        if ((dirtyFlags & 0x19000000L) != 0) {

            this.dfBirthdayAccountPersonalization.setMonth(viewStateBirthdayFieldMonthGet);
        }
        if ((dirtyFlags & 0x18040000L) != 0) {

            this.dfBirthdayAccountPersonalization.setYear(viewStateBirthdayFieldYearGet);
        }
        // The int from the ObservableInt goes straight to View.setVisibility, so the view state
        // must hold one of the View visibility constants. With no view state it is 0.
        if ((dirtyFlags & 0x18080000L) != 0) {

            this.mboundView14.setVisibility(viewStateProgressVisibilityGet);
        }
        if ((dirtyFlags & 0x18002000L) != 0) {

            this.tfNameAccountPersonalization.setInputType(viewStateNameFieldInputTypeGet);
        }
        if ((dirtyFlags & 0x18100000L) != 0) {

            this.tfNameAccountPersonalization.setLabel(viewStateNameFieldLabelGet);
        }
        if ((dirtyFlags & 0x18000004L) != 0) {

            this.tfNameAccountPersonalization.setLabelInUse(viewStateNameFieldLabelInUseGet);
        }
        if ((dirtyFlags & 0x1c000000L) != 0) {

            this.tfNameAccountPersonalization.setErrorMessage(viewStateNameFieldErrorMessageGet);
        }
        if ((dirtyFlags & 0x1a000000L) != 0) {

            this.tfNameAccountPersonalization.setMaxLength(viewStateNameFieldMaxLengthGet);
        }
        // Pushes the name text into the widget under slot 17; this also runs after the inverse
        // listener has written the user's own text back.
        if ((dirtyFlags & 0x18020000L) != 0) {

            TextFieldBindings.setTextValue(this.tfNameAccountPersonalization, viewStateNameFieldValueGet);
        }
        // Only bit 28 reaches here, so the two inverse listeners are installed at construction and
        // after each invalidateAll, not on a model change. They read mAccountPersonalizationModel
        // when the text changes, so a new model still receives the edits.
        if ((dirtyFlags & 0x10000000L) != 0) {

            TextFieldBindings.setInverseBindingListener(this.tfNameAccountPersonalization, tfNameAccountPersonalizationtextValueAttrChanged);
            TextFieldBindings.setInverseBindingListener(this.tfPostalCodeAccountPersonalization, tfPostalCodeAccountPersonalizationtextValueAttrChanged);
        }
        if ((dirtyFlags & 0x18000020L) != 0) {

            this.tfPostalCodeAccountPersonalization.setInputType(viewStatePostalCodeFieldInputTypeGet);
        }
        if ((dirtyFlags & 0x18000800L) != 0) {

            // A null isVisible was unboxed to false, so an absent value hides the postal-code
            // field.
            VisibilityBindingsKt.bindBooleanVisibility(this.tfPostalCodeAccountPersonalization, viewStatePostalCodeFieldIsVisibleGet);
        }
        if ((dirtyFlags & 0x18000010L) != 0) {

            this.tfPostalCodeAccountPersonalization.setHelpMessage(viewStatePostalCodeFieldHelpMessageGet);
        }
        if ((dirtyFlags & 0x18000200L) != 0) {

            this.tfPostalCodeAccountPersonalization.setLabel(viewStatePostalCodeFieldLabelGet);
        }
        if ((dirtyFlags & 0x18010000L) != 0) {

            this.tfPostalCodeAccountPersonalization.setLabelInUse(viewStatePostalCodeFieldLabelInUseGet);
        }
        if ((dirtyFlags & 0x18800000L) != 0) {

            this.tfPostalCodeAccountPersonalization.setErrorMessage(viewStatePostalCodeFieldErrorMessageGet);
        }
        if ((dirtyFlags & 0x18000008L) != 0) {

            this.tfPostalCodeAccountPersonalization.setMaxLength(viewStatePostalCodeFieldMaxLengthGet);
        }
        // Pushes the postal-code text under slot 14, completing the forward half of its two-way
        // binding.
        if ((dirtyFlags & 0x18004000L) != 0) {

            TextFieldBindings.setTextValue(this.tfPostalCodeAccountPersonalization, viewStatePostalCodeFieldValueGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model whose onSubmitButtonClicked receives clicks. It is replaced on every pass that
         * re-reads callbacks.
         */
        private AccountPersonalizationVM value;
        /**
         * Returning null for a null model makes setOnClickListener clear the button's listener, so
         * onClick only runs after a non-null model was set.
         */
        public OnClickListenerImpl setValue(AccountPersonalizationVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to the model; the view passed is the submit button.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmitButtonClicked(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private AccountPersonalizationVM value;
        /**
         * Same contract as the submit holder: a null model yields null, so the skip button loses
         * its listener.
         */
        public OnClickListenerImpl1 setValue(AccountPersonalizationVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards skip-button clicks and the clicked view to onSkipButtonClicked on the last
         * model set.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSkipButtonClicked(arg0);
        }
    }
}

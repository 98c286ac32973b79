/*
 * Exposes the views of the availability notice layout and its bound model as typed fields, and
 * creates instances by inflating or binding that layout. Each static inflate and bind method ends
 * in a ViewDataBinding call with the same layout id, which builds the concrete subclass. setModel
 * is left abstract so that subclass can mark the model dirty and schedule a rebind. Callers
 * inflate or bind first, then set the model, then reach the views through the fields.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.client.notifyme.presentation.old.AvailabilityNoticeVM;

public abstract class ActivityAvailabilityNoticeBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton availabilityNoticeButtonNotice;

    @NonNull
    public final TextInputEditText availabilityNoticeEdittextEmail;

    @NonNull
    public final TextInputLayout availabilityNoticeEdittextEmailLayout;

    /**
     * Has an id but no binding expression, so the subclass finds it by id rather than through a
     * binding tag.
     */
    @NonNull
    public final LinearLayout availabilityNoticeParentView;

    @NonNull
    public final MaterialTextView availabilityNoticeTextviewLegalLink;

    @NonNull
    public final MaterialTextView availabilityNoticeTextviewLegalTitle;

    @NonNull
    public final MaterialTextView availabilityNoticeTextviewRgpd;

    @NonNull
    public final MaterialTextView availabilityNoticeTextviewTitle;

    @NonNull
    public final View toolbar;

    /**
     * Written by the subclass's setModel, which also schedules a rebind.
     */
    @Bindable
    protected AvailabilityNoticeVM mModel;

    /**
     * Receives views that the subclass has already pulled out of the inflated hierarchy.
     */
    protected ActivityAvailabilityNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton availabilityNoticeButtonNotice, TextInputEditText availabilityNoticeEdittextEmail,
        TextInputLayout availabilityNoticeEdittextEmailLayout, LinearLayout availabilityNoticeParentView,
        MaterialTextView availabilityNoticeTextviewLegalLink,
        MaterialTextView availabilityNoticeTextviewLegalTitle, MaterialTextView availabilityNoticeTextviewRgpd,
        MaterialTextView availabilityNoticeTextviewTitle, View toolbar) {
        // _localFieldCount sizes the base class's table of observable registrations; the subclass
        // passes 4, one for each observable model field it watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.availabilityNoticeButtonNotice = availabilityNoticeButtonNotice;
        this.availabilityNoticeEdittextEmail = availabilityNoticeEdittextEmail;
        this.availabilityNoticeEdittextEmailLayout = availabilityNoticeEdittextEmailLayout;
        this.availabilityNoticeParentView = availabilityNoticeParentView;
        this.availabilityNoticeTextviewLegalLink = availabilityNoticeTextviewLegalLink;
        this.availabilityNoticeTextviewLegalTitle = availabilityNoticeTextviewLegalTitle;
        this.availabilityNoticeTextviewRgpd = availabilityNoticeTextviewRgpd;
        this.availabilityNoticeTextviewTitle = availabilityNoticeTextviewTitle;
        this.toolbar = toolbar;
    }

    /**
     * Implementations store the model and request a rebind; a null model clears the bound texts
     * and listeners on the next pass.
     */
    public abstract void setModel(@Nullable AvailabilityNoticeVM model);

    @Nullable
    public AvailabilityNoticeVM getModel() {
        // Null until setModel has been called.
        return mModel;
    }

    @NonNull
    public static ActivityAvailabilityNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; the subclass requires a StringsBinding from it, so
        // a default without one fails when the binding is created.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAvailabilityNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityAvailabilityNoticeBinding>inflateInternal(inflater, R.layout.activity_availability_notice, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAvailabilityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the new root is not attached to any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAvailabilityNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityAvailabilityNoticeBinding>inflateInternal(inflater, R.layout.activity_availability_notice, null, false, component);
    }

    public static ActivityAvailabilityNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAvailabilityNoticeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_availability_notice layout for the
        // cast to this type to hold.
        return (ActivityAvailabilityNoticeBinding)bind(component, view, R.layout.activity_availability_notice);
    }
}

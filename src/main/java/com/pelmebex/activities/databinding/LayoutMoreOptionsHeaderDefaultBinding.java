/*
 * Declares the binding type for the default more-options header layout: it exposes the campaign
 * image and title text views as final fields and holds a HeaderVM model for a subclass to bind.
 * Static inflate and bind factories create or attach to layout_more_options_header_default and
 * return the typed binding.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.client.moreoptions.presentation.viewmodel.HeaderVM;

public abstract class LayoutMoreOptionsHeaderDefaultBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor and final, so it refers to the same view for the whole life
     * of this binding.
     */
    @NonNull
    public final ImageView imageviewMoreOptionsHeaderDefaultCampaign;
    @NonNull
    public final MaterialTextView textviewMoreOptionsHeaderDefaultTitle;
    /**
     * getModel returns this field; setModel is abstract, so the concrete binding decides how a new
     * value leads to a rebind.
     */
    @Bindable
    protected HeaderVM mModel;


    protected LayoutMoreOptionsHeaderDefaultBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageviewMoreOptionsHeaderDefaultCampaign, MaterialTextView textviewMoreOptionsHeaderDefaultTitle) {
        super(bindingComponent, root, localFieldCount);
        this.imageviewMoreOptionsHeaderDefaultCampaign = imageviewMoreOptionsHeaderDefaultCampaign;
        this.textviewMoreOptionsHeaderDefaultTitle = textviewMoreOptionsHeaderDefaultTitle;
    }

    public abstract void setModel(@Nullable HeaderVM Model);

    @Nullable
    public HeaderVM getModel() {
        return mModel;
    }

    @NonNull
    public static LayoutMoreOptionsHeaderDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates against the given parent for layout params; attachToRoot decides whether the
        // view is also added to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutMoreOptionsHeaderDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutMoreOptionsHeaderDefaultBinding) inflateInternal(inflater, R.layout.layout_more_options_header_default, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutMoreOptionsHeaderDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutMoreOptionsHeaderDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false returns a detached header whose root gets no layout params from
        // a parent.
        return (LayoutMoreOptionsHeaderDefaultBinding) inflateInternal(inflater, R.layout.layout_more_options_header_default, null, false, component);
    }

    @NonNull
    public static LayoutMoreOptionsHeaderDefaultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutMoreOptionsHeaderDefaultBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses an already inflated view instead of inflating; the cast assumes it came from
        // layout_more_options_header_default.
        return (LayoutMoreOptionsHeaderDefaultBinding) bind(component, view, R.layout.layout_more_options_header_default);
    }
}

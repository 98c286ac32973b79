/*
 * Declares the views of the base_video layout and the DetailVideoItemVM they display, and leaves
 * setModel to a subclass that schedules the rebind. The static inflate and bind overloads pass
 * R.layout.base_video to ViewDataBinding helpers, using DataBindingUtil's default component when
 * none is given.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;

public abstract class BaseVideoBinding extends ViewDataBinding {

    /**
     * These are assigned once by the constructor, from views the subclass picks out of the mapped
     * bindings.
     */
    @NonNull
    public final androidx.media3.ui.PlayerView playerViewDetailVideo;
    @NonNull
    public final android.widget.ProgressBar progressBarDetailVideo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * Written by setModel. getModel returns it as is, and it is null until a model is set.
     */
    @Bindable
    protected com.pelmebex.activities.detail.presentation.viewmodels.DetailVideoItemVM mModel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches. It is handed to
     * ViewDataBinding unchanged.
     */
    protected BaseVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.media3.ui.PlayerView playerViewDetailVideo
        , android.widget.ProgressBar progressBarDetailVideo
        , androidx.constraintlayout.widget.ConstraintLayout root
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerViewDetailVideo = playerViewDetailVideo;
        this.progressBarDetailVideo = progressBarDetailVideo;
        this.root = root;
    }

    public abstract void setModel(@Nullable com.pelmebex.activities.detail.presentation.viewmodels.DetailVideoItemVM Model);

    @Nullable
    public com.pelmebex.activities.detail.presentation.viewmodels.DetailVideoItemVM getModel() {
        return mModel;
    }

    @NonNull
    public static BaseVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads supply the default component and forward to the deprecated
        // ones.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BaseVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BaseVideoBinding>inflateInternal(inflater, R.layout.base_video, root, attachToRoot, component);
    }
    @NonNull
    public static BaseVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BaseVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the inflated view is not added to any
        // ViewGroup.
        return ViewDataBinding.<BaseVideoBinding>inflateInternal(inflater, R.layout.base_video, null, false, component);
    }
    @NonNull
    public static BaseVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BaseVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an existing view instead of inflating one, and uses the base_video layout id to
        // pick the binding type.
        return (BaseVideoBinding)bind(component, view, R.layout.base_video);
    }
}

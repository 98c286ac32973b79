/*
 * Defines the binding type for the activity_gallery layout. It holds final references to the
 * layout's views, including plpHeader, a nested binding for an included header. It also holds two
 * bindable variables, a ToolbarVM and a GalleryViewModel, whose setters are left to concrete
 * subclasses. Static inflate and bind methods create an instance by inflating
 * R.layout.activity_gallery or by attaching to an existing view. When the caller passes no binding
 * component, they use DataBindingUtil.getDefaultComponent().
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.pelmebex.activities.R;
import com.pelmebex.activities.gallery.presentation.viewmodel.ng.GalleryViewModel;
import com.pelmebex.core.presentation.toolbar.ToolbarVM;

public abstract class ActivityGalleryBinding extends ViewDataBinding {
    @NonNull
    public final ComposeView composeViewMatchCarousel;

    @NonNull
    public final LinearLayoutCompat constraintLayout;

    @NonNull
    public final ImageButton icClosePlp;

    @NonNull
    public final ComposeView matchButton;

    @NonNull
    public final NestedScrollView nestedScrollGalleryActivity;

    /**
     * This field is a nested binding object rather than a View, so the header's own views are
     * reached through it.
     */
    @NonNull
    public final PlpHeaderLayoutBinding plpHeader;

    @NonNull
    public final ComposeView plpMatchBottomModule;

    @NonNull
    public final ProgressBar progressBarGalleryActivity;

    @NonNull
    public final RecyclerView recyclerviewGalleryActivity;

    @NonNull
    public final AppBarLayout toolbarGalleryActivity;

    /**
     * These fields are protected so the concrete setters can store values in them; the getters
     * below return whatever was last stored.
     */
    @Bindable
    protected ToolbarVM mToolbarModel;

    @Bindable
    protected GalleryViewModel mModel;

    /**
     * _localFieldCount is the number of observable slots the concrete binding will register; it is
     * passed straight to ViewDataBinding.
     */
    protected ActivityGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ComposeView composeViewMatchCarousel, LinearLayoutCompat constraintLayout,
        ImageButton icClosePlp, ComposeView matchButton, NestedScrollView nestedScrollGalleryActivity,
        PlpHeaderLayoutBinding plpHeader, ComposeView plpMatchBottomModule,
        ProgressBar progressBarGalleryActivity, RecyclerView recyclerviewGalleryActivity,
        AppBarLayout toolbarGalleryActivity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeViewMatchCarousel = composeViewMatchCarousel;
        this.constraintLayout = constraintLayout;
        this.icClosePlp = icClosePlp;
        this.matchButton = matchButton;
        this.nestedScrollGalleryActivity = nestedScrollGalleryActivity;
        this.plpHeader = plpHeader;
        this.plpMatchBottomModule = plpMatchBottomModule;
        this.progressBarGalleryActivity = progressBarGalleryActivity;
        this.recyclerviewGalleryActivity = recyclerviewGalleryActivity;
        this.toolbarGalleryActivity = toolbarGalleryActivity;
    }

    /**
     * Implemented by the concrete binding; getToolbarModel returns the value it stores in
     * mToolbarModel.
     */
    public abstract void setToolbarModel(@Nullable ToolbarVM toolbarModel);

    @Nullable
    public ToolbarVM getToolbarModel() {
        return mToolbarModel;
    }

    public abstract void setModel(@Nullable GalleryViewModel model);

    @Nullable
    public GalleryViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload using the default binding component, so both
        // paths inflate the same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the binding that inflateInternal returns for this layout id being a
        // subclass of this type.
        return (ActivityGalleryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_gallery, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Passes a null parent with attachToRoot false, so the returned root view is not attached
        // and the caller must add it.
        return (ActivityGalleryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_gallery, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityGalleryBinding bind(@NonNull View view) {
        // Uses the default binding component for a view that has already been inflated from this
        // layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @NonNull
    @Deprecated
    public static ActivityGalleryBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Passes R.layout.activity_gallery so the base class builds the binding for this layout
        // from the given view.
        return (ActivityGalleryBinding)bind(bindingComponent, view, R.layout.activity_gallery);
    }
}

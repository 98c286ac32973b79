/*
 * Declares the public face of the recommendations carousel layout binding: four view references, a
 * nullable GalleryDetailSheetVM model, and static factories that inflate
 * R.layout.recommendations_carousel or attach to an already inflated view. Subclasses supply
 * setModel and the actual view updates; the inflate and bind entry points cast whatever the data
 * binding library returns for that layout to this type.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;
import com.pelmebex.activities.detail.presentation.viewmodels.GalleryDetailSheetVM;

public abstract class RecommendationsCarouselBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonRetryRecommendations;
    @NonNull
    public final android.widget.ProgressBar pbRecommendations;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGalleryDetailRecommendations;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvRecommendations;
    @Bindable
    protected GalleryDetailSheetVM mModel;

    /**
     * The four views are assigned once here and are final, so references taken from a binding stay
     * valid for its life; the local field count is passed straight through to ViewDataBinding.
     */
    protected RecommendationsCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.button.MaterialButton buttonRetryRecommendations,
        android.widget.ProgressBar pbRecommendations,
        androidx.recyclerview.widget.RecyclerView rvGalleryDetailRecommendations,
        com.google.android.material.textview.MaterialTextView tvRecommendations) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonRetryRecommendations = buttonRetryRecommendations;
        this.pbRecommendations = pbRecommendations;
        this.rvGalleryDetailRecommendations = rvGalleryDetailRecommendations;
        this.tvRecommendations = tvRecommendations;
    }
    /**
     * Setting a model stores it in mModel and schedules a rebind; getModel just returns that
     * field, so it is null until a model is set.
     */
    public abstract void setModel(@Nullable GalleryDetailSheetVM model);
    @Nullable
    public GalleryDetailSheetVM getModel() {
        return mModel;
    }
    @NonNull
    public static RecommendationsCarouselBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RecommendationsCarouselBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RecommendationsCarouselBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.recommendations_carousel, root, attachToRoot, component);
    }
    @NonNull
    public static RecommendationsCarouselBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RecommendationsCarouselBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (RecommendationsCarouselBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.recommendations_carousel, null, false, component);
    }
    public static RecommendationsCarouselBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecommendationsCarouselBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds to a view already inflated from this layout rather than inflating a new one.
        return (RecommendationsCarouselBinding)bind(component, view, R.layout.recommendations_carousel);
    }
}

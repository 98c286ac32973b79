/*
 * Abstract binding for the inbox detail layout. It holds the five views as final public fields and
 * the bindable InboxDetailVM, and leaves setModel to the subclass. Every static inflate and bind
 * overload resolves to R.layout.fragment_inbox_detail. The overloads without a component argument
 * pass DataBindingUtil's default component, and the deprecated ones take the component explicitly.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.inboxnotifications.presentation.viewmodel.InboxDetailVM;

public abstract class FragmentInboxDetailBinding extends ViewDataBinding {

    /**
     * Written only through the subclass's setModel; getModel returns it as stored, so it is null
     * until a model is set.
     */
    @Bindable
    protected InboxDetailVM mModel;

    @NonNull
    public final MaterialButton buttonInboxDetailOpenCampaign;

    @NonNull
    public final ImageView ivInboxDetailImage;

    @NonNull
    public final ScrollView scrollviewInboxDetail;

    @NonNull
    public final MaterialTextView tvInboxDetailDescription;

    @NonNull
    public final MaterialTextView tvInboxDetailTitle;


    /**
     * Stores the views in the order given; the subclass supplies them from its bindings array and
     * _localFieldCount tells the base class how many observed fields it tracks.
     */
    protected FragmentInboxDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton buttonInboxDetailOpenCampaign
        , ImageView ivInboxDetailImage
        , ScrollView scrollviewInboxDetail
        , MaterialTextView tvInboxDetailDescription
        , MaterialTextView tvInboxDetailTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonInboxDetailOpenCampaign = buttonInboxDetailOpenCampaign;
        this.ivInboxDetailImage = ivInboxDetailImage;
        this.scrollviewInboxDetail = scrollviewInboxDetail;
        this.tvInboxDetailDescription = tvInboxDetailDescription;
        this.tvInboxDetailTitle = tvInboxDetailTitle;
    }

    public abstract void setModel(@Nullable InboxDetailVM model);

    @Nullable
    public InboxDetailVM getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentInboxDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component, so both take the same
        // inflation path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInboxDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null. With attachToRoot false the inflated layout is returned without being
        // added to root.
        return ViewDataBinding.<FragmentInboxDetailBinding>inflateInternal(inflater, R.layout.fragment_inbox_detail, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentInboxDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInboxDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<FragmentInboxDetailBinding>inflateInternal(inflater, R.layout.fragment_inbox_detail, null, false, component);
    }
    @NonNull
    public static FragmentInboxDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInboxDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a fragment_inbox_detail layout.
        return (FragmentInboxDetailBinding)bind(component, view, R.layout.fragment_inbox_detail);
    }
}

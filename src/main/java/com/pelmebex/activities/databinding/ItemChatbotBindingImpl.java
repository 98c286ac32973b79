/*
 * Binds a chatbot view model to a ConstraintLayout item. Title and subtitle are resource-string
 * values written through the StringsBinding adapter, which comes from the binding component. A
 * click on the root calls the model's onOpenChatbot. The model is not observed: setChatbotVM sets
 * bit 0x1 and requests a rebind, and executeBindings takes and clears the bits under the lock
 * before reading the model. The constructor insists on a binding component, because every pass
 * that writes the texts calls into it.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmebex.activities.R;
import com.pelmebex.core.bindingadapter.StringsBinding;

public class ItemChatbotBindingImpl extends ItemChatbotBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The image has an id but no expression; it is mapped into slot 3.
        sViewsWithIds.put(R.id.image_chat, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private ItemChatbotBindingImpl.OnClickListenerImpl mChatbotVMOnOpenChatbotAndroidViewViewOnClickListener;

    public ItemChatbotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 root, 1 title, 2 subtitle, 3 image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChatbotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        // Checked at construction, because executeBindings calls
        // mBindingComponent.getStringsBinding() on every text update.
        ensureBindingComponentIsNotNull(StringsBinding.class);
        this.chatbotSubtitle.setTag(null);
        this.chatbotTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind flag, and it satisfies the 0x3 mask below.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted; other ids return false.
        if (4 == variableId) {
            setChatbotVM((com.pelmebex.activities.client.chatbot.presentation.viewmodel.ChatbotComponentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChatbotVM(@Nullable com.pelmebex.activities.client.chatbot.presentation.viewmodel.ChatbotComponentVM ChatbotVM) {
        // No registration is made, so later changes inside the view model are not picked up until
        // the setter or invalidateAll runs again.
        this.mChatbotVM = ChatbotVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelmebex.core.bindingadapter.Simple.ResourceString chatbotVMTitleStringTools = null;
        com.pelmebex.activities.client.chatbot.presentation.viewmodel.ChatbotComponentVM chatbotVM = mChatbotVM;
        com.pelmebex.core.bindingadapter.Simple.ResourceString chatbotVMSubtitleAndroidSrcIdUtilityBindingsKtTestConvertStrToUriSouverainTools = null;
        ItemChatbotBindingImpl.OnClickListenerImpl chatbotVMOnOpenChatbotAndroidViewViewOnClickListener = null;

        // Runs for a new model (0x1) or a full rebind (0x2). With a null model, both texts and the
        // listener stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                // The listener object is cached in a field and re-pointed at the current model on
                // each pass.
                if (chatbotVM != null) {
                    // read chatbotVM.subtitle
                    chatbotVMSubtitleAndroidSrcIdUtilityBindingsKtTestConvertStrToUriSouverainTools = chatbotVM.getSubtitle();
                    // read chatbotVM.title
                    chatbotVMTitleStringTools = chatbotVM.getTitle();


                    // read (chatbotVM::onOpenChatbot)
                    chatbotVMOnOpenChatbotAndroidViewViewOnClickListener = (((mChatbotVMOnOpenChatbotAndroidViewViewOnClickListener == null) ? (mChatbotVMOnOpenChatbotAndroidViewViewOnClickListener = new ItemChatbotBindingImpl.OnClickListenerImpl()) : mChatbotVMOnOpenChatbotAndroidViewViewOnClickListener).setValue(chatbotVM));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each text goes through the component's StringsBinding.bindText with its
            // ResourceString and a false flag.
            mBindingComponent.getStringsBinding().bindText(this.chatbotSubtitle, chatbotVMSubtitleAndroidSrcIdUtilityBindingsKtTestConvertStrToUriSouverainTools, false);
            mBindingComponent.getStringsBinding().bindText(this.chatbotTitle, chatbotVMTitleStringTools, false);
            // A null listener, which happens when the model is null, clears any earlier click
            // handler on the root.
            this.mboundView0.setOnClickListener(chatbotVMOnOpenChatbotAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelmebex.activities.client.chatbot.presentation.viewmodel.ChatbotComponentVM value;
        public OnClickListenerImpl setValue(com.pelmebex.activities.client.chatbot.presentation.viewmodel.ChatbotComponentVM value) {
            this.value = value;
            // Returns null for a null model, so the root never holds a listener with nothing to
            // call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because an instance is installed only when setValue returned
            // it for a non-null model.
            this.value.onOpenChatbot(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatbotVM
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Hosts the phone-prefix picker. It builds the toolbar and picker view models from the injected
 * factory, binds both into the layout, and listens for the picker's GoBack side effect. On that
 * event it writes the chosen prefix into a Bundle, publishes it as a fragment result and navigates
 * back. Toolbar state is held by an observer that is created in onCreate and saved in
 * onSaveInstanceState.
 */
package com.pelmebex.activities.client.phoneprefixes.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider

import com.pelmebex.activities.R
import com.pelmebex.activities.client.phoneprefixes.domain.model.PhonePrefixModel
import com.pelmebex.activities.client.phoneprefixes.presentation.viewmodel.ChoosePhonePrefixVM
import com.pelmebex.activities.databinding.FragmentChoosePhonePrefixBinding
import com.pelmebex.activities.presentation.ViewModelFactory
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.navigator.GoBackDestination
import com.pelmebex.core.navigator.getNavigator
import com.pelmebex.core.presentation.toolbar.Hidden
import com.pelmebex.core.presentation.toolbar.RegularToolbarStyle
import com.pelmebex.core.presentation.toolbar.ToolbarState
import com.pelmebex.core.presentation.toolbar.ToolbarStateLifecycleObserver
import com.pelmebex.core.presentation.toolbar.ToolbarVM

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class ChoosePhonePrefixFragment : Hilt_ChoosePhonePrefixFragment() {

    companion object {
        /**
         * Request key that goBack passes to setFragmentResult, so a listener for the result must
         * use the same key.
         */
        const val RESULT_PHONE_PREFIXES = "result_phone_prefixes"

        private const val OWNER_TAG = "choose-phone-prefix-fragment-ownership"
        private const val EXTRA_PHONE_PREFIX = "extra_phone_prefix"

        /**
         * Reads and writes the prefix under EXTRA_PHONE_PREFIX. Whoever reads the result Bundle
         * can use the same getter, which returns null when no prefix was stored.
         */
        @JvmStatic
        var Bundle.phonePrefix: PhonePrefixModel?
            get() = getParcelable(EXTRA_PHONE_PREFIX)
            set(value) = putParcelable(EXTRA_PHONE_PREFIX, value)

    }

    private lateinit var binding: FragmentChoosePhonePrefixBinding

    private var toolbarStateLifecycleObserver: ToolbarStateLifecycleObserver? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val toolbarVM by lazy { ViewModelProvider(this, viewModelFactory).get(ToolbarVM::class.java) }
    /**
     * Lazy so that viewModelFactory is injected before first use. connectViewModels runs once, on
     * first access, and this also forces toolbarVM to be created.
     */
    private val choosePhonePrefixVM by lazy {
        ViewModelProvider(this, viewModelFactory).get(ChoosePhonePrefixVM::class.java).apply {
            connectViewModels(toolbarVM)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The lambda builds the default toolbar for this owner. The same observer gets
        // savedInstanceState here and is written out through saveTo.
        toolbarStateLifecycleObserver = ToolbarStateLifecycleObserver(
            OWNER_TAG,
            toolbarVM,
            this,
            savedInstanceState
        ) {
            ToolbarState(
                mode = ToolbarVM.Mode.MODE_TITLE,
                backgroundStyle = RegularToolbarStyle,
                navigationButtonStyle = Hidden,
                title = Simple.ResourceString(R.string.form_phonecode_selector),
                ownerTag = OWNER_TAG
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view itself.
        binding = DataBindingUtil.inflate<FragmentChoosePhonePrefixBinding>(
            inflater, R.layout.fragment_choose_phone_prefix, container, false, bindingComponent()
        ).apply {
            toolbarModel = toolbarVM
            choosePhonePrefixModel = choosePhonePrefixVM
            lifecycleOwner = this@ChoosePhonePrefixFragment
        }

        // This runs on every onCreateView, but LifecycleRegistry ignores an observer that is
        // already added.
        lifecycle.addObserver(choosePhonePrefixVM)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The subscription goes to addDisposable, and only GoBack is handled.
        addDisposable(
            choosePhonePrefixVM.sideEffectEvent.subscribe {
                when (it) {
                    is ChoosePhonePrefixVM.SideEffect.GoBack -> goBack(view = view, phonePrefix = it.phonePrefixModel)
                }
            }
        )

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        toolbarStateLifecycleObserver?.saveTo(outState)
    }

    private fun goBack(
        view: View,
        phonePrefix: PhonePrefixModel?
    ) {
        // The result is set before navigating so the previous screen can receive it. A null prefix
        // still sends a result whose phonePrefix reads as null.
        val result = Bundle().apply { this.phonePrefix = phonePrefix }
        setFragmentResult(RESULT_PHONE_PREFIXES, result)
        view.getNavigator().navigateTo(GoBackDestination())
    }
}

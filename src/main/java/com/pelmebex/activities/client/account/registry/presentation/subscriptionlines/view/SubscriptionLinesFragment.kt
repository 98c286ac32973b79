/*
 * Shows the subscription lines screen and binds its layout to SubscriptionLinesVM. The view model
 * is created lazily through the injected factory, first in onCreate, where it is added as a
 * lifecycle observer. onCreateView inflates the data-binding layout and sets the model and the
 * lifecycle owner. onViewCreated then registers the model as a navigator response callback and
 * watches its navigation stream.
 */
package com.pelmebex.activities.client.account.registry.presentation.subscriptionlines.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.pelmebex.activities.R
import com.pelmebex.activities.client.account.registry.presentation.subscriptionlines.viewmodel.SubscriptionLinesVM
import com.pelmebex.activities.databinding.FragmentSubscriptionLinesBinding
import com.pelmebex.activities.presentation.ViewModelFactory
import com.pelmebex.core.navigator.getNavigator
import com.pelmebex.core.util.livedata.LifecycleNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SubscriptionLinesFragment : Hilt_SubscriptionLinesFragment() {

    private lateinit var binding: FragmentSubscriptionLinesBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Lazy because viewModelFactory is injected after construction, so building the view model any
     * earlier would read an uninitialized lateinit.
     */
    private val subscriptionLinesVM by lazy {
        ViewModelProvider(this, viewModelFactory)[SubscriptionLinesVM::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(subscriptionLinesVM)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DataBindingUtil.inflate<FragmentSubscriptionLinesBinding>(
            inflater,
            R.layout.fragment_subscription_lines,
            container,
            false,
            bindingComponent()
        ).also {
            binding = it

            binding.subscriptionLinesModel = subscriptionLinesVM
            // Lets LiveData expressions in the layout push updates into the views.
            binding.lifecycleOwner = this
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding must already be set by onCreateView, because the navigator is looked up from its
        // root view.
        val navigator = binding.root.getNavigator()
        navigator.responsesManager()
            .addCallback(subscriptionLinesVM)
        LifecycleNavigator
            .navigationWatch(
                navigator,
                subscriptionLinesVM.getNavigation(),
                lifecycleOwner = this
            )
    }

}

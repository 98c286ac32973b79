/*
 * Shows the account personalization form by binding its layout to a view model that the injected
 * factory creates. The view model receives lifecycle events and callbacks from the navigator's
 * responses manager. Its navigation stream is observed against the fragment's lifecycle.
 * onCreateView must run before onViewCreated, because onViewCreated reads the binding and wires up
 * the same view model instance.
 */
package com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.pelmebex.activities.R
import com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.viewmodel.AccountPersonalizationVM
import com.pelmebex.activities.databinding.FragmentAccountPersonalizationBinding
import com.pelmebex.activities.presentation.ViewModelFactory
import com.pelmebex.core.navigator.getNavigator
import com.pelmebex.core.util.livedata.LifecycleNavigator.Companion.navigationWatch
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AccountPersonalizationFragment : Hilt_AccountPersonalizationFragment() {

    private lateinit var binding: FragmentAccountPersonalizationBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Lazy, so the factory is read only on first use, after Hilt has injected it. The provider is
     * keyed on this fragment, so later calls return the same instance.
     */
    private val accountPersonalizationVM: AccountPersonalizationVM by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(AccountPersonalizationVM::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_account_personalization,
            container,
            false,
            bindingComponent()
        )
        binding.accountPersonalizationModel = accountPersonalizationVM
        // Lets observable data in the layout update while the fragment is active.
        binding.lifecycleOwner = this
        lifecycle.addObserver(accountPersonalizationVM)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.getNavigator().apply {
            responsesManager().addCallback(accountPersonalizationVM)
            navigationWatch(this, accountPersonalizationVM.getNavigation(), this@AccountPersonalizationFragment)
        }
    }

}

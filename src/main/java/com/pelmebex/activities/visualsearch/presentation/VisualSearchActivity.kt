/*
 * Hosts the visual search screen and creates VisualSearchFragment from the injected
 * VisualSearchOptions. While alive, it registers the shop chooser model for navigator responses.
 * It finishes on toolbar navigation and routes camera permission results through a delegate.
 * getCallingIntent writes the image URI into the intent via VisualSearchOptions.
 */
package com.pelmebex.activities.visualsearch.presentation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.google.common.collect.ImmutableList
import com.pelmebex.activities.presentation.binding.vm.HasShopChooserConfig
import com.pelmebex.activities.presentation.binding.vm.ShopChooserVM
import com.pelmebex.activities.presentation.fragments.BaseFragment
import com.pelmebex.core.navigator.RoutedPermissionsDelegate
import com.pelmebex.core.navigator.RoutingNavigator
import com.pelmebex.core.navigator.navigator
import com.pelmebex.core.util.CamPermissionRoutingDelegateFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class VisualSearchActivity : Hilt_VisualSearchActivity(),
    HasShopChooserConfig {

    @Inject
    lateinit var camPermissionFactory: CamPermissionRoutingDelegateFactory
    /**
     * Created in onCreate from the saved state. onSaveInstanceState relies on it already being
     * assigned.
     */
    private lateinit var mCamPermissions: RoutedPermissionsDelegate

    @Inject
    lateinit var options: VisualSearchOptions
    @Inject
    lateinit var shopChooserVM: ShopChooserVM
    override val shopChooserMode = ShopChooserVM.ShopChooserMode.ReadOnly

    override var owner: LifecycleOwner = this
    override var fragmentTag: String = "com.pelmebex.VisualSearchScreen"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and removed in onDestroy, so the navigator keeps no callback to the
        // model of a destroyed screen.
        navigator.responsesManager().addCallback(shopChooserVM)

        addDisposable(toolbarVM.toolbarNavigationEvent.subscribe { this.finish() })

        mCamPermissions = camPermissionFactory.createRoutedDelegate(this, navigator, savedInstanceState)
    }

    override fun getFragmentInstance(savedInstanceState: Bundle?): BaseFragment {
        return VisualSearchFragment.newInstance(options)
    }

    override fun contributeWithResponder(responderBuilder: ImmutableList.Builder<RoutingNavigator.PermissionResponder>) {
        super.contributeWithResponder(responderBuilder)
        // Passes a property reference rather than the current value, so the responder reads
        // mCamPermissions when it is invoked, not when it is built.
        responderBuilder.add(camPermissionFactory.createResponder(this::mCamPermissions))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets the delegate persist its state so that onCreate can restore it from
        // savedInstanceState.
        mCamPermissions.onSaveState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        navigator.responsesManager().removeCallback(shopChooserVM)
    }

    companion object {
        @JvmStatic
        fun getCallingIntent(context: Context, imageUri: Uri): Intent {
            val intent = Intent(
                context,
                VisualSearchActivity::class.java
            )
            VisualSearchOptions(imageUri).writeToIntent(intent)
            return intent
        }
    }
}

/*
 * Hosts one fragment inside a data-bound container layout that carries an injected toolbar model.
 * onCreate inflates the binding, attaches the toolbar model and ties the binding to the subclass's
 * owner. It then adds the subclass's fragment under fragmentTag, but only on first creation.
 */
package com.pelmebex.core.presentation

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.pelmebex.activities.R
import com.pelmebex.activities.databinding.ActivityContainerFragmentBinding
import com.pelmebex.activities.presentation.fragments.BaseFragment
import com.pelmebex.core.presentation.toolbar.ToolbarVM
import com.pelmebex.core.util.livedata.assignLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class BaseActivityWithFragment: Hilt_BaseActivityWithFragment() {

    private lateinit var binding: ActivityContainerFragmentBinding
    /**
     * Called only when savedInstanceState is null, so it always receives null here.
     */
    protected abstract fun getFragmentInstance(savedInstanceState: Bundle?): BaseFragment
    protected abstract var fragmentTag: String
    protected abstract var owner: LifecycleOwner
    @Inject lateinit var toolbarVM: ToolbarVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_container_fragment, bindingComponent())
        binding.toolbarModel = toolbarVM
        // owner is read here, so a subclass must have it ready before this point of onCreate runs.
        binding.assignLifecycle(owner)

        // On recreation the fragment manager restores the fragment itself; adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.frame_layout, getFragmentInstance(savedInstanceState), fragmentTag)
                .commit()
        }
    }
}

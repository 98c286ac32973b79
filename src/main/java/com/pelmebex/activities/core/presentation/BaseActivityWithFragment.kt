package com.pelmebex.activities.core.presentation

import android.os.Bundle
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.pelmebex.activities.R
import com.pelmebex.activities.core.presentation.toolbar.ToolbarVM
import com.pelmebex.activities.core.util.livedata.assignLifecycle
import com.pelmebex.activities.databinding.ActivityContainerFragmentBinding
import com.pelmebex.activities.presentation.fragments.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class BaseActivityWithFragment: Hilt_BaseActivityWithFragment() {

    /**
     * Fragment tag used for adding fragment to Fragment manager
     */
    protected abstract var fragmentTag: String

    /**
     * Owner which responds to [androidx.lifecycle.LiveData] instances
     */
    protected abstract var owner: LifecycleOwner

    /**
     * This method returns instance of class that inherits from [BaseFragment]
     * [savedInstanceState] saved instance state that can be used for creating
     * certain fragment instance
     */
    protected abstract fun getFragmentInstance(savedInstanceState: Bundle?): BaseFragment

    private lateinit var binding: ActivityContainerFragmentBinding

    @Inject
    lateinit var toolbarVM: ToolbarVM

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects toolbarVM during super.onCreate, so the field may only be read after that
        // call.
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityContainerFragmentBinding>(this,
            R.layout.activity_container_fragment,
            bindingComponent() as DataBindingComponent
        ).also{
            it.toolbarModel = toolbarVM
        }

        // Data-bound expressions in the layout follow owner's lifecycle rather than necessarily
        // this activity's.
        binding.assignLifecycle(owner)
        // On recreation the fragment manager restores the fragment under fragmentTag itself;
        // adding again would stack a second copy. So getFragmentInstance only ever receives null
        // here.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.frame_layout, getFragmentInstance(savedInstanceState), fragmentTag)
                .commit()
        }
    }

}

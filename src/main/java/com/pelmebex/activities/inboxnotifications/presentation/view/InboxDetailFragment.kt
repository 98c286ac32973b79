/*
 * Shows one inbox notification's detail through a data-bound layout whose model is InboxDetailVM.
 * That view model is scoped to this fragment and observes its lifecycle from onCreate until
 * onDestroy. The toolbar comes from a ToolbarVM scoped to the activity and shared with it. The
 * fragment claims it under OWNER_TAG in onViewCreated, restoring saved state or building a titled
 * back-button state, and releases it in onDestroyView. Toolbar navigation events trigger a go-back
 * navigation, and newInstance packs the InboxDetailData into the fragment arguments.
 */
package com.pelmebex.activities.inboxnotifications.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.pelmebex.activities.R
import com.pelmebex.activities.databinding.FragmentInboxDetailBinding
import com.pelmebex.activities.inboxnotifications.domain.model.InboxDetailData
import com.pelmebex.activities.inboxnotifications.presentation.viewmodel.InboxDetailVM
import com.pelmebex.activities.presentation.ViewModelFactory
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.navigator.GoBackDestination
import com.pelmebex.core.navigator.getNavigator
import com.pelmebex.core.presentation.toolbar.NavigationBack
import com.pelmebex.core.presentation.toolbar.RegularToolbarStyle
import com.pelmebex.core.presentation.toolbar.ToolbarState
import com.pelmebex.core.presentation.toolbar.ToolbarStateManager
import com.pelmebex.core.presentation.toolbar.ToolbarVM
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InboxDetailFragment : Hilt_InboxDetailFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var binding: FragmentInboxDetailBinding

    /**
     * Created on first access, which happens in onCreate, so viewModelFactory must already be
     * injected by then.
     */
    private val inboxDetailVM by lazy {
        ViewModelProvider(this, viewModelFactory).get(InboxDetailVM::class.java)
    }

    private val toolbarVM: ToolbarVM by lazy {
        // Keyed to the activity rather than this fragment, so other fragments of that activity
        // reach the same instance.
        ViewModelProvider(requireActivity(), viewModelFactory).get(ToolbarVM::class.java)
    }

    // Keeps toolbar state across recreation
    private val toolbarStateManager = ToolbarStateManager()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the view model react to this fragment's lifecycle; paired with removeObserver in
        // onDestroy.
        lifecycle.addObserver(inboxDetailVM)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_inbox_detail,
                container,
                false,
                bindingComponent()
            )
        // Binds lifecycle-aware observables in the layout to this fragment's lifecycle, so they
        // stop updating when it is no longer active.
        binding.lifecycleOwner = this
        binding.model = inboxDetailVM
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Save bundle to our state manager
        toolbarStateManager.setFromBundle(savedInstanceState)
        // When the saved bundle held no toolbar state, getOrElse falls back to the default state
        // built below.
        toolbarVM.takeOwnership(
            OWNER_TAG,
            toolbarStateManager.getOrElse {
                ToolbarState(
                    mode = ToolbarVM.Mode.MODE_TITLE,
                    backgroundStyle = RegularToolbarStyle,
                    navigationButtonStyle = NavigationBack,
                    ownerTag = OWNER_TAG,
                    title = Simple.ResourceString(R.string.notifications_NotificationsTitle)
                )
            }
        )
        addDisposable(
            toolbarVM.toolbarNavigationEvent.subscribe {
                goBack()
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The lambda supplies toolbarVM on demand rather than passing the instance up front.
        ToolbarVM.safeFragmentRelease(this, toolbarStateManager, OWNER_TAG) { toolbarVM }
    }

    override fun onDestroy() {
        lifecycle.removeObserver(inboxDetailVM)
        super.onDestroy()
    }

    /**
     * Pops the fragment off the stack
     */
    private fun goBack() {
        // If the fragment is detached, activity is null and nothing happens; the same holds when
        // no navigator is found.
        activity?.getNavigator()?.navigateTo(GoBackDestination())
    }

    companion object {
        const val TAG = "inbox-detail-fragment"
        /**
         * Separate from TAG; it identifies this fragment as toolbar owner in takeOwnership, in the
         * default state and in the release.
         */
        private const val OWNER_TAG = "inbox-detail-fragment-ownership"
        private const val EXTRA_INBOX_DETAIL =
            "com.pelmebex.inboxDetail.inboxdetail"

        /**
         * Create and returns an instance of Inbox detail
         */
        fun newInstance(inboxDetail: InboxDetailData): InboxDetailFragment {
            val fragment = InboxDetailFragment()
            val bundle = Bundle()
            bundle.setInboxDetail(inboxDetail)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun Bundle.setInboxDetail(inboxDetailData: InboxDetailData?) =
            putParcelable(EXTRA_INBOX_DETAIL, inboxDetailData)

        @JvmStatic
        fun Bundle.getInboxDetail(): InboxDetailData? =
            getParcelable(EXTRA_INBOX_DETAIL)
    }
}

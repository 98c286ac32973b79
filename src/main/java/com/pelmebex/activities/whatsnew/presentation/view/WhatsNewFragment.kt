/*
 * Shows the what's-new content by binding a WhatsNewVM to the inflated layout; the view model
 * comes from an injected ViewModelFactory. In onCreate the view model is also registered as a
 * lifecycle observer, so it follows the fragment's lifecycle events. A News enters through
 * newInstance, which writes it into the arguments Bundle using the newsData extension; that
 * extension's getter reads it back from a Bundle.
 */
package com.pelmebex.activities.whatsnew.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.pelmebex.activities.R
import com.pelmebex.activities.databinding.FragmentWhatsNewBinding
import com.pelmebex.activities.presentation.ViewModelFactory
import com.pelmebex.activities.whatsnew.presentation.News
import com.pelmebex.activities.whatsnew.presentation.viewmodel.WhatsNewVM
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WhatsNewFragment : Hilt_WhatsNewFragment() {

    private lateinit var binding: FragmentWhatsNewBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * This is lazy because Hilt injects viewModelFactory only while the fragment attaches, and
     * touching the property before that would hit an uninitialised lateinit.
     */
    private val whatsNewVM: WhatsNewVM by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(WhatsNewVM::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(whatsNewVM)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_whats_new,
            container,
            false,
            bindingComponent()
        )
        // Without a lifecycle owner, LiveData expressions in the layout would not observe changes
        // or refresh.
        binding.lifecycleOwner = this
        binding.model = whatsNewVM
        return binding.root
    }

    companion object {

        private const val EXTRA_WHATS_NEW_DATA = "com.pelmebex.whatsnew.data"

        const val TAG = "whats-new-fragment"

        /**
         * Reading a Bundle that lacks the key yields null, and assigning null stores a null
         * parcelable under that key.
         */
        @JvmStatic
        var Bundle.newsData: News?
            get() = getParcelable(EXTRA_WHATS_NEW_DATA)
            set(value) = putParcelable(EXTRA_WHATS_NEW_DATA, value)

        fun newInstance(news: News) =
            WhatsNewFragment().apply {
                arguments = Bundle().apply {
                    newsData = news
                }
            }
    }
}

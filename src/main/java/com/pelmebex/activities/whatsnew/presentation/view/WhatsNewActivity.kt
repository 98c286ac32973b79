/*
 * Hosts the what's-new screen. getCallingIntent stores a News in the launch Intent's extras under
 * a private key, and onCreate reads it back through the companion's matching Bundle helper.
 * onCreate then inflates the data-bound layout and adds a WhatsNewFragment built from that News to
 * the content frame.
 */
package com.pelmebex.activities.whatsnew.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.pelmebex.activities.R
import com.pelmebex.activities.core.util.livedata.assignLifecycle
import com.pelmebex.activities.databinding.ActivityWhatsNewBinding
import com.pelmebex.activities.presentation.BaseActivity
import com.pelmebex.activities.whatsnew.presentation.News

class WhatsNewActivity : BaseActivity() {

    private lateinit var binding: ActivityWhatsNewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_whats_new,
            bindingComponent()
        )
        binding.assignLifecycle(this)
        val news = intent.extras?.getNews()
        // An Intent not built by getCallingIntent carries no News, so requireNotNull throws
        // IllegalArgumentException and the activity fails inside onCreate.
        requireNotNull(news) {
            "Illegal opening, we need news data to open the fragment"
        }
        // After recreation the fragment manager restores the existing fragment, so adding one only
        // on a fresh start avoids stacking a second copy in the frame.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.frame_whats_new_content,
                    WhatsNewFragment.newInstance(news),
                    WhatsNewFragment.TAG
                )
                .commit()
        }
    }

    companion object {

        private const val EXTRA_NEWS_DATA = "com.pelmebex.EXTRA_WHATS_NEW"

        @JvmStatic
        fun getCallingIntent(context: Context, news: News) =
            Intent(context, WhatsNewActivity::class.java).apply {
                putExtras(Bundle().apply {
                    setNews(news)
                })
            }

        private fun Bundle.getNews() = getParcelable<News>(EXTRA_NEWS_DATA)

        private fun Bundle.setNews(news: News) = putParcelable(EXTRA_NEWS_DATA, news)
    }
}

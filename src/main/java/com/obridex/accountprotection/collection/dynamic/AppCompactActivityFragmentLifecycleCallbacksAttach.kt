package com.obridex.accountprotection.collection.dynamic

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.obridex.accountprotection.collection.core.Collector
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog

/**
 * A class that extends the FragmentManager.FragmentLifecycleCallbacks class.
 * It is used to capture information about fragments in the AppCompact framework, specifically when a fragment is attached to its parent activity.
 */
internal class AppCompactActivityFragmentLifecycleCallbacksAttach(var collectorCallback: Collector.CollectorListener) : FragmentManager.FragmentLifecycleCallbacks() {
    /**
     * Called when a fragment is attached to its parent activity.
     *
     * @param fm The FragmentManager that is managing the fragment.
     * @param f The fragment that was attached.
     * @param context The context of the activity the fragment was attached to.
     */
    override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
        super.onFragmentAttached(fm, f, context)
        val fragmentName = f.javaClass.simpleName
        val packageName = context.applicationContext.packageName
        TSLog.d(context, TSModuleInfoRiskIDImp, "Fragment is Attached, Fragment Name: $fragmentName")
        // The identifier joins the application package and the fragment's simple class name, for
        // example "com.example.app.LoginFragment". The fragment's own package is not included.
        val event = DynamicEvent.InteractionEvent(
            "interaction",
            "fragment_load",
            System.currentTimeMillis(),
            "$packageName.$fragmentName"
        )
        // The listener runs synchronously inside the FragmentManager's attach dispatch, so slow
        // work there delays the fragment transaction.
        collectorCallback?.onCollected(event)
    }
}

// Stand-in for the Transmit Security Account Protection SDK (com.obridex.accountprotection), written
// from the calls of the tree's SDK fragments: tells whether the app already has an activity,
// i.e. whether collected events may be sent right away.
package com.obridex.accountprotection.collection.initialization

import android.app.ActivityManager
import android.content.Context

object SdkInitializer {
    fun hasCreatedActivity(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false
        return manager.appTasks.any { it.taskInfo.numActivities > 0 }
    }
}

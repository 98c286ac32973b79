package com.pelmebex.activities.updateapp.domain

import android.content.Intent
import com.google.android.play.core.appupdate.AppUpdateInfo

interface AppUpdatePolicy {

    /**
     * Continuous policies are re-evaluated repeatedly, while SingleShot ones run once.
     */
    val runMode: RunMode

    val isPolicyEnabled: Boolean

    /**
     * Whether or not the active update is required and if it's OK to proceed and show UI.
     */
    suspend fun isUpdateRequired(updateInfo: AppUpdateInfo): UpdateOperation

    /**
     * Maps the result of the Play Store update flow to an outcome.
     */
    fun processResult(resultCode: Int, data: Intent?): ResultOutcome

    /**
     * Ignore means no update UI is shown.
     */
    enum class UpdateOperation {
        Ignore,
        UpdateFlexible,
        UpdateImmediate,
    }

    enum class ResultOutcome {
        Success,
        UserCancelled,
        Failure,
    }

    /**
     * Flexible uses Continuous and Immediate uses SingleShot.
     */
    enum class RunMode{
        Continuous,
        SingleShot,
    }
}

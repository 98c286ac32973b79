/*
 * Starts the detail screen's background loads in parallel and suspends until the joined ones
 * finish. Most work runs on the caller's scope through methods of impl, while technologies are
 * fetched inline here. Results reach the screen only as commands sent on commandChannel.
 * refreshFlag and the state machine's current state decide what gets reloaded.
 */
package com.pelmebex.activities.detail.presentation.viewmodels

import com.pelmebex.core.abtesting.Experiment
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.presenters.async.StateMachineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import timber.log.Timber

internal suspend fun performHeavyTasksOnAsideChannel(
    scope: CoroutineScope,
    impl: GalleryDetailMessageProcessorImpl,
    refreshFlag: Boolean,
    stateMachine: StateMachineContext<DetailLogicalState>,
    commandChannel: SendChannel<GalleryDetailCommand>,
    currentGarment: ExtendedGarment,
) = coroutineScope {

    // Kept as a Job handle because the recommended-items task receives it, together with
    // similarItemsJob.
    val completeLookJob = scope.launch {
        impl.updateCompleteLookIfNeeded(refreshFlag, stateMachine, commandChannel, currentGarment)
    }

    val detailInfoJob = scope.launch {
        impl.detailInfoTask(commandChannel, currentGarment)
    }

    val similarItemsJob = scope.launch {
        impl.similarItemsTask(refreshFlag, stateMachine, commandChannel, currentGarment)
    }

    // Jobs launched on scope are not children of this coroutineScope, so only the four jobs listed
    // here hold back the return.
    joinAll(
        detailInfoJob,
        // Runs in this function's own scope rather than in the given one
        launch {
            val trace = impl.performanceTracer.start("pdp.fetch_technologies")
            try {
                // Fetches only when a refresh is forced or no technologies were stored yet;
                // otherwise no command is sent.
                if (refreshFlag || stateMachine.getCurrentState().technologiesState == TechnologiesState.Unset) {
                    val response = impl.getTechnologiesUseCase.invoke(
                        reference = currentGarment.clothingRef.reference
                    )

                    if (response.isSuccess) {
                        commandChannel.send(
                            GalleryDetailCommand.SetTechnologies(
                                technologies = response.getOrThrow()
                            )
                        )
                    } else {
                        // A failed fetch still yields a SetTechnologies command, carrying an empty
                        // list.
                        Timber.w("Failed to get technologies for reference ${currentGarment.clothingRef}")
                        commandChannel.send(
                            GalleryDetailCommand.SetTechnologies(
                                technologies = emptyList()
                            )
                        )
                    }
                }
            } finally {
                // Ends the trace even when the fetch throws or the coroutine is cancelled.
                trace.end()
            }
        },
        scope.launch {
            impl.recommendedItemsTask(similarItemsJob, completeLookJob, refreshFlag, stateMachine, commandChannel, currentGarment)
        },
        scope.launch {
            if (currentGarment.selectedColor.videoUrl != null) {
                impl.abTestingAnalytic.trackExperiment(Experiment.PDPVideosExperiment)
            }
        }
    )

}

/*
 * Throttles analytics: uniqueEventTrack runs its lambda only if no accepted call happened in the
 * last 100 ms, while directEvent always runs it. A mutex guards the flag, and a GlobalScope
 * coroutine clears it after the delay.
 */
package com.pelmebex.activities.sheetselector.domain.analytic

import com.pelmebex.core.analytic.MangoTracker
import javax.inject.Inject
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SimpleTrackerCoordinator @Inject constructor(
  private val mangoTracker: MangoTracker,
) : MangoTrackerCoordinator {

  private val mutex: Mutex = Mutex()

  /**
   * Calls arriving while true are dropped, not queued: calls at 0 and 50 ms send one event.
   */
  private var inEmision: Boolean = false

  override suspend fun uniqueEventTrack(
    generateEvent: suspend (MangoTracker) -> Unit,
  ) {
    val canEmit = mutex.withLock {
      if (!inEmision) {
        inEmision = true
        // GlobalScope keeps the reset alive even if the caller is cancelled.
        GlobalScope.launch {
          delay(100.milliseconds)
          mutex.withLock {
            inEmision = false
          }
        }
        true
      } else {
        false
      }
    }

    if (!canEmit) return

    generateEvent(mangoTracker)
  }

  override fun directEvent(generateEvent: (MangoTracker) -> Unit) {
    generateEvent(mangoTracker)
  }
}

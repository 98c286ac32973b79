/*
 * A single-thread executor backs this scheduler, so its tasks run one at a time.
 */
@file:JvmName("FavouritesManagerKt")

package com.pelmebex.activities.domain.managers

import java.util.concurrent.Executors
import rx.Scheduler
import rx.schedulers.Schedulers

internal val SHARED_SCHEDULER: Scheduler = Schedulers.from(Executors.newSingleThreadExecutor())

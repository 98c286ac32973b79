/*
 * Declares the assisted factory type that builds StartCheckForgottenBagWorker from a context and
 * worker parameters.
 */
package com.pelmebex.activities.checkout.bag.domain.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface StartCheckForgottenBagWorker_AssistedFactory
        extends WorkerAssistedFactory<StartCheckForgottenBagWorker> {}

package com.pelmebex.activities.presentation.binding.vm;

import android.os.Bundle;

/**
 * Lifecycle and state-saving calls that every view model here implements.
 */
public interface BaseVM
{
    void onStart();

    void onPause();

    void onStop();

    /**
     * Allows vms to store any potentially useful state
     * @param outBundle storage to insert state into
     */
    void saveInstanceState(Bundle outBundle);
}

/*
 * Declares the two reset entry points that take a MangoApplication, one also taking Presets.
 */
package com.pelmebex.activities;

import com.pelmebex.activities.domain.Presets;

interface DaggerInitializer {

    void reset(MangoApplication application);

    void resetServices(MangoApplication application, Presets presets);

}

/*
 * Interface that only extends MapHelper.MapHelperEntryPoint and declares nothing of its own.
 */
package com.pelmebex.activities.domain.helpers;

public interface HiltWrapper_MapHelper_MapHelperEntryPoint extends MapHelper.MapHelperEntryPoint {
}

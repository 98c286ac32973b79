/*
 * Marker event with no fields, where the type alone carries the signal.
 */
package com.pelmebex.activities.domain.events;

public class EventImageClicked {
}

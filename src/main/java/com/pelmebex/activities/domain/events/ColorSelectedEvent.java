/*
 * Immutable event carrying an event id, a clothing id and a color id, which the constructor takes
 * in that order.
 */
package com.pelmebex.activities.domain.events;

public class ColorSelectedEvent {
    public final String safeColorId;
    public final int clothingId;
    public final int eventId;

    public ColorSelectedEvent(int eventId, int clothingId, String safeColorId) {
        this.safeColorId = safeColorId;
        this.clothingId = clothingId;
        this.eventId = eventId;
    }
}

package com.pelmebex.activities.domain.events;

/**
 * Indicates that the menu should be recomputed.
 */
public class RefreshMenuEvent {

}

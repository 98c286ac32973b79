package com.pelmebex.activities.utils.analytic

/**
 * A container for the current state of the analytic tracking state machine.
 * Private constructor is private so that the only way to construct this outside of this class is
 * in a state we know is valid.
 *
 * @property lastShown The last index the user saw
 * @property lastTracked The last item index we tracked as seen
 */
internal class AnalyticScrollState private constructor(lastShown: Int, lastTracked: Int) {
    /**
     * Default constructor constructs the state when the user has seen nothing yet
     */
    constructor() : this(-1, -1)

    /**
     * Constructs the state when the user has already seen items up to [lastShown]
     * but nothing has been tracked yet
     */
    constructor(lastShown: Int) : this(lastShown, -1) {
        // Rejects a negative index with IllegalArgumentException; a state with nothing shown comes
        // from the no-argument constructor instead.
        require(lastShown >= 0) { "You need to have shown any before this is called" }
    }

    /**
     * Change to the state to update the last shown item since we have scrolled
     */
    fun updateLastShown(lastShown: Int) {
        // Only moves forward, so scrolling back up never lowers lastShown and earlier items are
        // not reported again.
        if (lastShown > this.lastShown) {
            this.lastShown = lastShown
        }
    }

    fun commitTracked(): AnalyticScrollState {
        // Afterwards lastTracked equals lastShown, so the next report starts at lastShown + 1.
        lastTracked = lastShown
        return this
    }

    var lastTracked: Int = lastTracked
        private set
    var lastShown: Int = lastShown
        private set
}

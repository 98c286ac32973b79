package com.pelmebex.activities.utils;

import java.util.Deque;
import java.util.LinkedList;

/**
 * Represents an object that hold a value in time.
 * It can keep the value history, until a commit or rollback occurs.
 * The most recent value will be the returned one, but we may get
 * the first set value with last element accessor.
 * <p>
 * In order to make this class work properly, we should avoid the use of
 * {@link #set} method for null values. This way current value should never
 * be null.
 */
public class HistoryField<T> {
    /**
     * Newest value is at the head (push/peek) and the oldest kept value is at the tail (peekLast).
     */
    private final Deque<T> mHistoricValues;

    public HistoryField(T v) {
        mHistoricValues = new LinkedList<>();
        mHistoricValues.push(v);
    }

    /**
     * Starts with null as the oldest value, so current() and rollBack() return null until a value
     * is committed.
     */
    public HistoryField() {
        this(null);
    }

    public T current() {
        synchronized (mHistoricValues) {
            return mHistoricValues.isEmpty() ? null : mHistoricValues.peek();
        }
    }

    /**
     * Stores a new value. This stored value can be rolled back by {@link #rollBack} or
     * committed by {@link #commit}.
     */
    public void set(T val) {
        synchronized (mHistoricValues) {
            mHistoricValues.push(val);
        }
    }

    /**
     * Drops every value set since the oldest kept one and returns that oldest value.
     *
     * @see #set(Object)
     */
    public T rollBack() {
        // Example: start A, set B, set C gives current C; rollBack returns A and leaves only A.
        synchronized (mHistoricValues) {
            if (mHistoricValues.size() > 1) {
                T first = mHistoricValues.peekLast();
                mHistoricValues.clear();
                mHistoricValues.push(first);
                return first;
            } else if (mHistoricValues.size() == 1) {
                return mHistoricValues.peek();
            } else {
                return null;
            }
        }
    }

    /**
     * Commits current saved values. From this call on, values saved before commit, cannot be
     * rolled back.
     */
    public void commit() {
        synchronized (mHistoricValues) {
            // With A, B, C kept, commit leaves only C, which becomes the new rollback target.
            if (mHistoricValues.size() > 1) {
                T current = mHistoricValues.peek();
                mHistoricValues.clear();
                mHistoricValues.push(current);
            }
        }
    }
}

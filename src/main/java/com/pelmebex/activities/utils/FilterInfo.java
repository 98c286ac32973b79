/*
 * Contract for a filter entry that exposes a code, a title and a subtitle as strings.
 */
package com.pelmebex.activities.utils;

public interface FilterInfo {
    String getCode();
    String getTitle();
    String getSubtitle();
}

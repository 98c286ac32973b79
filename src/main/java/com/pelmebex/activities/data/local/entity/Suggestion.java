/*
 * Stores a search suggestion in Realm, keyed by its query text and stamped with the time it was
 * made. The column-name constants let Realm queries refer to the two fields by name.
 */
package com.pelmebex.activities.data.local.entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class Suggestion extends RealmObject {
    /**
     * @see #getSearchText()
     */
    public static final String COLUMN_QUERY = "searchText";
    /**
     * Names the date field for Realm queries, matching the suggestionDate field.
     */
    public static final String COLUMN_UPDATED = "suggestionDate";

    /**
     * Primary key, so Realm keeps at most one stored suggestion per exact query text.
     */
    @PrimaryKey
    private String searchText;
    private Date suggestionDate;

    /**
     * No-argument constructor that Realm uses to create instances; the date stays null.
     */
    public Suggestion() {
    }

    public Suggestion(String searchText) {
        this.searchText = searchText;
        // Stamps the suggestion with the current time when it is created.
        this.suggestionDate = new Date();
    }

    public Date getSuggestionDate() {
        return suggestionDate;
    }

    public void setSuggestionDate(Date suggestionDate) {
        this.suggestionDate = suggestionDate;
    }

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }
}

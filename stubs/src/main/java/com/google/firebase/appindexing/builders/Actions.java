// Stand-in for Firebase App Indexing's action builders (com.google.firebase:firebase-appindexing).
package com.google.firebase.appindexing.builders;

import com.google.firebase.appindexing.Action;

public class Actions {

    private Actions() {
    }

    public static Action newView(String name, String url) {
        return new Action("View", name, url);
    }
}

// Stand-in for Firebase In-App Messaging's display error listener (com.google.firebase:firebase-inappmessaging).
package com.google.firebase.inappmessaging;

import com.google.firebase.inappmessaging.model.InAppMessage;

public interface FirebaseInAppMessagingDisplayErrorListener {
    void displayErrorEncountered(InAppMessage inAppMessage,
            FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason errorReason);
}

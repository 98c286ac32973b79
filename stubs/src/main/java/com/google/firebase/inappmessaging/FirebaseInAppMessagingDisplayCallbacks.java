// Stand-in for Firebase In-App Messaging's display callbacks (com.google.firebase:firebase-inappmessaging):
// only the error reason type the app reads.
package com.google.firebase.inappmessaging;

public interface FirebaseInAppMessagingDisplayCallbacks {

    enum InAppMessagingErrorReason {
        // Nothing is displayed by this stand-in, so no reason is named here.
    }
}

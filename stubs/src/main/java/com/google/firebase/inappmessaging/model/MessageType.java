// Stand-in for Firebase In-App Messaging's message type (com.google.firebase:firebase-inappmessaging).
package com.google.firebase.inappmessaging.model;

public enum MessageType {
    // No message reaches this stand-in, so no type is named here.
}

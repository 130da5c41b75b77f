// Stand-in for Firebase In-App Messaging (not served): its campaigns come from Firebase's servers, which
// aren't reachable here, so no event has a message to show.
package com.google.firebase.inappmessaging;

public class FirebaseInAppMessaging {
    private static final FirebaseInAppMessaging INSTANCE = new FirebaseInAppMessaging();

    public static FirebaseInAppMessaging getInstance() {
        return INSTANCE;
    }

    public void triggerEvent(String eventName) {
    }
}

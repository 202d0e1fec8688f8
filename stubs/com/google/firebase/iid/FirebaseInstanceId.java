// Stand-in for Firebase's instance id (com.google.firebase.iid.FirebaseInstanceId).
package com.google.firebase.iid;

import java.util.UUID;

/**
 * The id of this app installation; here a random id kept for the life of the process.
 */
public class FirebaseInstanceId {
    private static final FirebaseInstanceId instance = new FirebaseInstanceId();

    /**
     * A new id is made on each process start, unlike the SDK's id, which is stored and survives
     * restarts.
     */
    private final String id = UUID.randomUUID().toString();

    public static FirebaseInstanceId getInstance() {
        return instance;
    }

    public String getId() {
        return id;
    }
}

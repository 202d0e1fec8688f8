// Stand-in for com.google.firebase.database.FirebaseDatabase (Firebase is not served here).
package com.google.firebase.database;

/**
 * The database of the app; its data is read from a file (see DatabaseReference).
 */
public class FirebaseDatabase {
    private static final FirebaseDatabase instance = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    /**
     * The node at the given path.
     */
    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}

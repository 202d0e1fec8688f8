// Stand-in for com.google.firebase.database.ValueEventListener (Firebase is not served here).
package com.google.firebase.database;

/**
 * Told a node's data, or that it could not be read.
 */
public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}

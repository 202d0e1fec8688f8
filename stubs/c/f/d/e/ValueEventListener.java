// Stand-in for the Firebase Realtime Database's ValueEventListener (c.f.d.e).
package c.f.d.e;

/**
 * Told a node's data, or that it could not be read.
 */
public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}

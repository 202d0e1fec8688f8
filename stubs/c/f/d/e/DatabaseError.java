// Stand-in for the Firebase Realtime Database's DatabaseError (c.f.d.e).
package c.f.d.e;

/**
 * Why a read failed.
 */
public class DatabaseError {
    private final String message;

    public DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}

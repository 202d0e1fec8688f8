// Stand-in for the Firebase Realtime Database (shrunk name c.f.d.e.i_2).
package c.f.d.e;

/**
 * The database of the app; its data is read from a file (see DatabaseReference).
 */
public class i_2 {
    private static final i_2 instance = new i_2();

    /**
     * getInstance.
     */
    public static i_2 b() {
        return instance;
    }

    /**
     * getReference: the node at the given path.
     */
    public DatabaseReference a(String path) {
        return new DatabaseReference(path);
    }
}

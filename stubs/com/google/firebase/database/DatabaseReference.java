// Stand-in for com.google.firebase.database.DatabaseReference (Firebase is not served here): reads a
// node of the JSON file named by system property "house.ads.file".
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileReader;
import java.io.Reader;

/**
 * One node of the database. The database is a JSON object file whose top-level keys are node
 * names, e.g. {"data_mbcp":[{"name":..,"imgurl":..,"playurl":..}]}.
 */
public class DatabaseReference {
    public static final String FILE_PROPERTY = "house.ads.file";

    private final String path;

    public DatabaseReference(String path) {
        this.path = path;
    }

    /**
     * Reads the node and answers on the main thread; with no
     * file (or one that can't be read) the listener hears onCancelled.
     */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String file = System.getProperty(FILE_PROPERTY);
            if (file == null) {
                listener.onCancelled(new DatabaseError("no database file: property " + FILE_PROPERTY + " is not set"));
                return;
            }
            JsonObject database;
            try (Reader reader = new FileReader(file)) {
                database = JsonParser.parseReader(reader).getAsJsonObject();
            } catch (Exception ex) {
                listener.onCancelled(new DatabaseError("database file not read: " + ex));
                return;
            }
            // Only a top-level key is looked up, so a nested path such as a/b gives a snapshot of
            // null. The SDK would walk the path instead.
            listener.onDataChange(new DataSnapshot(database.get(path)));
        });
    }
}

// Stand-in for com.google.firebase.database.DataSnapshot (Firebase is not served here).
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The data of one node, as JSON (null when the node does not exist).
 */
public class DataSnapshot {
    private final JsonElement data;

    public DataSnapshot(JsonElement data) {
        this.data = data;
    }

    /**
     * The node's children: the items of a list, or the values of an object; none otherwise.
     */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (data != null && data.isJsonArray()) {
            for (JsonElement item : data.getAsJsonArray()) {
                children.add(new DataSnapshot(item));
            }
        } else if (data != null && data.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) data).entrySet()) {
                children.add(new DataSnapshot(entry.getValue()));
            }
        }
        return children;
    }

    /**
     * The node's data as an object of the given class, its fields filled from the JSON keys.
     */
    public <T> T getValue(Class<T> type) {
        // Mapped with Gson, which fills fields by name and ignores unknown keys, while the SDK's
        // mapper also uses getters and setters.
        return new Gson().fromJson(data, type);
    }
}

package com.google.firebase.database;

import java.util.ArrayList;

/**
 * Stand-in for Firebase's DatabaseReference. As in Firebase, a new listener gets the current value
 * at once, and a write hands the new value to every listener of that path.
 */
public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listenersOf(path).add(listener);
        listener.onDataChange(new DataSnapshot(database.values.get(path)));
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.listenersOf(path).remove(listener);
    }

    public void setValue(Object value) {
        database.values.put(path, value);
        for (ValueEventListener listener : new ArrayList<>(database.listenersOf(path))) {
            listener.onDataChange(new DataSnapshot(value));
        }
    }
}

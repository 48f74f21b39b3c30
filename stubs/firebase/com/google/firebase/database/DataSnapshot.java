package com.google.firebase.database;

import java.util.Map;

/** Stand-in for Firebase's DataSnapshot: a value, read as Firebase reads it. */
public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public boolean exists() {
        return value != null;
    }

    public DataSnapshot child(String path) {
        return new DataSnapshot(value instanceof Map ? ((Map<?, ?>) value).get(path) : null);
    }

    public <T> T getValue(Class<T> valueType) {
        // Firebase keeps numbers without their Java type and hands them back as the type asked for.
        if (valueType == Double.class && value instanceof Number) {
            return valueType.cast(((Number) value).doubleValue());
        }
        return valueType.cast(value);
    }
}

/*
 * Stand-in for the Firebase Realtime Database client (see FirebaseDatabase): the value of one node
 * of the database's JSON file, or null where the node is missing.
 */
package com.google.firebase.database;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.Iterator;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    /** Like Firebase: a new instance by the no-argument constructor, each key set into the public field of that name. */
    public <T> T getValue(Class<T> valueType) {
        if (value == null) {
            return null;
        }
        JSONObject node = (JSONObject) value;
        try {
            T object = valueType.getConstructor().newInstance();
            for (Iterator<String> keys = node.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Field field;
                try {
                    field = valueType.getField(key);
                } catch (NoSuchFieldException e) {
                    continue;
                }
                field.set(object, node.isNull(key) ? null : node.get(key));
            }
            return object;
        } catch (ReflectiveOperationException | JSONException e) {
            throw new IllegalStateException("Cannot map the node to " + valueType.getName(), e);
        }
    }
}

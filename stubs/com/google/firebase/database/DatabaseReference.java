/*
 * Stand-in for the Firebase Realtime Database client (see FirebaseDatabase): a reference reads the
 * database's JSON file, walks its path, and answers on the main thread.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class DatabaseReference {
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        String file = System.getProperty("firebase.database", "stubs/database.json");
        Runnable answer;
        try {
            Object node = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
            for (String key : path.split("/")) {
                if (!key.isEmpty()) {
                    node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
                }
            }
            DataSnapshot snapshot = new DataSnapshot(node);
            answer = () -> listener.onDataChange(snapshot);
        } catch (IOException | JSONException e) {
            answer = () -> listener.onCancelled(new DatabaseError());
        }
        // Firebase never calls back inside addListenerForSingleValueEvent.
        new Handler(Looper.getMainLooper()).post(answer);
    }
}

/*
 * Stand-in for the Firebase Realtime Database client, which is not served here. The database's
 * content is a JSON file named by the system property firebase.database (default
 * stubs/database.json); see DatabaseReference.
 */
package com.google.firebase.database;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}

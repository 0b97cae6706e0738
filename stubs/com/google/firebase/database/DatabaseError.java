/*
 * Stand-in for the Firebase Realtime Database client (see FirebaseDatabase): a failed read. The app
 * reads nothing from it.
 */
package com.google.firebase.database;

public class DatabaseError {
}

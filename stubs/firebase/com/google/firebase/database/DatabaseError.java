package com.google.firebase.database;

/** Stand-in for Firebase's DatabaseError; this in-memory database never cancels a listener. */
public class DatabaseError {
}

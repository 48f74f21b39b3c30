package com.example.compraventa;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plain screen: a contact's status. Its own code is not part of this app's source; the screens
 * here only start it.
 */
public class miEstado extends AppCompatActivity {
}

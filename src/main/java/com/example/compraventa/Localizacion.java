package com.example.compraventa;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plain screen: a place on the map. Its own code is not part of this app's source; the screens
 * here only start it.
 */
public class Localizacion extends AppCompatActivity {
}

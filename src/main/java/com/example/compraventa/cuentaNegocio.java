package com.example.compraventa;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plain screen: the form that creates a store. Its own code is not part of this app's source;
 * the screens here only start it.
 */
public class cuentaNegocio extends AppCompatActivity {
}

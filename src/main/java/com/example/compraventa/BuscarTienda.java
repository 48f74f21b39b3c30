package com.example.compraventa;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plain screen: the search for a shop. Its own code is not part of this app's source; the
 * screens here only start it.
 */
public class BuscarTienda extends AppCompatActivity {
}

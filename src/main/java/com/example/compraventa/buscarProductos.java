package com.example.compraventa;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plain screen: the search for products in Globales.listaNegocios. Its own code is not part of
 * this app's source; the screens here only start it.
 */
public class buscarProductos extends AppCompatActivity {
}

package com.example.compraventa;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plain screen: a club's or shop's own page. Its own code is not part of this app's source; the
 * screens here only start it.
 */
public class miPagina extends AppCompatActivity {
}

package com.example.compraventa;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plain screen: a business's store. Its own code is not part of this app's source; the screens
 * here only start it.
 */
public class Menu2 extends AppCompatActivity {
}

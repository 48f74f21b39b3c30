package com.example.compraventa;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plain screen: creates or edits a shop group or club (nuevo S or N). Its own code is not part
 * of this app's source; the screens here only start it.
 */
public class GpsHotel extends AppCompatActivity {
}

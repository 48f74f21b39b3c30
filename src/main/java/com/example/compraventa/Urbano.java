package com.example.compraventa;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.compraventa.databinding.ActivityUrbanoBinding;

/**
 * Plain screen: the editor of a city's lines, shown with activity_urbano. Its own code is not part
 * of this app's source; urbanoUsuario only starts it.
 */
public class Urbano extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityUrbanoBinding.inflate(getLayoutInflater()).getRoot());
    }
}

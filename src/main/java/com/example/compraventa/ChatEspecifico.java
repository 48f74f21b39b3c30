package com.example.compraventa;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plain screen: the chat between usuario and usuarioDestino. Its own code is not part of this
 * app's source; the screens here only start it.
 */
public class ChatEspecifico extends AppCompatActivity {
}

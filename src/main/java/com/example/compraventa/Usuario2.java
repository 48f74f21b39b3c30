package com.example.compraventa;

import java.io.Serializable;

/** One side of a chat, handed to ChatEspecifico as an Intent extra. */
public class Usuario2 implements Serializable {
    String id, nombre;

    public Usuario2(String id, String nombre) {
        this.id = id;
        this.nombre = nombre;
    }
}

/*
 * Holds one stop as four strings. Only the coordinates have getters, and they stay as text for the
 * caller to parse.
 */
package com.example.compraventa;

/** A stop of a line, as obtenerParadas.php lists it. */
public class UsuarioParadas {
    String cod, latitud, longitud, nombre;

    public UsuarioParadas(String cod, String latitud, String longitud, String nombre) {
        this.cod = cod;
        this.latitud = latitud;
        this.longitud = longitud;
        this.nombre = nombre;
    }

    public String getLatitud() {
        return latitud;
    }

    public String getLongitud() {
        return longitud;
    }
}

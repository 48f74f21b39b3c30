package com.example.compraventa;

/** An active driver of a line, as obtenerUsuarios.php lists it; usuario names its Firebase node. */
public class UsuarioUrbano {
    String cod, latitud, longitud, usuario, activado;

    public UsuarioUrbano(String cod, String latitud, String longitud, String usuario, String activado) {
        this.cod = cod;
        this.latitud = latitud;
        this.longitud = longitud;
        this.usuario = usuario;
        this.activado = activado;
    }
}

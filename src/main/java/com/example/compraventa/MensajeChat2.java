package com.example.compraventa;

/**
 * A message of the public chat: origen is the author's user code, and imagen "C" for a PNG
 * attachment, "G" for a GIF and anything else for none.
 */
public class MensajeChat2 {
    String idMensaje, origen, nombre, mensaje, hora, imagen;

    public MensajeChat2(String idMensaje, String origen, String nombre, String mensaje, String hora, String imagen) {
        this.idMensaje = idMensaje;
        this.origen = origen;
        this.nombre = nombre;
        this.mensaje = mensaje;
        this.hora = hora;
        this.imagen = imagen;
    }

    public String getIdMensaje() {
        return idMensaje;
    }

    public String getOrigen() {
        return origen;
    }

    public String getNombre() {
        return nombre;
    }

    public String getMensaje() {
        return mensaje;
    }

    public String getHora() {
        return hora;
    }

    public String getImagen() {
        return imagen;
    }
}

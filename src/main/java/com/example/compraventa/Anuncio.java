/*
 * Holds one listing as fifteen strings set by the constructor and read through getters. Nothing is
 * parsed, so the coordinates, the activado flag and the date all stay as text for the caller to
 * convert.
 */
package com.example.compraventa;

/**
 * A shop group or club as obtener_tiendas.php and obtener_clubes.php list it. texto is its name and
 * descrip its description.
 */
public class Anuncio {
    /**
     * Only nine of these fields have getters. ciudad, idd, tipo, pais, provincia and cual can be
     * reached only as package-private fields.
     */
    String id, fecha, ciudad, usuario, activado, idd, mensaje, tipo, pais, provincia, cual, texto, latitud, longitud, descrip;

    /**
     * All fifteen parameters are Strings given by position, so a caller that swaps two of them
     * still compiles and stores each value in the wrong field.
     */
    public Anuncio(String id, String fecha, String ciudad, String usuario, String activado, String idd, String mensaje, String tipo,
                   String pais, String provincia, String cual, String texto, String latitud, String longitud, String descrip) {
        this.id = id;
        this.fecha = fecha;
        this.ciudad = ciudad;
        this.usuario = usuario;
        this.activado = activado;
        this.idd = idd;
        this.mensaje = mensaje;
        this.tipo = tipo;
        this.pais = pais;
        this.provincia = provincia;
        this.cual = cual;
        this.texto = texto;
        this.latitud = latitud;
        this.longitud = longitud;
        this.descrip = descrip;
    }

    public String getId() {
        return id;
    }

    public String getFecha() {
        return fecha;
    }

    public String getUsuario() {
        return usuario;
    }

    public String getActivado() {
        return activado;
    }

    public String getMensaje() {
        return mensaje;
    }

    public String getTexto() {
        return texto;
    }

    public String getLatitud() {
        return latitud;
    }

    public String getLongitud() {
        return longitud;
    }

    public String getDescrip() {
        return descrip;
    }
}

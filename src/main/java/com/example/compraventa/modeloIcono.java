package com.example.compraventa;

/**
 * A member of a group as habilitado.php lists it: id is the member row, sent back to the server as
 * getIcono(), origen the member's user code and habil "S" when enabled.
 */
public class modeloIcono {
    String id, nombre, origen, habil;

    public modeloIcono(String id, String nombre, String origen, String habil) {
        this.id = id;
        this.nombre = nombre;
        this.origen = origen;
        this.habil = habil;
    }

    public String getIcono() {
        return id;
    }

    public String getNombre() {
        return nombre;
    }

    public String getOrigen() {
        return origen;
    }

    public String getActivado() {
        return habil;
    }

    public void setActivado(String habil) {
        this.habil = habil;
    }
}

package com.example.compraventa;

/**
 * A contact: id3 is the contact's user code, estado its status text, and foto "S" when there is a
 * status to see.
 */
public class ModeloContactos {
    String id3, nomb, foto, estado;

    public ModeloContactos(String id3, String nomb, String foto, String estado) {
        this.id3 = id3;
        this.nomb = nomb;
        this.foto = foto;
        this.estado = estado;
    }

    public String getId3() {
        return id3;
    }

    public String getNomb() {
        return nomb;
    }

    public String getFoto() {
        return foto;
    }

    public String getEstado() {
        return estado;
    }
}

package com.example.compraventa;

/** A transport line of a city, as obtenerLinea.php lists it. */
public class Lineas {
    String codigo, ciudad, pais, linea;

    public Lineas(String codigo, String ciudad, String pais, String linea) {
        this.codigo = codigo;
        this.ciudad = ciudad;
        this.pais = pais;
        this.linea = linea;
    }

    public String getCodigo() {
        return codigo;
    }
}

/*
 * Carries one business as twenty strings set by the constructor in a fixed order. Seven getters
 * read some of them, and the others are reachable only as package-private fields.
 */
package com.example.compraventa;

/**
 * A business of a group, in the order Negocios reads it from obtenerdatos3.php: cli_id is "id",
 * cli_nom "usuario" (its owner), cli_negocio "nombre", cli_lugar "negocio" and id2 "lugar".
 */
public class UsuarioNeg {
    /**
     * None of these values is parsed, so latt, lonn and abierto stay as text for whoever reads
     * them.
     */
    String cli_id, cli_nom, cli_negocio, cli_lugar, id2, mensajes, imagen, correo, cli_celular, denunciado, pedidos, mispedidos,
            descrip, abierto, latt, lonn, ciu, icon1, icon2, barrio;

    /**
     * All twenty parameters are Strings given by position. AdNegocios shows cli_negocio and
     * cli_lugar, so shifting one argument by a slot shows the wrong text and raises no error.
     */
    public UsuarioNeg(String cli_id, String cli_nom, String cli_negocio, String cli_lugar, String id2, String mensajes, String imagen,
                      String correo, String cli_celular, String denunciado, String pedidos, String mispedidos, String descrip,
                      String abierto, String latt, String lonn, String ciu, String icon1, String icon2, String barrio) {
        this.cli_id = cli_id;
        this.cli_nom = cli_nom;
        this.cli_negocio = cli_negocio;
        this.cli_lugar = cli_lugar;
        this.id2 = id2;
        this.mensajes = mensajes;
        this.imagen = imagen;
        this.correo = correo;
        this.cli_celular = cli_celular;
        this.denunciado = denunciado;
        this.pedidos = pedidos;
        this.mispedidos = mispedidos;
        this.descrip = descrip;
        this.abierto = abierto;
        this.latt = latt;
        this.lonn = lonn;
        this.ciu = ciu;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.barrio = barrio;
    }

    /**
     * This getter is named getId, not getCli_id, but it returns cli_id.
     */
    public String getId() {
        return cli_id;
    }

    public String getCli_nom() {
        return cli_nom;
    }

    public String getCli_negocio() {
        return cli_negocio;
    }

    public String getCli_lugar() {
        return cli_lugar;
    }

    public String getId2() {
        return id2;
    }

    public String getDescrip() {
        return descrip;
    }

    public String getBarrio() {
        return barrio;
    }
}

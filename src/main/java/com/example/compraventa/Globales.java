/*
 * Holds process-wide mutable state as public static fields that activities read and write
 * directly, with no synchronisation or persistence here, so values last only as long as the app
 * process.
 */
package com.example.compraventa;

import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Globales {
    public static List<Book> listBook = new ArrayList<>();
    public static String version = "1/2025";
    public static Uri imgUri = null;
    public static String activado = "", pararAudio = "F";
    public static String registrado = "N";
    public static String tema = "N";
    public static String colorFondoAzul = "#007887";
    public static String colorFondoAzul2 = "#5E35B1";
    public static String colorFondo = "#1E88E5";

    public static String freshMenu = "N", freshChat = "N", freshLista = "N", freshProdu = "N";
    public static int actualizaNeg = 0, actualizaMapa = 0;
    public static String actualizaEstado = "N", actualizaBorrado = "", enviar= "N", leido = "N";
    /**
     * Base address that activities prefix to each server script name, such as obtener_clubes.php
     * or habilitado.php.
     */
    public static String dom = "https://servidor.example/app";
    public static String archivoVid = "";
    public static Uri uriVoz;
    public static File pantallaCompleta;
    public static List<UsuarioNeg> listaNegocios = new ArrayList<>();
    /**
     * An empty id01 counts as not registered in Listado; ciudad01 is expected as city and province
     * joined by a hyphen, and pais01 is posted as the country.
     */
    public static String id01 = "", nomb01 ="", dire01 = "", pais01 = "", celu01 = "", ciudad01 = "", pas01 = "", pas02 = "", barrio = "";
    public static String idorigen = "", idnum = "", detalle = "";
    public static Boolean altavoz = false;
    public static String ocupacion01 = "";
    public static int abc = 16;
    public static String pedido = "", pedTot = "0";
    public static int totTiendas=0;
    /**
     * administrador controls both the add icon and the admin parameter in Clubes.
     */
    public static Boolean freshCanal = false,lugarOk=false, freshFoto = false, freshComentarios = false, freshPublicacion=false, administrador=false, admineventos=false, adminpubli = false;




}

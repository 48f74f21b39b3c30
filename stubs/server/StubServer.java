package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Stand-in for the app's PHP server (Globales.dom + "/<name>.php"), which is not part of this code.
 * It serves /app/<name>.php from data held in memory, loaded at start from seed.txt beside it, and
 * every file under www/ as it is; writes change the data. Run it from the project root with
 * {@code java stubs/server/StubServer.java PORT} and point Globales.dom at http://127.0.0.1:PORT/app.
 */
public class StubServer {
    static final String[] ANUNCIO = {"id", "fecha", "ciudad", "usuario", "activado", "idd", "mensaje", "tipo", "pais",
            "provincia", "cual", "texto", "latitud", "longitud", "descrip"};
    static final String[] NEGOCIO = {"id", "usuario", "nombre", "negocio", "lugar", "mensajes", "foto", "correo", "celular",
            "denunciado", "pedidos", "mispedidos", "descrip", "abierto", "lat", "lon", "ciudad", "icon1", "icon2", "barrio"};

    final Map<String, List<Map<String, String>>> tablas = new HashMap<>();
    final Path dir;
    HttpServer http;

    StubServer(Path dir) throws IOException {
        this.dir = dir;
        String[] campos = null;
        List<Map<String, String>> tabla = null;
        // In seed.txt a line "[tabla] a|b|c" starts a table and names its fields. Each line after
        // it is one row, split on |, with empty values kept.
        for (String linea : Files.readAllLines(dir.resolve("seed.txt"))) {
            if (linea.isBlank() || linea.startsWith("#")) {
                continue;
            }
            if (linea.startsWith("[")) {
                tabla = t(linea.substring(1, linea.indexOf(']')));
                campos = linea.substring(linea.indexOf(']') + 1).trim().split("\\|");
                continue;
            }
            String[] valores = linea.split("\\|", -1);
            Map<String, String> fila = new LinkedHashMap<>();
            for (int i = 0; i < campos.length; i++) {
                fila.put(campos[i], valores[i]);
            }
            tabla.add(fila);
        }
    }

    /** Starts a server on this machine's loopback address; port 0 takes a free port. */
    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(Path.of("stubs", "server"));
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.http.createContext("/", server::atender);
        server.http.start();
        return server;
    }

    public String dom() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/app";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(Integer.parseInt(args[0]));
        System.out.println("Stub server at " + server.dom());
    }

    private void atender(HttpExchange ex) throws IOException {
        String ruta = ex.getRequestURI().getPath();
        byte[] cuerpo = null;
        String tipo = "text/html; charset=UTF-8";
        if (ruta.startsWith("/app/") && ruta.endsWith(".php")) {
            String respuesta = responder(ruta.substring(5, ruta.length() - 4), parametros(ex));
            cuerpo = respuesta == null ? null : respuesta.getBytes(StandardCharsets.UTF_8);
        } else {
            Path archivo = dir.resolve("www" + ruta);
            if (Files.isRegularFile(archivo)) {
                cuerpo = Files.readAllBytes(archivo);
                tipo = ruta.endsWith(".gif") ? "image/gif" : "image/png";
            }
        }
        ex.getResponseHeaders().set("Content-Type", tipo);
        if (cuerpo == null) {
            ex.sendResponseHeaders(404, -1);
        } else {
            ex.sendResponseHeaders(200, cuerpo.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(cuerpo);
            }
        }
        ex.close();
    }

    /** The query string's parameters and the form-encoded body's. */
    private static Map<String, String> parametros(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String par : ((query == null ? "" : query) + "&" + body).split("&")) {
            int igual = par.indexOf('=');
            if (igual > 0) {
                p.put(URLDecoder.decode(par.substring(0, igual), StandardCharsets.UTF_8),
                        URLDecoder.decode(par.substring(igual + 1), StandardCharsets.UTF_8));
            }
        }
        return p;
    }

    /** The answer of <name>.php to these parameters, or null for a 404. */
    public String responder(String php, Map<String, String> p) {
        String id = p.get("id");
        switch (php) {
            case "obtener_tiendas":
            case "obtener_clubes":
                return objeto("Usuarios", donde("anuncios", "tipo", php.equals("obtener_tiendas") ? "T" : "C", "ciudad", p.get("ciu"),
                        "provincia", p.get("prov"), "pais", p.get("pais"))
                        .filter(f -> "S".equals(p.get("admin")) || f.get("activado").equals("S")), ANUNCIO);
            case "eliminar_club":
                t("anuncios").removeIf(f -> f.get("id").equals(id));
                return "SI";
            case "habilitado":
                return objeto("Usuarios", donde("miembros", "idgrupo", p.get("idgrupo")), "id", "nombre", "origen", "habil");
            case "insertar_id_tienda":
                if (donde("miembros", "origen", id, "idgrupo", p.get("idgrupo")).findAny().isPresent()) {
                    return "NO";
                }
                String nombre = donde("usuarios", "cli_id", id).map(f -> f.get("cli_nomb")).findFirst().orElse(id);
                agregar("miembros", "idgrupo", p.get("idgrupo"), "nombre", nombre, "origen", id, "habil", "S");
                return "SI";
            case "activarUsuario":
                donde("miembros", "id", id).forEach(f -> f.put("habil", p.get("op")));
                return "SI";
            case "eliminar_usu_lista":
                t("miembros").removeIf(f -> f.get("id").equals(id));
                return "SI";
            case "buscar_cliente":
                List<Map<String, String>> clientes = donde("usuarios", "cli_id", p.get("codigo")).collect(Collectors.toList());
                return clientes.isEmpty() ? null : json(clientes.stream(), "cli_id", "cli_nomb", "cli_celu", "cli_dire", "ocupacion", "mail1");
            case "obtenerListaNeg":
                return si(donde("miembros", "origen", id, "idgrupo", p.get("idgrupo"), "habil", "S"), "S", "N");
            case "obtenerdatos3":
                return objeto("Usuarios", donde("negocios", "idgrupo", p.get("idgrupo"), "ciudad", p.get("ciudad")), NEGOCIO);
            case "obtenerdatosID":
                return objeto("Usuarios", donde("negocios", "usuario", id), NEGOCIO);
            case "misPedidos":
                return objeto("Usuarios", donde("negocios", "usuario", id).limit(1), "id", "negocio", "direccion=lugar", "descrip");
            case "adminTiendas":
                return si(donde("admins", "id", id, "idgrupo", p.get("idgrupo")), "SI", "NO");
            case "administrador5":
                return si(donde("adminsTransporte", "id", id, "ciudad", p.get("ciudad"), "pais", p.get("pais")), "SI", "NO");
            case "obtenerLinea":
                return objeto("mensajes", donde("lineas", "ciudad", p.get("ciudad"), "pais", p.get("pais"), "que", p.get("que")),
                        "codigo", "ciudad", "pais", "linea");
            case "obtenerCamino":
                return objeto("mensajes", donde("camino", "codigo", p.get("codigo")), "latitud", "longitud");
            case "obtenerParadas":
                return objeto("mensajes", donde("paradas", "codigo", p.get("codigo")), "cod", "latitud", "longitud", "nombre");
            case "obtenerActivado":
                return si(donde("choferes", "codigo", p.get("codigo"), "usuario", p.get("usu")), "SI", "NO");
            case "activarCheck":
                donde("choferes", "codigo", p.get("codigo"), "usuario", p.get("usu")).forEach(f -> f.put("activado", p.get("que")));
                return "SI";
            case "obtenerUsuarios":
                return objeto("mensajes", donde("choferes", "codigo", p.get("codigo"), "activado", "S"),
                        "cod", "latitud", "longitud", "usuario", "activado");
            case "obtenerChatMenu":
                return objeto("mensajes", t("chat").stream(), "id", "origen", "nombre", "mensaje", "hora", "imagen");
            case "eliminarMensajeChatMenu":
                t("chat").removeIf(f -> f.get("id").equals(id));
                return "SI";
            case "insertar_contacto":
                return agregar("contactos", "id2", p.get("id2"), "id3", p.get("id3"), "nomb", p.get("nomb"));
            case "obtener_contactos":
                return objeto("Usuarios", donde("contactos", "id2", id).map(f -> {
                    String estado = donde("estados", "usuario", f.get("id3")).map(e -> e.get("texto")).findFirst().orElse("");
                    Map<String, String> contacto = new LinkedHashMap<>(f);
                    contacto.put("estado", estado);
                    contacto.put("foto", estado.isEmpty() ? "N" : "S");
                    return contacto;
                }), "id3", "nomb", "foto", "estado");
            default:
                return null;
        }
    }

    List<Map<String, String>> t(String tabla) {
        return tablas.computeIfAbsent(tabla, n -> new ArrayList<>());
    }

    /** The rows of tabla whose fields equal the given values, in campo, valor pairs. */
    Stream<Map<String, String>> donde(String tabla, String... campoValor) {
        return t(tabla).stream().filter(f -> {
            for (int i = 0; i < campoValor.length; i += 2) {
                if (!f.get(campoValor[i]).equals(campoValor[i + 1])) {
                    return false;
                }
            }
            return true;
        });
    }

    /** Adds a row with the next free numeric id and answers that id. */
    String agregar(String tabla, String... campoValor) {
        int max = t(tabla).stream().mapToInt(f -> Integer.parseInt(f.get("id"))).max().orElse(0);
        Map<String, String> fila = new LinkedHashMap<>();
        fila.put("id", String.valueOf(max + 1));
        for (int i = 0; i < campoValor.length; i += 2) {
            fila.put(campoValor[i], campoValor[i + 1]);
        }
        t(tabla).add(fila);
        return fila.get("id");
    }

    static String si(Stream<Map<String, String>> filas, String si, String no) {
        return filas.findAny().isPresent() ? si : no;
    }

    static String objeto(String clave, Stream<Map<String, String>> filas, String... campos) {
        return "{\"" + clave + "\":" + json(filas, campos) + "}";
    }

    /** A JSON array of the rows with these fields; "a=b" writes field b under the name a. */
    static String json(Stream<Map<String, String>> filas, String... campos) {
        return filas.map(f -> {
            List<String> pares = new ArrayList<>();
            for (String campo : campos) {
                String[] nombre = campo.split("=");
                pares.add(texto(nombre[0]) + ":" + texto(f.get(nombre[nombre.length - 1])));
            }
            return "{" + String.join(",", pares) + "}";
        }).collect(Collectors.joining(",", "[", "]"));
    }

    static String texto(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n") + "\"";
    }
}

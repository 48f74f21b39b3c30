/*
 * Exercises Menu against the stub server: its public chat list rvChatPublico, its contacts list
 * rvLista, the screens their entries start, the contact profile dialog and the per-message option
 * menu. abrir registers the two sounds the screen plays and waits until three chat messages and
 * the contacts adapter are in place, so each test touches rows only after both lists have loaded.
 * Results are read back from started intents, from toasts, from the local Tabla, and from the stub
 * server through server.responder.
 */
package com.example.compraventa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Menu, with its contacts (AdaptadorContactos) and its public chat (AdapterChatMenu). */
public class MenuTest extends ConServidor {

    /**
     * Both sounds are registered before the activity is built; Robolectric plays only registered
     * sources.
     */
    Menu abrir() {
        sonido(R.raw.borrar);
        sonido(R.raw.salir);
        Menu menu = Robolectric.buildActivity(Menu.class).setup().get();
        // Both conditions must hold, so rows of neither list are read before their data has
        // arrived.
        esperar(() -> menu.listaMensajes.size() == 3 && menu.binding.rvLista.getAdapter() != null);
        return menu;
    }

    /**
     * Returns the text of the TextView with that id inside the given view.
     */
    static String texto(View vista, int id) {
        return ((TextView) vista.findViewById(id)).getText().toString();
    }

    @Test
    public void listsLoadAndEntriesOpenTheirScreens() {
        Menu menu = abrir();
        assertEquals("¿Alguien vende bicicletas?", texto(fila(menu.binding.rvChatPublico, 0), R.id.tvMensajeChat));
        assertEquals(3, menu.binding.rvLista.getAdapter().getItemCount());
        // The txFecha view of contact row 1 holds "carla" followed by a newline, and the assertion
        // includes that newline.
        assertEquals("carla\n", texto(fila(menu.binding.rvLista, 1), R.id.txFecha));

        // Three menu icons: two open Clubes with "TIENDAS" and "CLUBES", and the third opens
        // urbanoUsuario with "LINEA".
        menu.binding.imageView4.performClick();
        assertEquals("TIENDAS", iniciada(Clubes.class).getStringExtra("que"));
        menu.binding.imageView45.performClick();
        assertEquals("CLUBES", iniciada(Clubes.class).getStringExtra("que"));
        menu.binding.imageView49.performClick();
        assertEquals("LINEA", iniciada(urbanoUsuario.class).getStringExtra("que"));
    }

    @Test
    public void unreachableServerSaysSo() {
        // Requests go to a path the test expects to fail, and the screen must report it with the
        // SIN CONEXION toast.
        Globales.dom = server.dom() + "/nada";
        Robolectric.buildActivity(Menu.class).setup();
        esperarToast("SIN CONEXION");
    }

    @Test
    public void contactRowOpensTheChat() {
        // The rows share one pair of sounds.
        List<ShadowMediaPlayer> creados = new ArrayList<>();
        // Collects the shadow of every MediaPlayer created from here on, so players can be counted
        // by source.
        ShadowMediaPlayer.setCreateListener((reproductor, sombra) -> creados.add(sombra));
        Menu menu = abrir();
        // Laying out row 2 binds all three contact rows, yet only one player for salir may exist,
        // so the rows share it.
        fila(menu.binding.rvLista, 2);
        assertEquals(1, creados.stream().filter(sombra -> sombra.getSourceResId() == R.raw.salir).count());

        fila(menu.binding.rvLista, 0).performClick();
        Intent intent = iniciada(ChatEspecifico.class);
        assertEquals("ana", ((Usuario2) intent.getSerializableExtra("usuario")).id);
        assertEquals("beto", ((Usuario2) intent.getSerializableExtra("usuarioDestino")).id);
        // The "foto" extra carries the contact id.
        assertEquals("beto", intent.getStringExtra("foto"));
    }

    @Test
    public void profileFillsFromTheServerAndOpensPageStoreAndPhoto() {
        Menu menu = abrir();
        fila(menu.binding.rvLista, 2).findViewById(R.id.imageV).performClick();
        Dialog perfil = ShadowDialog.getLatestDialog();
        // The profile text fills in after a server reply, so the test waits for the phone number
        // before comparing the whole text.
        esperar(() -> texto(perfil.getWindow().getDecorView(), R.id.textView4).contains("3415550004"));
        assertEquals("Nombre: Darío Paz\nCelular: 3415550004\nDireccion: Córdoba 900\nProfesión: Ferretero\nCorreo: dario@example.com",
                texto(perfil.getWindow().getDecorView(), R.id.textView4));

        // imageView120 opens "dario"'s store in Menu2 with business id "2", imageView136 opens
        // iconos, and cliente5 opens Ver with the "clientes2" group.
        perfil.findViewById(R.id.imageView120).performClick();
        Intent intent = iniciada(Menu2.class);
        assertEquals("dario", intent.getStringExtra("Nid"));
        assertEquals("Ferretería Paz", intent.getStringExtra("Nnomb"));
        assertEquals("Córdoba 900", intent.getStringExtra("Ndire"));
        assertEquals("2", intent.getStringExtra("idNegocio"));
        perfil.findViewById(R.id.imageView136).performClick();
        assertEquals("dario", iniciada(iconos.class).getStringExtra("id"));
        perfil.findViewById(R.id.cliente5).performClick();
        intent = iniciada(Ver.class);
        assertEquals("interno", intent.getStringExtra("que"));
        assertEquals("clientes2", intent.getStringExtra("grupo"));
        assertEquals("dario", intent.getStringExtra("cod"));

        // Row 0's contact, "beto", has no store, so the same icon only shows a toast.
        fila(menu.binding.rvLista, 0).findViewById(R.id.imageV).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.imageView120).performClick();
        esperarToast("No se encontro Tienda");
    }

    @Test
    public void stateIconOnlyForContactsWithAStatus() {
        Menu menu = abrir();
        // Row 1's contact has no status, so its icon is INVISIBLE; row 0's icon is shown and opens
        // miEstado.
        assertEquals(View.INVISIBLE, fila(menu.binding.rvLista, 1).findViewById(R.id.imageV6).getVisibility());
        View estado = fila(menu.binding.rvLista, 0).findViewById(R.id.imageV6);
        assertEquals(View.VISIBLE, estado.getVisibility());
        estado.performClick();
        Intent intent = iniciada(miEstado.class);
        assertEquals("beto", intent.getStringExtra("id"));
        assertEquals("Beto Ruiz", intent.getStringExtra("nomb"));
    }

    @Test
    public void authorOnlyDeletesOwnMessage() {
        Menu menu = abrir();
        // Message 2 is the user's own, so its menu offers only deletion and cancel.
        fila(menu.binding.rvChatPublico, 2).findViewById(R.id.imageV5).performClick();
        assertEquals(List.of("Eliminar Mensaje", "Cancelar"), opciones());
        elegir("Eliminar Mensaje");
        elegir("Aceptar");
        esperarToast("Mensaje Borrado");
        assertEquals(2, menu.listaMensajes.size());
        // After the delete the stub server's chat no longer contains that message.
        assertFalse(server.responder("obtenerChatMenu", Map.of()).contains("Hoy abrimos"));
    }

    @Test
    public void othersMessageSendsOrAddsTheContactOnce() {
        Menu menu = abrir();
        View avatar = fila(menu.binding.rvChatPublico, 0).findViewById(R.id.imageV5);
        avatar.performClick();
        // Another user's message offers sending and adding a contact; deletion appears only once
        // Globales.administrador is true.
        assertEquals(List.of("Enviar Mensaje", "Agregar Contacto", "Cancelar"), opciones());
        elegir("Enviar Mensaje");
        assertEquals("beto", ((Usuario2) iniciada(ChatEspecifico.class).getSerializableExtra("usuarioDestino")).id);

        avatar.performClick();
        elegir("Agregar Contacto");
        esperarToast("Contacto Agregado");
        // The local Tabla keeps the new contact with the value "F".
        assertEquals("F", new Tabla(app).buscarContacto("beto"));
        // Splitting on the quoted id yields one more piece than it has matches, so the value 2
        // means "beto" appears twice in the server's contacts JSON for "ana".
        assertEquals(2, server.responder("obtener_contactos", Map.of("id", "ana")).split("\"beto\"").length - 1);
        avatar.performClick();
        elegir("Agregar Contacto");
        // A second add of the same contact is refused.
        esperarToast("El Contacto ya Existe");

        Globales.administrador = true;
        avatar.performClick();
        assertTrue(opciones().contains("Eliminar Mensaje"));
    }

    @Test
    public void unregisteredUserGetsNoMenu() {
        // With an empty id01, tapping a message avatar only shows a toast.
        Globales.id01 = "";
        fila(abrir().binding.rvChatPublico, 0).findViewById(R.id.imageV5).performClick();
        esperarToast("Necesitas Registrarte");
    }

    @Test
    public void attachmentsOpenInTheViewer() {
        Menu menu = abrir();
        // The viewer mode follows the attachment: a .png opens as "url" and a .gif as "urlGif",
        // both with paths under Globales.dom + "/chat/"; message 2 has no attachment, so its icon
        // is hidden.
        fila(menu.binding.rvChatPublico, 0).findViewById(R.id.imageView51).performClick();
        Intent intent = iniciada(Ver.class);
        assertEquals("url", intent.getStringExtra("que"));
        assertEquals(Globales.dom + "/chat/1.png", intent.getStringExtra("cod"));
        fila(menu.binding.rvChatPublico, 1).findViewById(R.id.imageView51).performClick();
        intent = iniciada(Ver.class);
        assertEquals("urlGif", intent.getStringExtra("que"));
        assertEquals(Globales.dom + "/chat/2.gif", intent.getStringExtra("cod"));
        assertEquals(View.INVISIBLE, fila(menu.binding.rvChatPublico, 2).findViewById(R.id.imageView51).getVisibility());
    }
}

/*
 * Drives the Listado screen against the stub server, opening it with the group name and id as
 * extras and reading member rows from its RecyclerView. The tests cover loading and reloading the
 * member list, the add dialog's refusals and its confirmed path, and the row menu that activates,
 * deactivates, deletes or messages a member. Each test calls abrir first and waits for the
 * progress bar to hide, and only then reads rows through estado or drives the add dialog through
 * agregar.
 */
package com.example.compraventa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** The group members (Listado) and their row menu (AdapterHabilitados). */
public class ListadoTest extends ConServidor {

    /**
     * Returns only once progressBar is INVISIBLE, which the tests take as the end of the load; a
     * group with no members, such as "9", still gets there and shows nohay instead.
     */
    Listado abrir(String idgrupo) {
        // The extras that Negocios gives it.
        Intent intent = new Intent(app, Listado.class).putExtra("grupo", "Comercios del Centro").putExtra("idgrupo", idgrupo);
        // setup() takes the activity through create, start and resume, so the load request is
        // already under way when the wait begins.
        Listado listado = Robolectric.buildActivity(Listado.class, intent).setup().get();
        esperar(() -> listado.progressBar.getVisibility() == View.INVISIBLE);
        return listado;
    }

    /**
     * Reads the state text of the row at that position; fila scrolls to it and waits for its
     * holder, so rows outside the laid-out window can be read too.
     */
    String estado(Listado listado, int posicion) {
        return ((TextView) fila(listado.rvIconos, posicion).findViewById(R.id.textView82)).getText().toString();
    }

    /**
     * Acts on whatever dialog was shown last, so it needs the add dialog opened by mas to still be
     * the latest one; the refusal test calls it four times after a single tap on mas.
     */
    void agregar(String codigo) {
        Dialog dialogo = ShadowDialog.getLatestDialog();
        ((EditText) dialogo.findViewById(R.id.editTextNumber2)).setText(codigo);
        dialogo.findViewById(R.id.textView161).performClick();
    }

    @Test
    public void membersLoadWithTheirStateAndReload() {
        // Group "1" has three members: row 0 is shown as enabled and row 2 as disabled.
        Listado listado = abrir("1");
        assertEquals("Comercios del Centro", listado.titu.getText().toString());
        assertEquals(3, listado.listaIconos.size());
        assertEquals("Habilidado", estado(listado, 0));
        assertEquals("Deshabilidado", estado(listado, 2));
        assertEquals(View.INVISIBLE, listado.nohay.getVisibility());

        // The progress bar turns VISIBLE as soon as refrescar is clicked, so it is checked before
        // waiting for the reload to end.
        listado.refrescar.performClick();
        assertEquals(View.VISIBLE, listado.progressBar.getVisibility());
        esperar(() -> listado.progressBar.getVisibility() == View.INVISIBLE);
        assertEquals(3, listado.listaIconos.size());

        // A second screen for a group with no members shows the nohay view.
        assertEquals(View.VISIBLE, abrir("9").nohay.getVisibility());

        // A failed reload leaves no rows on screen that are no longer in the list.
        Globales.dom = server.dom() + "/nada";
        // With requests going to a path the test expects to fail, the end of the reload is seen by
        // refrescar becoming visible again, and the list view must then hold no child rows.
        listado.refrescar.performClick();
        esperar(() -> listado.refrescar.getVisibility() == View.VISIBLE);
        assertEquals(0, listado.rvIconos.getChildCount());
    }

    @Test
    public void addDialogRefusesShortOwnAndKnownCodes() {
        // Records "beto" in the local Tabla under group 1 for user "ana", so the dialog has a
        // known code to refuse.
        new Tabla(app).agregarCon("1", "ana", "beto", "Beto Ruiz");
        Listado listado = abrir("1");
        listado.mas.performClick();
        // Four refusals in turn: "ca" has fewer than 3 characters; "ANA" differs from id01 "ana"
        // only in case yet is still refused as the user's own code; "beto" is already in the
        // Tabla; "zzz" is not found by the server.
        agregar("ca");
        esperarToast("Ingresa al menos 3 caracteres");
        agregar("ANA");
        esperarToast("No podes Agregarte");
        agregar("beto");
        esperarToast("El Usuario ya Existe");
        agregar("zzz");
        esperarToast("No se encontro al Usuario");
    }

    @Test
    public void addingAUserTwice() {
        Listado listado = abrir("1");
        listado.mas.performClick();
        agregar("carla");
        // ProgressDialog is itself an AlertDialog, so both checks are needed to wait for the
        // confirmation dialog rather than the progress one.
        esperar(() -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog
                && !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog));
        elegir("Aceptar");
        esperarToast("USUARIO AGREGADO");
        // The list grows from 3 to 4 members, with "carla" added at the end.
        esperar(() -> listado.listaIconos.size() == 4);
        assertEquals("carla", listado.listaIconos.get(3).getOrigen());

        listado.mas.performClick();
        agregar("carla");
        esperar(() -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog
                && !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog));
        elegir("Aceptar");
        // The repeated add gets through the dialog's own checks and is refused only after
        // confirming, with a toast that differs from the local "El Usuario ya Existe".
        esperarToast("YA EXISTE EL USUARIO");
    }

    @Test
    public void ownRowHasNoMenu() {
        // Row 0 is the user's own entry; tapping its menu icon must leave the latest dialog
        // unchanged, meaning no menu opened.
        Listado listado = abrir("1");
        Dialog antes = ShadowDialog.getLatestDialog();
        fila(listado.rvIconos, 0).findViewById(R.id.imageV4).performClick();
        assertSame(antes, ShadowDialog.getLatestDialog());
    }

    @Test
    public void activateDeactivateAndDeleteAMember() {
        Listado listado = abrir("1");
        // Row 2 starts disabled, so its menu offers Activar.
        fila(listado.rvIconos, 2).findViewById(R.id.imageV4).performClick();
        elegir("Activar");
        esperarToast("Usuario Activado");
        assertEquals("Habilidado", estado(listado, 2));

        fila(listado.rvIconos, 1).findViewById(R.id.imageV4).performClick();
        elegir("Desactivar");
        esperarToast("Usuario Desactivado");
        assertEquals("Deshabilidado", estado(listado, 1));
        // Checks the stub server's own record for group 1, which shows "beto" with habil "N", so
        // the change reached the server and not only the screen.
        assertTrue(server.responder("habilitado", Map.of("idgrupo", "1"))
                .contains("{\"id\":\"2\",\"nombre\":\"Beto Ruiz\",\"origen\":\"beto\",\"habil\":\"N\"}"));

        fila(listado.rvIconos, 1).findViewById(R.id.imageV4).performClick();
        // The delete needs a second confirmation with Aceptar; afterwards "dario" moves up to
        // position 1, and a freshly opened screen also loads just 2 members.
        elegir("Borrar Usuario");
        elegir("Aceptar");
        esperarToast("Usuario Eliminado");
        assertEquals(2, listado.listaIconos.size());
        assertEquals("dario", listado.listaIconos.get(1).getOrigen());
        assertEquals(2, abrir("1").listaIconos.size());
    }

    @Test
    public void messageNeedsRegistration() {
        Listado listado = abrir("1");
        fila(listado.rvIconos, 1).findViewById(R.id.imageV4).performClick();
        elegir("Mandar Mensaje");
        // Mandar Mensaje passes both the sender "ana" and the target "beto" as Usuario2 extras.
        Intent intent = iniciada(ChatEspecifico.class);
        assertEquals("ana", ((Usuario2) intent.getSerializableExtra("usuario")).id);
        assertEquals("beto", ((Usuario2) intent.getSerializableExtra("usuarioDestino")).id);
        assertEquals("Beto Ruiz", ((Usuario2) intent.getSerializableExtra("usuarioDestino")).nombre);

        // An empty id01 counts as not registered, so the same menu choice ends in a toast instead
        // of a chat.
        Globales.id01 = "";
        fila(listado.rvIconos, 1).findViewById(R.id.imageV4).performClick();
        elegir("Mandar Mensaje");
        esperarToast("Necesitas Registrarte para entrar a esta opción.");
    }
}

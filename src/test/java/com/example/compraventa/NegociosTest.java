/*
 * Opens Negocios for shop group "1" with the extras AdaptadorClub gives it, and checks the
 * business list, its filters and the screens its buttons start, all against the stub server. abrir
 * waits until two businesses have loaded and the admin flag is set, since what is shown depends on
 * both. The tests change Globales.id01 and Globales.barrio between steps to switch between member,
 * non-member and unregistered users. Each started screen is checked through its intent extras, and
 * the final test covers the static Negocios.isGPS.
 */
package com.example.compraventa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** The businesses of a shop group, and Negocios.isGPS. */
public class NegociosTest extends ConServidor {

    /**
     * Returns once listaUsuarios2 holds both businesses and admin has become true for the
     * logged-in "ana".
     */
    Negocios abrir() {
        // The extras that AdaptadorClub gives it.
        Intent intent = new Intent(app, Negocios.class).putExtra("dom", Globales.dom).putExtra("neg", "")
                .putExtra("idgrupo", "1").putExtra("grupo", "Comercios del Centro");
        Negocios negocios = Robolectric.buildActivity(Negocios.class, intent).setup().get();
        esperar(() -> negocios.listaUsuarios2.size() == 2 && negocios.admin);
        return negocios;
    }

    @Test
    public void memberAdminSeesTheGroupAndItsMembers() {
        Negocios negocios = abrir();
        assertEquals(2, negocios.rvLista.getAdapter().getItemCount());
        // As a member, "ana" sees the minegocio icon, and the nohay view is hidden.
        assertEquals(View.VISIBLE, negocios.minegocio.getVisibility());
        assertEquals(View.INVISIBLE, negocios.nohay.getVisibility());
        // tiendas passes the group's id and name on to Listado.
        negocios.tiendas.performClick();
        Intent intent = iniciada(Listado.class);
        assertEquals("1", intent.getStringExtra("idgrupo"));
        assertEquals("Comercios del Centro", intent.getStringExtra("grupo"));

        negocios.buscar.performClick();
        iniciada(BuscarTienda.class);
        negocios.productos.performClick();
        assertEquals("1", iniciada(buscarProductos.class).getStringExtra("idgrupo"));
        // After productos, the static Globales.listaNegocios holds the two businesses.
        assertEquals(2, Globales.listaNegocios.size());

        // The progress bar is VISIBLE right after the click, so it is checked before waiting for
        // the reload.
        negocios.refrescar.performClick();
        assertEquals(View.VISIBLE, negocios.progressBar.getVisibility());
        esperar(() -> negocios.progressBar.getVisibility() == View.INVISIBLE);
        assertEquals(2, negocios.listaUsuarios.size());
    }

    @Test
    public void nonMemberGetsNoStoreIconAndNoMemberList() {
        // "carla" is not a member: the store icon stays hidden and tiendas starts nothing.
        Globales.id01 = "carla";
        Intent intent = new Intent(app, Negocios.class).putExtra("neg", "").putExtra("idgrupo", "1").putExtra("grupo", "G");
        Negocios negocios = Robolectric.buildActivity(Negocios.class, intent).setup().get();
        esperar(() -> negocios.listaUsuarios2.size() == 2);
        assertEquals(View.INVISIBLE, negocios.minegocio.getVisibility());
        negocios.tiendas.performClick();
        // siguiente returns at once; iniciada would wait for an activity and fail on its timeout.
        assertNull(siguiente());
    }

    @Test
    public void filtersByTextAndBarrioWithoutQuotes() {
        // The barrio filter "eche" leaves one business, Ferretería Paz.
        Globales.barrio = "eche";
        Negocios negocios = abrir();
        esperar(() -> negocios.listaUsuarios.size() == 1);
        assertEquals("Ferretería Paz", negocios.listaUsuarios.get(0).getCli_lugar());

        // With etBuscador2 emptied, the searches that follow filter by the etBuscador text.
        negocios.etBuscador2.setText("");
        negocios.etBuscador.setText("Pa'n");
        // The apostrophe is removed as it is typed, so "Pa'n" becomes "Pan".
        assertEquals("Pan", negocios.etBuscador.getText().toString());
        negocios.etBuscador.setText("pan");
        assertEquals(1, negocios.listaUsuarios.size());
        assertEquals("Panadería Sol", negocios.listaUsuarios.get(0).getCli_lugar());

        // "herramientas" matches Darío Paz's business even though it is not in the name
        // "Ferretería Paz", so the search also covers other fields.
        negocios.etBuscador.setText("herramientas");
        assertEquals("Darío Paz", negocios.listaUsuarios.get(0).getCli_negocio());
    }

    @Test
    public void tappingABusinessOpensItsStore() {
        Negocios negocios = abrir();
        negocios.etBuscador.setText("sol");
        View fila = fila(negocios.rvLista, 0);
        // The tap is sent to the list itself as a DOWN and UP pair, 50 ms apart, at 5 px inside
        // the row's top-left corner.
        float x = fila.getLeft() + 5, y = fila.getTop() + 5;
        long ahora = SystemClock.uptimeMillis();
        negocios.rvLista.dispatchTouchEvent(MotionEvent.obtain(ahora, ahora, MotionEvent.ACTION_DOWN, x, y, 0));
        negocios.rvLista.dispatchTouchEvent(MotionEvent.obtain(ahora, ahora + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The row's business goes to Menu2 with its owner, name, address, description and id, plus
        // the user's name in "nomb".
        Intent intent = iniciada(Menu2.class);
        assertEquals("ana", intent.getStringExtra("Nid"));
        assertEquals("Panadería Sol", intent.getStringExtra("Nnomb"));
        assertEquals("Ana Gómez", intent.getStringExtra("nomb"));
        assertEquals("San Martín 100", intent.getStringExtra("Ndire"));
        assertEquals("Pan y facturas", intent.getStringExtra("descrip"));
        assertEquals("1", intent.getStringExtra("idNegocio"));
    }

    @Test
    public void myStoreOpensTheOwnStoreOrOffersToCreateOne() {
        Negocios negocios = abrir();
        // "ana" owns Panadería Sol, so minegocio opens it straight away.
        negocios.minegocio.performClick();
        Intent intent = iniciada(Menu2.class);
        assertEquals("ana", intent.getStringExtra("Nid"));
        assertEquals("Panadería Sol", intent.getStringExtra("Nnomb"));
        assertEquals("San Martín 100", intent.getStringExtra("Ndire"));
        assertEquals("1", intent.getStringExtra("idNegocio"));

        // "beto" has no store, so a "Crear Mi Tienda" dialog appears first, and accepting it opens
        // cuentaNegocio with modifica "NO".
        Globales.id01 = "beto";
        negocios.minegocio.performClick();
        esperar(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "Crear Mi Tienda".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString()));
        elegir("Aceptar");
        assertEquals("NO", iniciada(cuentaNegocio.class).getStringExtra("modifica"));

        // With an empty id01, minegocio shows only a toast.
        Globales.id01 = "";
        negocios.minegocio.performClick();
        esperarToast("Necesitas Registrarte");
    }

    @Test
    public void isGPSFollowsTheGpsProvider() {
        // Robolectric starts with the GPS provider enabled; turning it off flips the result to
        // false.
        assertTrue(Negocios.isGPS(app));
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        assertFalse(Negocios.isGPS(app));
    }
}

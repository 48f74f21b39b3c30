/*
 * Drives the Clubes screen under Robolectric and the ConServidor base class. Each test opens
 * Clubes with a "que" extra through abrir and waits until the list has an adapter. It then clicks
 * rows, long-presses them or picks menu entries, and checks the Intent that was started or the
 * toast that was shown. Globales flags set before abrir are in place when the screen loads. The
 * flags changed after abrir show that taps read Globales at click time.
 */
package com.example.compraventa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/** The shops and clubs grid (Clubes) and its items (AdaptadorClub). */
public class ClubesTest extends ConServidor {

    /**
     * setup() takes the activity through create, start and resume. The method then blocks until
     * the reply has set an adapter on rvAnuncio, so list sizes are read only after loading.
     */
    Clubes abrir(String que) {
        Clubes clubes = Robolectric.buildActivity(Clubes.class, new Intent(app, Clubes.class).putExtra("que", que)).setup().get();
        esperar(() -> clubes.rvAnuncio.getAdapter() != null);
        return clubes;
    }

    @Test
    public void adminSeesDisabledShopGroupsAndAddsANewOne() {
        // Set before abrir so that both the listing and the mas button see it. Without it,
        // clubsOfTheCityOpenTheirPage finds mas INVISIBLE.
        Globales.administrador = true;
        Clubes clubes = abrir("TIENDAS");
        assertEquals("TIENDAS", clubes.titu.getText().toString());
        assertEquals(2, clubes.rvAnuncio.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, clubes.mas.getVisibility());
        clubes.mas.performClick();
        Intent intent = iniciada(GpsHotel.class);
        assertEquals("S", intent.getStringExtra("nuevo"));
        // The screen was opened with "TIENDAS", but GpsHotel receives the short code "T".
        assertEquals("T", intent.getStringExtra("que"));
        assertEquals("TIENDAS", intent.getStringExtra("titu"));
    }

    @Test
    public void clubsOfTheCityOpenTheirPage() {
        Clubes clubes = abrir("CLUBES");
        assertEquals(View.INVISIBLE, clubes.mas.getVisibility());
        // The data for this setup holds exactly one club.
        assertEquals(1, clubes.listaAnuncio.size());
        View item = fila(clubes.rvAnuncio, 0);
        // On club rows the menu image is hidden, while shop rows open it in the tests below.
        assertEquals(View.INVISIBLE, item.findViewById(R.id.imageView72).getVisibility());
        item.findViewById(R.id.imageView18).performClick();
        Intent intent = iniciada(miPagina.class);
        assertEquals("beto", intent.getStringExtra("id"));
        assertEquals("3", intent.getStringExtra("cod"));
        assertEquals("Club Atlético", intent.getStringExtra("nomb"));
        assertEquals("Club", intent.getStringExtra("canal"));
    }

    @Test
    public void shopGroupTapOpensItsBusinessesOrNeedsALocation() {
        Clubes clubes = abrir("TIENDAS");
        View imagen = fila(clubes.rvAnuncio, 0).findViewById(R.id.imageView18);
        imagen.performClick();
        Intent intent = iniciada(Negocios.class);
        assertEquals("1", intent.getStringExtra("idgrupo"));
        assertEquals("Comercios del Centro", intent.getStringExtra("grupo"));
        // neg is sent as an empty string rather than left out, which would have made
        // getStringExtra return null.
        assertEquals("", intent.getStringExtra("neg"));

        // Cleared after the first tap, so the same row now yields only a toast. This shows the tap
        // handler reads Globales.ciudad01 at click time.
        Globales.ciudad01 = "";
        imagen.performClick();
        esperarToast("SIN UBICACION");
    }

    @Test
    public void menuShowsContentAndLocationOnlyToRegisteredUsers() {
        Clubes clubes = abrir("TIENDAS");
        View menu = fila(clubes.rvAnuncio, 0).findViewById(R.id.imageView72);
        menu.performClick();
        // Ver Contenido opens miPagina with canal "Tienda". For CLUBES rows the canal is "Club".
        elegir("Ver Contenido");
        Intent intent = iniciada(miPagina.class);
        assertEquals("Tienda", intent.getStringExtra("canal"));
        assertEquals("ana", intent.getStringExtra("id"));

        menu.performClick();
        elegir("Ubicacion");
        intent = iniciada(Localizacion.class);
        // lat and lon are passed on as text, in the form they were stored.
        assertEquals("-32.9468", intent.getStringExtra("lat"));
        assertEquals("-60.6393", intent.getStringExtra("lon"));
        assertEquals("Comercios del Centro", intent.getStringExtra("nomNeg"));

        // With id01 cleared after loading, Ubicacion shows the registration toast instead of
        // opening Localizacion.
        Globales.id01 = "";
        menu.performClick();
        elegir("Ubicacion");
        esperarToast("Necesitas Registrarte");
    }

    @Test
    public void itemWithoutLatitudeHasNoLocation() {
        Globales.administrador = true;
        Clubes clubes = abrir("TIENDAS");
        // Row 1 is the second shop group. Its Ubicacion entry ends in the "Sin ubicación" toast.
        fila(clubes.rvAnuncio, 1).findViewById(R.id.imageView72).performClick();
        elegir("Ubicacion");
        esperarToast("Sin ubicación");
    }

    @Test
    public void adminEditsAndDeletesAnItem() {
        // This test enables the edit and delete options with adminpubli, not administrador.
        Globales.adminpubli = true;
        Clubes clubes = abrir("TIENDAS");
        View imagen = fila(clubes.rvAnuncio, 0).findViewById(R.id.imageView18);
        // Held past the long-press timeout and released: the options open, the item does not.
        long t = SystemClock.uptimeMillis();
        imagen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // idleFor runs the long-press check that the main looper has pending. The idle after
        // ACTION_UP runs anything the release posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        imagen.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // No activity was started by the release, so the ordinary click did not fire after the
        // long press.
        assertNull(siguiente());
        elegir("Modificar");
        Intent intent = iniciada(GpsHotel.class);
        assertEquals("N", intent.getStringExtra("nuevo"));
        assertEquals("1", intent.getStringExtra("id"));
        assertEquals("Tiendas del centro", intent.getStringExtra("texto"));
        assertEquals("S", intent.getStringExtra("habilitado"));

        // performLongClick reaches the same options without touch events.
        imagen.performLongClick();
        elegir("Eliminar");
        // Aceptar confirms the deletion in a second dialog.
        elegir("Aceptar");
        // The deletion completes asynchronously, so the test waits for the list to empty before
        // checking the adapter.
        esperar(() -> clubes.listaAnuncio.isEmpty());
        assertEquals(0, clubes.rvAnuncio.getAdapter().getItemCount());
        // A freshly opened Clubes also loads an empty list, so the deletion reached the stored
        // data and not only this screen.
        assertTrue(abrir("TIENDAS").listaAnuncio.isEmpty());
    }
}

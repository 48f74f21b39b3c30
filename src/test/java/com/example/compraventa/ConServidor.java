package com.example.compraventa;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

/**
 * Base of the screen tests: a stub server of their own, Globales.dom pointed at it, and the user
 * fields of Globales set as a login would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ConServidor {
    Application app = RuntimeEnvironment.getApplication();
    StubServer server;

    @Before
    public void iniciarServidor() throws IOException {
        server = StubServer.start(0);
        Globales.dom = server.dom();
        Globales.id01 = "ana";
        Globales.nomb01 = "Ana Gómez";
        Globales.ciudad01 = "Rosario-Santa Fe";
        Globales.pais01 = "Argentina";
        Globales.barrio = "";
        Globales.administrador = false;
        Globales.adminpubli = false;
    }

    @After
    public void detenerServidor() {
        server.stop();
    }

    /** Lets the main looper run, 20 ms at a time, until the condition holds; at most 10 s. */
    static void esperar(BooleanSupplier condicion) {
        long fin = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condicion.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > fin) {
                fail("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The next activity of the app started, or null; permission requests are passed over. */
    Intent siguiente() {
        Intent intent;
        do {
            intent = shadowOf(app).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent;
    }

    /** The next activity of the app started, once one is. */
    Intent iniciada() {
        Intent[] intent = new Intent[1];
        esperar(() -> (intent[0] = siguiente()) != null);
        return intent[0];
    }

    Intent iniciada(Class<?> actividad) {
        Intent intent = iniciada();
        if (!intent.getComponent().getClassName().equals(actividad.getName())) {
            fail("started " + intent.getComponent().getClassName());
        }
        return intent;
    }

    /** Robolectric plays only the sounds that a test has registered. */
    void sonido(int raw) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + raw),
                new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    static void esperarToast(String texto) {
        esperar(() -> texto.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The row at position of the list, scrolled to and laid out. */
    static View fila(RecyclerView lista, int posicion) {
        lista.scrollToPosition(posicion);
        esperar(() -> lista.findViewHolderForAdapterPosition(posicion) != null);
        return lista.findViewHolderForAdapterPosition(posicion).itemView;
    }

    /** The list of options of the dialog shown last. */
    static ListView lista() {
        Dialog dialogo = ShadowDialog.getLatestDialog();
        assertNotNull(dialogo);
        return dialogo instanceof AlertDialog ? ((AlertDialog) dialogo).getListView()
                : ((androidx.appcompat.app.AlertDialog) dialogo).getListView();
    }

    static List<String> opciones() {
        ListView lista = lista();
        List<String> opciones = new ArrayList<>();
        for (int i = 0; i < lista.getCount(); i++) {
            opciones.add(lista.getItemAtPosition(i).toString());
        }
        return opciones;
    }

    /** Picks the option of that text in the dialog shown last. */
    static void elegir(String opcion) {
        int i = opciones().indexOf(opcion);
        if (i < 0) {
            fail("no option " + opcion);
        }
        lista().performItemClick(null, i, i);
        shadowOf(Looper.getMainLooper()).idle();
    }
}

package com.example.compraventa;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host, Robolectric, as the README says: points Globales.dom at a running stub
 * server (system property dom), logs in the user of system property id01 as a login would,
 * launches the launcher activity, waits for its lists and prints what the screen shows. Left out
 * of the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        Globales.dom = System.getProperty("dom", "http://127.0.0.1:8080/app");
        Globales.id01 = System.getProperty("id01", "ana");
        Application app = RuntimeEnvironment.getApplication();
        Intent lanzador = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Menu menu = Robolectric.buildActivity(Menu.class, lanzador).setup().get();
        ConServidor.esperar(() -> !menu.listaMensajes.isEmpty() && menu.binding.rvLista.getAdapter() != null);

        System.out.println("== Menu (" + Globales.dom + ")");
        System.out.println(menu.binding.textView27.getText() + " | " + menu.binding.textView28.getText() + " | " + menu.binding.textView29.getText());
        System.out.println("-- Chat");
        imprimir(menu.binding.rvChatPublico, R.id.tvNombreChat, R.id.tvFechaChat, R.id.tvMensajeChat);
        System.out.println("-- Contactos");
        imprimir(menu.binding.rvLista, R.id.txNomb, R.id.txFecha);
    }

    /** Each row of the list as its adapter shows it: the texts of these views. */
    static void imprimir(RecyclerView lista, int... ids) {
        RecyclerView.Adapter adaptador = lista.getAdapter();
        for (int i = 0; i < adaptador.getItemCount(); i++) {
            RecyclerView.ViewHolder fila = adaptador.createViewHolder(lista, adaptador.getItemViewType(i));
            adaptador.bindViewHolder(fila, i);
            StringBuilder linea = new StringBuilder();
            for (int id : ids) {
                View vista = fila.itemView.findViewById(id);
                linea.append(linea.length() > 0 ? " | " : "").append(((TextView) vista).getText().toString().replace("\n", " "));
            }
            System.out.println(linea);
        }
    }
}

/*
 * Manages the members enabled for one group, identified by the "grupo" and "idgrupo" extras.
 * obtenerUsuarios reloads the list from habilitado.php into listaIconos, which a single
 * AdapterHabilitados created in onCreate displays. Adding a member runs in three steps:
 * clientePersonalizado validates a typed code, buscar_cliente looks it up and asks for
 * confirmation, and agregarUsuario posts the chosen id with idgrupo before reloading the list.
 * Every request uses its own Volley queue built with CustomHurlStack.
 */
package com.example.compraventa;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Listado extends AppCompatActivity {

    ImageView atras, mas, refrescar;
    RecyclerView rvIconos;
    ArrayList<modeloIcono> listaIconos = new ArrayList<>();
    AdapterHabilitados adaptador;
    TextView nohay, titu;
    ProgressBar progressBar;
    /**
     * grupo is only shown as the title; idgrupo is sent with every list and insert request.
     */
    String grupo, idgrupo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listado);

        mas=findViewById(R.id.imageView74);
        atras=findViewById(R.id.imageView3);
        refrescar=findViewById(R.id.imageView25);
        progressBar=findViewById(R.id.progressBar);
        nohay=findViewById(R.id.textView270);
        titu=findViewById(R.id.textView137);

        rvIconos=findViewById(R.id.rvLista);
        rvIconos.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));
        Intent i = getIntent();
        grupo = i.getStringExtra("grupo");
        idgrupo = i.getStringExtra("idgrupo");
        titu.setText(grupo);

        atras.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {finish();}
        });
        mas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);
                mas.startAnimation(animation);
                // Adding needs a registered user, tested as a non-empty Globales.id01; the bounce
                // animation plays either way.
                if(!Globales.id01.equals("")) {clientePersonalizado();
                }else{
                    Toast.makeText(getApplicationContext(), "Necesitas Registrarte para entrar a esta opción.", Toast.LENGTH_LONG).show();
                }
            }
        });
        // The adapter must exist before the first obtenerUsuarios call below, since that method
        // notifies it straight away; it keeps the same list object, which is cleared and refilled
        // rather than replaced.
        adaptador = new AdapterHabilitados(Listado.this, listaIconos, "", "");
        rvIconos.setAdapter(adaptador);

        refrescar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The refresh icon is hidden while the request runs; only the error listener makes
                // it visible again.
                refrescar.setVisibility(View.INVISIBLE);
                progressBar.setVisibility(View.VISIBLE);
                obtenerUsuarios();
            }
        });

        obtenerUsuarios();
    }
    public void obtenerUsuarios(){

        // Clearing and notifying first removes the old rows at once, so stale entries are not
        // shown while the new reply is pending.
        listaIconos.clear();
        adaptador.notifyDataSetChanged();
        RequestQueue request = Volley.newRequestQueue(getApplicationContext(), new CustomHurlStack());
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Globales.dom+"/habilitado.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The spinner is hidden before parsing, so it disappears even when the
                        // reply cannot be parsed.
                        progressBar.setVisibility(View.INVISIBLE);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray jsonArray = jsonObject.getJSONArray("Usuarios");
                            for (int i = 0; i < jsonArray.length(); i++){
                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                // Each row needs id, nombre, origen and habil; a missing key
                                // throws and the catch ends the loop, skipping the empty-state
                                // check and the final notify.
                                listaIconos.add(new modeloIcono(
                                        jsonObject1.getString("id"),
                                        jsonObject1.getString("nombre"),
                                        jsonObject1.getString("origen"),
                                        jsonObject1.getString("habil")
                                ));
                            }
                            // nohay shows only when the reply held no rows, for example an empty
                            // "Usuarios" array.
                            if(listaIconos.size()>0) {
                                nohay.setVisibility(View.INVISIBLE);
                            }else{
                                nohay.setVisibility(View.VISIBLE);
                            }
                            adaptador.notifyDataSetChanged();
                        } catch (JSONException e) {

                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressBar.setVisibility(View.INVISIBLE);
                refrescar.setVisibility(View.VISIBLE);
            }
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> parametros = new HashMap<String, String>();
                // idgrupo comes from the launching intent and selects which group's members are
                // returned.
                parametros.put("idgrupo", idgrupo);
                return parametros;
            }
        };
        request.add(stringRequest);
    }

    private void clientePersonalizado() {
        // Tabla is opened on this context so the entered code can be checked with buscarContacto
        // before any network call.
        Tabla tabla = new Tabla(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.id_cliente, null);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        dialog.setCancelable(true);
        dialog.show();
        EditText clien = view.findViewById(R.id.editTextNumber2);
        TextView acept = view.findViewById(R.id.textView161);
        TextView cance = view.findViewById(R.id.textView162);
        cance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {dialog.dismiss();}
        });
        acept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);
                acept.startAnimation(animation);
                // Checks run in order: at least three characters of raw input, then the lowercased
                // code must differ from Globales.id01, then buscarContacto must answer "V". For
                // example "ABC" passes the length check but is refused when id01 is "abc".
                if(clien.getText().toString().length()>=3) {
                    if (!clien.getText().toString().toLowerCase().equals(Globales.id01)) {
                        if (tabla.buscarContacto(clien.getText().toString().toLowerCase()).equals("V")) {
                            // The input dialog closes before the lookup; the lowercased code is
                            // appended to the URL as the codigo query parameter.
                            dialog.dismiss();
                            buscar_cliente(Globales.dom+"/buscar_cliente.php?codigo=" + clien.getText().toString().toLowerCase());
                        } else {
                            Toast.makeText(Listado.this, "El Usuario ya Existe", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(Listado.this, "No podes Agregarte", Toast.LENGTH_LONG).show();
                    }
                }else{
                    Toast.makeText(Listado.this, "Ingresa al menos 3 caracteres", Toast.LENGTH_LONG).show();
                }
            }
        });
    }
    private void buscar_cliente(String URL) {
        final ProgressDialog cargando = ProgressDialog.show(this, "Buscando Usuario...", "Espere por favor");
        // This constructor sends a GET and expects a JSON array as the reply body.
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(URL, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                cargando.dismiss();
                // One confirmation dialog is opened per element, so two matches stack two dialogs
                // and an empty array shows none once the progress dialog closes.
                for (int i = 0; i < response.length(); i++) {
                    try {
                        JSONObject jsonObject = response.getJSONObject(i);
                        // cli_id is captured final for the Aceptar handler, which passes it to
                        // agregarUsuario; cli_nomb only fills the dialog title.
                        final String idCliente = jsonObject.getString("cli_id");
                        final String nombreCliente = jsonObject.getString("cli_nomb");
                        final CharSequence[] opciones = {"Aceptar", "Cancelar"};
                        final AlertDialog.Builder alertOpciones = new AlertDialog.Builder(Listado.this);
                        alertOpciones.setTitle("Agregar a " + nombreCliente);
                        alertOpciones.setItems(opciones, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int i) {
                                // Items are matched by their label text, so renaming an entry in
                                // opciones changes which branch runs.
                                if (opciones[i].equals("Aceptar")) {
                                    agregarUsuario(Globales.dom+"/insertar_id_tienda.php", idCliente);
                                }
                                if (opciones[i].equals("Cancelar")) {
                                    dialog.dismiss();
                                }
                            }
                        });
                        alertOpciones.show();
                    } catch (JSONException e) {}
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Any Volley failure, network errors included, is reported as the user not being
                // found.
                cargando.dismiss();
                Toast.makeText(Listado.this, "No se encontro al Usuario", Toast.LENGTH_LONG).show();

            }
        });
        RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext(), new CustomHurlStack());
        requestQueue.add(jsonArrayRequest);
    }

    private void agregarUsuario(String URL, final String id) {
            final ProgressDialog cargando = ProgressDialog.show(this, "Agregando Usuario...", "Espere por favor");
            StringRequest stringRequest = new StringRequest(Request.Method.POST, URL, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    // Only a trimmed "NO" reply means the user was already present; any other body
                    // is reported as added.
                    if (response.trim().equals("NO")) {
                        Toast.makeText(Listado.this, "YA EXISTE EL USUARIO", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(Listado.this, "USUARIO AGREGADO", Toast.LENGTH_LONG).show();

                    }
                    // The list is reloaded after both outcomes so it reflects the server state.
                    obtenerUsuarios();
                    cargando.dismiss();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                    cargando.dismiss();
                    // Any failure of the insert is reported as no connection.
                    Toast.makeText(Listado.this, "SIN CONEXION", Toast.LENGTH_LONG).show();

                }
            }) {
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {

                    Map<String, String> parametros = new HashMap<String, String>();
                    // The looked-up cli_id is sent as id together with this screen's idgrupo.
                    parametros.put("id", id);
                    parametros.put("idgrupo", idgrupo);

                    return parametros;

                }

            };
            Volley
                    .newRequestQueue(getApplicationContext(), new CustomHurlStack())
                    .add(stringRequest);

        }

    /**
     * Only defers to the superclass, so coming back to this screen does not refetch; the list
     * reloads on creation, on refresh taps and after an add.
     */
    @Override
    public void onRestart() {
        super.onRestart();
    }

}

/*
 * Builds the launcher from ActivityMenuBinding and wires three images to open other screens with a
 * "que" extra. At start it fills two lists from the server. obtenerChat and obtenerContactos each
 * post to Globales.dom through a new Volley queue on CustomHurlStack, and both share the
 * sinConexion error toast. The chat reply refills listaMensajes under the adapter made in
 * onCreate, while each contacts reply builds a new AdaptadorContactos. onCreate must create
 * adapterChat and the layout managers before it starts the two requests, because their callbacks
 * use them.
 */
package com.example.compraventa;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.compraventa.databinding.ActivityMenuBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The launcher screen: entries to the shops, the clubs and the bus lines, the public chat and the
 * registered user's contacts.
 */
public class Menu extends AppCompatActivity implements View.OnClickListener {
    ActivityMenuBinding binding;
    /**
     * obtenerChat clears and refills this same list object, which onCreate handed to adapterChat,
     * and then calls notifyDataSetChanged.
     */
    ArrayList<MensajeChat2> listaMensajes = new ArrayList<>();
    /**
     * Refilled by obtenerContactos. A new adapter receives both this list and a copy of it.
     */
    List<ModeloContactos> listaContactos = new ArrayList<>();
    AdapterChatMenu adapterChat;

    /**
     * Shared by both requests. Any Volley failure, such as no network, a timeout or an error
     * status, ends in this one toast, and the lists keep what they held before.
     */
    Response.ErrorListener sinConexion = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            Toast.makeText(Menu.this, "SIN CONEXION", Toast.LENGTH_LONG).show();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMenuBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.imageView4.setOnClickListener(this);
        binding.imageView45.setOnClickListener(this);
        binding.imageView49.setOnClickListener(this);

        binding.rvChatPublico.setLayoutManager(new LinearLayoutManager(this));
        adapterChat = new AdapterChatMenu(this, listaMensajes, "");
        binding.rvChatPublico.setAdapter(adapterChat);
        // rvLista gets its adapter only when the contacts reply parses. If the request fails, the
        // list stays empty.
        binding.rvLista.setLayoutManager(new LinearLayoutManager(this));

        obtenerChat();
        obtenerContactos();
    }

    @Override
    public void onClick(View v) {
        int ide = v.getId();
        // imageView49 opens urbanoUsuario, and any other clicked view opens Clubes. Only the three
        // views registered in onCreate reach this method, so one of the "que" extras below is
        // always set.
        Intent intent = new Intent(this, ide == R.id.imageView49 ? urbanoUsuario.class : Clubes.class);
        if (ide == R.id.imageView4) {intent.putExtra("que", "TIENDAS");}
        if (ide == R.id.imageView45) {intent.putExtra("que", "CLUBES");}
        if (ide == R.id.imageView49) {intent.putExtra("que", "LINEA");}
        startActivity(intent);
    }

    public void obtenerChat() {
        // Each call builds its own RequestQueue, so the two requests made at start run on separate
        // queues.
        RequestQueue request = Volley.newRequestQueue(getApplicationContext(), new CustomHurlStack());
        // getParams is not overridden here, so this POST sends no form fields.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Globales.dom + "/obtenerChatMenu.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The list is cleared before parsing. If a reply fails partway, for
                        // example when the third of three messages lacks "imagen", the list keeps
                        // the first two messages and the adapter is not notified.
                        listaMensajes.clear();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray jsonArray = jsonObject.getJSONArray("mensajes");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject objeto = jsonArray.getJSONObject(i);
                                // getString throws on a missing key, so one incomplete message
                                // ends the loop for all the messages after it.
                                listaMensajes.add(new MensajeChat2(objeto.getString("id"), objeto.getString("origen"),
                                        objeto.getString("nombre"), objeto.getString("mensaje"),
                                        objeto.getString("hora"), objeto.getString("imagen")));
                            }
                            adapterChat.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, sinConexion);
        request.add(stringRequest);
    }

    public void obtenerContactos() {
        RequestQueue request = Volley.newRequestQueue(getApplicationContext(), new CustomHurlStack());
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Globales.dom + "/obtener_contactos.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Clearing first means a parse failure leaves only the contacts read
                        // before the error. The previous adapter, if any, keeps showing the old
                        // data.
                        listaContactos.clear();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray jsonArray = jsonObject.getJSONArray("Usuarios");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject objeto = jsonArray.getJSONObject(i);
                                // The reply's array is under "Usuarios". Its keys id3, nomb, foto
                                // and estado are passed in the order of ModeloContactos'
                                // constructor.
                                listaContactos.add(new ModeloContactos(objeto.getString("id3"), objeto.getString("nomb"),
                                        objeto.getString("foto"), objeto.getString("estado")));
                            }
                            // A new adapter replaces any earlier one on every reply. Besides the
                            // live listaContactos and spinner9, it gets a snapshot copy of the
                            // list taken at this moment.
                            binding.rvLista.setAdapter(new AdaptadorContactos(Menu.this, listaContactos, Globales.dom,
                                    binding.spinner9, new ArrayList<>(listaContactos)));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, sinConexion) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> parametros = new HashMap<String, String>();
                parametros.put("id", Globales.id01);
                return parametros;
            }
        };
        request.add(stringRequest);
    }
}

/*
 * Shows either shops or clubs in a two-column grid, chosen by the "que" extra, which also becomes
 * the title. onCreate maps that value to a one-letter code in que2 and to a server script, then
 * obtenerAvisos posts the user's city, province, country and admin flag from Globales. It turns
 * the "Usuarios" array of the reply into Anuncio objects for an AdaptadorClub. The add icon opens
 * GpsHotel in new-entry mode with the same title and code.
 */
package com.example.compraventa;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Clubes extends AppCompatActivity {
    List<Anuncio> listaAnuncio;
    RecyclerView rvAnuncio;
    AdaptadorClub adaptadorAnuncio;
    ImageView atras,mas;
    TextView titu;
    /**
     * que is the label received from the caller; que2 is "T" for "TIENDAS" and "C" for "CLUBES",
     * and both are handed to the adapter and to GpsHotel.
     */
    String que,que2;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_clubes);
        rvAnuncio = findViewById(R.id.rvClubes);
        rvAnuncio.setLayoutManager(new GridLayoutManager (this,2));
        atras = findViewById(R.id.imageView46);
        mas = findViewById(R.id.imageView50);
        titu = findViewById(R.id.textView33);

        listaAnuncio = new ArrayList<Anuncio>();

        que=getIntent().getStringExtra("que");
        titu.setText(que);
        // Only these two exact uppercase values start a request; any other value leaves the grid
        // empty and que2 null, which the add button then forwards as it is.
        if(que.equals("TIENDAS")){que2="T"; obtenerAvisos(Globales.dom+"/obtener_tiendas.php");}
        if(que.equals("CLUBES")){que2="C"; obtenerAvisos(Globales.dom+"/obtener_clubes.php");}

        atras.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();


            }
        });

        mas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i1;
                // Opens GpsHotel as a blank new entry: nuevo "S", empty coordinates and id "0",
                // plus this screen's label and one-letter code.
                i1 = new Intent(Clubes.this, GpsHotel.class);
                i1.putExtra("titu", que);
                i1.putExtra("que", que2);
                i1.putExtra("nuevo", "S");
                i1.putExtra("latitud", "");
                i1.putExtra("longitud", "");
                i1.putExtra("id","0");
                startActivity(i1);
            }
        });
        // The add icon is made visible only for administrators; otherwise it keeps the visibility
        // set in the layout.
        if (Globales.administrador) {
            mas.setVisibility(View.VISIBLE);
        }

    }

    private void obtenerAvisos(String URL){
        listaAnuncio.clear();
        // Each call builds its own request queue with CustomHurlStack; Volley delivers the reply
        // on the main thread, so the handler can touch the views directly.
        RequestQueue request = Volley.newRequestQueue(getApplicationContext(), new CustomHurlStack());
        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Every element must carry all fifteen keys read below; getString
                            // throws on a missing one, which ends the loop in the catch and leaves
                            // the grid without a new adapter.
                            JSONArray jsonArray = jsonObject.getJSONArray("Usuarios");
                            for (int i = 0; i < jsonArray.length(); i++){
                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                Anuncio anuncio = new Anuncio(
                                            jsonObject1.getString("id"),
                                            jsonObject1.getString("fecha"),
                                            jsonObject1.getString("ciudad"),
                                            jsonObject1.getString("usuario"),
                                            jsonObject1.getString("activado"),
                                            jsonObject1.getString("idd"),
                                            jsonObject1.getString("mensaje"),
                                            jsonObject1.getString("tipo"),
                                            jsonObject1.getString("pais"),
                                            jsonObject1.getString("provincia"),
                                            jsonObject1.getString("cual"),
                                            jsonObject1.getString("texto"),
                                            jsonObject1.getString("latitud"),
                                            jsonObject1.getString("longitud"),
                                            jsonObject1.getString("descrip")
                                    );
                                listaAnuncio.add(anuncio);
                            }
                            // A fresh adapter is built only after the whole array is read, so the
                            // grid changes once per reply.
                            adaptadorAnuncio = new AdaptadorClub(Clubes.this,listaAnuncio,que,que2);
                            rvAnuncio.setAdapter(adaptadorAnuncio);
                        } catch (JSONException e) {

                            e.printStackTrace();

                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                String ciudad ="";
                String prov ="";
                // ciudad01 holds "ciudad-provincia"
                if (Globales.ciudad01.contains("-")) {
                    // Splits on every hyphen but keeps only the first two pieces: "Rosario-Santa
                    // Fe" sends ciu "Rosario" and prov "Santa Fe", while "A-B-C" sends "A" and
                    // "B". Without a hyphen both stay empty.
                    String[] parts = Globales.ciudad01.split("-");
                    ciudad = parts[0];
                    prov = parts[1];
                }
                String ad="N";
                // admin is "S" or "N" from Globales.administrador, the same flag that shows the
                // add icon.
                if(Globales.administrador){ad="S";}
                Map<String, String> parametros = new Hashtable<String, String>();
                parametros.put("ciu", ciudad);
                parametros.put("prov", prov);
                parametros.put("pais", Globales.pais01);
                parametros.put("admin", ad);
                return parametros;
            }
        };

        request.add(stringRequest);
    }


}

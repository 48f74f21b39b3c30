/*
 * Shows the shops of one group in a two-column grid, lets the user narrow them with two search
 * boxes, and links on to shop, product-search and admin screens. At start-up, obtenerLista asks
 * the server whether the user may own a shop and then, on success or failure, calls
 * obtenerUsuarios, which loads the shops, shuffles them and applies filtrar. listaUsuarios2 keeps
 * every loaded shop and listaUsuarios holds the filtered subset that the adapter displays.
 * obtener_admin runs in parallel and sets admin, which makes the group title open Listado. Most
 * server URLs and user data come from the shared Globales fields.
 */
package com.example.compraventa;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Negocios extends AppCompatActivity {

    EditText etBuscador;
    EditText etBuscador2;
    ImageView refrescar;
    ImageView minegocio;
    ImageView atras;
    ImageView buscar;
    ImageView productos;
    ImageView buscaN;
    ProgressBar progressBar;
    ConstraintLayout fondo;
    TextView tiendas;
    TextView nohay;
    /**
     * These five fields take the Globales values once, when the activity is constructed, so later
     * changes to Globales do not reach them; obtenerLista and obtener_admin read Globales.id01
     * directly instead.
     */
    public String dom= Globales.dom;
    public String id= Globales.id01;
    public String nomb= Globales.nomb01;
    public String dire= Globales.dire01;
    public String celu= Globales.celu01;
    public String ciudad= Globales.ciudad01;
    /**
     * Current text of the name search box (tx1) and the neighbourhood box (tx2); filtrar reads
     * both.
     */
    public String tx1="";
    public String tx2="";
    /**
     * pow comes from the obtenerLista reply and decides whether minegocio is shown; ver stays true
     * until the first successful load has prefilled the neighbourhood box; admin enables the
     * group-title click.
     */
    Boolean verN=false;
    Boolean pow=false;
    Boolean ver=true;
    Boolean admin=false;

    public Negocios() {
    }
    public  String negocio;
    Spinner spinner;

    RecyclerView rvLista;
    AdNegocios adaptador;
    String neg;

    /**
     * listaUsuarios is the list the adapter shows and may be a filtered subset; listaUsuarios2 is
     * the full set from the last load and is the source that filtrar always starts from.
     */
    List<UsuarioNeg> listaUsuarios;
    List<UsuarioNeg> listaUsuarios2;
    public  String idgrupo;
    public  String grupo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_negocios);
        fondo = findViewById(R.id.fondoneg);
        etBuscador = findViewById(R.id.etBuscar3);
        etBuscador2 = findViewById(R.id.etBuscar5);

        atras =findViewById(R.id.imageView69);
        refrescar=findViewById(R.id.imageView16);
        minegocio=findViewById(R.id.imageView193);
        productos=findViewById(R.id.imageView222);
        buscar=findViewById(R.id.imageView189);
        buscaN=findViewById(R.id.imageView168);
        progressBar = findViewById(R.id.progressBar4);
        listaUsuarios = new ArrayList<>();
        listaUsuarios2 = new ArrayList<>();
        spinner = findViewById(R.id.spinner18);
        rvLista = findViewById(R.id.rvNegocio);
        // Two columns per row.
        rvLista.setLayoutManager(new GridLayoutManager(this,2));
        nohay =findViewById(R.id.textView258);
        tiendas=findViewById(R.id.textView123);
        // Quita las comillas simples del texto de búsqueda
        etBuscador.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after){
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                int cursorPosition = etBuscador.getSelectionStart();
                String text = s.toString();
                if (text.contains("'")) {
                    text = text.replace("'", "");
                    etBuscador.setText(text);
                    if (cursorPosition > text.length()) {
                        cursorPosition = text.length();
                    }
                    etBuscador.setSelection(cursorPosition);
                }
            }
        });
        etBuscador2.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after){
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int cursorPosition = etBuscador2.getSelectionStart();
                String text = s.toString();
                if (text.contains("'")) {
                    text = text.replace("'", "");
                    etBuscador2.setText(text);
                    if (cursorPosition > text.length()) {
                        cursorPosition = text.length();
                    }
                    etBuscador2.setSelection(cursorPosition);
                }
            }
        });
        // The launching Intent must carry extras containing "neg", "idgrupo" and "grupo":
        // getExtras() returning null would throw here, and a null negocio would throw later in
        // obtenerUsuarios; an empty "neg" means all shops of the group rather than a single one.
        negocio=getIntent().getExtras().getString("neg");
        idgrupo=getIntent().getExtras().getString("idgrupo");
        grupo=getIntent().getExtras().getString("grupo");
        tiendas.setText(grupo);
        adaptador = new AdNegocios(this, listaUsuarios);
        rvLista.setAdapter(adaptador);
        // Positions index listaUsuarios, which is the same list the adapter displays, so a tap on
        // a filtered grid still opens the shop the user touched.
        rvLista.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), rvLista, new ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The same extras as AdaptadorContactos.obtenerNegocio gives Menu2.
                Intent i = new Intent(Negocios.this, Menu2.class);
                i.putExtra("Nid", listaUsuarios.get(position).getCli_nom());
                i.putExtra("Nnomb", listaUsuarios.get(position).getCli_lugar());
                i.putExtra("nomb", listaUsuarios.get(position).getCli_negocio());
                i.putExtra("Ndire", listaUsuarios.get(position).getId2());
                i.putExtra("descrip", listaUsuarios.get(position).getDescrip());
                i.putExtra("idNegocio", listaUsuarios.get(position).getId());
                startActivity(i);
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));

        // Storage and audio are requested together, and only when neither of them is granted; the
        // camera is checked and requested separately with its own request code.
        if(ContextCompat.checkSelfPermission (getApplicationContext()
                ,Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(getApplicationContext(),Manifest.permission.RECORD_AUDIO) !=PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(Negocios.this, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO}, 1001);
        }
        int permissionCheck = ContextCompat.checkSelfPermission(getApplicationContext(),Manifest.permission.CAMERA);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(Negocios.this, new String[]{Manifest.permission.CAMERA}, 1);
        }
        tiendas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // admin is false until the obtener_admin reply arrives, so taps made earlier do
                // nothing.
                if(admin) {
                    Intent i = new Intent(Negocios.this, Listado.class);
                    i.putExtra("grupo", grupo);
                    i.putExtra("idgrupo", idgrupo);
                    startActivity(i);
                }

            }
        });
        buscar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);

                // Start animating the image
                buscar.startAnimation(myAnim);
                Intent i = new Intent(Negocios.this, BuscarTienda.class);
                startActivity(i);
            }
        });
        refrescar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The refresh icon is hidden while loading; only the error path of obtenerUsuarios
                // shows it again.
                refrescar.setVisibility(View.INVISIBLE);
                progressBar.setVisibility(View.VISIBLE);
                listaUsuarios.clear();
                obtenerUsuarios();
            }
        });
        productos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);

                // Start animating the image
                productos.startAnimation(myAnim);
                // Hands over the currently visible, possibly filtered, shops through the shared
                // Globales list, because buscarProductos only receives idgrupo in its Intent.
                Globales.listaNegocios.clear();
                Globales.listaNegocios.addAll(listaUsuarios);
                    Intent i = new Intent(getApplicationContext(), buscarProductos.class);
                    i.putExtra("idgrupo",idgrupo);
                    startActivity(i);
            }
        });
        minegocio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);

                // Start animating the image
                minegocio.startAnimation(myAnim);
                // An empty Globales.id01 is treated as an unregistered user.
                if(!Globales.id01.equals("")){
                    obtenerNegocio();
                }else{
                    Toast.makeText(getApplicationContext(), "Necesitas Registrarte", Toast.LENGTH_LONG).show();
                }
            }
        });

        // Registered after the quote-stripping watcher on the same box. The text is only stored
        // once a load has filled listaUsuarios2, so edits made before that are not kept in tx1 or
        // tx2.
        etBuscador.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable editable) {
                if(!listaUsuarios2.isEmpty()){
                    tx1=editable.toString();
                    filtrar();
                }
            }
        });
        etBuscador2.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable editable) {
                if(!listaUsuarios2.isEmpty()){
                    tx2=editable.toString();
                    filtrar();
                }



            }
        });

        atras.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Any theme other than "B" uses Globales.colorFondoAzul, which Color.parseColor must be
        // able to read or it throws IllegalArgumentException.
        if(Globales.tema.equals("B")){
                rvLista.setBackgroundColor(Color.WHITE);}else{
        rvLista.setBackgroundColor(Color.parseColor(Globales.colorFondoAzul));
         }
        // Both requests start here; the shop list itself is loaded only after obtenerLista's reply
        // or error.
        obtenerLista();
        obtener_admin(dom+"/adminTiendas.php");


    }
/**
 * Asks whether the current user may have a shop in this group and records the answer in pow, then
 * chains into obtenerUsuarios whatever the outcome. The reply "S" or "X" sets pow to true and "N"
 * sets it false; any other text leaves pow as it was, which is false on first load.
 */
public void obtenerLista(){
    RequestQueue queue= Volley.newRequestQueue(this.getApplicationContext(),new CustomHurlStack());
    StringRequest stringRequest = new StringRequest(Request.Method.POST, dom + "/obtenerListaNeg.php",
            new Response.Listener<String>() {

                @Override
                public void onResponse(String response) {
                    if(response.trim().equals("S")){

                        pow=true;
                    }
                    if(response.trim().equals("N")){

                        pow=false;
                    }
                    if(response.trim().equals("X")){
                        pow=true;
                    }


                    obtenerUsuarios();



                }
            },
            new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    // A failed permission check still loads the list, but pow keeps its previous
                    // value, so minegocio stays hidden on first load.
                    obtenerUsuarios();


                }
            }){
        @Override
        protected Map<String, String> getParams() throws AuthFailureError {
            Map<String, String> parametros = new HashMap<String, String>();
            parametros.put("id", Globales.id01);
            parametros.put("idgrupo", idgrupo);
            return parametros;
        }

    };
    queue.add(stringRequest);
}

    /**
     * Clears both lists and redraws straight away, then posts to one of two endpoints depending on
     * negocio. For example, an empty negocio uses obtenerdatos3.php for the whole group, while
     * "12" uses obtenerdatosID.php with id=12. The reply must be a JSON object with a "Usuarios"
     * array.
     */
    public void obtenerUsuarios() {
        listaUsuarios2.clear();
        listaUsuarios.clear();
        adaptador.notifyDataSetChanged();
        String url="";
        if(negocio.equals("")){
             url= dom + "/obtenerdatos3.php";
        }else{
         url= dom + "/obtenerdatosID.php";}
        progressBar.setVisibility(View.VISIBLE);

        RequestQueue queue= Volley.newRequestQueue(this.getApplicationContext(),new CustomHurlStack());
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        progressBar.setVisibility(View.INVISIBLE);
                        // minegocio is only shown when listing a whole group, never when a single
                        // shop was requested.
                        if(pow && negocio.equals("")){
                            minegocio.setVisibility(View.VISIBLE);
                        }

                        try {

                            JSONObject jsonObject = new JSONObject(response);

                            JSONArray jsonArray = jsonObject.getJSONArray("Usuarios");

                            String id2;
                            String cli_id;
                            String cli_nom;
                            String cli_negocio;
                            String mensajes;
                            String imagen;
                            String cli_lugar;
                            String correo;
                            String cli_celular;
                            String denunciado;
                            String pedidos;
                            String mispedidos;
                            String descrip;
                            String abierto;
                            String latt;
                            String lonn;
                            String ciu;
                            String icon1;
                            String icon2;
                            String barrio;



                            // Each field is read with getString, so a row missing any key throws
                            // JSONException. The parse then stops, rows already added stay in
                            // listaUsuarios, and listaUsuarios2 and the empty-list label are not
                            // updated.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject job = jsonArray.getJSONObject(i);
                                cli_id = job.getString("id");
                                cli_nom = job.getString("usuario");
                                cli_negocio = job.getString("nombre");
                                cli_lugar = job.getString("negocio");
                                id2 = job.getString("lugar");
                                mensajes = job.getString("mensajes");
                                imagen = job.getString("foto");
                                correo = job.getString("correo");
                                cli_celular = job.getString("celular");
                                denunciado = job.getString("denunciado");
                                pedidos = job.getString("pedidos");
                                mispedidos = job.getString("mispedidos");
                                descrip = job.getString("descrip");
                                abierto = job.getString("abierto");
                                latt = job.getString("lat");
                                lonn = job.getString("lon");
                                ciu = job.getString("ciudad");
                                icon1 = job.getString("icon1");
                                icon2 = job.getString("icon2");
                                barrio= job.getString("barrio");

                                // The server keys do not line up with the constructor's parameter
                                // names ("nombre" goes to cli_negocio, "negocio" to cli_lugar,
                                // "lugar" to id2), and filtrar and the tap handler rely on this
                                // mapping.
                                UsuarioNeg listUsuario= new UsuarioNeg(cli_id,cli_nom,cli_negocio,cli_lugar,id2,mensajes,imagen,correo,cli_celular,denunciado,pedidos,mispedidos,descrip,abierto,latt,lonn,ciu,icon1,icon2,barrio);

                                listaUsuarios.add(listUsuario);


                            }
                            if(listaUsuarios.size()>0){
                                nohay.setVisibility(View.INVISIBLE);
                            }else{
                                nohay.setVisibility(View.VISIBLE);}
                            // The order is random on every load and refresh; the master copy is
                            // taken after shuffling, so filtering keeps this same order.
                            Collections.shuffle(listaUsuarios);
                            listaUsuarios2.addAll(listaUsuarios);
                            adaptador.notifyDataSetChanged();
                            // A reload keeps the search text in the boxes, so it is applied again.
                            filtrar();
                            if(listaUsuarios.size()>0){
                                JSONArray jsonArrayProducto = new JSONArray();
                                for (int i = 0; i < listaUsuarios.size(); i++) {

                                    JSONObject jsonObjectProducto = new JSONObject();
                                    try {
                                        jsonObjectProducto.put("codigo",listaUsuarios.get(i).getId());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    jsonArrayProducto.put(jsonObjectProducto);
                                }

                                JSONObject jsonObjectLista = new JSONObject();
                                try {
                                    jsonObjectLista.put("Lista", jsonArrayProducto);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                String jsonLista = jsonObjectLista.toString();
                            }
                            // Only on the first successful load. Writing Globales.barrio into the
                            // box fires its filter watcher, which sets tx2 and filters, as long as
                            // at least one shop was loaded.
                            if(ver){
                                etBuscador2.setText(Globales.barrio);
                                ver=false;
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }



                    }
                },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Shows the refresh icon again so the user can retry. The lists were
                        // already cleared at the start, so the grid stays empty.
                        progressBar.setVisibility(View.INVISIBLE);
                        refrescar.setVisibility(View.VISIBLE);


                    }
                }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Date date = new Date();
                // The date is sent as two-digit day, two-digit month and four-digit year separated
                // by hyphens, formatted in the device's time zone.
                SimpleDateFormat fecha = new SimpleDateFormat("dd-MM-yyyy");
                String sfecha = fecha.format(date);
                Map<String, String> parametros = new HashMap<String, String>();
                parametros.put("hoy", sfecha);
                parametros.put("ciudad", ciudad);
                parametros.put("yo", id);
                parametros.put("id", negocio);
                parametros.put("idgrupo", idgrupo);
                return parametros;
            }

        };
        queue.add(stringRequest);

    }
    /**
     * Rebuilds the visible list from listaUsuarios2 in two passes. First it keeps shops whose
     * name, place or description contains tx1, ignoring case; then, when tx2 is non-empty, it
     * keeps only those whose neighbourhood contains tx2. An empty tx1 matches every shop, because
     * contains("") is true. For example, with tx1 "PAN" and tx2 "", a shop named "Panadería"
     * stays. When nothing has been loaded, the method returns without touching listaUsuarios.
     */
    public void filtrar(){
        if(listaUsuarios2.size()>0){
            ArrayList<UsuarioNeg>filtrarLista=new ArrayList<>();
            for(UsuarioNeg user : listaUsuarios2){
                if(user.getCli_negocio().toLowerCase().contains(tx1.toLowerCase())
                        || user.getCli_lugar().toLowerCase().contains(tx1.toLowerCase())
                        ||user.getDescrip().toLowerCase().contains(tx1.toLowerCase())
                ){
                    filtrarLista.add(user);
                }
            }
            if(!tx2.isEmpty()) {
                ArrayList<UsuarioNeg> filtrarLista2 = new ArrayList<>();
                for (UsuarioNeg user : filtrarLista) {
                    if (user.getBarrio().toLowerCase().contains(tx2.toLowerCase())
                    ) {
                        filtrarLista2.add(user);
                    }
                }
                listaUsuarios.clear();
                listaUsuarios.addAll(filtrarLista2);

                adaptador.notifyDataSetChanged();
            }else{
                listaUsuarios.clear();
                listaUsuarios.addAll(filtrarLista);

                adaptador.notifyDataSetChanged();
            }
        }

    }
    /**
     * Reports whether the GPS location provider is currently enabled on the device.
     */
    public static boolean isGPS(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Callback used by RecyclerTouchListener to report taps and long presses with the adapter
     * position of the touched cell.
     */
    public static interface ClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }
    @Override
    public void onPause() {

        super.onPause();


    }

    /**
     * Looks up the shop owned by the current user. A modal progress dialog is shown until the
     * reply or error arrives; it is dismissed on both paths. An empty "Usuarios" array offers to
     * create a shop; otherwise the first entry opens Menu2 with the user's own id and name.
     */
    public void obtenerNegocio(){
        RequestQueue queue= Volley.newRequestQueue(this.getApplicationContext(),new CustomHurlStack());
        ProgressDialog progr= ProgressDialog.show(this, "Buscando Tienda...", "Espere por favor");
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Globales.dom + "/misPedidos.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        progr.dismiss();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray jsonArray = jsonObject.getJSONArray("Usuarios");
                            // No shop yet: "Aceptar" opens cuentaNegocio in create mode with no
                            // shop, and "Cancelar" just closes the dialog.
                            if(jsonArray.length()==0){
                                CharSequence opciones[] = {"Aceptar", "Cancelar"};
                                final AlertDialog.Builder alertOpciones = new AlertDialog.Builder(Negocios.this);
                                alertOpciones.setTitle("Crear Mi Tienda");

                                alertOpciones.setItems(opciones, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (opciones[which].equals("Aceptar")) {
                                            Intent i = new Intent(Negocios.this, cuentaNegocio.class);
                                            i.putExtra("modifica", "NO");
                                            i.putExtra("tienda","");
                                            startActivity(i);
                                        }

                                        if (opciones[which].equals("Cancelar")) {

                                            dialog.dismiss();
                                        }


                                    }
                                });
                                alertOpciones.show();
                            }else{
                                // Only the first entry is used even if the reply lists several
                                // shops.
                                JSONObject job = jsonArray.getJSONObject(0);
                                Intent i = new Intent(Negocios.this, Menu2.class);
                                i.putExtra("Nid",Globales.id01);
                                i.putExtra("Nnomb", job.getString("negocio"));
                                i.putExtra("nomb", Globales.nomb01);
                                i.putExtra("Ndire", job.getString("direccion"));
                                i.putExtra("descrip", job.getString("descrip"));
                                i.putExtra("idNegocio", job.getString("id"));
                                startActivity(i);
                           }
                        }catch (JSONException e) {
                        e.printStackTrace();
                       }

                    }
                },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progr.dismiss();
                        Toast.makeText(Negocios.this, "SIN CONEXION",
                                Toast.LENGTH_LONG).show();

                    }
                }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Date date = new Date();
                SimpleDateFormat fecha = new SimpleDateFormat("dd-MM-yyyy");
                String sfecha = fecha.format(date);
                // Time is sent in 24-hour form with seconds, next to the date.
                SimpleDateFormat h = new SimpleDateFormat("HH:mm:ss");
                String sHora = h.format(date);
                Map<String, String> parametros = new HashMap<String, String>();
                parametros.put("hoy", sfecha);
                parametros.put("hora", sHora);
                parametros.put("id",  Globales.id01);
                return parametros;
            }

        };
        queue.add(stringRequest);
    }
    /**
     * Decides whether the group title acts as an admin entry to Listado. Globales.administrador
     * grants it without looking at the reply; otherwise only the reply "SI" does. Errors are
     * ignored, so admin stays false. Hashtable rejects null values, so a null idgrupo or
     * Globales.id01 throws NullPointerException while the parameters are being built.
     */
    private void obtener_admin(String URL) {
        RequestQueue requestQueue = Volley.newRequestQueue(this.getApplicationContext(), new CustomHurlStack());
        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if(Globales.administrador){
                    tiendas.setBackgroundColor(Color.BLACK);
                    admin=true;
                }else if (response.trim().equals("SI")) {
                    tiendas.setBackgroundColor(Color.BLACK);
                    admin=true;
                }



            }
        },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {


                    }
                }){

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> params = new Hashtable<String, String>();


                params.put("id",Globales.id01);
                params.put("idgrupo",idgrupo);



                return params;
            }

        };

        requestQueue.add(stringRequest);


    }
    /**
     * Runs when the user comes back from another screen.
     */
    @Override
    public void onRestart(){
        super.onRestart();
        // The flag is reset before reloading, so one request to refresh by another screen causes
        // exactly one reload.
        if(Globales.actualizaNeg==1){
            Globales.actualizaNeg=0;
            obtenerUsuarios();
        }
        // If the user logged out elsewhere, this screen closes.
        if(Globales.id01.equals("")){
            finish();
        }
    }
    /**
     * Turns raw touches on the grid into tap and long-press callbacks with a GestureDetector,
     * without consuming the events, so scrolling and the children's own handling still work.
     */
    class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
        private GestureDetector gestureDetector;
        private ClickListener clicklistener;

        public RecyclerTouchListener(Context context, final RecyclerView recycleView, final ClickListener clicklistener) {

            this.clicklistener = clicklistener;
            gestureDetector = new GestureDetector(Negocios.this, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Returning true here makes gestureDetector.onTouchEvent return true on the
                    // finger-up of a single tap, which is what onInterceptTouchEvent uses to fire
                    // onClick.
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // Long presses are detected by the GestureDetector's own timer, so the touched
                    // cell is looked up from the event coordinates at that point.
                    View child = recycleView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && clicklistener != null) {
                        clicklistener.onLongClick(child, recycleView.getChildAdapterPosition(child));
                    }
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

            // Every event is fed to the detector, and it only answers true at the end of a tap;
            // the click goes to the cell under the finger at that moment.
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            if (child != null && clicklistener != null && gestureDetector.onTouchEvent(e)) {
                clicklistener.onClick(child, rv.getChildAdapterPosition(child));
            }
            // Always false, so the RecyclerView never takes over the touch stream from its
            // children.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean b) {

        }
    }
    }

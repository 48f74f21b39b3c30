package com.example.compraventa;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class urbanoUsuario extends AppCompatActivity implements OnMapReadyCallback {
    ImageView atras,horario,reset;
    TextView editor,activar,direccion;
    private GoogleMap googleMap;
    boolean isRunning;
    private MapView mMap;
    private static final int BACKGROUND_LOCATION_PERMISSION_REQUEST_CODE = 200;

    private boolean isServiceRunning = false;


    Polyline polyline1,polylinePasado,polylineRecorrido;
    private FusedLocationProviderClient fusedLocationClient;
    private Marker marcador,micro1,micro2,marcadorParada;
    ProgressBar progressBar;
    int dirbus = 0;
    public int segundo = 1;

    Spinner spinner,spinner2;
    CircularImageView cliente,cliente2;
    private HashMap<String, Marker> marcadores = new HashMap<>();
    private ValueEventListener microListener1, microListener2;
    private DatabaseReference dbRef1, dbRef2;
    Location loc1 = new Location("");
    public String latitu = "",longitu = "",que = "";
    String mLat = "",mLon = "";
    LatLng ubicacion,coordenadas,ubicacionBack,coordenadasBack,coordenadas2,micro;
    List<LatLng> latLngList = new ArrayList<>(),recorridoHecho=new ArrayList<>(),recorridoRestante=new ArrayList<>();
    List<Lineas> lista = new ArrayList<>();
    List<UsuarioParadas> listaParadas = new ArrayList<>();
    List<UsuarioUrbano> listaMicros = new ArrayList<>();
    private LocationCallback locationCallback;

    CameraUpdate miUbicacion,miUbicacion2,MicroUbicacion;
    private static final int LOCATION_PERMISSION_CODE = 1001;
    private final int TIEMPO = 15000;
    Handler handler = new Handler();
    private static final float UMBRAL_METROS = 40f;
    Bitmap bit;
    private Handler handlerS = new Handler(Looper.getMainLooper());
    private Runnable soundRunnable;
    private boolean audible=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_urbano_usuario);
        // Looked up before the permission check, because the lifecycle methods below use it either
        // way.
        mMap = findViewById(R.id.mapView6);
        mMap.onCreate(savedInstanceState);

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION_CODE);
        } else {

            // Must be assigned before iniciarServicio, which writes through it.
            sharedPreferences = getSharedPreferences("MyPreferences", MODE_PRIVATE);
            isRunning = sharedPreferences.getBoolean("service_active", false);

            atras = findViewById(R.id.imageView206);
            horario = findViewById(R.id.imageView122);
            reset = findViewById(R.id.imageView253);
            spinner = findViewById(R.id.spinner22);
            spinner2 = findViewById(R.id.spinner21);
            editor = findViewById(R.id.textView291);
            direccion = findViewById(R.id.textView245);
            cliente = findViewById(R.id.cliente4);
            cliente2 = findViewById(R.id.cliente7);
            progressBar = findViewById(R.id.progressBar35);
            activar = findViewById(R.id.textView76);

            que = getIntent().getStringExtra("que");



            activar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The flag is flipped after the call, so it records the state the service was
                    // just put into.
                    if (!isServiceRunning) {
                        iniciarServicio();
                        Toast.makeText(getApplicationContext(),"Activado",Toast.LENGTH_LONG).show();
                    } else {
                        detenerServicio();
                        Toast.makeText(getApplicationContext(),"Desactivado",Toast.LENGTH_LONG).show();
                    }

                    // Alterna el estado del servicio
                    isServiceRunning = !isServiceRunning;
                }
            });

            obtener_admin(Globales.dom+"/administrador5.php");


            // The profile picture is read from the app's external files directory as
            // clientes/<id01>.png. Disk caching is disabled so a replaced file is shown as it is
            // now.
            String pathPerfil = getExternalFilesDir("clientes")+"/"+Globales.id01+".png";


            File imgFilePerfil = new File(pathPerfil);
            if(imgFilePerfil.exists())
            {
                Uri imagenPerfil = Uri.fromFile(imgFilePerfil);
                Glide.with(getApplicationContext())
                        .load(imagenPerfil)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(cliente);
            }


            cliente.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Animation myAnim = AnimationUtils.loadAnimation(urbanoUsuario.this, R.anim.bounce2);
                    cliente.startAnimation(myAnim);
                    // marcador and miUbicacion are set together in agregarMarcador, so checking
                    // the marker also guards the camera update.
                    if(marcador!=null)
                    {
                        googleMap.animateCamera(miUbicacion);
                        dirbus = 0;
                    }
                }
            });

            cliente2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Animation myAnim = AnimationUtils.loadAnimation(urbanoUsuario.this, R.anim.bounce2);
                    cliente2.startAnimation(myAnim);
                    // MicroUbicacion is set by the first vehicle's listener before micro1 exists,
                    // so checking micro1 is enough.
                    if(micro1!=null)
                    {
                        googleMap.animateCamera(MicroUbicacion);
                        dirbus = 1;
                    }
                }
            });

            horario.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Animation myAnim = AnimationUtils.loadAnimation(urbanoUsuario.this, R.anim.bounce2);
                    horario.startAnimation(myAnim);
                    Intent myIntent1 = new Intent(urbanoUsuario.this, Ver.class);
                    myIntent1.putExtra("cod", cod);
                    myIntent1.putExtra("grupo", "mapas");
                    myIntent1.putExtra("que", "interno");
                    myIntent1.putExtra("dom", Globales.dom);
                    myIntent1.putExtra("audio", "");
                    startActivity(myIntent1);
                }
            });

            reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Animation myAnim = AnimationUtils.loadAnimation(urbanoUsuario.this, R.anim.bounce2);
                    reset.startAnimation(myAnim);
                    // Does nothing until the first vehicle has reported a position.
                    if(micro1!=null) {
                        LatLng posicionActual = micro1.getPosition();
                        reiniciarRutaDesde(posicionActual);
                        Toast.makeText(urbanoUsuario.this,"Recorrido Actualizado",Toast.LENGTH_LONG).show();
                    }
                }
            });

            atras.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

            editor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent ien = new Intent(urbanoUsuario.this, Urbano.class);
                    startActivity(ien);
                }
            });

            mMap.getMapAsync(this);

            locationStart();
            // Restores a service that was left active. The flag is flipped so the next tap on
            // activar stops it. iniciarServicio also resends activarCheck("S") with the stored
            // line code.
            if (isRunning) {
                // If the service was active, start it
                cod = sharedPreferences.getString("service_active_linea", "");
                isServiceRunning = !isServiceRunning;
                iniciarServicio();
            }
        }


    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;

        googleMap.getUiSettings().setZoomControlsEnabled(true);
        googleMap.getUiSettings().setZoomGesturesEnabled(true);
        this.googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {


                if(marker.equals(marcador))
                {
                    dirbus = 0;
                }
                if(marker.equals(micro1))
                {
                    dirbus = 1;
                }
                if(marker.equals(micro2))
                {
                    dirbus = 2;
                }
                // Returning false keeps the map's default marker behaviour of showing the title
                // and centering the camera.
                return false;

            }
        });

    }

    /**
     * The listener that locationStart registers; onDestroy removes it.
     */
    Localiza Local;

    /**
     * Opens the location settings when GPS is off but carries on. Updates are then requested from
     * both the network and GPS providers every 10000 ms with no minimum distance, and both feed
     * the same listener.
     */
    private void locationStart() {
        LocationManager mlocManager = (LocationManager)getSystemService(Context.LOCATION_SERVICE);
        Local = new Localiza();
        Local.setMainActivity(this);
        final boolean gpsEnabled = mlocManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!gpsEnabled) {
            Intent settingsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivity(settingsIntent);
        }
        // Either fine or coarse permission is enough here. If neither is held, the request uses
        // code 1000, not LOCATION_PERMISSION_CODE, and no updates are registered.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1000);
            return;
        }
        mlocManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 10000, 0, Local);
        mlocManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 10000, 0, Local);
    }

    /**
     * Fixes with latitude or longitude exactly 0.0 are ignored. The marker is only placed when the
     * Geocoder returns at least one address, so without geocoding results no marker appears and
     * the line list is never requested. The Geocoder runs on the calling thread.
     */
    public void setLocation(Location loc) {
        if (loc.getLatitude() != 0.0 && loc.getLongitude() != 0.0) {
            try {
                Geocoder geocoder = new Geocoder(this, Locale.getDefault());
                List<Address> list = geocoder.getFromLocation(loc.getLatitude(), loc.getLongitude(), 1);
                if (!list.isEmpty()) {
                    // Agregar un marcador en la ubicación actual.
                    agregarMarcador(loc.getLatitude(), loc.getLongitude());
                    this.latitu = Double.toString(loc.getLatitude());
                    this.longitu = Double.toString(loc.getLongitude());
                    this.mLat = Double.toString(loc.getLatitude());
                    this.mLon = Double.toString(loc.getLongitude());

                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads the lines for the current city, country and que. listaS is filled in the same order as
     * lista, so a spinner position indexes both.
     */
    public void obtener_linea()
    {
        ArrayList<String> listaS = new ArrayList<>();
        ArrayAdapter<String> adaptador = new ArrayAdapter<String>(urbanoUsuario.this, android.R.layout.simple_dropdown_item_1line, listaS);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Globales.dom+"/obtenerLinea.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        lista.clear();

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray jsonArray = jsonObject.getJSONArray("mensajes");

                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject objeto = jsonArray.getJSONObject(i);



                                Lineas item = new Lineas(objeto.getString("codigo"),
                                        objeto.getString("ciudad"),objeto.getString("pais"),
                                        objeto.getString("linea"));
                                lista.add(item);
                                listaS.add(objeto.getString("linea"));

                            }

                            // Setting the adapter makes the spinner select position 0, which
                            // immediately loads the first line. An empty list selects nothing and
                            // no route is loaded.
                            spinner.setAdapter(adaptador);
                            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                    // Switching lines silences any running proximity alert before
                                    // the old vehicles are dropped.
                                    if (audible) {
                                        audible = false;
                                        stopSoundLoop();
                                    }

                                    progressBar.setVisibility(View.VISIBLE);
                                    cliente2.setVisibility(View.INVISIBLE);
                                    obtener_camino(lista.get(position).getCodigo(),position);
                                    // cod is set after obtener_camino is started. The request
                                    // takes its code from the argument, while cod is read later by
                                    // horario, activarCheck and iniciarServicio.
                                    cod = lista.get(position).getCodigo();
                                    horario.setVisibility(View.VISIBLE);
                                    reset.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(urbanoUsuario.this, "SIN CONEXION", Toast.LENGTH_LONG).show();
                finish();
            }
        }){

            @Override
            protected Map<String, String> getParams(){
                Map<String, String> parametros = new Hashtable<String, String>();
                parametros.put("ciudad", Globales.ciudad01);
                parametros.put("pais", Globales.pais01);
                parametros.put("que", que);
                return parametros;
            }
        };

        RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext(), new CustomHurlStack());
        requestQueue.add(stringRequest);
    }

    /**
     * Loads the route points of one line and resets the map for it. The chain continues with
     * obtener_activado and obtener_paradas, and obtener_paradas then calls obtenerMicros. Any
     * network error closes the activity.
     */
    public void obtener_camino(String codigo, int pos)
    {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Globales.dom+"/obtenerCamino.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        progressBar.setVisibility(View.INVISIBLE);
                        latLngList.clear();
                        // clear() removes every marker and polyline, including the own marker and
                        // all stop markers. Everything needed is added again below or by the next
                        // requests.
                        googleMap.clear();


                        // The markers are nulled and the old listeners removed before new ones are
                        // attached. Otherwise updates from the previous line's vehicles would keep
                        // arriving and move markers that are no longer on the map.
                        micro1 = null;
                        micro2 = null;
                        if (dbRef1 != null && microListener1 != null) {
                            dbRef1.removeEventListener(microListener1); // Detener la escucha anterior
                        }
                        if (dbRef2 != null && microListener2 != null) {
                            dbRef2.removeEventListener(microListener2); // Detener la escucha anterior
                        }
                        // The own marker is rebuilt from the last bit and coordenadas. Both are
                        // set together in agregarMarcador before marcador can be non-null.
                        if(marcador!=null)
                        {
                            marcador = googleMap.addMarker(new MarkerOptions()
                                    .position(coordenadas)
                                    .title("YO")
                                    .icon(BitmapDescriptorFactory.fromBitmap(bit)));
                        }

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray jsonArray = jsonObject.getJSONArray("mensajes");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject objeto = jsonArray.getJSONObject(i);

                                Double lat = Double.parseDouble(objeto.getString("latitud"));
                                Double lon = Double.parseDouble(objeto.getString("longitud"));


                                latLngList.add(new LatLng(lat, lon));


                            }

                            polyline1 = googleMap.addPolyline(new PolylineOptions()
                                    .clickable(true)
                                    .addAll(latLngList)
                                    .width(6)
                                    .color(Color.BLACK));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                        // These calls run even when the route JSON failed to parse, leaving
                        // latLngList empty and nearest-point lookups returning -1.
                        obtener_activado(lista.get(pos).getCodigo());
                        obtener_paradas(lista.get(pos).getCodigo());
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(urbanoUsuario.this, "SIN CONEXION", Toast.LENGTH_LONG).show();
                finish();
            }
        }){

            @Override
            protected Map<String, String> getParams(){
                Map<String, String> parametros = new Hashtable<String, String>();
                parametros.put("codigo", codigo);
                parametros.put("usu", Globales.id01);
                return parametros;
            }
        };

        RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext(), new CustomHurlStack());
        requestQueue.add(stringRequest);
    }

    /**
     * Loads the stops and places one marker for each. listaP follows the order of listaParadas, so
     * a spinner position indexes both lists.
     */
    public void obtener_paradas(String codigo)
    {
        ArrayList<String> listaP = new ArrayList<>();
        ArrayAdapter<String> adaptadorParadas = new ArrayAdapter<String>(urbanoUsuario.this, android.R.layout.simple_dropdown_item_1line, listaP);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, Globales.dom+"/obtenerParadas.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        listaParadas.clear();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray jsonArray = jsonObject.getJSONArray("mensajes");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject objeto = jsonArray.getJSONObject(i);

                                Double lat = Double.parseDouble(objeto.getString("latitud"));
                                Double lon = Double.parseDouble(objeto.getString("longitud"));
                                String nom = objeto.getString("nombre");

                                UsuarioParadas item = new UsuarioParadas(objeto.getString("cod"),
                                        objeto.getString("latitud"),objeto.getString("longitud"),
                                        objeto.getString("nombre"));
                                listaParadas.add(item);


                                marcadores(lat, lon,nom);


                                listaP.add(objeto.getString("nombre"));


                            }

                            spinner2.setAdapter(adaptadorParadas);
                            spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // Latitude and longitude are kept as strings in UsuarioParadas
                                    // and parsed again on each selection.
                                    coordenadas2 = new LatLng(Double.parseDouble(listaParadas.get(position).getLatitud()),Double.parseDouble(listaParadas.get(position).getLongitud()));
                                    miUbicacion2 = CameraUpdateFactory.newLatLng(coordenadas2);
                                    googleMap.animateCamera(miUbicacion2);



                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // obtenerMicros is called even when the stop JSON failed to parse.
                        obtenerMicros(codigo);

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(urbanoUsuario.this, "SIN CONEXION", Toast.LENGTH_LONG).show();
                finish();
            }
        }){

            @Override
            protected Map<String, String> getParams(){
                Map<String, String> parametros = new Hashtable<String, String>();
                parametros.put("codigo", codigo);
                return parametros;
            }
        };

        RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext(), new CustomHurlStack());
        requestQueue.add(stringRequest);
    }

    /**
     * A trimmed "SI" response shows the activar toggle. Any other response hides it.
     */
    public void obtener_activado(String codigo)
    {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Globales.dom+"/obtenerActivado.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        String val = response.trim();


                        if(val.equals("SI"))
                        {
                            activar.setVisibility(View.VISIBLE);
                            // ACCESS_BACKGROUND_LOCATION exists as a separate permission only from
                            // Android 10 (API 29), so older versions skip the request.
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                            {

                                if(PackageManager.PERMISSION_GRANTED !=
                                        ContextCompat.checkSelfPermission(urbanoUsuario.this, Manifest.permission.ACCESS_BACKGROUND_LOCATION))
                                {
                                    //EL permiso no tiene permanente, vamos a solicitarselo
                                    ActivityCompat.requestPermissions(urbanoUsuario.this,
                                            new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION},
                                            BACKGROUND_LOCATION_PERMISSION_REQUEST_CODE
                                    );

                                }
                            }

                        }
                        else
                            activar.setVisibility(View.INVISIBLE);



                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(urbanoUsuario.this, "SIN CONEXION", Toast.LENGTH_LONG).show();
                finish();
            }
        }){

            @Override
            protected Map<String, String> getParams(){
                Map<String, String> parametros = new Hashtable<String, String>();
                parametros.put("codigo", codigo);
                parametros.put("usu", Globales.id01);
                return parametros;
            }
        };

        RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext(), new CustomHurlStack());
        requestQueue.add(stringRequest);
    }



    /**
     * Updates the own marker. Glide delivers the 100 px icon asynchronously, so all state changes
     * happen in onResourceReady, not in the calling order.
     */
    private void agregarMarcador(double lat,double lng) {
        Glide.with(getApplicationContext())
                .asBitmap()
                .load(R.drawable.ubicacion)
                .override(100, 100)
                .centerInside()
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // Ahora puedes acceder a los datos de la imagen para configurar el marcador
                        bit = resource;

                        loc1.setLatitude(lat);
                        loc1.setLongitude(lng);
                        coordenadas = new LatLng(lat,lng);
                        miUbicacion = CameraUpdateFactory.newLatLng(coordenadas);
                        // Agregar el marcador al mapa

                        if(marcador==null)
                        {
                            marcador = googleMap.addMarker(new MarkerOptions()
                                    .position(coordenadas)
                                    .title("YO")
                                    .icon(BitmapDescriptorFactory.fromBitmap(bit)));
                            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(coordenadas, 15));

                            obtener_linea();
                        }
                        else
                        {
                            if(coordenadas!=coordenadasBack) {

                                coordenadasBack = coordenadas;
                                animateMarker(marcador, coordenadas);

                            }
                        }
                        // The address label follows whichever marker was last chosen: 0 = own
                        // position, 1 = first vehicle, 2 = second vehicle.
                        if(dirbus==0)
                        {
                            Geocoder geocoder = new Geocoder(urbanoUsuario.this, Locale.getDefault());
                            try {
                                List<Address> list = geocoder.getFromLocation(lat, lng, 1);
                                if (!list.isEmpty()) {
                                    Address DirCalle = list.get(0);
                                    String acalle = DirCalle.getThoroughfare();
                                    String anum = DirCalle.getSubThoroughfare();
                                    direccion.setText(acalle+" - "+anum);

                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                        // Este método se llama cuando el recurso se limpia.
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // Este método se llama si la carga falla.
                    }
                });

        // This runs as soon as the load is queued, not when the icon arrives.
        progressBar.setVisibility(View.INVISIBLE);

    }

    /**
     * Adds one stop marker with a 50 px icon. marcadorParada only keeps the most recently added
     * stop.
     */
    private void marcadores(double lat,double lng,String nombre) {
        Glide.with(getApplicationContext())
                .asBitmap()
                .load(R.drawable.parada)
                .override(50, 50)
                .centerInside()
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // El icono y la posición de la parada no deben pisar los del marcador propio
                        marcadorParada = googleMap.addMarker(new MarkerOptions()
                                .position(new LatLng(lat,lng))
                                .title(nombre)
                                .icon(BitmapDescriptorFactory.fromBitmap(resource)));

                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                        // Este método se llama cuando el recurso se limpia.
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // Este método se llama si la carga falla.
                    }
                });

    }

    /**
     * Code of the selected line. It is empty until the spinner first selects a line, unless
     * onCreate restores the stored one.
     */
    String cod="";
    /**
     * The dialog is dismissed on both success and error. An error also closes the activity.
     */
    public void activarCheck(String que)
    {
        //EN EL PROGRAMA DEL USUARIO INDICAMOS QUE;
        // N = COLECTIVO DESACTIVADO
        // S = COLECTIVO ACTIVADO
        final ProgressDialog cargando = ProgressDialog.show(urbanoUsuario.this,"Actualizando...","Espere por favor");
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Globales.dom+"/activarCheck.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        cargando.dismiss();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                cargando.dismiss();
                Toast.makeText(urbanoUsuario.this, "SIN CONEXION", Toast.LENGTH_LONG).show();
                finish();
            }
        }){

            @Override
            protected Map<String, String> getParams(){
                Map<String, String> parametros = new Hashtable<String, String>();
                parametros.put("codigo", cod);
                parametros.put("usu",Globales.id01);
                parametros.put("que", que);

                return parametros;
            }
        };

        RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext(), new CustomHurlStack());
        requestQueue.add(stringRequest);
    }


    // Gestiona el ciclo de vida del MapView y actualiza el mapa en la pantalla.
    @Override
    protected void onResume() {
        super.onResume();
        mMap.onResume();
    }

    @Override
    protected void onPause() {
        // The map is paused before the activity.
        mMap.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The Firebase listeners and the location updates are removed here so no update reaches
        // the map after it is destroyed. The beep loop is stopped so handlerS stops posting beeps.
        mMap.onDestroy();
        super.onDestroy();
        if (Local != null) {
            ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(Local);
        }
        // Detener la animación sonora y eliminar el Runnable
        if (audible) {
            audible = false;
            stopSoundLoop();
        }
        micro1 = null;
        micro2 = null;
        if (dbRef1 != null && microListener1 != null) {
            dbRef1.removeEventListener(microListener1); // Detener la escucha anterior
        }
        if (dbRef2 != null && microListener2 != null) {
            dbRef2.removeEventListener(microListener2); // Detener la escucha anterior
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // onCreate skipped the setup while the permission was missing, so the screen starts again
        // once it is granted.
        if (requestCode == LOCATION_PERMISSION_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            recreate();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMap.onLowMemory();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMap.onSaveInstanceState(outState);
    }

    /**
     * Loads the vehicles of the line. Only the first two entries (i == 0 and i == 1) get a live
     * Firebase listener on "micros/<usuario>". Any further entries are only stored in listaMicros.
     * An empty "mensajes" array leaves both vehicle markers absent.
     */
    public void obtenerMicros(String codigo)
    {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Globales.dom+"/obtenerUsuarios.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        listaMicros.clear();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray jsonArray = jsonObject.getJSONArray("mensajes");
                            if (jsonArray.length() > 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {

                                    JSONObject objeto = jsonArray.getJSONObject(i);
                                    UsuarioUrbano item = new UsuarioUrbano(objeto.getString("cod"),
                                            objeto.getString("latitud"),
                                            objeto.getString("longitud"),
                                            objeto.getString("usuario"),
                                            objeto.getString("activado"));
                                    listaMicros.add(item);
                                    String chofer = objeto.getString("usuario");
                                    if(i==0) {
                                        dbRef1 = FirebaseDatabase.getInstance().getReference("micros/" + chofer);
                                        // The listener for the first vehicle is the only one that
                                        // drives the travelled/remaining route split, the cliente2
                                        // shortcut and its camera update.
                                        microListener1 = new ValueEventListener() {
                                            @SuppressLint("ResourceType")
                                            @Override
                                            public void onDataChange(DataSnapshot snapshot) {
                                                // Each snapshot must carry both "lat" and "lng"
                                                // children. The values are unboxed directly into
                                                // double.
                                                if (snapshot.exists()) {
                                                    double lat = snapshot.child("lat").getValue(Double.class);
                                                    double lng = snapshot.child("lng").getValue(Double.class);



                                                    // ubicacion and MicroUbicacion are fields, so the
                                                    // cliente2 button always animates to the latest
                                                    // position of the first vehicle.
                                                    ubicacion = new LatLng(lat,lng);
                                                    MicroUbicacion = CameraUpdateFactory.newLatLng(ubicacion);
                                                    // The first snapshot after a line is selected
                                                    // creates the marker and zooms to 15. micro1 was
                                                    // nulled in obtener_camino, so this branch runs
                                                    // again after every line change.
                                                    if(micro1 == null) {

                                                        BitmapDrawable bitmapdraw;
                                                        if(que.equals("LINEA"))
                                                        {
                                                            bitmapdraw = (BitmapDrawable) getResources().getDrawable(R.drawable.colectivo);
                                                            // cliente2 gets the same icon as the marker, chosen
                                                            // by que: "LINEA" uses colectivo and anything else
                                                            // uses camion.
                                                            cliente2.setBackground(getResources().getDrawable(R.drawable.colectivo));
                                                        }
                                                        else
                                                        {
                                                            bitmapdraw = (BitmapDrawable) getResources().getDrawable(R.drawable.camion);
                                                            cliente2.setBackground(getResources().getDrawable(R.drawable.camion));
                                                        }

                                                        Bitmap b = bitmapdraw.getBitmap();
                                                        // Icons are scaled to 100 x 100 px without
                                                        // filtering, which matches the 100 px own-location
                                                        // icon.
                                                        Bitmap smallMarker = Bitmap.createScaledBitmap(b, 100, 100, false);
                                                        micro1 = googleMap.addMarker(new MarkerOptions()
                                                                .position(ubicacion)
                                                                .title(que)
                                                                .icon(BitmapDescriptorFactory.fromBitmap(smallMarker)));
                                                        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(ubicacion, 15));
                                                        cliente2.setVisibility(View.VISIBLE);
                                                        LatLng posicionActual = micro1.getPosition();
                                                        reiniciarRutaDesde(posicionActual);

                                                    }
                                                    else
                                                    {
                                                        if(ubicacion!=ubicacionBack)
                                                        {

                                                            ubicacionBack = ubicacion;
                                                            animateMarker(micro1, ubicacion);


                                                            actualizarPolilineasSegunPosicion(ubicacion);

                                                            if (dirbus == 1) {
                                                                Geocoder geocoder = new Geocoder(urbanoUsuario.this, Locale.getDefault());
                                                                try {
                                                                    List<Address> list = geocoder.getFromLocation(lat, lng, 1);
                                                                    if (!list.isEmpty()) {
                                                                        Address DirCalle = list.get(0);
                                                                        String acalle = DirCalle.getThoroughfare();
                                                                        String anum = DirCalle.getSubThoroughfare();
                                                                        direccion.setText(acalle + " - " + anum);

                                                                    }
                                                                } catch (IOException e) {
                                                                    e.printStackTrace();
                                                                }
                                                            }
                                                            // Proximity alert. The beep loop starts when the
                                                            // vehicle comes within 100 m of the own marker and
                                                            // stops once the distance is 100 m or more. The
                                                            // audible flag keeps the loop from being started
                                                            // twice.
                                                            if(marcador!=null) {
                                                                float distancia = calcularDistancia(marcador.getPosition(), ubicacion);
                                                                if(distancia < 100) { // 100 metros
                                                                    if (!audible) {
                                                                        audible = true;
                                                                        startSoundLoop();
                                                                    }
                                                                } else {
                                                                    if (audible) {
                                                                        audible = false;
                                                                        stopSoundLoop();
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }



                                                }
                                            }

                                            @Override
                                            public void onCancelled(DatabaseError error) {

                                            }
                                        };
                                        dbRef1.addValueEventListener(microListener1);
                                    }
                                    if(i==1) {
                                        dbRef2 = FirebaseDatabase.getInstance().getReference("micros/" + chofer);
                                        // The listener for the second vehicle only moves its
                                        // marker, fills in the address when dirbus is 2 and checks
                                        // proximity. It does not touch the route lines or
                                        // cliente2.
                                        microListener2 = new ValueEventListener() {
                                            @SuppressLint("ResourceType")
                                            @Override
                                            public void onDataChange(DataSnapshot snapshot) {
                                                if (snapshot.exists()) {
                                                    double lat = snapshot.child("lat").getValue(Double.class);
                                                    double lng = snapshot.child("lng").getValue(Double.class);

                                                    LatLng ubicacion = new LatLng(lat,lng);
                                                    if(micro2 == null) {

                                                        BitmapDrawable bitmapdraw;
                                                        if(que.equals("LINEA"))
                                                        {
                                                            bitmapdraw = (BitmapDrawable) getResources().getDrawable(R.drawable.colectivo);
                                                        }
                                                        else
                                                        {
                                                            bitmapdraw = (BitmapDrawable) getResources().getDrawable(R.drawable.camion);
                                                        }

                                                        Bitmap b = bitmapdraw.getBitmap();
                                                        Bitmap smallMarker = Bitmap.createScaledBitmap(b, 100, 100, false);
                                                        micro2 = googleMap.addMarker(new MarkerOptions()
                                                                .position(ubicacion)
                                                                .title(que)
                                                                .icon(BitmapDescriptorFactory.fromBitmap(smallMarker)));
                                                        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(ubicacion, 15));
                                                    }
                                                    else
                                                    {
                                                        animateMarker(micro2, ubicacion);

                                                        if(dirbus==2)
                                                        {
                                                            Geocoder geocoder = new Geocoder(urbanoUsuario.this, Locale.getDefault());
                                                            try {
                                                                List<Address> list = geocoder.getFromLocation(lat, lng, 1);
                                                                if (!list.isEmpty()) {
                                                                    Address DirCalle = list.get(0);
                                                                    String acalle = DirCalle.getThoroughfare();
                                                                    String anum = DirCalle.getSubThoroughfare();
                                                                    direccion.setText(acalle + " - " + anum);

                                                                }
                                                            } catch (IOException e) {
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                        // audible is shared with the first vehicle's
                                                        // listener. Whichever update arrives last decides
                                                        // whether the beep loop runs, so one vehicle inside
                                                        // 100 m and the other outside can switch it on and
                                                        // off in turn.
                                                        if(marcador!=null) {
                                                            float distancia = calcularDistancia(marcador.getPosition(), ubicacion);
                                                            if(distancia < 100) { // 100 metros
                                                                if (!audible) {
                                                                    audible = true;
                                                                    startSoundLoop();
                                                                }
                                                            } else {
                                                                if (audible) {
                                                                    audible = false;
                                                                    stopSoundLoop();
                                                                }
                                                            }
                                                        }


                                                    }



                                                }
                                            }

                                            @Override
                                            public void onCancelled(DatabaseError error) {

                                            }
                                        };
                                        dbRef2.addValueEventListener(microListener2);
                                    }

                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(urbanoUsuario.this, "SIN CONEXION", Toast.LENGTH_LONG).show();
                finish();
            }
        }){

            @Override
            protected Map<String, String> getParams(){
                Map<String, String> parametros = new Hashtable<String, String>();
                parametros.put("codigo", codigo);

                return parametros;
            }
        };

        RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext(), new CustomHurlStack());
        requestQueue.add(stringRequest);
    }

    SharedPreferences sharedPreferences;

    /**
     * On API 26 and later the service has to be started as a foreground service. The flag and line
     * code are stored so onCreate can restore the state on the next launch.
     */
    private void iniciarServicio() {

        Intent serviceIntent = new Intent(this, MyLocationService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(serviceIntent);
        } else {
            startService(serviceIntent);
        }

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("service_active", true);
        editor.putString("service_active_linea",cod);
        editor.apply();
        activar.setBackgroundColor(Color.RED);
        activar.setText("DESACTIVAR RECORRIDO");
        activarCheck("S");


    }


    /**
     * Clears the stored line code along with the flag, so a later launch does not restore the
     * service.
     */
    private void detenerServicio() {

        Intent serviceIntent = new Intent(this, MyLocationService.class);
        stopService(serviceIntent);


        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("service_active", false);
        editor.putString("service_active_linea","");
        editor.apply();


        activar.setBackgroundColor(Color.BLUE);
        activar.setText("ACTIVAR RECORRIDO");
        activarCheck("N");

    }

    /**
     * Unlike the other requests, an error here is ignored and the editor link simply stays hidden.
     */
    private void obtener_admin(String URL)
    {
        final RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext(), new CustomHurlStack());
        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {

                String val = response.trim();

                if(val.equals("SI"))
                    editor.setVisibility(View.VISIBLE);

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

            }
        })
        {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String>  params = new Hashtable<String, String>();
                params.put("id",Globales.id01);
                params.put("ciudad",Globales.ciudad01);
                params.put("pais",Globales.pais01);



                return params;
            }

        };
        requestQueue.add(stringRequest);

    }

    /**
     * Forwards every location fix to setLocation. setMainActivity must be called before updates
     * are registered.
     */
    public class Localiza implements LocationListener {
        urbanoUsuario mainActivity;

        public urbanoUsuario getMainActivity() {
            return mainActivity;
        }

        public void setMainActivity(urbanoUsuario mainActivity) {
            this.mainActivity = mainActivity;
        }

        @Override
        public void onLocationChanged(Location loc) {

            // Llamar al setLocation y pasar el objeto Location
            mainActivity.setLocation(loc);
        }

        @Override
        public void onProviderDisabled(String provider) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            switch (status) {
                case LocationProvider.AVAILABLE:
                    Log.d("debug", "LocationProvider.AVAILABLE");
                    break;
                case LocationProvider.OUT_OF_SERVICE:
                    Log.d("debug", "LocationProvider.OUT_OF_SERVICE");
                    break;
                case LocationProvider.TEMPORARILY_UNAVAILABLE:
                    Log.d("debug", "LocationProvider.TEMPORARILY_UNAVAILABLE");
                    break;
            }
        }

    }

    /**
     * Moves a marker linearly over 1000 ms, one frame every 16 ms. At 250 ms, t = 0.25 and the
     * position is 0.25 × target + 0.75 × start. A new call does not cancel a running one, so two
     * overlapping animations both set the position.
     */
    private void animateMarker(Marker marker, LatLng toPosition) {
        final LatLng startPosition = marker.getPosition();
        final Handler handler = new Handler();
        final long start = SystemClock.uptimeMillis();
        final float durationInMs = 1000; // Duración de la animación

        handler.post(new Runnable() {
            @Override
            public void run() {
                long elapsed = SystemClock.uptimeMillis() - start;
                float t = Math.min(1.0f, elapsed / durationInMs);

                float lat = (float) (t * toPosition.latitude + (1 - t) * startPosition.latitude);
                float lng = (float) (t * toPosition.longitude + (1 - t) * startPosition.longitude);

                marker.setPosition(new LatLng(lat, lng));

                if (t < 1.0) {
                    handler.postDelayed(this, 16);
                }
            }
        });
    }

    /**
     * Distance in metres from Location.distanceTo. The local loc1 shadows the field of the same
     * name.
     */
    private float calcularDistancia(LatLng pos1, LatLng pos2) {
        Location loc1 = new Location("");
        loc1.setLatitude(pos1.latitude);
        loc1.setLongitude(pos1.longitude);

        Location loc2 = new Location("");
        loc2.setLatitude(pos2.latitude);
        loc2.setLongitude(pos2.longitude);

        return loc1.distanceTo(loc2);
    }


    /**
     * Beeps once immediately and then every 5000 ms until stopSoundLoop runs. The address text
     * stays red while the loop is active.
     */
    private void startSoundLoop() {
        direccion.setTextColor(Color.RED);
        soundRunnable = new Runnable() {
            @Override
            public void run() {
                playAlertSound();
                handlerS.postDelayed(this, 5000); // 5 segundos
            }
        };
        handlerS.post(soundRunnable);
    }

    private void stopSoundLoop() {
        direccion.setTextColor(Color.WHITE);
        // Only the last runnable is removed. The audible flag at the call sites keeps a second
        // loop from being started.
        if (soundRunnable != null) {
            handlerS.removeCallbacks(soundRunnable);
        }
    }

    private void playAlertSound() {
        // A new MediaPlayer is made for each beep and released when it finishes playing.
        MediaPlayer mp = MediaPlayer.create(urbanoUsuario.this, R.raw.beep);
        mp.setOnCompletionListener(MediaPlayer::release);
        mp.start();
    }

    /**
     * Linear scan over every route point, costing one distance calculation per point on each
     * vehicle update. Returns -1 only when the route is empty. Because the comparison is strict, a
     * tie keeps the lower index.
     */
    private int obtenerIndiceMasCercano(LatLng posicion) {
        int indiceCercano = -1;
        float distanciaMinima = Float.MAX_VALUE;
        for (int i = 0; i < latLngList.size(); i++) {
            float distancia = calcularDistancia(posicion, latLngList.get(i));
            if (distancia < distanciaMinima) {
                distanciaMinima = distancia;
                indiceCercano = i;
            }
        }
        return indiceCercano;
    }

    /**
     * Splits the route at the point nearest the vehicle. With 10 route points and nearest index 4,
     * the travelled line gets points 0 to 3 and the remaining line gets points 4 to 9. Point 4
     * only starts the remaining line, so the segment from 3 to 4 belongs to neither and is not
     * drawn in red or blue.
     */
    private void actualizarPolilineasSegunPosicion(LatLng posicionMicro) {
        int indice = obtenerIndiceMasCercano(posicionMicro);
        if (indice == -1) return;

        // subList returns views backed by latLngList, not copies. These fields must not be read
        // after latLngList is cleared or refilled in obtener_camino, because a structural change
        // invalidates the views.
        recorridoHecho = latLngList.subList(0, indice);
        recorridoRestante = latLngList.subList(indice, latLngList.size());

        if (polylinePasado == null) {
            polylinePasado = googleMap.addPolyline(new PolylineOptions().color(Color.RED).width(6));
        }
        // The views are copied into a new ArrayList before they reach the polyline, so the map
        // keeps its own list and not the backed view.
        polylinePasado.setPoints(new ArrayList<>(recorridoHecho));

        if (polylineRecorrido == null) {
            polylineRecorrido = googleMap.addPolyline(new PolylineOptions().color(Color.BLUE).width(6));
        }
        polylineRecorrido.setPoints(new ArrayList<>(recorridoRestante));
    }

    /**
     * Removes both split lines and nulls them, so actualizarPolilineasSegunPosicion creates them
     * again on top of the black base route. It is called when the first vehicle marker first
     * appears and from the reset button.
     */
    private void reiniciarRutaDesde(LatLng posicionActual) {
        if (polylineRecorrido != null) {
            polylineRecorrido.remove();
            polylineRecorrido = null;
        }
        if (polylinePasado != null) {
            polylinePasado.remove();
            polylinePasado = null;
        }
        actualizarPolilineasSegunPosicion(posicionActual);
    }


}

/*
 * Runs urbanoUsuario for a bus line with a shadowed Geocoder, a granted fine-location permission
 * and simulated GPS fixes, while bus positions are written to Firebase under "micros/<chofer>".
 * The map is captured through getMapAsync, and the assertions read its markers, polyline colours
 * and camera target. The rider tests check the stop markers, the split of the route into red and
 * blue points, centring on a selected bus and the warning colour near a bus; the driver test
 * checks that MyLocationService starts, publishes and stops, and that its preferences persist
 * across a relaunch. Every test begins with the three drivers' nodes cleared, and cerrar shuts
 * down every controller kept in abiertas.
 */
package com.example.compraventa;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

/** Bus lines for a rider, and driver mode with MyLocationService. */
@Config(shadows = UrbanoUsuarioTest.GeocoderDePrueba.class)
public class UrbanoUsuarioTest extends ConServidor {
    /**
     * Holds each controller the test opens so cerrar can shut it down; abrir adds one, and the
     * driver test adds a second for the relaunch.
     */
    List<ActivityController<urbanoUsuario>> abiertas = new ArrayList<>();
    /**
     * Set by the getMapAsync callback in abrir; titulos, marcador and puntos read it, so they need
     * abrir to have run first.
     */
    GoogleMap mapa;

    /** A geocoder that gives every place the address "<lat> - <lon>". */
    @Implements(Geocoder.class)
    public static class GeocoderDePrueba {
        /**
         * Ignores max and returns one address with the latitude as thoroughfare and the longitude
         * as subthoroughfare, which the screen shows as "-32.953 - -60.64" for a bus at (-32.9530,
         * -60.6400).
         */
        @Implementation
        protected List<Address> getFromLocation(double lat, double lon, int max) {
            Address direccion = new Address(Locale.getDefault());
            direccion.setThoroughfare(String.valueOf(lat));
            direccion.setSubThoroughfare(String.valueOf(lon));
            return List.of(direccion);
        }
    }

    /**
     * Removes the nodes of the three drivers so no positions written in an earlier test show up.
     */
    @Before
    public void sinMicros() {
        for (String chofer : new String[]{"beto", "dario", "carla"}) {
            FirebaseDatabase.getInstance().getReference("micros/" + chofer).setValue(null);
        }
    }

    @After
    public void cerrar() {
        // Pausing, stopping and destroying each screen removes its location listeners, as the last
        // test asserts.
        for (ActivityController<urbanoUsuario> abierta : abiertas) {
            abierta.pause().stop().destroy();
        }
    }

    Intent linea() {
        return new Intent(app, urbanoUsuario.class).putExtra("que", "LINEA");
    }

    /** Opens the screen with the location permission granted, at a located fix. */
    urbanoUsuario abrir(double lat, double lon) {
        // The permission is granted before the build, so the screen goes straight to following the
        // location instead of requesting it.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        sonido(R.raw.beep);
        ActivityController<urbanoUsuario> controlador = Robolectric.buildActivity(urbanoUsuario.class, linea()).setup();
        abiertas.add(controlador);
        urbanoUsuario urbano = controlador.get();
        ((MapView) urbano.findViewById(R.id.mapView6)).getMapAsync(m -> mapa = m);
        // The fix is given after setup; the wait then needs both buses of the line in listaMicros
        // and a "Terminal" stop marker.
        ubicar(lat, lon);
        esperar(() -> urbano.listaMicros.size() == 2 && titulos().contains("Terminal"));
        return urbano;
    }

    /**
     * Sends a GPS fix stamped with the current time, then idles the main looper so the screen's
     * listeners handle it before the call returns.
     */
    void ubicar(double lat, double lon) {
        Location loc = new Location(LocationManager.GPS_PROVIDER);
        loc.setLatitude(lat);
        loc.setLongitude(lon);
        loc.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(loc);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Writes the driver's node as a map of "lat" and "lng".
     */
    static void micro(String chofer, double lat, double lng) {
        FirebaseDatabase.getInstance().getReference("micros/" + chofer).setValue(Map.of("lat", lat, "lng", lng));
    }

    List<String> titulos() {
        return mapa.markers.stream().map(m -> m.title).collect(Collectors.toList());
    }

    /**
     * Returns the match after skipping cual earlier matches, or null if fewer markers carry that
     * title.
     */
    Marker marcador(String titulo, int cual) {
        return mapa.markers.stream().filter(m -> titulo.equals(m.title)).skip(cual).findFirst().orElse(null);
    }

    /**
     * Adds up the points of every polyline drawn in that colour.
     */
    int puntos(int color) {
        return mapa.polylines.stream().filter(p -> p.color == color).mapToInt(p -> p.points.size()).sum();
    }

    @Test
    public void riderFollowsTheLinesBuses() {
        // The rider "ana" is not a driver, so activar is hidden while editor and horario are
        // shown; the line's route is drawn in black with 5 points.
        urbanoUsuario urbano = abrir(-32.9535, -60.6450);
        assertEquals(new LatLng(-32.9535, -60.6450), marcador("YO", 0).getPosition());
        assertEquals(2, urbano.spinner.getAdapter().getCount());
        assertEquals(5, puntos(Color.BLACK));
        assertTrue(titulos().contains("Plaza Sarmiento"));
        assertEquals(View.INVISIBLE, urbano.activar.getVisibility());
        assertEquals(View.VISIBLE, urbano.editor.getVisibility());
        assertEquals(View.VISIBLE, urbano.horario.getVisibility());

        // With two buses placed, a second LINEA marker appears and cliente2 is shown; the 5 route
        // points are all blue and none red.
        micro("beto", -32.9500, -60.6400);
        micro("dario", -32.9540, -60.6400);
        assertNotNull(marcador("LINEA", 1));
        assertEquals(View.VISIBLE, urbano.cliente2.getVisibility());
        assertEquals(0, puntos(Color.RED));
        assertEquals(5, puntos(Color.BLUE));

        micro("beto", -32.9520, -60.6400);
        // The marker position is compared with float-cast coordinates, so a marker stored at float
        // precision still matches.
        esperar(() -> marcador("LINEA", 0).getPosition().equals(new LatLng((float) -32.9520, (float) -60.6400)));
        // After beto's move the 5 route points split into 2 red and 3 blue.
        assertEquals(2, puntos(Color.RED));
        assertEquals(3, puntos(Color.BLUE));

        // Choosing entry 1 in spinner2 moves the camera to dario's bus; cliente recentres on the
        // rider and cliente2 on beto's latest position.
        urbano.spinner2.setSelection(1);
        esperar(() -> new LatLng(-32.9540, -60.6400).equals(mapa.target));
        urbano.cliente.performClick();
        assertEquals(new LatLng(-32.9535, -60.6450), mapa.target);
        urbano.cliente2.performClick();
        assertEquals(new LatLng(-32.9520, -60.6400), mapa.target);
        micro("beto", -32.9530, -60.6400);
        // The address text comes from GeocoderDePrueba for beto's new position.
        assertEquals("-32.953 - -60.64", urbano.direccion.getText().toString());

        // reset confirms with a toast; horario opens the line "L1" in Ver with group "mapas", and
        // editor opens Urbano.
        urbano.reset.performClick();
        esperarToast("Recorrido Actualizado");
        urbano.horario.performClick();
        Intent intent = iniciada(Ver.class);
        assertEquals("L1", intent.getStringExtra("cod"));
        assertEquals("mapas", intent.getStringExtra("grupo"));
        assertEquals("interno", intent.getStringExtra("que"));
        urbano.editor.performClick();
        iniciada(Urbano.class);
    }

    @Test
    public void beepsWhileABusIsWithin100Metres() {
        // The rider is at latitude -32.9535; a bus at -32.9530 on the same longitude is 0.0005°
        // away, about 56 m, within 100 m, so the text turns red; back at -32.9500 it is 0.0035°,
        // about 390 m, and the text goes white again.
        urbanoUsuario urbano = abrir(-32.9535, -60.6400);
        micro("beto", -32.9500, -60.6400);
        micro("beto", -32.9530, -60.6400);
        assertEquals(Color.RED, urbano.direccion.getCurrentTextColor());
        micro("beto", -32.9500, -60.6400);
        assertEquals(Color.WHITE, urbano.direccion.getCurrentTextColor());
    }

    @Test
    public void driverPublishesThePositionWhileActive() {
        // "carla" is the line's driver, so activar is shown to her.
        Globales.id01 = "carla";
        urbanoUsuario urbano = abrir(-32.9535, -60.6400);
        assertEquals(View.VISIBLE, urbano.activar.getVisibility());
        urbano.activar.performClick();
        // Activating starts MyLocationService, stores the active flag and line "L1" in
        // MyPreferences, and gets "carla" listed among the line's users on the server.
        Intent servicio = shadowOf(app).getNextStartedService();
        assertEquals(MyLocationService.class.getName(), servicio.getComponent().getClassName());
        SharedPreferences preferencias = app.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        assertTrue(preferencias.getBoolean("service_active", false));
        assertEquals("L1", preferencias.getString("service_active_linea", ""));
        esperar(() -> server.responder("obtenerUsuarios", Map.of("codigo", "L1")).contains("carla"));

        // The shadow only records the start request, so the service is built here to check its
        // foreground notification and that it writes the next fix to Firebase.
        ServiceController<MyLocationService> controlador = Robolectric.buildService(MyLocationService.class, servicio).create();
        assertNotNull(shadowOf(controlador.get()).getLastForegroundNotification());
        ubicar(-32.9510, -60.6400);
        assertEquals(-32.9510, posicion("carla"), 0.0);

        // A relaunch finds the driver mode on, and a tap turns it off.
        abiertas.add(Robolectric.buildActivity(urbanoUsuario.class, linea()).setup());
        // The relaunched screen reads the stored flag, labels the button as deactivating and
        // starts the service again.
        urbanoUsuario otra = abiertas.get(1).get();
        assertEquals("DESACTIVAR RECORRIDO", otra.activar.getText().toString());
        assertEquals("L1", preferencias.getString("service_active_linea", ""));
        assertEquals(MyLocationService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        ubicar(-32.9535, -60.6400);
        // Waits until the screen has its line code "L1" before tapping activar.
        esperar(() -> otra.cod.equals("L1"));
        otra.activar.performClick();
        // Deactivating stops the service, clears the flag, restores the label and removes "carla"
        // from the line's users.
        assertEquals(MyLocationService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertFalse(preferencias.getBoolean("service_active", true));
        assertEquals("ACTIVAR RECORRIDO", otra.activar.getText().toString());
        esperar(() -> !server.responder("obtenerUsuarios", Map.of("codigo", "L1")).contains("carla"));

        // Once the service is destroyed, a new fix leaves the stored latitude at -32.9510.
        controlador.destroy();
        ubicar(-32.9999, -60.6400);
        assertEquals(-32.9510, posicion("carla"), 0.0);
    }

    /** The latitude at Firebase "micros/<chofer>". */
    static Double posicion(String chofer) {
        // The listener is removed right after being added, so a value is returned only if
        // onDataChange ran during addValueEventListener; otherwise the result is null.
        Double[] lat = new Double[1];
        ValueEventListener leer = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                lat[0] = snapshot.child("lat").getValue(Double.class);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        };
        DatabaseReference micro = FirebaseDatabase.getInstance().getReference("micros/" + chofer);
        micro.addValueEventListener(leer);
        micro.removeEventListener(leer);
        return lat[0];
    }

    @Test
    public void firstLaunchAsksForTheLocationPermissionAndStartsOnceGranted() {
        // Without the permission granted, setup requests fine location with request code 1001.
        ActivityController<urbanoUsuario> controlador = Robolectric.buildActivity(urbanoUsuario.class, linea()).setup();
        ShadowActivity.PermissionsRequest pedido = shadowOf(controlador.get()).getLastRequestedPermission();
        assertEquals(1001, pedido.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, pedido.requestedPermissions);
        // onLowMemory and saveInstanceState are called while the screen is still waiting for the
        // permission.
        controlador.get().onLowMemory();
        controlador.saveInstanceState(new Bundle());

        // Granted, the screen sets itself up and follows the location until it is left.
        ShadowLocationManager ubicaciones = shadowOf(app.getSystemService(LocationManager.class));
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The grant result is delivered by hand and the looper idled; location listeners must then
        // be registered, and destroying the screen must remove them all.
        controlador.get().onRequestPermissionsResult(1001, pedido.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ubicaciones.getLocationUpdateListeners().isEmpty());
        controlador.pause().stop().destroy();
        assertTrue(ubicaciones.getLocationUpdateListeners().isEmpty());
    }
}

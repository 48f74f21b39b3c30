/*
 * Runs as a foreground service. onCreate posts a low-importance notification on its own channel,
 * then registers one LocationListener with both the network and GPS providers. Each fix overwrites
 * a single Firebase node with a fresh lat/lng map, so the node holds the last position from
 * whichever provider reported most recently. onDestroy unregisters the listener, and the last
 * position written stays in the node.
 */
package com.example.compraventa;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.HashMap;
import java.util.Map;

/**
 * Driver mode, started by urbanoUsuario's "ACTIVAR RECORRIDO". While it runs in the foreground,
 * every fix of this device is written to Firebase "micros/<Globales.id01>" with children lat and
 * lng, the node that the riders' listeners in urbanoUsuario.obtenerMicros read.
 */
public class MyLocationService extends Service {
    /**
     * The same id creates the channel and builds the notification. On API 26 and above, these two
     * ids must match for the notification to show.
     */
    private static final String CANAL = "recorrido";
    LocationManager locationManager;
    LocationListener listener;

    @Override
    public void onCreate() {
        super.onCreate();
        // From API 26 a notification needs a channel, and a foreground service needs a notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel canal = new NotificationChannel(CANAL, "Recorrido", NotificationManager.IMPORTANCE_LOW);
            getSystemService(NotificationManager.class).createNotificationChannel(canal);
        }
        Notification notificacion = new NotificationCompat.Builder(this, CANAL)
                .setContentTitle("Recorrido activado")
                .setContentText("Tu ubicación se comparte con los pasajeros")
                .setSmallIcon(R.drawable.colectivo)
                .build();
        // The notification id passed to startForeground must not be zero.
        startForeground(1, notificacion);

        // The path is fixed when the service is created. If Globales.id01 changes later, positions
        // are still written under the old code until the service is created again.
        final DatabaseReference micro = FirebaseDatabase.getInstance().getReference("micros/" + Globales.id01);
        listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location loc) {
                Map<String, Object> posicion = new HashMap<>();
                posicion.put("lat", loc.getLatitude());
                posicion.put("lng", loc.getLongitude());
                // setValue replaces the whole node, so lat and lng are written together and any
                // other child under the node is removed.
                micro.setValue(posicion);
            }

            @Override
            public void onProviderDisabled(String provider) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }
        };
        // The same providers and interval as urbanoUsuario.locationStart.
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // With a minTime of 10000 ms and a minDistance of 0, each provider reports roughly every
        // ten seconds even when the device stays still. Location permission must already be
        // granted, or these calls throw SecurityException.
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 10000, 0, listener);
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 10000, 0, listener);
    }

    @Override
    public void onDestroy() {
        // Both provider registrations share this one listener, so a single removeUpdates stops
        // both.
        locationManager.removeUpdates(listener);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null because the service is only started, never bound.
        return null;
    }
}

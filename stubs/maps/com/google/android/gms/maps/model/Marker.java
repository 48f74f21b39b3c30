package com.google.android.gms.maps.model;

import java.util.List;

/** Stand-in for Google Maps' Marker: it keeps its position, title and icon on its map's list. */
public final class Marker {
    private LatLng position;
    public final String title;
    public final BitmapDescriptor icon;
    private final List<Marker> map;

    public Marker(MarkerOptions options, List<Marker> map) {
        this.position = options.position;
        this.title = options.title;
        this.icon = options.icon;
        this.map = map;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public void remove() {
        map.remove(this);
    }
}

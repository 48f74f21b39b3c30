package com.google.android.gms.maps;

/** Stand-in for Google Maps' UiSettings: the map's controls, which this stand-in does not draw. */
public class UiSettings {
    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setZoomGesturesEnabled(boolean enabled) {
    }
}

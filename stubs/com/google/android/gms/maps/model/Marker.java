// Stand-in for Google Maps (needs Google Play services, absent here): a marker that the map keeps and draws.
package com.google.android.gms.maps.model;

/**
 * Here the title, snippet and icon stay as given in MarkerOptions, whereas the Google Maps Marker
 * also has setters for them.
 */
public final class Marker {
    private final Runnable onChange;
    private LatLng position;
    private String title;
    private String snippet;
    private final BitmapDescriptor icon;
    private boolean visible;
    private Object tag;

    /** Made by GoogleMap.addMarker; onChange redraws the map. */
    public Marker(MarkerOptions options, Runnable onChange) {
        this.onChange = onChange;
        position = options.position;
        title = options.title;
        snippet = options.snippet;
        icon = options.icon;
        visible = options.visible;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        onChange.run();
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        onChange.run();
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}

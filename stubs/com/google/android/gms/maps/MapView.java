// Stand-in for Google Maps' MapView (needs Google Play services, absent here): draws the markers around the camera position on a plain background; a tap on a marker opens its info window, a tap on that window reports it.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;

/**
 * Draws the GoogleMap's markers, projected around the camera target, on a plain background, and on
 * each tap lift swaps any open info window for the one of the marker hit.
 */
public class MapView extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private GoogleMap map;
    private View infoWindow;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        paint.setTextSize(12 * getResources().getDisplayMetrics().density);
    }

    /**
     * These lifecycle calls are ignored here; the Google Maps MapView needs them forwarded to
     * create and release the map.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }

    /** Hands the map to the callback on the main thread, as the real view does once the map is loaded. */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (map == null) {
            map = new GoogleMap(this);
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    void onMapChanged() {
        invalidate();
    }

    /** Screen x, y of a marker around the camera target (Web Mercator at the camera's zoom). */
    private float[] project(Marker marker) {
        CameraPosition camera = map.getCameraPosition();
        double worldPx = 256 * Math.pow(2, camera.zoom) * getResources().getDisplayMetrics().density;
        double x = (marker.getPosition().longitude - camera.target.longitude) / 360.0 * worldPx;
        double y = (mercatorY(camera.target.latitude) - mercatorY(marker.getPosition().latitude)) / (2 * Math.PI) * worldPx;
        return new float[] {(float) (getWidth() / 2.0 + x), (float) (getHeight() / 2.0 + y)};
    }

    private static double mercatorY(double latitude) {
        double s = Math.sin(Math.toRadians(latitude));
        return 0.5 * Math.log((1 + s) / (1 - s));
    }

    private float radius() {
        return 8 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.rgb(0xE8, 0xEE, 0xE0));
        if (map == null) {
            return;
        }
        for (Marker marker : map.markers) {
            if (!marker.isVisible() || marker.getPosition() == null) {
                continue;
            }
            float[] p = project(marker);
            paint.setColor(Color.rgb(0xD3, 0x2F, 0x2F));
            canvas.drawCircle(p[0], p[1], radius(), paint);
            if (marker.getTitle() != null) {
                paint.setColor(Color.BLACK);
                canvas.drawText(marker.getTitle(), p[0] + radius() * 1.5f, p[1] + paint.getTextSize() / 3, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a tap's lift is handled; drags and pinches do not move the camera, unlike Google
        // Maps.
        if (map == null || event.getActionMasked() != MotionEvent.ACTION_UP) {
            return map != null;
        }
        Marker hit = null;
        for (Marker marker : map.markers) {
            if (marker.isVisible() && marker.getPosition() != null) {
                float[] p = project(marker);
                if (Math.hypot(p[0] - event.getX(), p[1] - event.getY()) <= radius() * 2) {
                    hit = marker;
                }
            }
        }
        showInfoWindow(hit, event.getX(), event.getY());
        return true;
    }

    private void showInfoWindow(Marker marker, float x, float y) {
        if (infoWindow != null) {
            removeView(infoWindow);
            infoWindow = null;
        }
        if (marker == null) {
            return;
        }
        View window = null;
        if (map.infoWindowAdapter != null) {
            window = map.infoWindowAdapter.getInfoWindow(marker);
            if (window == null) {
                window = map.infoWindowAdapter.getInfoContents(marker);
            }
        }
        if (window == null) {
            TextView text = new TextView(getContext());
            text.setBackgroundColor(Color.WHITE);
            text.setTextColor(Color.BLACK);
            text.setText(marker.getSnippet() == null ? marker.getTitle() : marker.getTitle() + "\n" + marker.getSnippet());
            window = text;
        }
        window.setOnClickListener(v -> {
            if (map.onInfoWindowClickListener != null) {
                map.onInfoWindowClickListener.onInfoWindowClick(marker);
            }
        });
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
        params.leftMargin = (int) x;
        params.topMargin = (int) Math.max(0, y - radius() * 6);
        infoWindow = window;
        // Added as a live view, unlike Google Maps, which draws the info window as an image.
        addView(window, params);
    }
}

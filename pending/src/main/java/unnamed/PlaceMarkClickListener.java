/*
 * Click handler for one place mark whose action code picks the behaviour: 0 copies the mark's
 * description to the clipboard as plain text labelled "Address" and shows it through host.g's
 * toast; any other code opens a map for the mark's coordinates through the FragmentMapZone held in
 * host.e.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.map.PlaceMark;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentMapZone;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

public final class PlaceMarkClickListener implements View.OnClickListener {
    
    public final PlaceMark placeMark;
    public final MapScreen host;
    public final int action;
    
    public PlaceMarkClickListener(MapScreen host, PlaceMark mark, int action) {
        this.action = action;
        this.host = host;
        this.placeMark = mark;
    }
    
    @Override
    public final void onClick(View view) {
        PlaceMark mark = placeMark;
        MapScreen host = this.host;
        int action = this.action;
        switch (action) {
            case 0:
                Context context = host.c;
                ClipboardManager manager = (ClipboardManager) context.
                        getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Address", mark.getDescription());

                // The system service can be null, in which case the copy is skipped but the toast
                // is still shown.
                if (manager != null) {
                    manager.setPrimaryClip(clip);
                }
                ToastSender sender = host.g;
                sender.showToast(context, mark.getDescription());
                break;
            default:
                CollectorCounter counter = host.e;
                // Nothing happens when host.e is null or either coordinate is missing; counter.m
                // is cast to FragmentMapZone without a check.
                if (counter != null) {
                    String latitude = mark.getLatitude();
                    String longitude = mark.getLongitude();
                    if (latitude != null && longitude != null) {
                        ((FragmentMapZone) counter.m).openMapIntent(latitude, longitude);
                    }
                }
            }
    }
}

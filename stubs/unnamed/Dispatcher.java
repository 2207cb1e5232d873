// Stand-in for a decompiler-named class that the shrinker merged from two library classes: zxing-android-embedded's DefaultDecoderFactory
// (formats in a field, decodeFormats, and the scan type given first) and SimpleStorage's wrapper of the screen a storage helper works for
// (host, its storage helper and the last request code; getContext, canHandleIntent).
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.util.Collection;
import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.journeyapps.barcodescanner.Decoder;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;

public class Dispatcher extends DefaultDecoderFactory {
    public final int scanType;
    public Collection<BarcodeFormat> decodeFormats;

    public Object host;
    public Object storage;
    public int requestCode;

    public Dispatcher(int scanType, boolean unused) {
        this.scanType = scanType;
    }

    public Dispatcher(Object host) {
        this.scanType = 0;
        this.host = host;
    }

    public Context getContext() {
        if (host instanceof Fragment) {
            return ((Fragment) host).requireContext();
        }
        return (Context) host;
    }

    /** Starts the intent for a result with the request code; false when no activity takes it. */
    public boolean canHandleIntent(int requestCode, Intent intent) {
        this.requestCode = requestCode;
        try {
            if (host instanceof Fragment) {
                ((Fragment) host).startActivityForResult(intent, requestCode);
            } else {
                ((Activity) host).startActivityForResult(intent, requestCode);
            }
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    @Override
    public Decoder createDecoder(Map<DecodeHintType, ?> baseHints) {
        return new DefaultDecoderFactory(decodeFormats, null, null, scanType).createDecoder(baseHints);
    }
}

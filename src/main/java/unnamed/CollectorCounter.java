// Injection: supplies the application's singleton component to Hilt's ApplicationComponentManager (Hilt_App passes kind 22); kind 29 is QRScanActivity's live-scan callback, which hands the decoded text to the screen.
package unnamed;

import am.ardshin.mobile.modern.ui.activity.QRScanActivity;

import android.content.Context;

import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;

import dagger.hilt.android.internal.managers.ComponentSupplier;

public final class CollectorCounter implements ComponentSupplier, BarcodeCallback {
    public final Object owner;
    public final int kind;

    public CollectorCounter(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new AppComponentImpl(new AppContextModule((Context) owner));
    }

    @Override
    public void barcodeResult(BarcodeResult result) {
        ((QRScanActivity) owner).submitData(result.getText());
    }
}

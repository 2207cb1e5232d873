// Stand-in for the lens24 card scanner screen (not served): with no camera and no recognizer on this host it answers at once that no card was scanned.
package lens24.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import lens24.intent.ScanCardIntent;
import lens24.ndk.RecognitionCore;

public class ScanCardActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!RecognitionCore.getInstance(this).isDeviceSupported()) {
            setResult(ScanCardIntent.RESULT_CODE_ERROR, new Intent().putExtra(ScanCardIntent.RESULT_ERROR, "no camera"));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /** The scan fragment was left (1: back, 2: the button to type the card in): no card was scanned. */
    public void g(int reason) {
        setResult(reason == 2 ? ScanCardIntent.RESULT_CODE_MANUAL_INPUT : RESULT_CANCELED);
        finish();
    }
}

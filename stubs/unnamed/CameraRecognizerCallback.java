// Stand-in for the lens24 card scanner's focus and rotation callback under a decompiler's name (lens24 is not served): recognition pauses while the preview's window has no focus.
package unnamed;

import android.view.View;

import lens24.camera.widget.CameraPreviewLayout;

public class CameraRecognizerCallback extends CameraHolder implements CameraPreviewLayout.OnWindowFocusChangedListener {
    public CameraRecognizerCallback(CameraRecognizer controller) {
        this.controller = controller;
    }

    @Override
    public void onWindowFocusChanged(View view, boolean hasWindowFocus) {
        controller.setIdle(!hasWindowFocus);
    }
}

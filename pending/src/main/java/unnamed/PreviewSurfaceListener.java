/*
 * Feeds a TextureView's surface dimensions into a PreviewHost. Both availability and resize store
 * a new SurfaceSize on the host and then ask the host to apply it.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

public final class PreviewSurfaceListener implements TextureView.SurfaceTextureListener {

    public final PreviewHost view;

    public PreviewSurfaceListener(PreviewHost view) {
        this.view = view;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int j) {
        onSurfaceTextureSizeChanged(surfaceTexture, i, j);
    }

    /**
     * Returning false tells TextureView not to release the SurfaceTexture itself.
     */
    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        return false;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int j) {
        // The size is stored before applySurfaceSize so that call sees the new width and height.
        this.view.surfaceSize = new SurfaceSize(i, j);
        view.applySurfaceSize();
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {}
}

/*
 * Runs a looper thread that owns a camera and an EGL context and draws the camera's external
 * texture as a quad. run() prepares the looper, publishes renderHandler and wakes threads waiting
 * on lock. It then sets up the EGL object and camera, records the preview size and display
 * rotation, and sends the camera parameters to callbackHandler. configurePreview sets the viewport
 * and projection and starts the preview, updateTransform writes scale, translation and rotation
 * into transform, and drawFrame turns those into a matrix, draws and swaps. When the loop ends,
 * the camera, GL objects and EGL object are released in that order.
 */
package unnamed;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public final class GlRenderThread extends Thread {

    public final Context appContext;
    /**
     * Guards running; run() notifies it when startup finishes or fails, so a waiting thread can
     * then check running.
     */
    public final Object lock = new Object();
    public boolean running = false;
    public final TransformState transform;
    public final float[] projection = new float[16];
    /**
     * Defaults until run() reads the camera's preview size; updateTransform uses them as the
     * frame's aspect ratio.
     */
    public int previewWidth = 1280;
    public int previewHeight = 720;
    public ShaderProgram shaderProgram;
    public MessengerSession eglCore;
    public UpdateListener eglSurface;
    public SurfaceTexture surfaceTexture;
    public CameraController cameraHolder;
    public final CameraMessageHandler callbackHandler;
    public final CallbackRunner cameraFactory;
    /**
     * Written on this thread in run() and read by others, hence volatile; null until run() starts.
     */
    public volatile CameraMessageHandler renderHandler;
    public volatile boolean stopped;
    /**
     * Surface size in pixels; it must be set before configurePreview builds the viewport and
     * projection from it.
     */
    public int viewWidth;
    public int viewHeight;
    public int rotation;
    public float centerX;
    public float centerY;

    /**
     * transform starts with 16-float matrices, an opaque clear color, texture id -1 and dirty
     * false, so the first drawFrame builds the model matrix.
     */
    public GlRenderThread(Context context, CameraMessageHandler callbackHandler, CallbackRunner cameraFactory) {
        VertexBuffers buffers = new VertexBuffers();
        buffers.vertices = VertexBuffers.VERTICES;
        buffers.texCoords = VertexBuffers.TEX_COORDS;
        TransformState transform = new TransformState();
        transform.matrix = new float[16];
        transform.buffers = buffers;
        transform.clearColor = new float[4];
        transform.clearColor[3] = 1.0f;
        transform.textureId = -1;
        transform.modelMatrix = new float[16];
        transform.dirty = false;
        this.transform = transform;
        this.callbackHandler = callbackHandler;
        this.appContext = context.getApplicationContext();
        this.cameraFactory = cameraFactory;
    }

    public final void drawFrame() {
        if (stopped) {
            return;
        }
        GlUtil.checkGlError("draw start");
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        // Render the GL_TEXTURE_EXTERNAL_OES to the screen.
        TransformState t = transform;
        ShaderProgram p = shaderProgram;
        float[] projMatrix = projection;
        VertexBuffers b = t.buffers;
        float[] matrix = t.matrix;
        // dirty false means the model matrix is stale, so it is rebuilt from what updateTransform
        // wrote and then marked current. Each call post-multiplies, so vertices are scaled first,
        // then rotated about z, then moved to the center.
        if (!t.dirty) {
            float[] mtx = t.modelMatrix;
            android.opengl.Matrix.setIdentityM(mtx, 0);
            android.opengl.Matrix.translateM(mtx, 0, t.translateX, t.translateY, 0);
            if (t.rotation != 0.0f) {
                android.opengl.Matrix.rotateM(mtx, 0, t.rotation, 0.0f, 0.0f, 1.0f);
            }
            android.opengl.Matrix.scaleM(mtx, 0, t.scaleX, t.scaleY, 1.0f);
            t.dirty = true;
        }
        // MVP is projection times model, recomputed every frame so that a new projection from
        // configurePreview takes effect at once.
        android.opengl.Matrix.multiplyMM(matrix, 0, projMatrix, 0, t.modelMatrix, 0);
        float[] mvpMatrix = t.matrix;
        FloatBuffer vertices = b.vertices;
        float[] identity = GlUtil.IDENTITY_MATRIX;
        FloatBuffer texCoords = b.texCoords;
        int texId = t.textureId;
        GlUtil.checkGlError("draw start");
        GLES20.glUseProgram(p.programId);
        GlUtil.checkGlError("glUseProgram");
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texId);
        GLES20.glUniformMatrix4fv(p.mvpMatrixLocation, 1, false, mvpMatrix, 0);
        GlUtil.checkGlError("glUniformMatrix4fv");
        GLES20.glUniformMatrix4fv(p.texMatrixLocation, 1, false, identity, 0);
        GlUtil.checkGlError("glUniformMatrix4fv");
        GLES20.glEnableVertexAttribArray(p.positionLocation);
        GlUtil.checkGlError("glEnableVertexAttribArray");
        // Two floats per vertex at 4 bytes each give the 8-byte stride.
        GLES20.glVertexAttribPointer(p.positionLocation, 2, GLES20.GL_FLOAT, false, 8, vertices);
        GlUtil.checkGlError("glVertexAttribPointer");
        GLES20.glEnableVertexAttribArray(p.texCoordLocation);
        GlUtil.checkGlError("glEnableVertexAttribArray");
        GLES20.glVertexAttribPointer(p.texCoordLocation, 2, GLES20.GL_FLOAT, false, 8, texCoords);
        GlUtil.checkGlError("glVertexAttribPointer");
        // Kernel uniforms are sent only when the program declares them, always with strength 0.
        if (p.kernelLocation >= 0) {
            GLES20.glUniform1fv(p.kernelLocation, 9, p.kernelWeights, 0);
            GLES20.glUniform2fv(p.offsetLocation, 9, p.offsets, 0);
            GLES20.glUniform1f(p.strengthLocation, 0f);
        }
        // Four vertices drawn as a triangle strip form one quad.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GlUtil.checkGlError("glDrawArrays");
        GLES20.glDisableVertexAttribArray(p.positionLocation);
        GLES20.glDisableVertexAttribArray(p.texCoordLocation);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
        GLES20.glUseProgram(0);

        UpdateListener w = eglSurface;
        MessengerSession core = (MessengerSession) w.eglCore;
        // A failed swap is only logged, and the frame is dropped.
        if (!((EGL10) core.egl).eglSwapBuffers((EGLDisplay) core.eglDisplay, (EGLSurface) w.eglSurface)) {
            Log.d("gles", "WARNING: swapBuffers() failed");
        }
        GlUtil.checkGlError("draw done");
    }

    /**
     * Must run on the GL thread. The ortho matrix maps pixel coordinates, with the origin at
     * bottom left, to clip space.
     */
    public final void configurePreview() {
        GLES20.glViewport(0, 0, viewWidth, viewHeight);
        Matrix.orthoM(projection, 0,
            0.0f, viewWidth,
            0.0f, viewHeight,
            -1.0f, 1.0f);

        // The center is set before updateTransform copies it into the translation; a 1080x1920
        // view gives 540, 960.
        centerX = viewWidth * 0.5f;
        centerY = viewHeight * 0.5f;
        updateTransform();

        // Push the SurfaceTexture to the camera.
        try {
            CameraController holder = cameraHolder;
            // If attaching the texture or starting the preview fails, the camera is released
            // before rethrowing; an IOException is then logged, while a RuntimeException reaches
            // the caller.
            try {
                Camera camera = holder.camera;
                if (camera != null) {
                    camera.setPreviewTexture(surfaceTexture);
                    holder.camera.startPreview();
                }
            }
            catch (IOException | RuntimeException e) {
                holder.release();
                throw e;
            }
        }
        catch (final IOException e) {
            Logger.error(e);
        }
    }

    /**
     * The surface and program are destroyed while the context is still current, because GL deletes
     * need one; then the context is detached. eglCore must be non-null.
     */
    public final void releaseGl() {
        GlUtil.checkGlError("releaseGl start");
        UpdateListener egl = eglSurface;
        if (egl != null) {
            MessengerSession eglCore = (MessengerSession) egl.eglCore;
            EGLSurface eglSurface = (EGLSurface) egl.eglSurface;
            ((EGL10) eglCore.egl).eglDestroySurface((EGLDisplay) eglCore.eglDisplay, eglSurface);
            egl.eglSurface = null;
            Surface surface = (Surface) egl.window;
            if (surface != null) {
                egl.window = null;
            }
            this.eglSurface = null;
        }
        ShaderProgram p = shaderProgram;
        if (p != null) {
            GLES20.glDeleteProgram(p.programId);
            p.programId = -1;
            this.shaderProgram = null;
        }
        GlUtil.checkGlError("releaseGl done");

        MessengerSession eglCore = this.eglCore;
        if(!((EGL10) eglCore.egl).eglMakeCurrent(
            (EGLDisplay) eglCore.eglDisplay,
            EGL10.EGL_NO_SURFACE,
            EGL10.EGL_NO_SURFACE,
            EGL10.EGL_NO_CONTEXT)) {
            Logger.warn("eglMakeCurrent failed");
        }
    }

    /**
     * Clearing dirty makes the next drawFrame rebuild the model matrix from these values.
     */
    public final void updateTransform() {
        // Handle rotation.
        int rotation = this.rotation;
        int scaledWidth, scaledHeight;
        // At 90 or 270 degrees the frame lies sideways, so the width and height swap roles.
        if (rotation % 180 == 0) {
            scaledWidth = viewWidth;
            scaledHeight = viewHeight;
        } else {
            scaledWidth = viewHeight;
            scaledHeight = viewWidth;
        }
        // Set the scale to always preserve aspect ratio and fill the entire screen,
        // i.e., crop the preview frame if necessary.
        int widthProduct = previewWidth * scaledHeight;
        int heightProduct = previewHeight * scaledWidth;
        // A 1080x1920 view at rotation 0 with a 1280x720 preview gives 2457600 against 777600. The
        // width then becomes 2457600 / 720 + 0.5, truncated to 3413, so the quad overflows the
        // view sideways.
        if (widthProduct > heightProduct) {
            scaledWidth = (int) ((float) widthProduct / previewHeight + 0.5f);
        } else {
            scaledHeight = (int) ((float) heightProduct / previewWidth + 0.5f);
        }
        TransformState t = transform;
        t.scaleX = scaledWidth;
        t.scaleY = scaledHeight;
        t.translateX = centerX;
        t.translateY = centerY;
        t.dirty = false;
        // Set rotation, negating the display rotation.
        float cameraRotation = (360 - rotation) % 360;
        // Keep the angle within -360 and 360 degrees.
        while (cameraRotation >= 360) {
            cameraRotation -= 360;
        }
        while (cameraRotation <= -360) {
            cameraRotation += 360;
        }
        t.rotation = cameraRotation;
        t.dirty = false;
    }

    @Override
    public void run() {
        // The looper must exist before the handler is created, because a Handler binds to the
        // current thread's looper.
        Looper.prepare();
        // This handler lets other threads send events to the renderer.
        CameraMessageHandler handler = new CameraMessageHandler(1);
        handler.target = new WeakReference<>(this);
        renderHandler = handler;

        // renderHandler is published before running is set, so a thread woken here can post to it
        // at once.
        synchronized (lock) {
            running = true;
            lock.notify();
        }

        try {
            this.eglCore = new MessengerSession(10);

            // Set up the camera preview.
            cameraHolder = new CameraController(appContext, cameraFactory);
            cameraHolder.open();
            cameraHolder.onPreviewFrameCallback = new PreviewFrameCallback(this);
            cameraHolder.onCameraErrorCallback = new ActionCallback(this, 29);
            Camera camera = cameraHolder.camera;
            android.hardware.Camera.Size size = null;
            if (camera != null) {
                android.hardware.Camera.Parameters params = camera.getParameters();
                size = params.getPreviewSize();
            }
            previewWidth = size.width;
            previewHeight = size.height;
            // Reads the default display's rotation through the window service.
            rotation = CameraOrientation.getDisplayRotation(((android.view.WindowManager) cameraHolder.context.getSystemService("window")).getDefaultDisplay());
            android.os.Handler callbackHandler = this.callbackHandler;
            Camera camera1 = cameraHolder.camera;
            // Message 3 carries the camera parameters to callbackHandler.
            callbackHandler.sendMessage(callbackHandler.obtainMessage(3, camera1.getParameters()));
        }
        catch (final Exception e) {
            final Looper myLooper = Looper.myLooper();
            if (myLooper != null) {
                myLooper.quit();
            }
            if (cameraHolder != null) {
                cameraHolder.release();
            }
            if (this.eglCore != null) {
                this.eglCore.release();
            }
            android.os.Handler callbackHandler = this.callbackHandler;
            callbackHandler.sendMessage(callbackHandler.obtainMessage(1, e));
            synchronized (lock) {
                running = false;
                lock.notify();
            }
            return;
        }

        try {
            // Processes renderHandler messages until the looper is quit.
            Looper.loop();
        }
        catch (Throwable t) {
            try {
                android.os.Handler callbackHandler = this.callbackHandler;
                callbackHandler.sendMessage(callbackHandler.obtainMessage(2, t));
            }
            finally {
                cameraHolder.release();
                releaseGl();
                eglCore.release();

                synchronized (lock) {
                    running = false;
                }
            }
            return;
        }

        cameraHolder.release();
        releaseGl();
        eglCore.release();

        synchronized (lock) {
            running = false;
        }
    }

}

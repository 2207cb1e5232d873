/*
 * Handler whose type picks one of three message sets, each reaching its target through a weak
 * reference. Type 0 passes dialog button clicks and dismissals on to a dialog. Type 1 drives a
 * GlRenderThread: it builds the EGL window surface, compiles the external-texture shader program
 * and creates the SurfaceTexture that receives frames. It then serves resize, draw, release, quit,
 * rotation, torch and camera-state messages on the looper thread. Any other type serves a
 * CameraRecognizer, passing errors, preview parameters and detection states to its preview layout
 * and listener. Type 1 and the default branch drop messages once the weak target has been cleared.
 */
package unnamed;

import androidx.core.os.BundleKt;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.SurfaceHolder;

import java.lang.ref.WeakReference;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

import lens24.camera.widget.CameraPreviewLayout;
import lens24.camera.widget.CardDetectionStateView;
import lens24.ndk.RecognitionCore;

public final class CameraMessageHandler extends Handler {
    /**
     * Must be set before any message arrives, since every branch calls get on it. Holding the
     * target weakly lets it be collected while messages are still queued.
     */
    public WeakReference target;
    /**
     * Fixed at construction. The value 0, the value 1 or any other value picks the message set
     * that handleMessage serves.
     */
    public final int type;

    public CameraMessageHandler(int type) {
        super();
        this.type = type;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (this.type) {
            case 0:
                int i = msg.what;
                // Negative what values are passed on as the which argument, together with the
                // weakly held dialog, to the listener carried in obj. A what of 1 dismisses the
                // dialog in obj, and any other value does nothing.
                if (i == -3 || i == -2 || i == -1) {
                    ((DialogInterface.OnClickListener) msg.obj).onClick((DialogInterface) this.target.get(), msg.what);
                } else if (i == 1) {
                    ((DialogInterface) msg.obj).dismiss();
                }
                return;
            case 1:
                int what = msg.what;
                // A cleared reference means the render thread is gone, so the whole message is
                // ignored.
                GlRenderThread renderThread = (GlRenderThread) this.target.get();
                if (renderThread != null) {
                    switch (what) {
                        case 0:
                            SurfaceHolder surface = (SurfaceHolder)msg.obj;
                            // A nonzero arg1 skips the surface size query and the configurePreview
                            // call further down. Zero makes this message read the size and
                            // configure the preview itself.
                            boolean configure = msg.arg1 != 0 ? true : false;
                            MessengerSession eglCore = renderThread.eglCore;
                            // The holder starts with no EGL surface and is stored on renderThread
                            // only after creation succeeds, so a failed creation leaves
                            // renderThread.eglSurface unchanged.
                            final UpdateListener eglSurfaceHolder = new UpdateListener(23);
                            eglSurfaceHolder.eglSurface = null;
                            eglSurfaceHolder.session = eglCore;

                            if (surface == null && !(surface instanceof SurfaceTexture)) {
                                ThrowHelper.throwRuntime(surface, "invalid surface: ");
                            }
                            else {
                                int[] surfaceAttribs = { 12344 };
                                EGLSurface createdSurface = ((EGL10)eglCore.egl).eglCreateWindowSurface((EGLDisplay)eglCore.display, (EGLConfig)eglCore.config, surface, surfaceAttribs);
                                eglCore.checkError("eglCreateWindowSurface");
                                // A null window surface is only logged. The thread then gets no
                                // surface, program or texture from this message.
                                if (createdSurface == null) {
                                    Logger.error("surface was null");
                                }
                                else {
                                    eglSurfaceHolder.eglSurface = createdSurface;
                                    eglSurfaceHolder.nativeSurface = surface.getSurface();
                                    renderThread.eglSurface = eglSurfaceHolder;
                                    EGLDisplay display = (EGLDisplay)eglCore.display;
                                    // Everything below needs this context to be current, because
                                    // GLES20 calls act on the context bound to the calling thread.
                                    // If binding fails, only a log line is written and setup
                                    // stops.
                                    if (((EGL10)eglCore.egl).eglMakeCurrent(display, (EGLSurface)eglSurfaceHolder.eglSurface, (EGLSurface)eglSurfaceHolder.eglSurface, (EGLContext)eglCore.context)) {
                                        final ShaderProgram shaderProgramHolder = new ShaderProgram();
                                        // The holder and this local share the same array, so the
                                        // arraycopy further down fills the holder's kernel in
                                        // place.
                                        final float[] editRequestBlock = new float[9];
                                        shaderProgramHolder.kernel = editRequestBlock;

                                        // Positions pass through uMVPMatrix and texture
                                        // coordinates through uTexMatrix, so the picture can be
                                        // rotated or scaled without changing vertex data.
                                        String vertexShader = "uniform mat4 uMVPMatrix;\n"
                                                + "uniform mat4 uTexMatrix;\n"
                                                + "attribute vec4 aPosition;\n"
                                                + "attribute vec4 aTextureCoord;\n"
                                                + "varying vec2 vTextureCoord;\n"
                                                + "void main() {\n"
                                                + "    gl_Position = uMVPMatrix * aPosition;\n"
                                                + "    vTextureCoord = (uTexMatrix * aTextureCoord).xy;\n"
                                                + "}\n";

                                        int vShader = GlUtil.compileShader(GLES20.GL_VERTEX_SHADER, vertexShader);
                                        int shaderResource;
                                        int program;
                                        // A failed compile at either stage leaves program at 0
                                        // instead of throwing, and setup goes on with that id.
                                        if (vShader != 0) {
                                            // The extension line must come before any use of
                                            // samplerExternalOES, which this shader needs to
                                            // sample the frame texture.
                                            String fsh = "#extension GL_OES_EGL_image_external : require\n"
                                                    + "precision mediump float;\n"
                                                    + "varying vec2 vTextureCoord;\n"
                                                    + "uniform samplerExternalOES sTexture;\n"
                                                    + "void main() {\n"
                                                    + "    gl_FragColor = texture2D(sTexture, vTextureCoord);\n"
                                                    + "}\n";

                                            shaderResource = GlUtil.compileShader(GLES20.GL_FRAGMENT_SHADER, fsh);
                                            if (shaderResource != 0) {
                                                program = GLES20.glCreateProgram();
                                                GlUtil.checkGlError("glCreateProgram");
                                                GLES20.glAttachShader(program, vShader);
                                                GlUtil.checkGlError("glAttachShader");
                                                GLES20.glAttachShader(program, shaderResource);
                                                GlUtil.checkGlError("glAttachShader");
                                                GLES20.glLinkProgram(program);

                                                int[] linkStatus = new int[1];
                                                GLES20.glGetProgramiv(program, 35714, linkStatus, 0);
                                                // A status other than 1 deletes the linked program
                                                // and sets program back to 0.
                                                if (linkStatus[0] != 1) {
                                                    GLES20.glDeleteProgram(program);
                                                    program = 0;
                                                }
                                            }
                                            else {
                                                program = 0;
                                            }
                                        }
                                        else {
                                            program = 0;
                                        }

                                        // The attribute and uniform lookups below run even when
                                        // program is 0, with each result passed to checkLocation.
                                        shaderProgramHolder.programId = program;
                                        shaderProgramHolder.positionLocation = GLES20.glGetAttribLocation(program, "aPosition");
                                        GlUtil.checkLocation(shaderProgramHolder.positionLocation, "aPosition");
                                        shaderProgramHolder.textureCoordLocation = GLES20.glGetAttribLocation(shaderProgramHolder.programId, "aTextureCoord");
                                        GlUtil.checkLocation(shaderProgramHolder.textureCoordLocation, "aTextureCoord");
                                        shaderProgramHolder.mvpMatrixLocation = GLES20.glGetUniformLocation(shaderProgramHolder.programId, "uMVPMatrix");
                                        GlUtil.checkLocation(shaderProgramHolder.mvpMatrixLocation, "uMVPMatrix");
                                        shaderProgramHolder.texMatrixLocation = GLES20.glGetUniformLocation(shaderProgramHolder.programId, "uTexMatrix");
                                        GlUtil.checkLocation(shaderProgramHolder.texMatrixLocation, "uTexMatrix");
                                        // A negative location means the program has no uKernel
                                        // uniform. All three filter locations are then set to -1
                                        // and the kernel and offsets keep their defaults.
                                        shaderProgramHolder.kernelLocation = GLES20.glGetUniformLocation(shaderProgramHolder.programId, "uKernel");
                                        if (shaderProgramHolder.kernelLocation < 0) {
                                            shaderProgramHolder.kernelLocation = -1;
                                            shaderProgramHolder.texOffsetLocation = -1;
                                            shaderProgramHolder.colorAdjustLocation = -1;
                                        }
                                        else {
                                            shaderProgramHolder.texOffsetLocation = GLES20.glGetUniformLocation(shaderProgramHolder.programId, "uTexOffset");
                                            GlUtil.checkLocation(shaderProgramHolder.texOffsetLocation, "uTexOffset");
                                            shaderProgramHolder.colorAdjustLocation = GLES20.glGetUniformLocation(shaderProgramHolder.programId, "uColorAdjust");
                                            GlUtil.checkLocation(shaderProgramHolder.colorAdjustLocation, "uColorAdjust");
                                            float[] copySource = new float[]{
                                                    0.0f, 0.0f, 0.0f,
                                                    0.0f, 1.0f, 0.0f,
                                                    0.0f, 0.0f, 0.0f
                                            };
                                            // Of the nine weights, only the center one (index 4)
                                            // is 1.0.
                                            System.arraycopy(copySource, 0, editRequestBlock, 0, 9);
                                            // Nine x,y pairs form a 3x3 grid that steps 0.00390625
                                            // (1/256) around the center pair (0, 0).
                                            shaderProgramHolder.texOffset = new float[]{
                                                    -0.00390625f, -0.00390625f,
                                                     0.00000000f, -0.00390625f,
                                                     0.00390625f, -0.00390625f,
                                                    -0.00390625f,  0.00000000f,
                                                     0.00000000f,  0.00000000f,
                                                     0.00390625f,  0.00000000f,
                                                    -0.00390625f,  0.00390625f,
                                                     0.00000000f,  0.00390625f,
                                                     0.00390625f,  0.00390625f
                                            };
                                        }

                                        // Stored on the thread whether or not the program linked.
                                        renderThread.shaderProgram = shaderProgramHolder;
                                        int[] texIds = new int[1];
                                        // One texture is generated and set up, then wrapped in the
                                        // SurfaceTexture. transform.textureId records the same id,
                                        // so both refer to one texture.
                                        GLES20.glGenTextures(1, texIds, 0);
                                        GlUtil.checkGlError("glGenTextures");
                                        int texId = texIds[0];
                                        GLES20.glBindTexture(36197, texId);
                                        GlUtil.checkGlError("glBindTexture " + texId);
                                        GLES20.glTexParameterf(36197, 10241, 9728.0f);
                                        GLES20.glTexParameterf(36197, 10240, 9729.0f);
                                        GLES20.glTexParameteri(36197, 10242, 33071);
                                        GLES20.glTexParameteri(36197, 10243, 33071);
                                        GlUtil.checkGlError("glTexParameter");
                                        renderThread.surfaceTexture = new SurfaceTexture(texId);
                                        renderThread.transform.textureId = texId;
                                        // The size is read back from the EGL surface into
                                        // viewWidth and viewHeight because this message does not
                                        // carry it. configurePreview runs only after both values
                                        // are set.
                                        if (!configure) {
                                            UpdateListener holder = renderThread.eglSurface;
                                            MessengerSession eglCore2 = (MessengerSession) holder.session;
                                            EGLSurface querySurface = (EGLSurface) holder.eglSurface;
                                            int[] widthOut = new int[1];
                                            ((EGL10) eglCore2.egl).eglQuerySurface((EGLDisplay) eglCore2.display, querySurface, 12375, widthOut);
                                            renderThread.viewWidth = widthOut[0];
                                            holder = renderThread.eglSurface;
                                            eglCore2 = (MessengerSession) holder.session;
                                            querySurface = (EGLSurface) holder.eglSurface;
                                            int[] heightOut = new int[1];
                                            ((EGL10) eglCore2.egl).eglQuerySurface((EGLDisplay) eglCore2.display, querySurface, 12374, heightOut);
                                            renderThread.viewHeight = heightOut[0];
                                            renderThread.configurePreview();
                                        }
                                        SurfaceTexture texture = renderThread.surfaceTexture;
                                        // The frame listener is set last, after the program,
                                        // texture and size are all in place.
                                        texture.setOnFrameAvailableListener(new FrameAvailableListener(renderThread));
                                        return;
                                    }
                                    Logger.error("eglMakeCurrent failed");
                                    return;
                                }
                            }
                            return;
                        case 1:
                            // A resize message carries width in arg1 and height in arg2 and
                            // reconfigures the preview right away.
                            renderThread.viewWidth = msg.arg1;
                            renderThread.viewHeight = msg.arg2;
                            renderThread.configurePreview();
                            break;
                        case 2:
                            renderThread.releaseGl();
                            break;
                        case 3:
                            // The camera is closed before this thread's looper quits. Messages
                            // still queued on this handler are not delivered after the quit.
                            renderThread.cameraHolder.close();
                            Looper.myLooper().quit();
                            break;
                        case 4:
                            // updateTexImage takes the newest frame into the texture before
                            // drawFrame renders it. What 9 below redraws without taking a new
                            // frame.
                            renderThread.surfaceTexture.updateTexImage();
                            renderThread.drawFrame();
                            break;
                        case 5:
                            // arg1 is the new rotation, and updateTransform works from it.
                            renderThread.rotation = msg.arg1;
                            renderThread.updateTransform();
                            break;
                        case 9:
                            renderThread.drawFrame();
                            break;
                        case 10:
                            // Cases 10, 11, 12 and 14 each flip one flag on the controller, then
                            // reapply parameters, focus and preview while holding the controller's
                            // lock. A message that would not change the flag returns early, so
                            // repeated messages cost nothing.
                            CameraController cameraController = renderThread.cameraHolder;
                            synchronized (cameraController) {
                                if (!cameraController.running) return;
                                cameraController.running = false;
                                cameraController.applyParameters();
                                cameraController.updateFocus();
                                cameraController.restartPreview(false);
                            }
                            return;
                        case 11:
                            cameraController = renderThread.cameraHolder;
                            synchronized (cameraController) {
                                if (cameraController.running) return;
                                cameraController.running = true;
                                cameraController.applyParameters();
                                cameraController.updateFocus();
                                cameraController.restartPreview(false);
                            }
                            return;
                        case 12:
                            cameraController = renderThread.cameraHolder;
                            synchronized (cameraController) {
                                if (!cameraController.detecting) return;
                                cameraController.detecting = false;
                                cameraController.applyParameters();
                                cameraController.updateFocus();
                                cameraController.restartPreview(false);
                            }
                            return;
                        case 14:
                            cameraController = renderThread.cameraHolder;
                            synchronized (cameraController) {
                                if (cameraController.detecting) return;
                                cameraController.detecting = true;
                                cameraController.applyParameters();
                                cameraController.updateFocus();
                                cameraController.restartPreview(false);
                            }
                            return;
                        case 15:
                            // A null session controller or a registered receiver turns the torch
                            // message into a no-op.
                            ScanSessionController sessionController = renderThread.cameraHolder.sessionController;
                            if (sessionController == null) return;
                            Camera camera = (Camera) sessionController.activity;
                            if (sessionController.receiverRegistered) return;
                            String mode = camera.getParameters().getFlashMode();
                            // Toggle the torch: turn it on unless it is already on
                            boolean flag = !"torch".equals(mode) && !"on".equals(mode);
                            ((RecognitionCore) sessionController.receiver).setTorchStatus(flag);
                            // The recognition core gets the new torch status before the camera's
                            // flash mode is changed.
                            FlashUtils.setFlash(flag, camera);
                            return;
                        case 16:
                            // The session context is started only when both the session and its
                            // context are non-null.
                            MessengerSession session = renderThread.cameraHolder.session;
                            if (session != null) {
                                Startable startable = (Startable) session.context;
                                if (startable != null) {
                                    startable.start();
                                }
                            }
                            break;
                        case 17:
                            // What 17 and 18 only set and clear stopped, and nothing else changes
                            // here.
                            renderThread.stopped = true;
                            break;
                        case 18:
                            renderThread.stopped = false;
                            break;
                        default:
                            // Unknown what values are only logged in this branch, whereas the
                            // recognizer branch below throws.
                            Logger.error(MiscUtils.concatIntAndString(what, "unknown message "));
                            break;
                    }
                }
                break;
            default:
                // Listener may be null. Callbacks are then skipped, but worker, overlay and layout
                // updates still happen.
                CameraRecognizer recognizer = (CameraRecognizer) this.target.get();
                if (recognizer != null) {
                    CameraPreviewLayout previewLayout = recognizer.previewLayout;
                    final TokenCache recognizerListener = recognizer.listener;
                    String concatIntAndString;
                    switch (msg.what) {
                        case 1:
                            Exception e = (Exception) msg.obj;
                            if (recognizerListener != null) {
                                recognizerListener.onError(e);
                            }
                            // Both error messages clear worker whether or not a listener is
                            // present.
                            recognizer.worker = null;
                            break;
                        case 2:
                            final Throwable th = (Throwable) msg.obj;
                            if (recognizerListener != null) {
                                recognizerListener.onError((Exception) th);
                            }
                            recognizer.worker = null;
                            break;
                        case 3:
                            Camera.Parameters params = (Camera.Parameters) msg.obj;
                            Camera.Size size = params.getPreviewSize();
                            int width = size.width;
                            int height = size.height;
                            Rect rect = recognizer.recognitionCore.getCardFrameRect();
                            PreviewConfig previewConfig = CameraOrientation.instance.previewConfig;
                            // Maps the card frame rectangle using the stored preview width and
                            // height and the value 90.
                            Rect rect2 = CropRects.computeCropRect(rect, previewConfig.previewWidth, previewConfig.previewHeight, 90, null);
                            int rotationOrientation = CameraOrientation.getOrientation(recognizer.getDisplay());
                            final CardDetectionStateView cardDetectionStateView = previewLayout.m;
                            // invalidate runs only when the overlay's b call returns true for this
                            // size, orientation and rectangle.
                            if (cardDetectionStateView.p.b(width, height, rotationOrientation, rect2)) {
                                cardDetectionStateView.e();
                                cardDetectionStateView.invalidate();
                            }
                            // requestLayout runs only when the layout's b call returns true and no
                            // layout pass is already in progress.
                            if (previewLayout.o.b(width, height, rotationOrientation, rect2) && !previewLayout.isInLayout()) {
                                previewLayout.requestLayout();
                            }
                            if (recognizerListener != null) {
                                ScanCardFragment fragment = (ScanCardFragment) recognizerListener.fragment;
                                boolean hasFlash = true;
                                // A null or empty list of flash modes marks the camera as having
                                // no flash. requestPending then decides whether the fragment shows
                                // its options menu.
                                if (params.getSupportedFlashModes() == null || params.getSupportedFlashModes().isEmpty()) {
                                    hasFlash = false;
                                }
                                fragment.requestPending = hasFlash;
                                // Without a fragment view, the background and menu are left alone,
                                // although requestPending has already been updated.
                                if (fragment.getView() == null) return;
                                fragment.previewLayout.setBackgroundDrawable(null);
                                fragment.setHasOptionsMenu(fragment.requestPending);
                            }
                            break;
                        case 4:
                            int state = msg.arg1;
                            if (recognizerListener != null) {
                                // The detection state in arg1 is applied to the overlay only when
                                // a listener exists.
                                CardDetectionStateView cardDetectionStateView2 = previewLayout.getDetectionStateOverlay();
                                cardDetectionStateView2.setDetectionState(state);
                            }
                            break;
                        case 5:
                            String str = (String) msg.obj;
                            break;
                        case 6:
                            String str2 = (String) msg.obj;
                            break;
                        case 7:
                            String str3 = (String) msg.obj;
                            break;
                        default:
                            // Any what outside 1 to 7 ends handling with a RuntimeException that
                            // names the value.
                            concatIntAndString = "Unknown message ".concat(String.valueOf(msg.what));
                            throw new RuntimeException(concatIntAndString);
                    }
                }
                break;
        }
    }
}

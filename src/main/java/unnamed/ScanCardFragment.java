/*
 * Hosts a card-scanning camera screen and drives a CameraRecognizer through the fragment
 * lifecycle. onCreate picks the CardScanRequest from the arguments or a default. onCreateView
 * builds the toolbar, button and texts from that request and keeps the preview layout.
 * onActivityCreated turns the request's options into recognition flags and creates the recognizer
 * on that layout, so these steps must run in that order, as the framework runs them. onResume
 * starts a render thread plus camera rotation, sensor and display listeners, and onPause stops and
 * unregisters the same pieces, leaving no camera thread or listeners behind while paused.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import android.content.Context;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.display.DisplayManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.Objects;

import lens24.camera.widget.CameraPreviewLayout;

public class ScanCardFragment extends androidx.fragment.app.Fragment {

    public CameraRecognizer cameraController;
    public ScanCardHost listener;

    public ViewGroup overlay;

    public CameraPreviewLayout previewLayout;
    public Button actionButton;
    public Menu menu;
    public CardScanRequest request;
    public boolean requestPending = false;

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);


        // Reads the request chosen in onCreate; it is never null here because onCreate falls back
        // to DEFAULT.
        CardScanRequest request = this.request;

        // Recognition mode is built from bit flags.
        int flags = 1;
        // Name recognition sets the value 5, which keeps the base bit 1; date adds 2 and image
        // grabbing adds 8. Example: name and date give 7, all three give 15, and none leaves 1.
        if (request.recognizeName) {
            flags = 5;
        }

        if (request.recognizeDate) {
            flags |= 2;
        }

        if (request.grabImage) {
            flags |= 8;
        }

        // Relies on previewLayout set in onCreateView; onResume and onPause skip all camera work
        // while cameraController is still null.
        this.cameraController = new CameraRecognizer(flags, getActivity(), this.previewLayout, new TokenCache(this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        try {
            // A host activity that is not a ScanCardHost is only logged, which leaves listener
            // null.
            this.listener = (ScanCardHost) getActivity();
        } catch (ClassCastException unused) {
            Logger.warn("Parent must implement " + ScanCardHost.class.getSimpleName());
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reset first so that missing arguments or a missing parcelable fall back to DEFAULT,
        // guaranteeing a request for onCreateView and onActivityCreated.
        this.request = null;
        if (getArguments() != null) {
            this.request = getArguments().getParcelable("lens24.ui.ScanCardActivity.SCAN_CARD_REQUEST");
        }
        if (this.request == null) {
            this.request = CardScanRequest.DEFAULT;
        }
    }

    @Override
    public final Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Zero duration makes every fragment transition, entering or leaving, instant.
        Animation zoomAnimation = new Animation() {
        };
        zoomAnimation.setDuration(0);
        return zoomAnimation;
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.on_create_options_menu_1, menu);
        this.menu = menu;
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scan_card, container, false);

        this.previewLayout = view.findViewById(R.id.preview_layout);

        this.overlay = view.findViewById(R.id.overlay);

        this.actionButton = view.findViewById(R.id.action_button);
        this.actionButton.setOnClickListener(new ScanCardClickListener(this, 0));
        this.actionButton.setTextColor(this.request.buttonTextColor);
        // 8 and 0 are View.GONE and View.VISIBLE: the button is hidden when the request has no
        // button text, and the description and note views below follow the same rule.
        this.actionButton.setVisibility(this.request.buttonText == null ? View.GONE : View.VISIBLE);
        this.actionButton.setText(this.request.buttonText);
        this.actionButton.setEnabled(true);


        TextView description = view.findViewById(R.id.description_2);
        description.setText(this.request.descriptionText);
        description.setVisibility(this.request.descriptionText != null ? View.VISIBLE : View.GONE);


        TextView note = view.findViewById(R.id.note);
        note.setText(this.request.noteText);
        note.setVisibility(this.request.noteText != null ? View.VISIBLE : View.GONE);

        Toolbar toolbar = view.findViewById(R.id.toolbar);
        String title = this.request.title;
        // A null title becomes an empty string. The activity must be a BaseAppActivity or the cast
        // throws, and its action bar is then set to show the home-as-up control.
        toolbar.setTitle(title == null ? "" : title);
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity.getSupportActionBar().invalidateOptionsMenu();
        toolbar.setNavigationIcon(R.drawable.on_create_view_6d2);
        // The action button uses ScanCardClickListener kind 0, navigation uses kind 1, and menu
        // items go to CallbackRunner kind 13.
        toolbar.setNavigationOnClickListener(new ScanCardClickListener(this, 1));
        toolbar.setOnMenuItemClickListener(new CallbackRunner(this, 13));
        // Overlay and preview are forced visible every time the view is built.
        this.overlay.setVisibility(View.VISIBLE);
        this.previewLayout.setVisibility(View.VISIBLE);
        return view;
    }

    @Override
    public final void onPause() {
        super.onPause();
        CameraRecognizer recognitionEngine = this.cameraController;
        if (recognitionEngine != null) {
            // The recognizer is marked idle first, then the sensor, focus and status listeners are
            // detached, so none of them reaches it while it shuts down.
            recognitionEngine.setIdle(true);
            ((SensorManager) recognitionEngine.context.getSystemService("sensor")).unregisterListener(recognitionEngine.previewCallback);
            recognitionEngine.previewLayout.setOnWindowFocusChangedListener(null);
            recognitionEngine.recognitionCore.setStatusListener(null);
            GlRenderThread glThread = recognitionEngine.worker;
            if (glThread != null) {
                Handler renderHandler = glThread.renderHandler;
                // Message 3 goes to the render thread, and the UI thread then blocks in join until
                // that thread ends; an interruption is reported to the listener instead of
                // propagating.
                renderHandler.sendMessage(renderHandler.obtainMessage(3));
                try {
                    recognitionEngine.worker.join();
                } catch (InterruptedException e) {
                    TokenCache recognitionEngineListener = recognitionEngine.listener;
                    if (recognitionEngineListener != null) {
                        recognitionEngineListener.onError(e);
                    }
                }
                // Cleared so that onResume always starts a fresh thread.
                recognitionEngine.worker = null;
            }
            // getClass() only null-checks frameBuffer. The rotation watcher is the shared
            // LazyHolder.instance; it is unregistered only if a display manager was stored, and
            // both references are then dropped.
            recognitionEngine.frameBuffer.getClass();
            DisplayChangeListener rotationWatcher = LazyHolder.instance;
            DisplayManager displayManager = rotationWatcher.mDisplayManager;
            if (displayManager != null) {
                displayManager.unregisterDisplayListener(rotationWatcher);
                rotationWatcher.mDisplayManager = null;
                rotationWatcher.listener = null;
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        CameraRecognizer recognitionEngine = this.cameraController;
        if (recognitionEngine != null) {
            Context context = recognitionEngine.context;
            CameraMessageHandler statusHandler = recognitionEngine.statusHolder;
            TokenCache engineListener = recognitionEngine.listener;
            // The listener must be present, because the render thread's task is a CallbackRunner
            // kind 14 wrapping it.
            Objects.requireNonNull(engineListener);
            CallbackRunner task = new CallbackRunner(engineListener, 14);
            recognitionEngine.worker = new GlRenderThread(context, statusHandler, task);
            recognitionEngine.worker.setName("Camera thread");
            recognitionEngine.worker.start();
            GlRenderThread glThread = recognitionEngine.worker;
            // Blocks until the thread sets ready; interruptions are swallowed and the wait
            // resumes, so renderHandler is read only after the thread has reported ready.
            synchronized (glThread.lock) {
                while (!glThread.running) {
                    try {
                        glThread.lock.wait();
                    } catch (InterruptedException unused) {
                    }
                }
            }
            Handler renderHandler = recognitionEngine.worker.renderHandler;
            SurfaceHolder surfaceHolder = CameraRecognizer.sharedSurfaceHolder;
            if (surfaceHolder != null) {
                // The shared surface holder is sent with message 0 only if one already exists.
                renderHandler.sendMessage(renderHandler.obtainMessage(0, 0, 0, surfaceHolder));
            }
            DisplayRotationHelper displayConfig = recognitionEngine.displayConfig;
            CameraOrientation svc = CameraOrientation.source;
            // Looks for the first camera whose facing is 0, the back-facing constant. Example:
            // with a front camera at index 0 and a back camera at 1, index 1's orientation is
            // used. With no back camera, cameraInfo becomes null and rotation 0 is used.
            int cameraCount = Camera.getNumberOfCameras();
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            int facing = 0;
            while (true) {
                if (facing >= cameraCount) {
                    cameraInfo = null;
                    break;
                }
                Camera.getCameraInfo(facing, cameraInfo);
                if (cameraInfo.facing == 0) {
                    break;
                }
                facing++;
            }
            displayConfig.cameraSensorRotation = cameraInfo == null ? 0 : cameraInfo.orientation;
            displayConfig.updatePreprocessRotation();

            // The recognition core gets its mode and status listener and is reset before message
            // 5, carrying the display rotation, and message 18 go to the render thread.
            recognitionEngine.recognitionCore.setRecognitionMode(recognitionEngine.scanTimeout);
            recognitionEngine.recognitionCore.setStatusListener(recognitionEngine.autoFocusTask);
            recognitionEngine.recognitionCore.resetResult();

            Handler renderHandler2 = recognitionEngine.worker.renderHandler;
            renderHandler2.sendMessage(renderHandler2.obtainMessage(5, CameraOrientation.displayRotation(recognitionEngine.getDisplay()), 0));
            renderHandler2.sendMessage(renderHandler2.obtainMessage(18));

            recognitionEngine.previewLayout.setOnWindowFocusChangedListener(new CameraRecognizerCallback(recognitionEngine));
            SensorManager sensorManager = (SensorManager)recognitionEngine.context.getSystemService(Context.SENSOR_SERVICE);
            Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            // The accelerometer listener is registered only when the device has one, at
            // SENSOR_DELAY_GAME rate.
            if (accelerometer != null)
                sensorManager.registerListener(recognitionEngine.previewCallback, accelerometer, SensorManager.SENSOR_DELAY_GAME);

            /* поворот экрана */
            LazyHolder frameBuffer = recognitionEngine.frameBuffer;
            Context context2 = recognitionEngine.context;
            Display display = recognitionEngine.getDisplay();
            CameraRecognizerCallback recognitionEngine1 = new CameraRecognizerCallback(recognitionEngine);
            frameBuffer.getClass();
            DisplayChangeListener rotationWatcher = LazyHolder.instance;
            // The shared rotation watcher gets a new callback, display manager and display id on
            // each resume, matching the unregister in onPause.
            rotationWatcher.listener = recognitionEngine1;
            rotationWatcher.mDisplayManager = (DisplayManager) context2.getSystemService(Context.DISPLAY_SERVICE);
            rotationWatcher.mDisplayManager.registerDisplayListener(rotationWatcher, rotationWatcher.handler);
            rotationWatcher.mDisplayId = display.getDisplayId();

            // The detection overlay is cleared and idle is switched off last, after the thread and
            // listeners are in place.
            recognitionEngine.previewLayout.getDetectionStateOverlay().setRecognitionResult(RecognitionResultData.EMPTY);
            recognitionEngine.setIdle(false);
        }
    }
}

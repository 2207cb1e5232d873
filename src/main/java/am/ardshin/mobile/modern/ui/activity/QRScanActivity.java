/*
 * Runs a full-screen camera QR scanner that returns the decoded text to its caller, and also lets
 * the user pick an image from the gallery to decode instead. onCreate inflates the binding, sets
 * up the system bars and insets, registers the gallery launcher and then calls initViews, which
 * reads the intent extras, lays out the texts and starts the live decoder. A picked image goes
 * down a fallback chain: ML Kit first, then ZXing with GlobalHistogramBinarizer, then ZXing with
 * HybridBinarizer and a transformed-source retry, then a half-size ZXing pass, and finally
 * an error dialog. Every success path ends in submitData, which sets RESULT_OK with a scanResult
 * extra and finishes; onCancel also uses RESULT_OK but adds canceled=true instead.
 */
package am.ardshin.mobile.modern.ui.activity;

import com.google.zxing.LuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.DecodeHintType;
import com.google.zxing.BarcodeFormat;
import unnamed.SoftKeyboardController;
import androidx.databinding.DataBindingUtil;
import androidx.appcompat.app.ActionBar;
import androidx.core.view.ViewCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.functions.Function1;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.util.DTM;
import am.ardshin.mobile.modern.util.ExtensionsKt;
import am.ardshin.mobile.modern.util.XMessage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

import com.google.android.gms.tasks.Task;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.InputStream;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import unnamed.ActivityQrScanBinding;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.ActivityActionHandler;
import unnamed.BackPressedCallback;
import unnamed.BarcodeScannerOptions;
import unnamed.CallbackRunner;
import unnamed.ClickDispatcher2;
import unnamed.ButtonActionHandler;
import unnamed.CollectorCounter;
import unnamed.DataBinderHolder;
import unnamed.BarcodeScannerClient;
import unnamed.DetectionResult;
import unnamed.DetectionValue;
import unnamed.Dispatcher;
import unnamed.FragmentResultCallback;
import unnamed.InputImage;
import unnamed.InsetsControllerApi26;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.InsetsControllerBase;
import unnamed.InsetsControllerCompat;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LayoutChangeListener;
import kotlin.collections.CollectionsKt;
import unnamed.QRScanCompanion;
import unnamed.RgbLuminanceSource;
import unnamed.UnitValue;
import unnamed.ViewTagRegistry;

@AndroidEntryPoint
public final class QRScanActivity extends Hilt_QRScanActivity {

    public static final QRScanCompanion Companion = new QRScanCompanion();

    /**
     * Message and logging helper used for error dialogs and logs; always read through getXMessage,
     * which throws if it was never set.
     */
    public XMessage xMessage;
    /**
     * Inflated in onCreate; every access checks it for null first, so no method here may run
     * before onCreate has assigned it.
     */
    public ActivityQrScanBinding binding;
    /**
     * Registered in initGalleryLauncher during onCreate; openGallery throws if it is still null.
     */
    private ActivityResultLauncher galleryLauncher;
    /**
     * Torch state as last requested by toggleFlashlight; it starts false, so the first tap turns
     * the torch on.
     */
    private boolean isFlashlightEnabled;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        InsetsControllerCompat insetsController;
        // Runs first so the base class and injection are set up before the binding and window are
        // touched.
        super.onCreate(savedInstanceState);

        LayoutInflater layoutInflater = getLayoutInflater();
        int bindingFlags = ActivityQrScanBinding.flags;
        DataBinderMapperImpl mapper = DataBinderHolder.BINDER_MAPPER;
        // Inflates without a parent and without attaching; the cast assumes this layout's binding
        // class is ActivityQrScanBinding.
        ActivityQrScanBinding inflatedBinding = (ActivityQrScanBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_qr_scan, null, false, null);
        this.binding = inflatedBinding;

        ActionBar supportActionBar = this.getSupportActionBar();
        if (supportActionBar != null) {
            // The screen uses the binding's own toolbar for its title and back action, so the
            // support action bar is hidden.
            supportActionBar.hide();
        }

        ActivityQrScanBinding activityQrScanBinding = this.binding;
        if (activityQrScanBinding == null) {
            // Guard used before every binding read in this class: a null binding throws an
            // uninitialized-property exception rather than a plain NullPointerException.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        setContentView(activityQrScanBinding.root);

        // A transparent status bar lets content draw behind it; the insets listener then pads the
        // scan frame by the top inset.
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        SoftKeyboardController decorViewHelper = new SoftKeyboardController(decorView);

        // Picks the insets controller by API level, highest first: SDK 33 fails the 35 check and
        // gets InsetsControllerApi30, SDK 28 gets InsetsControllerApi26, and anything below 26
        // gets InsetsControllerBase.
        int i = Build.VERSION.SDK_INT;
        if (i >= 35) {
            insetsController = new InsetsControllerApi35(window, decorViewHelper);
        } else if (i >= 30) {
            insetsController = new InsetsControllerApi30(window, decorViewHelper);
        } else if (i >= 26) {
            insetsController = new InsetsControllerApi26(window, decorViewHelper);
        } else {
            insetsController = new InsetsControllerBase(window, decorViewHelper);
        }

        ActivityQrScanBinding activityQrScanBinding2 = this.binding;
        if (activityQrScanBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View decorView2 = activityQrScanBinding2.root;
        // The listener goes on the binding root, not the window decor view, so the padding lands
        // on the content the binding owns.
        ActivityActionHandler insetsListener = new ActivityActionHandler(this, 0);
        WeakHashMap weakHashMap = ViewTagRegistry.tags;
        ViewCompat.setOnApplyWindowInsetsListener(decorView2, insetsListener);

        getWindow().setNavigationBarColor(getColor(android.R.color.white));
        // Light bars are requested to match the white navigation bar set just above.
        insetsController.setLightBars(true);

        // Without this flag the window does not draw the bar backgrounds, so the status and
        // navigation bar colors set above would not show.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // Registration must happen here, before the activity is started, because the Activity
        // Result API rejects registering later; initViews then wires the gallery button that
        // launches it.
        initGalleryLauncher();
        initViews();
        // Tied to this activity's lifecycle, so the back callback is removed when the activity is
        // destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, 10));
    }

    // Pads the root horizontally and at the bottom, and the scan frame at top and bottom, for the window insets
    private static final WindowInsetsCompat onCreate$lambda$0(QRScanActivity activity, View view, WindowInsetsCompat windowInsets) {
        // One combined insets value for the mask passed here; all four sides are used below.
        Insets insets = windowInsets.getInsets(519);
        int top = insets.top;
        int left = insets.left;
        int right = insets.right;
        int bottom = insets.bottom;
        // The root keeps its own top padding so that the scan frame, not the root, takes the top
        // inset; the bottom inset is applied to both views.
        view.setPadding(left, view.getPaddingTop(), right, bottom);
        ActivityQrScanBinding activityQrScanBinding = activity.binding;
        if (activityQrScanBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityQrScanBinding.scanFrame.setPadding(0, top, 0, bottom);
        Log.d("InsetsDebug", "Top: " + top + ", Bottom: " + bottom);
        // The insets are returned unchanged, so child views still receive them.
        return windowInsets;
    }

    /**
     * Public static entry point that forwards to the insets handler with the same arguments.
     */
    public static WindowInsetsCompat onApplyInsets(QRScanActivity activity, View view, WindowInsetsCompat windowInsets) {
        return onCreate$lambda$0(activity, view, windowInsets);
    }

    /**
     * Must run after binding is assigned and after initGalleryLauncher, since the gallery button
     * it wires opens galleryLauncher. All text and visibility choices come from intent extras, so
     * a caller controls the title, the hint texts, the gallery button and an initial error state.
     */
    private final void initViews() {
        ActivityQrScanBinding activityQrScanBinding5 = this.binding;
        if (activityQrScanBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityQrScanBinding5.toolbar.setOnBackPressedListener(new ActivityActionHandler(this, 1));

        String stringExtra = null;
        // Each text extra is read behind a null-intent guard; a missing titleText leaves the
        // toolbar's own title unchanged.
        String string = getIntent() != null ? getIntent().getStringExtra("titleText") : null;

        if (string != null) {
            ActivityQrScanBinding activityQrScanBinding6 = this.binding;
            if (activityQrScanBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityQrScanBinding6.toolbar.setActionBarText(string);
        }

        String string2 = getIntent() != null ? getIntent().getStringExtra("top_text") : null;

        // A missing top_text hides the view; setText below still runs with null, on a view that is
        // already gone.
        if (string2 == null) {
            ActivityQrScanBinding activityQrScanBinding7 = this.binding;
            if (activityQrScanBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = activityQrScanBinding7.topText;
            ExtensionsKt.makeGone(textView);
        }

        ActivityQrScanBinding activityQrScanBinding8 = this.binding;
        if (activityQrScanBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityQrScanBinding8.topText.setText(string2);

        String string3 = getIntent() != null ? getIntent().getStringExtra("bottom_text") : null;

        // Same rule as top_text: a missing bottom_text hides the bottom view.
        if (string3 == null) {
            ActivityQrScanBinding activityQrScanBinding9 = this.binding;
            if (activityQrScanBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView2 = activityQrScanBinding9.bottomText;
            ExtensionsKt.makeGone(textView2);
        }

        ActivityQrScanBinding activityQrScanBinding10 = this.binding;
        if (activityQrScanBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityQrScanBinding10.bottomText.setText(string3);

        // hideGallery defaults to false, so the gallery button is shown unless the caller asks
        // otherwise.
        if (getIntent().getBooleanExtra("hideGallery", false)) {
            ActivityQrScanBinding activityQrScanBinding11 = this.binding;
            if (activityQrScanBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView imageView = activityQrScanBinding11.galleryButton;
            ExtensionsKt.makeGone(imageView);
        }

        ActivityQrScanBinding activityQrScanBinding12 = this.binding;
        if (activityQrScanBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view = activityQrScanBinding12.scanFrame;

        // The frame's size is only known after layout: if it is already measured and no new layout
        // is pending, the margins are set now, otherwise a layout-change listener is attached to
        // run once layout happens.
        if (view.isLaidOut() && !view.isLayoutRequested()) {
            int width = view.getWidth();
            int height = view.getHeight();
            // Half of a square that is 75% of the frame's shorter side, plus 24dp in pixels: a
            // 1080x1920 frame at density 2.75 gives 810, then 405, plus 66, so i = 471px.
            float f = (width <= height ? width : height) * 0.75f;
            float f2 = f / 2.0f;
            float f3 = 24 * getResources().getDisplayMetrics().density;
            int i = (int) (f2 + f3);
            ActivityQrScanBinding activityQrScanBinding13 = this.binding;
            if (activityQrScanBinding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewGroup.LayoutParams layoutParams = activityQrScanBinding13.topText.getLayoutParams();
            // The cast requires the text view's parent to use margin layout params; any other
            // params type would throw ClassCastException.
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            // topText gets i as its bottom margin and bottomText gets i as its top margin, so both
            // sit the same distance off the frame; in the example above each margin is 471px.
            marginLayoutParams.bottomMargin = i;
            marginLayoutParams.topMargin = 0;
            marginLayoutParams.leftMargin = 0;
            marginLayoutParams.rightMargin = 0;
            ActivityQrScanBinding activityQrScanBinding14 = this.binding;
            if (activityQrScanBinding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Changing layout params in place does not trigger layout by itself, so each view asks
            // for a new pass.
            activityQrScanBinding14.topText.requestLayout();
            ActivityQrScanBinding activityQrScanBinding15 = this.binding;
            if (activityQrScanBinding15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewGroup.LayoutParams layoutParams2 = activityQrScanBinding15.bottomText.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) layoutParams2;
            marginLayoutParams2.bottomMargin = 0;
            marginLayoutParams2.topMargin = i;
            marginLayoutParams2.leftMargin = 0;
            marginLayoutParams2.rightMargin = 0;
            ActivityQrScanBinding activityQrScanBinding16 = this.binding;
            if (activityQrScanBinding16 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityQrScanBinding16.bottomText.requestLayout();
        } else {
            view.addOnLayoutChangeListener(new LayoutChangeListener(this, 8));
        }

        ActivityQrScanBinding activityQrScanBinding17 = this.binding;
        if (activityQrScanBinding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        DTM dtm = DTM.INSTANCE;
        // The finder frame takes DTM's color named primary.
        activityQrScanBinding17.finderView.setFrameColor(dtm.getColor(this, "primary"));
        // QR is the only format the live decoder is given.
        List singletonList = CollectionsKt.listOf(BarcodeFormat.QR_CODE);
        ActivityQrScanBinding activityQrScanBinding18 = this.binding;
        if (activityQrScanBinding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityQrScanBinding18.scannerView.getCameraSettings().getClass();
        ActivityQrScanBinding activityQrScanBinding19 = this.binding;
        if (activityQrScanBinding19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Clears the decorated view's status text; onResume also hides the status view itself.
        activityQrScanBinding19.scannerView.setStatusText("");
        ActivityQrScanBinding activityQrScanBinding20 = this.binding;
        if (activityQrScanBinding20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        BarcodeView barcodeView = activityQrScanBinding20.scannerView.getBarcodeView();
        // The decoder factory gets the QR-only list, so the live scanner ignores every other
        // barcode type.
        Dispatcher dispatcher = new Dispatcher(2, false);
        dispatcher.decodeFormats = singletonList;
        barcodeView.setDecoderFactory(dispatcher);
        ActivityQrScanBinding activityQrScanBinding21 = this.binding;
        if (activityQrScanBinding21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Starts single-shot decoding with the wrapped scan callback
        DecoratedBarcodeView scannerView = activityQrScanBinding21.scannerView;
        CollectorCounter scanCallback = new CollectorCounter(this, 29);
        // Single-shot decoding with the scan callback; the decoder thread starts here, and onPause
        // and onResume then pause and resume the camera around it.
        scannerView.decodeSingle(scanCallback);
        ActivityQrScanBinding activityQrScanBinding22 = this.binding;
        if (activityQrScanBinding22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityQrScanBinding22.flashlightButton.setOnClickListener(new ButtonActionHandler(this, 0));
        ActivityQrScanBinding activityQrScanBinding23 = this.binding;
        if (activityQrScanBinding23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityQrScanBinding23.galleryButton.setOnClickListener(new ButtonActionHandler(this, 1));

        // errorText opens the screen straight into an error state: the camera is paused and a
        // dialog is shown, and onResume reads the same extra so it does not restart the camera
        // behind the dialog.
        if (getIntent() != null) {
            stringExtra = getIntent().getStringExtra("errorText");
        }

        if (stringExtra != null) {
            ActivityQrScanBinding activityQrScanBinding24 = this.binding;
            if (activityQrScanBinding24 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityQrScanBinding24.scannerView.getBarcodeView().pause();

            XMessage xMessage = getXMessage();
            // The button label comes from a string resource; the last argument is the action
            // handler for this dialog.
            xMessage.showErrorDialog(this, stringExtra, false, getString(R.string.init_views_560), new ActivityActionHandler(this, 2));
        }
    }

    /**
     * Cancels the scan through onCancel, which sets the canceled result and finishes.
     */
    private static final void initViews$lambda$11(QRScanActivity activity) {
        activity.onCancel();
    }

    /**
     * Public static entry point that forwards to the toolbar-back action.
     */
    public static void onToolbarBack(QRScanActivity activity) {
        initViews$lambda$11(activity);
    }

    /**
     * Flashlight button action; all state is kept in toggleFlashlight.
     */
    private static final void initViews$lambda$19(QRScanActivity activity, View view) {
        activity.toggleFlashlight();
    }

    public static void onFlashlightClick(QRScanActivity activity, View view) {
        initViews$lambda$19(activity, view);
    }

    /**
     * Gallery button action; opens the picker through galleryLauncher.
     */
    private static final void initViews$lambda$20(QRScanActivity activity, View view) {
        activity.openGallery();
    }

    public static void onGalleryClick(QRScanActivity activity, View view) {
        initViews$lambda$20(activity, view);
    }

    /**
     * Ends the activity after the initial errorText dialog; no result is set here.
     */
    private static final void initViews$lambda$22$lambda$21(QRScanActivity activity) {
        activity.finish();
    }

    public static void onErrorDialogDismiss(QRScanActivity activity) {
        initViews$lambda$22$lambda$21(activity);
    }

    /**
     * The handler receives the picked Uri.
     */
    private final void initGalleryLauncher() {
        this.galleryLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), new ActivityActionHandler(this, 3));
    }

    /**
     * A null Uri is ignored, so the activity stays on the live scanner; any other Uri starts the
     * decode chain.
     */
    private static final void initGalleryLauncher$lambda$2(QRScanActivity activity, Uri uri) {
        if (uri != null) {
            activity.decodeQRCode(uri);
        }
    }

    public static void onGalleryResult(QRScanActivity activity, Uri uri) {
        initGalleryLauncher$lambda$2(activity, uri);
    }

    /**
     * Starts ML Kit scanning on the picked image and returns at once; the result arrives later on
     * the task listeners, which are built around this activity and the same Uri so that a fallback
     * can reread the file. If building the image or client throws right away, for example when the
     * Uri cannot be read, the catch goes to ZXing immediately.
     */
    private final void decodeQRCode(Uri uri) {
        try {
            InputImage inputImage = InputImage.fromFilePath(this, uri);
            Task task = BarcodeScannerClient.getClient(new BarcodeScannerOptions(256)).process(inputImage);
            task.addOnSuccessListener(new CallbackRunner(new FragmentResultCallback(16, this, uri), 10))
                .addOnFailureListener(new ClickDispatcher2(16, this, uri));
        } catch (Exception e) {
            getXMessage().logE("QRScanActivity", "ML Kit exception", e);
            decodeQRCodeZXing(uri);
        }
    }

    /**
     * An empty list means ML Kit found nothing, so the ZXing chain runs; otherwise the first
     * result with a non-null raw value is submitted, which finishes the activity, and the loop
     * stops there.
     */
    private static final UnitValue decodeQRCode$lambda$4(QRScanActivity activity, Uri uri, List list) {
        UnitValue unitValue = UnitValue.INSTANCE;
        if (!list.isEmpty()) {
            for (DetectionResult detectionResult : (List<DetectionResult>) list) {
                DetectionValue detectionValue = detectionResult.value;
                String rawValue;
                rawValue = detectionValue.getRawValue();
                if (rawValue != null) {
                    activity.submitData(rawValue);
                    break;
                }
            }
            return unitValue;
        }
        activity.decodeQRCodeZXing(uri);
        return unitValue;
    }

    public static UnitValue onBarcodesScanned(QRScanActivity activity, Uri uri, List list) {
        return decodeQRCode$lambda$4(activity, uri, list);
    }

    /**
     * Adapts a Function1 to a one-argument listener by invoking it with the task result.
     */
    private static final void decodeQRCode$lambda$5(Function1 function, Object result) {
        function.invoke(result);
    }

    public static void invokeResultCallback(FragmentResultCallback callback, Object result) {
        decodeQRCode$lambda$5(callback, result);
    }

    /**
     * ML Kit failure path: logs the error and continues with the ZXing chain on the same Uri.
     */
    private static final void decodeQRCode$lambda$6(QRScanActivity activity, Uri uri, Exception e) {
        activity.getXMessage().logE("QRScanActivity", "ML Kit error", e);
        activity.decodeQRCodeZXing(uri);
    }

    public static void onScanFailure(QRScanActivity activity, Uri uri, Exception e) {
        decodeQRCode$lambda$6(activity, uri, e);
    }

    /**
     * First ZXing pass on the full-size image with GlobalHistogramBinarizer. Found text is submitted; a
     * null result or any exception moves on to decodeQRCodeZXingGlobal, and an image that cannot
     * be decoded ends the chain in handleDecodeFail.
     */
    private final void decodeQRCodeZXing(Uri uri) {
        try {
            InputStream inputStream = getContentResolver().openInputStream(uri);
            // decodeStream returns null when the data is not a decodable image; the stream is
            // closed before any decoding work starts.
            Bitmap decodeStream = BitmapFactory.decodeStream(inputStream);
            if (inputStream != null) {
                inputStream.close();
            }

            if (decodeStream == null) {
                handleDecodeFail();
                return;
            }

            int width = decodeStream.getWidth();
            int height = decodeStream.getHeight();
            // One ARGB int per pixel, row-major with stride equal to width: a 1000x800 image needs
            // 800,000 ints, and getPixels fills them from offset 0.
            int[] iArr = new int[width * height];

            decodeStream.getPixels(iArr, 0, width, 0, 0, width, height);

            RgbLuminanceSource rgbLuminanceSource = new RgbLuminanceSource(iArr, width, height);

            GlobalHistogramBinarizer globalBinarizer = new GlobalHistogramBinarizer(rgbLuminanceSource);
            // BinaryBitmap wraps the binarizer and is the object the reader decodes.
            BinaryBitmap bitmapWrapper = new BinaryBitmap(globalBinarizer);

            QRCodeReader qrCodeReader = new QRCodeReader();
            // TRY_HARDER trades speed for a more thorough search, and POSSIBLE_FORMATS restricts
            // the reader to QR; the same two hints are used in every ZXing pass.
            Map enumMap = new EnumMap(DecodeHintType.class);
            enumMap.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            enumMap.put(DecodeHintType.POSSIBLE_FORMATS, CollectionsKt.listOf(BarcodeFormat.QR_CODE));

            Result scanResult = qrCodeReader.decode(bitmapWrapper, enumMap);

            if (scanResult != null && scanResult.getText() != null) {
                submitData(scanResult.getText());
                return;
            }

            decodeQRCodeZXingGlobal(uri);
        } catch (Exception e) {
            getXMessage().logE("QRScanActivity", "ZXing error", e);
            decodeQRCodeZXingGlobal(uri);
        }
    }

    /**
     * Second ZXing pass, using HybridBinarizer in place of GlobalHistogramBinarizer. A decode that
     * throws is retried once on rgbLuminanceSource.transform(); if that also throws, or if the
     * result has no text, decoding moves on to decodeQRCodeScaled.
     */
    private final void decodeQRCodeZXingGlobal(Uri uri) {
        try {
            // Each stage opens the Uri again and decodes its own bitmap; no bitmap is passed from
            // the previous stage.
            InputStream inputStream = getContentResolver().openInputStream(uri);
            Bitmap decodeStream = BitmapFactory.decodeStream(inputStream);
            if (inputStream != null) {
                inputStream.close();
            }
            // An image that cannot be decoded ends the chain here; the scaled pass is skipped
            // because it would read the same data.
            if (decodeStream == null) {
                handleDecodeFail();
                return;
            }

            int width = decodeStream.getWidth();
            int height = decodeStream.getHeight();
            int[] iArr = new int[width * height];
            decodeStream.getPixels(iArr, 0, width, 0, 0, width, height);

            RgbLuminanceSource rgbLuminanceSource = new RgbLuminanceSource(iArr, width, height);

            HybridBinarizer binarizer = new HybridBinarizer(rgbLuminanceSource);
            BinaryBitmap bitmapWrapper = new BinaryBitmap(binarizer);

            QRCodeReader qrCodeReader = new QRCodeReader();
            Map enumMap = new EnumMap(DecodeHintType.class);
            enumMap.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            enumMap.put(DecodeHintType.POSSIBLE_FORMATS, CollectionsKt.listOf(BarcodeFormat.QR_CODE));

            // Try with the source as decoded first
            Result scanResult = null;
            try {
                scanResult = qrCodeReader.decode(bitmapWrapper, enumMap);
            } catch (Exception e) {
                // If that fails, retry with the transformed source
                try {
                    LuminanceSource fallbackSource = rgbLuminanceSource.transform();
                    HybridBinarizer fallbackBinarizer = new HybridBinarizer(fallbackSource);
                    BinaryBitmap fallbackBitmapWrapper = new BinaryBitmap(fallbackBinarizer);
                    scanResult = qrCodeReader.decode(fallbackBitmapWrapper, enumMap);
                } catch (Exception e2) {
                    // If that fails too, fall back to scaled decoding
                    decodeQRCodeScaled(uri);
                    return;
                }
            }

            // Also reached after a successful transformed retry, so that result is checked the
            // same way.
            if (scanResult != null && scanResult.getText() != null) {
                submitData(scanResult.getText());
            } else {
                // Try scaled version as final fallback
                decodeQRCodeScaled(uri);
            }

        } catch (Exception e) {
            getXMessage().logE("QRScanActivity", "ZXing Global error", e);
            // Try scaled approach as final fallback
            decodeQRCodeScaled(uri);
        }
    }

    /**
     * Last attempt: decodes the image at reduced size and runs the GlobalHistogramBinarizer path once more;
     * any failure now ends in handleDecodeFail.
     */
    private final void decodeQRCodeScaled(Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 2; // Scale down by half

            InputStream inputStream = getContentResolver().openInputStream(uri);
            // inSampleSize 2 keeps every second pixel in each direction: a 4000x3000 image decodes
            // to 2000x1500, a quarter of the pixels.
            Bitmap decodeStream = BitmapFactory.decodeStream(inputStream, null, options);
            if (inputStream != null) {
                inputStream.close();
            }

            if (decodeStream == null) {
                handleDecodeFail();
                return;
            }

            int width = decodeStream.getWidth();
            int height = decodeStream.getHeight();
            int[] iArr = new int[width * height];
            decodeStream.getPixels(iArr, 0, width, 0, 0, width, height);

            RgbLuminanceSource rgbLuminanceSource = new RgbLuminanceSource(iArr, width, height);
            GlobalHistogramBinarizer globalBinarizer = new GlobalHistogramBinarizer(rgbLuminanceSource);
            BinaryBitmap bitmapWrapper = new BinaryBitmap(globalBinarizer);

            QRCodeReader qrCodeReader = new QRCodeReader();
            Map enumMap = new EnumMap(DecodeHintType.class);
            enumMap.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            enumMap.put(DecodeHintType.POSSIBLE_FORMATS, CollectionsKt.listOf(BarcodeFormat.QR_CODE));

            Result scanResult = qrCodeReader.decode(bitmapWrapper, enumMap);

            if (scanResult != null && scanResult.getText() != null) {
                submitData(scanResult.getText());
            } else {
                handleDecodeFail();
            }

        } catch (Exception e) {
            getXMessage().logE("QRScanActivity", "Scaled decoding error", e);
            handleDecodeFail();
        }
    }

    /**
     * Final step of every gallery decode chain: pauses live decoding so nothing is scanned behind
     * the dialog, then shows the error dialog; no result is set here.
     */
    private final void handleDecodeFail() {
        ActivityQrScanBinding activityQrScanBinding = this.binding;
        if (activityQrScanBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityQrScanBinding.scannerView.getBarcodeView().pause();

        XMessage xMessage = getXMessage();
        // Dialog text and button label both come from string resources.
        String string = getString(R.string.handle_decode_fail_string_52e);

        xMessage.showErrorDialog(this, string, false, getString(R.string.init_views_560), new ActivityActionHandler(this, 4));
    }

    /**
     * Finishes the activity after the decode-failure dialog, with no result set.
     */
    private static final void handleDecodeFail$lambda$10(QRScanActivity activity) {
        activity.finish();
    }

    public static void onDecodeFailDismiss(QRScanActivity activity) {
        handleDecodeFail$lambda$10(activity);
    }

    /**
     * Opens the picker for any image MIME type; the chosen Uri comes back through the handler
     * registered in initGalleryLauncher.
     */
    private final void openGallery() {
        ActivityResultLauncher activityResultLauncher = this.galleryLauncher;
        if (activityResultLauncher != null) {
            activityResultLauncher.launch("image/*");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("galleryLauncher");
            throw null;
        }
    }

    /**
     * Cancel also reports RESULT_OK (-1), so callers must tell it apart from a scan by the
     * canceled extra rather than by the result code.
     */
    public final void onCancel() {
        Intent intent = new Intent();
        intent.putExtra("canceled", true);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onPause() {
        ActivityQrScanBinding activityQrScanBinding = this.binding;
        if (activityQrScanBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Camera decoding is paused before super.onPause runs, while the activity is still fully
        // active.
        activityQrScanBinding.scannerView.getBarcodeView().pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivityQrScanBinding activityQrScanBinding = this.binding;
        if (activityQrScanBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The decorated view's own finder and status overlays are hidden (View.GONE) on every
        // resume; the binding's finderView is drawn instead.
        activityQrScanBinding.scannerView.getViewFinder().setVisibility(View.GONE);

        ActivityQrScanBinding activityQrScanBinding2 = this.binding;
        if (activityQrScanBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityQrScanBinding2.scannerView.getStatusView().setVisibility(View.GONE);

        String stringExtra = getIntent() != null ? getIntent().getStringExtra("errorText") : null;

        // With errorText set the camera stays paused, so the dialog shown in initViews is not
        // covered by live scanning.
        if (stringExtra != null) {
            return;
        }

        ActivityQrScanBinding activityQrScanBinding3 = this.binding;
        if (activityQrScanBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Restarts the camera preview and decoding paused in onPause or by a failure dialog.
        activityQrScanBinding3.scannerView.getBarcodeView().resume();
    }

    /**
     * Result for a decoded code: a scanResult extra with RESULT_OK, then finish. It can be reached
     * from the live scanner or from any gallery decode stage.
     */
    public final void submitData(String str) {
        Intent intent = new Intent();
        intent.putExtra("scanResult", str);
        setResult(RESULT_OK, intent);
        finish();
    }

    private final void toggleFlashlight() {
        try {
            // The old value picks the torch state and the field is flipped first: on the first tap
            // old is false, the field becomes true and setTorch(true) runs; the next tap turns it
            // off.
            boolean isFlashlightEnabled = this.isFlashlightEnabled;
            boolean flashlightEnabled = !isFlashlightEnabled;
            this.isFlashlightEnabled = flashlightEnabled;

            ActivityQrScanBinding activityQrScanBinding = this.binding;
            if (activityQrScanBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            if (!isFlashlightEnabled) {
                activityQrScanBinding.scannerView.getBarcodeView().setTorch(true);
            } else {
                activityQrScanBinding.scannerView.getBarcodeView().setTorch(false);
            }
        } catch (Exception e) {
            // Torch errors are only logged; String.valueOf turns a null message into the text null
            // instead of passing null.
            getXMessage().logE("QRScanActivity", String.valueOf(e.getMessage()));
        }
    }

    /**
     * Throws an uninitialized-property exception when xMessage was never set, instead of returning
     * null.
     */
    public final XMessage getXMessage() {
        XMessage xMessage = this.xMessage;
        if (xMessage != null) {
            return xMessage;
        }
        Intrinsics.throwUninitializedPropertyAccessException("xMessage");
        throw null;
    }
}

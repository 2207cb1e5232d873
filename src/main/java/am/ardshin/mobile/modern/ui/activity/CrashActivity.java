/*
 * Shown after an uncaught exception. It recovers the throwable carried in the launching intent,
 * sends its stack trace to the server as a setCrashReport request, and keeps the same trace as
 * text in mErrorText. The static helpers then act on that text or leave the screen:
 * copyErrorToClipboard copies it, shareErrorText offers it to other apps, and restartToSplash
 * clears the task and opens SplashScreenActivity. When the intent carries no throwable, nothing is
 * sent and the text stays empty.
 */
package am.ardshin.mobile.modern.ui.activity;

import androidx.databinding.DataBindingUtil;
import androidx.appcompat.app.ActionBar;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.crash.CrashRequest;
import am.ardshin.mobile.modern.util.GlobalExceptionHandler;
import am.ardshin.mobile.modern.util.XMessage;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import java.io.PrintWriter;
import java.io.StringWriter;

import retrofit2.Call;

import unnamed.AccountNameCallback;
import unnamed.BackPressedHandler;
import unnamed.ActivityCrashBinding;
import unnamed.AppContainer;
import unnamed.ByteArrayUtils;
import unnamed.CrashClickListener;
import unnamed.CrashCompanion;
import unnamed.CrashReportRepository;
import unnamed.DataBinderHolder;
import unnamed.g25;
import unnamed.MainThreadLiveData;
import unnamed.InsetsListener;
import androidx.core.view.ViewCompat;

public final class CrashActivity extends Hilt_CrashActivity {
    public static final CrashCompanion Companion = new CrashCompanion();
    private ActivityCrashBinding binding;
    public CrashReportRepository mCrashReportRepo;
    /**
     * Starts empty and stays empty when no throwable arrives; copy and share then hand over an
     * empty string.
     */
    private String mErrorText = "";
    private boolean useBlackStatusBarIcons = true;
    public XMessage xMessage;

    private final void initViews() {
        // Each button gets its own CrashClickListener index, 0 to 2. The listeners are attached
        // only after mErrorText has been set in onCreate.
        this.binding.restartButton.setOnClickListener(new CrashClickListener(this, 0));
        this.binding.copyButton.setOnClickListener(new CrashClickListener(this, 1));
        this.binding.shareButton.setOnClickListener(new CrashClickListener(this, 2));
    }

    public static void shareErrorText(CrashActivity crashActivity, View view) {
        // Builds an ACTION_SEND plain-text intent carrying the trace. It is wrapped in a chooser
        // with no title, so the user picks the receiving app.
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", crashActivity.mErrorText);
        intent.setType("text/plain");
        Intent createChooser = Intent.createChooser(intent, null);
        crashActivity.startActivity(createChooser);
    }

    public static WindowInsetsCompat applyInsetsPadding(View view, WindowInsetsCompat windowInsetsCompat) {
        return onCreate$lambda$0(view, windowInsetsCompat);
    }

    /**
     * Unlike the quiz screen's padding helper, this pads all four sides, top included, from the
     * same insets.
     */
    private static final WindowInsetsCompat onCreate$lambda$0(View view, WindowInsetsCompat windowInsetsCompat) {
        Insets insets = windowInsetsCompat.getInsets(519);
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        return windowInsetsCompat;
    }

    public static void copyErrorToClipboard(CrashActivity crashActivity, View view) {
        ClipboardManager clipboardManager = (ClipboardManager) crashActivity.getSystemService("clipboard");
        ClipData newPlainText = ClipData.newPlainText("Crash log", crashActivity.mErrorText);
        // getSystemService may return null. The copy is skipped then, but the toast below is still
        // shown.
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(newPlainText);
        }
        crashActivity.getXMessage().showToast(crashActivity, "Copied to clipboard");
    }

    public static void restartToSplash(CrashActivity crashActivity, View view) {
        // finishAffinity closes this activity and those below it in the task that share its
        // affinity, so the splash screen starts a fresh stack.
        crashActivity.finishAffinity();
        crashActivity.startActivity(new Intent(crashActivity, SplashScreenActivity.class));
    }

    public final CrashReportRepository getMCrashReportRepo() {
        return this.mCrashReportRepo;
    }

    @Override
    public boolean getUseBlackStatusBarIcons() {
        return this.useBlackStatusBarIcons;
    }

    public final XMessage getXMessage() {
        return this.xMessage;
    }

    @Override
    public void onCreate(Bundle bundle) {
        String str;
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        ActivityCrashBinding crashBinding = (ActivityCrashBinding) g25.c(layoutInflater, R.layout.activity_crash, null, false, null);
        this.binding = crashBinding;
        setContentView(crashBinding.root);

        View view = this.binding.root;
        ViewCompat.setOnApplyWindowInsetsListener(view, new InsetsListener(2));
        GlobalExceptionHandler.Companion companion = GlobalExceptionHandler.Companion;
        Intent intent = getIntent();
        // Null when the intent carries no throwable, and then both blocks below are skipped.
        Throwable throwableFromIntent = companion.getThrowableFromIntent(intent);
        if (throwableFromIntent != null && bundle == null) {
            MainThreadLiveData mainThreadLiveData = new MainThreadLiveData();
            RequestBody requestBody = new RequestBody("setCrashReport");
            CrashRequest crashRequest = new CrashRequest(null, 1, null);
            StringWriter stringWriter = new StringWriter();
            throwableFromIntent.printStackTrace(new PrintWriter(stringWriter));
            // The exception field holds the full printStackTrace output, cause chain included.
            crashRequest.setException(stringWriter.toString());
            requestBody.setCrashReport(crashRequest);

            Call sendCrashReport = AppContainer.instance.getApiClient().service.request(requestBody);
            // The call is also kept in the static pendingCrashCall, so it stays reachable after
            // onCreate returns.
            ByteArrayUtils.currentCall = sendCrashReport;
            // The response is handed to a LiveData created just above, with callback index 5.
            sendCrashReport.enqueue(new AccountNameCallback(mainThreadLiveData, 5));
        }
        if (throwableFromIntent != null) {
            StringWriter stringWriter2 = new StringWriter();
            PrintWriter printWriter = new PrintWriter(stringWriter2);
            throwableFromIntent.printStackTrace(printWriter);
            printWriter.flush();
            str = stringWriter2.toString();
        } else {
            str = "";
        }
        // The same printStackTrace text that was sent to the server, or an empty string when there
        // is no throwable.
        this.mErrorText = str;
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        initViews();
        getOnBackPressedDispatcher().addCallback(this, new BackPressedHandler(true, 0));
    }

    @Override
    public void setUseBlackStatusBarIcons(boolean useBlackStatusBarIcons) {
        this.useBlackStatusBarIcons = useBlackStatusBarIcons;
    }
}

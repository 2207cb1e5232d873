package am.ardshin.mobile.modern.entry;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.activity.PDFViewActivity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.OpenableColumns;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** A PDF receipt shared from its viewer goes out as a content URI of the manifest's GenericFileProvider. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FileSharingTest {

    @Test
    public void sharedReceiptIsReadThroughTheAppsProvider() throws Exception {
        Application ctx = RuntimeEnvironment.getApplication();
        Thread.setDefaultUncaughtExceptionHandler(null);
        // FileProvider keeps each authority's roots in a static cache that outlives the host's app of a test (and its
        // cache folder): an earlier test in this JVM that shared a file (the camera's photo) left its old roots there.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        File receipt = new File(ctx.getCacheDir(), "receipt_1001.pdf");
        byte[] content = "%PDF-1.4\n% receipt 1001\n%%EOF\n".getBytes(StandardCharsets.US_ASCII);
        Files.write(receipt.toPath(), content);

        Intent open = new Intent(ctx, PDFViewActivity.class).putExtra("pdfUrl", receipt);
        PDFViewActivity viewer = Robolectric.buildActivity(PDFViewActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        am.ardshin.mobile.modern.start.AppDriver.pressable(viewer.findViewById(R.id.xActionButton)).performClick();

        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("am.lsoft.mobilebanking.ashb.fileprovider", uri.getAuthority());
        // The provider answers for the file behind the URI (its name and size).
        try (Cursor row = ctx.getContentResolver().query(uri, null, null, null, null)) {
            row.moveToFirst();
            assertEquals("receipt_1001.pdf", row.getString(row.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)));
            assertEquals(content.length, row.getLong(row.getColumnIndexOrThrow(OpenableColumns.SIZE)));
        }
    }
}

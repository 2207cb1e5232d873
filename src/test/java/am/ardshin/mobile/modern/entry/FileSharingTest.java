package am.ardshin.mobile.modern.entry;

import static org.junit.Assert.assertEquals;

import am.ardshin.mobile.modern.util.XCamera;
import android.app.Activity;
import android.net.Uri;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The photo the camera writes for the profile is shared through the manifest's GenericFileProvider. */
@RunWith(RobolectricTestRunner.class)
public class FileSharingTest {

    @Test
    public void cachedPhotoGetsAContentUriOfTheAppsProvider() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        Uri uri = XCamera.INSTANCE.getCaptureImageOutputUri(activity, "avatar.jpg");

        assertEquals("content", uri.getScheme());
        assertEquals("am.lsoft.mobilebanking.ashb.fileprovider", uri.getAuthority());
        assertEquals("/cache/avatar.jpg", uri.getPath());
    }
}

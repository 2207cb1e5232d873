package am.ardshin.mobile.modern.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import am.ardshin.mobile.modern.app.App;
import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.start.AppDriver;
import am.ardshin.mobile.modern.ui.activity.QRScanActivity;
import am.ardshin.mobile.modern.ui.view.XEditText;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.DocumentsContract;

import androidx.core.widget.NestedScrollView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;
import org.simpleframework.xml.core.Persister;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.StringWriter;
import java.time.LocalDate;
import java.util.List;

import bank.Bank;
import bank.BankServer;
import bank.OtherOperations;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import unnamed.MultiBranchSuspendLambda;
import unnamed.m30;
import unnamed.qt3;
import unnamed.zf;

/** The Other tab's services (statistics, a message to the bank, the audit, the inbox, the master contract, the status zone), each through the app's screens against the bank stand-in. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h1000dp")
public class OtherJobsTest {
    private static BankServer bank;

    @BeforeClass
    public static void startBank() throws Exception {
        bank = AppDriver.startBank();
    }

    @AfterClass
    public static void stopBank() {
        bank.stop();
    }

    private static Bank.Client anna() {
        return bank.bank.clientByLogin("anna");
    }

    private static Intent fromPush(String page) {
        Intent push = new Intent().putExtra("PENDING_NOTIFS", true);
        return page == null ? push : push.putExtra("PENDING_PAGE_ID", page);
    }

    /** A message with a topic and a picture from the gallery reaches the bank with its attachment. */
    @Test
    public void messageToTheBankWithAttachment() throws Exception {
        AppDriver app = SignedIn.logIn(bank, null);
        app.click("help_container");
        SignedIn.tap(app, "Message to the bank");
        SignedIn.field(app, "topic");
        SignedIn.tap(app, "Cards");
        SignedIn.type(app, "message", "Please raise my card limit");
        SignedIn.tap(app, "attach");
        File picture = new File(app.top().getCacheDir(), "limit.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(new int[]{Color.RED, Color.BLUE, Color.GREEN, Color.BLACK}, 2, 2, Bitmap.Config.ARGB_8888)
                    .compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        SignedIn.press(app, "Choose from the gallery");
        ShadowActivity.IntentForResult gallery = shadowOf(app.top()).getNextStartedActivityForResult();
        assertNotNull(SignedIn.screen(app), gallery);
        shadowOf(app.top()).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        app.settle();
        assertTrue(SignedIn.screen(app), SignedIn.shows(app, "file_"));
        SignedIn.tap(app, "btnSubmit");
        assertTrue(SignedIn.screen(app), SignedIn.shows(app, "Your message is sent"));
        OtherOperations.Message sent = OtherOperations.messages(anna()).stream()
                .filter(m -> "Please raise my card limit".equals(m.body)).findFirst().orElseThrow();
        assertEquals("1", sent.type);
        assertTrue(sent.fileName, sent.fileName.startsWith("file_"));
        assertTrue(sent.attachmentBytes > 0);
    }

    /** A Downloads file whose document id is not a bare number is attached from the file picker and sent. */
    @Test
    public void messageToTheBankWithADownloadsFile() throws Exception {
        AppDriver app = SignedIn.logIn(bank, null);
        app.click("help_container");
        SignedIn.tap(app, "Message to the bank");
        SignedIn.field(app, "topic");
        SignedIn.tap(app, "Cards");
        SignedIn.type(app, "message", "My statement from Downloads");
        SignedIn.tap(app, "attach");
        Uri doc = Uri.parse("content://com.android.providers.downloads.documents/document/msf%3A123");
        ResolveInfo downloads = new ResolveInfo();
        downloads.providerInfo = new ProviderInfo();
        downloads.providerInfo.authority = doc.getAuthority();
        shadowOf(app.top().getPackageManager()).addResolveInfoForIntent(new Intent(DocumentsContract.PROVIDER_INTERFACE), downloads);
        shadowOf(app.top().getContentResolver()).registerInputStream(doc, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        SignedIn.press(app, "Choose a file");
        ShadowActivity.IntentForResult picker = shadowOf(app.top()).getNextStartedActivityForResult();
        shadowOf(app.top()).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(doc));
        app.settle();
        SignedIn.tap(app, "btnSubmit");
        assertTrue(SignedIn.screen(app), SignedIn.shows(app, "Your message is sent"));
        assertTrue(OtherOperations.messages(anna()).stream().anyMatch(m -> "My statement from Downloads".equals(m.body) && m.attachmentBytes == 3));
    }

    /** The audit log shows this sign-in; another phone is signed out; a new phone's QR code is approved. */
    @Test
    public void auditDevicesAndQrApproval() throws Exception {
        signInElsewhere("phone-2");
        AppDriver app = SignedIn.logIn(bank, null);
        app.launch(fromPush("MOB_NEWDEVICE_QR"));
        SignedIn.pin(app);
        assertTrue(SignedIn.screen(app), SignedIn.shows(app, "New device signed in"));
        assertTrue(top(app, "abl_audit_header") < top(app, "rv_audit_devices"));
        SignedIn.tap(app, "text_two");
        assertTrue(SignedIn.screen(app), SignedIn.shows(app, "Other devices"));
        SignedIn.tap(app, "Device phone-2");
        SignedIn.tap(app, "Deactivate");
        assertFalse(OtherOperations.devices(anna()).contains("phone-2"));
        assertFalse(SignedIn.screen(app), SignedIn.shows(app, "Device phone-2"));

        String code = OtherOperations.requestDeviceApproval(anna(), bank.bank);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        SignedIn.tap(app, "mb_audit_device_open_qr_sacn");
        ((QRScanActivity) app.top()).submitData(code);
        app.settle();
        assertTrue(SignedIn.screen(app), SignedIn.shows(app, "Done"));
    }

    /** Where the view's top edge is on the screen. */
    private static int top(AppDriver app, String id) {
        int[] at = new int[2];
        SignedIn.find(app, id).getLocationOnScreen(at);
        return at[1];
    }

    /** Another phone of anna's has signed in: the bank has seen a request from it. */
    private static void signInElsewhere(String device) throws Exception {
        RequestBody request = new RequestBody("getAuditLog");
        request.setAccessToken(bank.bank.openSession(anna()));
        request.setDevice(device);
        StringWriter xml = new StringWriter();
        new Persister().write(request, xml);
        bank.answer(xml.toString());
    }

    /** A push opens the inbox with the client's notification; opening it marks it read at the bank. */
    @Test
    public void notificationsInbox() throws Exception {
        Bank.Notification welcome = anna().notifications.get(0);
        welcome.date = LocalDate.now().toString();
        welcome.read = "0";
        AppDriver app = SignedIn.logIn(bank, null);
        app.launch(fromPush(null));
        SignedIn.pin(app);
        assertTrue(SignedIn.screen(app), SignedIn.shows(app, "Your online banking is active."));
        SignedIn.tap(app, "Welcome");
        assertEquals("2", welcome.read);
    }

    /** A client without the master contract is shown it after login, with the e-mail the bank has shown
     * (not edited), reads the contract to its end and signs it with the PIN. */
    @Test
    public void masterContract() throws Exception {
        anna().masterContract = "0";
        App.mRelaunch = false;
        AppDriver app = SignedIn.logIn(bank, null);
        assertTrue(SignedIn.screen(app), SignedIn.screen(app).contains("FragmentMasterContract"));
        // Back keeps the contract: it stays until signed or put off.
        app.back();
        assertTrue(SignedIn.screen(app), SignedIn.screen(app).contains("FragmentMasterContract"));
        XEditText email = (XEditText) SignedIn.find(app, "email_edit");
        assertEquals(anna().email, email.getText());
        assertFalse(email.editText.isEnabled());
        SignedIn.tap(app, "next_button");
        // Sign waits until the user has read to the end: a swipe there (the host draws no frames, so the smooth
        // scroll of the Scroll to the end button, seen in the start command's shots, does not move here).
        NestedScrollView contract = (NestedScrollView) SignedIn.find(app, "scroll_view");
        assertFalse(SignedIn.find(app, "btn_submit").isEnabled());
        contract.scrollTo(0, contract.getChildAt(0).getHeight());
        app.settle();
        SignedIn.tap(app, "btn_submit");
        SignedIn.pin(app);
        assertTrue(SignedIn.screen(app), SignedIn.screen(app).contains("FragmentMasterContractSuccess"));
        assertEquals("1", anna().masterContract);
    }

    /**
     * A status-zone client opens the zone from the Other tab, sees the suggestion form's fields named (Send
     * off), and asks the bank to call back: the success sheet has its title, text and one OK; a request left on its
     * way ends with its screen.
     */
    @Test
    public void statusZoneCallBack() throws Exception {
        anna().zone = "3";
        try {
            AppDriver app = SignedIn.logIn(bank, null);
            app.click("help_container");
            SignedIn.tap(app, "Status zone");
            assertTrue(SignedIn.screen(app), SignedIn.shows(app, "PLUS Zone"));
            SignedIn.tap(app, "Suggestions");
            assertEquals(SignedIn.screen(app), List.of("Suggestions", "Topic", "Topic", "Your message", "Send"), SignedIn.texts(app));
            assertFalse(SignedIn.find(app, "submit_button").isEnabled());
            app.back();
            SignedIn.tap(app, "Call me back");
            SignedIn.type(app, "phone_input", "91000001");
            SignedIn.tap(app, "submit_button");
            assertTrue(SignedIn.screen(app), SignedIn.screen(app).contains("FragmentZoneSuccess"));
            assertEquals(SignedIn.screen(app), 1, SignedIn.texts(app).stream().filter("OK"::equals).count());
            assertTrue(SignedIn.screen(app), SignedIn.shows(app, "Your request is added"));
            assertTrue(OtherOperations.messages(anna()).stream().anyMatch(m -> "call-back".equals(m.type) && m.body.endsWith("91000001")));
            // Sent again and left while the bank holds its answer: the request ends with its screen, without a crash.
            SignedIn.tap(app, "OK");
            SignedIn.tap(app, "Call me back");
            SignedIn.type(app, "phone_input", "91000001");
            Throwable[] crash = new Throwable[1];
            Thread.setDefaultUncaughtExceptionHandler((t, e) -> crash[0] = e);
            synchronized (bank.bank) {
                SignedIn.press(app, "submit_button");
                app.back();
            }
            Thread.setDefaultUncaughtExceptionHandler(null);
            assertNull(String.valueOf(crash[0]), crash[0]);
            assertTrue(SignedIn.screen(app), SignedIn.screen(app).contains("FragmentStatusZone"));
        } finally {
            anna().zone = "";
        }
    }

    /** A card offer of the zone opens the chosen card's page. */
    @Test
    public void statusZoneCardOffer() throws Exception {
        anna().zone = "4";
        try {
            AppDriver app = SignedIn.logIn(bank, null);
            app.click("help_container");
            SignedIn.tap(app, "Status zone");
            SignedIn.tap(app, "Zone cards");
            SignedIn.tap(app, app.top().getString(am.ardshin.mobile.modern.R.string.visa_zone_card_name));
            assertEquals("https://bank.example/zone/visa", app.outside.get(app.outside.size() - 1).getDataString());
        } finally {
            anna().zone = "";
        }
    }

    /** Turning the device on the zone keeps its rows. */
    @Test
    public void statusZoneTurned() throws Exception {
        anna().zone = "4";
        try {
            AppDriver app = SignedIn.logIn(bank, null);
            app.click("help_container");
            SignedIn.tap(app, "Status zone");
            app.top().recreate();
            app.settle();
            assertTrue(SignedIn.screen(app), SignedIn.shows(app, "Zone cards"));
        } finally {
            anna().zone = "";
        }
    }

    /** Turning the device on the zone branches keeps the page with its title, and its new map shows the branches. */
    @Test
    public void statusZoneBranchesTurned() throws Exception {
        anna().zone = "4";
        try {
            AppDriver app = SignedIn.logIn(bank, null);
            app.click("help_container");
            SignedIn.tap(app, "Status zone");
            SignedIn.tap(app, "Zone branches");
            app.top().recreate();
            app.settle();
            assertTrue(SignedIn.screen(app), SignedIn.shows(app, "Zone branches"));
            Object map = ReflectionHelpers.getField(SignedIn.find(app, "map_view"), "map");
            assertFalse(SignedIn.screen(app), ((List<?>) ReflectionHelpers.getField(map, "markers")).isEmpty());
        } finally {
            anna().zone = "";
        }
    }

    /** Statistics shows the month's spending: the client's debits, each in AMD, not money received; its date filter opens. */
    @Test
    public void spendingStatistics() throws Exception {
        for (Bank.History h : anna().history) h.date = "2000-01-01";
        anna().history.add(row("1", "AMD", -42000));
        anna().history.add(row("1", "USD", -100)); // 39,000 AMD at the bank's rate
        anna().history.add(row("5", "USD", 62.5)); // received between her accounts
        AppDriver app = SignedIn.logIn(bank, null);
        app.click("help_container");
        SignedIn.tap(app, "Spending statistics");
        assertTrue(SignedIn.screen(app), SignedIn.shows(app, "81000.00 (100.0%)"));
        assertFalse(SignedIn.screen(app), SignedIn.shows(app, "62.50"));
        SignedIn.tap(app, "xActionButton");
        assertEquals(SignedIn.screen(app), "FilterActivity", app.topFragment().getClass().getSimpleName());
    }

    /** The statistics' date filter, open as the device turns, closes and leaves the statistics shown. */
    @Test
    public void spendingStatisticsFilterWhenTheDeviceTurns() throws Exception {
        AppDriver app = SignedIn.logIn(bank, null);
        app.click("help_container");
        SignedIn.tap(app, "Spending statistics");
        SignedIn.tap(app, "xActionButton");
        app.top().recreate();
        app.settle();
        assertEquals(SignedIn.screen(app), "FragmentStatistics", app.topFragment().getClass().getSimpleName());
    }

    /** A period with no spending shows the page's no-data view (the page ended the app on it). */
    @Test
    public void spendingStatisticsOfAnEmptyPeriod() throws Exception {
        for (Bank.History h : anna().history) h.date = "2000-01-01";
        AppDriver app = SignedIn.logIn(bank, null);
        app.click("help_container");
        SignedIn.tap(app, "Spending statistics");
        assertTrue(SignedIn.screen(app), SignedIn.find(app, "no_data_view").isShown());
        assertFalse(SignedIn.screen(app), SignedIn.find(app, "content_layout").isShown());
    }

    /** A flow handed on to a scope (the coroutine class the statistics page runs on) completes once its suspended upstream resumes. */
    @Test
    @SuppressWarnings("unchecked")
    public void forwardedFlowCompletesAfterResuming() {
        Object[] seen = new Object[2];
        zf upstream = (scope, step) -> {
            seen[0] = step;
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        };
        Continuation<Object> done = new Continuation<Object>() {
            @Override public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            @Override public void resumeWith(Object result) { seen[1] = result; }
        };
        new MultiBranchSuspendLambda(new m30(upstream, null, 0, null, 0), null, 0).invoke(new qt3(), done);
        ((Continuation<Object>) seen[0]).resumeWith(Unit.INSTANCE);
        assertEquals(Unit.INSTANCE, seen[1]);
    }

    private static Bank.History row(String service, String currency, double amount) {
        Bank.History h = new Bank.History();
        h.id = "61" + anna().history.size();
        h.date = LocalDate.now().toString();
        h.service = service;
        h.from = "2470000000010001";
        h.currency = currency;
        h.amount = amount;
        h.text = "Spending";
        return h;
    }
}

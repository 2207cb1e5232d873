/*
 * Pairs an int kind with an Object target and implements many single-method listener interfaces,
 * so one instance can serve as a menu, timer, task, insets, back-press or activity-result
 * callback. Methods that serve several purposes switch on kind and cast target to the type that
 * branch expects. Single-purpose methods cast target directly. A mismatched kind and target only
 * fails, with a ClassCastException, when the callback fires. Both fields are final and set once in
 * the constructor, and no other state is kept, so an instance can fire any number of times.
 */
package unnamed;

import java.util.Collections;
import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.data.model.local.TextTypeModel;
import am.ardshin.mobile.modern.ui.activity.HelloActivityDark;
import am.ardshin.mobile.modern.ui.activity.HelloActivityLight;
import am.ardshin.mobile.modern.ui.activity.HintActivity;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentStatusZone;
import am.ardshin.mobile.modern.ui.fragment.other.settings.FragmentSubSettings;
import am.ardshin.mobile.modern.ui.view.XEditTextIcon;
import am.ardshin.mobile.modern.ui.view.XTextViewIcon;
import am.ardshin.mobile.modern.util.XTimer;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.fraggjkee.smsconfirmationview.SmsConfirmationView;
import com.google.android.gms.tasks.Continuation;
import kotlin.jvm.functions.Function1;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.internal.CheckableImageButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;
import lens24.intent.ScanCardCallback;

// Shared callback object; "kind" selects which behaviour a multi-use callback runs.
public final class CallbackRunner implements MenuStateListener, ActionCallbacks, TextTypeListener, XTimer.TimerHandlerInterface, FilterSearchListener, OnSuccessListener, ActivityResultListener, OnApplyWindowInsetsListener, TransactionSection, Toolbar.OnMenuItemClickListener, DeferredHandler, Continuation, OnCompleteListener {
    /**
     * Branch selector for the switching methods; the values tested are 2, 3, 4, 12, 19, 21, 22 and
     * 25, and any other value falls to each method's default branch.
     */
    public final int kind;
    /**
     * Object the callback acts on; its runtime type must match the cast made by the method and
     * kind that fire, or a ClassCastException is thrown at that point.
     */
    public final Object target;

    /**
     * Target is a TokenCache whose second slot holds the scan fragment. Returns silently when the
     * fragment is detached or the item is absent. Otherwise the item change is posted to the main
     * looper, so it runs on the main thread whichever thread calls this.
     */
    @Override
    public final void setMenuItemEnabled(boolean z) {
        TokenCache tokenCache = (TokenCache) this.target;
        ScanCardFragment scanCardFragment = (ScanCardFragment) tokenCache.second;
        Menu menu = scanCardFragment.menu;
        // The fragment's menu is null until its options menu has been created, so the lookup is
        // guarded rather than assumed.
        MenuItem findItem = menu != null ? menu.findItem(R.id.set_menu_item_enabled) : null;
        if (scanCardFragment.getContext() == null || findItem == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new MenuItemUpdateRunnable(tokenCache, findItem, z));
    }

    /**
     * Resolves the component registered under "firebase" from the deferred value and adds the
     * rollout updater to that session's subscriber set. It then attaches a success listener to the
     * config task on the session's executor, so the updater is dispatched once config is
     * available. The updater is added to the set before the listener is attached.
     */
    @Override
    public final void registerRemoteConfig(DeferredValue result) {
        RolloutStateUpdater rolloutStateUpdater = (RolloutStateUpdater) this.target;
        MessengerSession messengerSession = ((CrashlyticsComponent) (ComponentLookup) result.get()).getComponent("firebase").session;
        ((Set) messengerSession.subscribers).add(rolloutStateUpdater);
        Task configTask = ((ConfigSettingsHolder) messengerSession.configHolder).getConfigTask();
        configTask.addOnSuccessListener((Executor) messengerSession.delegate, new DispatchCallback(messengerSession, configTask, rolloutStateUpdater, 11));
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // this tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
        }
    }

    /**
     * Target is the status-zone fragment. A link, when present, is appended to a fixed prefix and
     * opened with an ACTION_VIEW intent. The fragment's dialog is dismissed whether or not a link
     * was opened.
     */
    @Override
    public final void onTextTypeSelected(TextTypeModel it) {
        FragmentStatusZone fragment = (FragmentStatusZone) this.target;
        if (it.getLink() != null) {
            String link = StringUtil.concat("https://t.me/", it.getLink());
            fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link)));
        }
        Dismissible dismissible = fragment.bankCardsDialog;
        if (dismissible != null) {
            dismissible.dismiss();
        }
    }

    /**
     * Timer-finished callback. Kind 3 and 4 notify the dark and light hello screens. Kind 25
     * clears an icon edit text. Every other kind assumes the target is an XTextViewIcon and resets
     * its background.
     */
    @Override
    public final void complete() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 3:
                HelloActivityDark.finishSafely((HelloActivityDark) obj);
                return;
            case 4:
                HelloActivityLight.onDelayElapsed((HelloActivityLight) obj);
                return;
            case 25:
                XEditTextIcon editTextIcon = (XEditTextIcon) obj;
                int defaultFlag = XEditTextIcon.DEFAULT_FLAG;
                editTextIcon.setText("");
                return;
            default:
                XTextViewIcon.restoreBackground((XTextViewIcon) obj);
                return;
        }
    }

    /**
     * Reapplies the toggle button's content description from the holder's label text and the
     * button's current description.
     */
    public final void refreshIconState() {
        IconStateHolder iconStateHolder = (IconStateHolder) this.target;
        CheckableImageButton checkableImageButton = iconStateHolder.toggleButton;
        EndIconHelper.applyContentDescription(checkableImageButton, iconStateHolder.labelText, checkableImageButton.getContentDescription());
    }

    /**
     * Handles content committed by an input method into the edit text. The result is true when the
     * view consumed all of it. Returns false early only when the permission request throws.
     */
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfo, int i, Bundle bundle) {
        AppCompatEditText appCompatEditText = (AppCompatEditText) this.target;
        int i2 = Build.VERSION.SDK_INT;
        // The extra step runs only from API 25 when the lowest flag bit is set. It requests read
        // permission for the provider's content and puts that content into the extras.
        if (i2 >= 25 && (i & 1) != 0) {
            try {
                ((InputContentInfo) ((ContentInfoProvider) inputContentInfo.provider).getContent()).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable content = (Parcelable) ((ContentInfoProvider) inputContentInfo.provider).getContent();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                // A copy of the caller's bundle is made so that adding the extra below never
                // changes the bundle the caller passed in.
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", content);
        }
        ContentInfoProvider contentInfoProvider = (ContentInfoProvider) inputContentInfo.provider;
        // The clip holds one item, the content URI, labelled with the provider's description.
        ClipData clipData = new ClipData(contentInfoProvider.getDescription(), new ClipData.Item(contentInfoProvider.getContentUri()));
        UriRequestBuilder contentBuilder;
        // From API 31 one builder type is used and below it another, given the clip and source
        // value 2 directly. Both then receive the same link URI and extras.
        if (i2 >= 31) {
            contentBuilder = new BuilderCompat31Impl(clipData, 2);
        } else {
            SenderIdResolver compatBuilder = new SenderIdResolver();
            contentBuilder = compatBuilder;
            compatBuilder.clip = clipData;
            compatBuilder.source = 2;
        }
        contentBuilder.setUri(contentInfoProvider.getLinkUri());
        contentBuilder.setExtras(bundle);
        // performReceiveContent returns whatever part of the payload was not consumed, so a null
        // return means everything was taken and true is reported.
        return ViewContentHelper.performReceiveContent(appCompatEditText, contentBuilder.build()) == null;
    }

    /**
     * Kind 19 runs two statements in one SQLite transaction. Any other kind queries event records
     * and reports each one to the session's delegate with arguments 1 and false. Both branches
     * return null.
     */
    @Override
    public final Object execute() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 19:
                ConfigFetchHandler configFetchHandler = (ConfigFetchHandler) obj;
                EventDatabaseStore completionTask = (EventDatabaseStore) configFetchHandler.completion;
                SQLiteDatabase database = completionTask.getDatabase();
                // The delete and the update commit together: setTransactionSuccessful is reached
                // only if both statements succeed. The finally block ends the transaction, which
                // rolls it back when an exception escapes.
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + completionTask.metrics.getLastUploadMs()).execute();
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            default:
                MessengerSession messengerSession = (MessengerSession) obj;
                for (EventRecord eventRecord : (Iterable<EventRecord>) ((EventDatabaseStore) messengerSession.completion).query(new ThrowHelper(18))) {
                    ((UpdateListener) messengerSession.delegate).notifyRecord(eventRecord, 1, false);
                }
                return null;
        }
    }

    /**
     * Kind 2 routes a storage-related activity result by request code. Kind 12 hands the result to
     * the scan-card builder. Any other kind treats the argument as received SMS text and fills the
     * confirmation view.
     */
    @Override
    public final void handleActivityResult(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 2: {
                Dispatcher dispatcher = (Dispatcher) obj2;
                ActivityResult activityResult = (ActivityResult) obj;
                StorageSession storageSession = (StorageSession) dispatcher.storage;
                // The storage session must be set before any result arrives; otherwise an
                // uninitialized-property error is thrown and nothing else runs.
                if (storageSession == null) {
                    gy2.H("storage");
                    throw null;
                }
                int requestCode = dispatcher.requestCode;
                int resultCode = activityResult.getResultCode();
                Intent intent = activityResult.getData();
                Dispatcher owner = (Dispatcher) storageSession.dispatcher;
                // Pending state is cleared before branching, so it is cleared no matter which
                // request code or outcome follows.
                storageSession.clearPending();
                // The request code tells which storage request this result answers.
                if (requestCode == storageSession.permissionRequestCode) {
                    // -1 is Activity.RESULT_OK. Any other result code skips parsing and only
                    // resets the requester, in the else branch below.
                    if (resultCode == -1) {
                        String pendingPath;
                        // A null pending path is passed to the parser as an empty string.
                        gy2 outcome = new StorageResultParser(owner.getContext(), (StorageType) storageSession.location, (pendingPath = (String) storageSession.pendingPath) != null ? pendingPath : "").parseResult(resultCode, intent);
                        // The outcome types are handled exhaustively. Cancel resets the requester,
                        // and a permission denial re-runs the permission check with callback mode
                        // 0.
                        if (outcome instanceof CanceledByUser) {
                            ChannelSentinel channelSentinel = (ChannelSentinel) storageSession.sentinel;
                            if (channelSentinel != null) {
                                ((PermissionRequester) channelSentinel.requester).reset();
                            }
                        } else if (outcome instanceof StoragePermissionDenied) {
                            ChannelSentinel channelSentinel = (ChannelSentinel) storageSession.sentinel;
                            if (channelSentinel != null) {
                                PermissionRequester permissionRequester = (PermissionRequester) channelSentinel.requester;
                                permissionRequester.checkAndRequest(new PermissionResultCallback(permissionRequester, 0));
                            }
                        } else if (outcome instanceof OpenSettingsResult) {
                            // If the outcome carries an intent, the owner tries to handle it, and
                            // onPermissionsDenied is called only when it cannot. Without an intent, a
                            // dialog explaining the required folder access is shown instead.
                            OpenSettingsResult openSettingsResult = (OpenSettingsResult) outcome;
                            Intent settingsIntent = openSettingsResult.intent;
                            if (settingsIntent != null) {
                                if (!owner.canHandleIntent(storageSession.permissionRequestCode, settingsIntent)) {
                                    ChannelSentinel channelSentinel = (ChannelSentinel) storageSession.sentinel;
                                    if (channelSentinel != null) {
                                        ((PermissionRequester) channelSentinel.requester).onPermissionsDenied();
                                    }
                                }
                            } else {
                                ChannelSentinel channelSentinel = (ChannelSentinel) storageSession.sentinel;
                                if (channelSentinel != null) {
                                    String name = openSettingsResult.name;
                                    Uri uri = openSettingsResult.uri;
                                    StorageType location = openSettingsResult.location;
                                    StorageType expectedLocation = (StorageType) storageSession.location;
                                    PermissionRequester permissionRequester = (PermissionRequester) channelSentinel.requester;
                                    StorageSession permissionsHelper = permissionRequester.permissionsHelper;
                                    // The session's expected location overrides the reported one
                                    // unless it is UNKNOWN. For example, an expected SD_CARD wins
                                    // over any reported location, while an expected UNKNOWN keeps
                                    // the reported value.
                                    if (expectedLocation != StorageType.UNKNOWN && expectedLocation != location) {
                                        location = expectedLocation;
                                    }
                                    int length = name.length();
                                    StorageType sdCard = StorageType.SD_CARD;
                                    String message;
                                    // An empty name selects the message variant without a format
                                    // argument. Otherwise the name is inserted into the message.
                                    // In both cases SD_CARD selects a different string from every
                                    // other location.
                                    if (length == 0) {
                                        message = ((Dispatcher) permissionsHelper.dispatcher).getContext().getString(location == sdCard ? R.string.handle_activity_result_5b8 : R.string.handle_activity_result_5b6);
                                    } else {
                                        int messageId = location == sdCard ? R.string.handle_activity_result_5b9 : R.string.handle_activity_result_5b7;
                                        message = ((Dispatcher) permissionsHelper.dispatcher).getContext().getString(messageId, name);
                                    }
                                    DialogBuilderCompat dialogBuilderCompat = new DialogBuilderCompat(((Dispatcher) permissionsHelper.dispatcher).getContext());
                                    DialogBuilderCompat.Params dialogParams = dialogBuilderCompat.params;
                                    // The dialog is not cancelable, so it can only be closed
                                    // through Cancel or OK. OK builds a ConfirmListener from the
                                    // outcome's URI and the session's expected location, not the
                                    // resolved one.
                                    dialogParams.isCancelable = false;
                                    dialogParams.message = message;
                                    DialogClickListener dialogClickListener = new DialogClickListener(permissionRequester, 1);
                                    dialogParams.negativeButtonText = dialogParams.context.getText(android.R.string.cancel);
                                    dialogParams.negativeButtonListener = dialogClickListener;
                                    ConfirmListener confirmListener = new ConfirmListener(permissionRequester, uri, expectedLocation);
                                    dialogParams.positiveButtonText = dialogParams.context.getText(android.R.string.ok);
                                    dialogParams.positiveButtonListener = confirmListener;
                                    dialogBuilderCompat.show();
                                }
                            }
                        } else if (outcome instanceof PermissionDeniedResult) {
                            ChannelSentinel channelSentinel = (ChannelSentinel) storageSession.sentinel;
                            if (channelSentinel != null) {
                                PermissionDeniedResult permissionDeniedResult = (PermissionDeniedResult) outcome;
                                StorageType location = permissionDeniedResult.location;
                                String name = permissionDeniedResult.name;
                                StorageType expectedLocation = (StorageType) storageSession.location;
                                PermissionRequester permissionRequester = (PermissionRequester) channelSentinel.requester;
                                StorageSession permissionsHelper = permissionRequester.permissionsHelper;
                                Context context = ((Dispatcher) permissionsHelper.dispatcher).getContext();
                                // The message is chosen by the expected location's ordinal: 0 and
                                // 2 each have their own string, and every other ordinal shares a
                                // third. The name is formatted into whichever is chosen.
                                int ordinal = expectedLocation.ordinal();
                                String message = context.getString(ordinal != 0 ? ordinal != 2 ? R.string.handle_activity_result_5b3 : R.string.handle_activity_result_5b5 : R.string.handle_activity_result_5b4, name);
                                DialogBuilderCompat dialogBuilderCompat = new DialogBuilderCompat(((Dispatcher) permissionsHelper.dispatcher).getContext());
                                DialogBuilderCompat.Params dialogParams = dialogBuilderCompat.params;
                                dialogParams.isCancelable = false;
                                dialogParams.message = message;
                                DialogClickListener dialogClickListener = new DialogClickListener(permissionRequester, 0);
                                dialogParams.negativeButtonText = dialogParams.context.getText(android.R.string.cancel);
                                dialogParams.negativeButtonListener = dialogClickListener;
                                // OK retries with both the expected and the reported location plus
                                // the name; Cancel goes to a click listener built with mode 0.
                                RetryListener retryListener = new RetryListener(permissionRequester, expectedLocation, location, name);
                                dialogParams.positiveButtonText = dialogParams.context.getText(android.R.string.ok);
                                dialogParams.positiveButtonListener = retryListener;
                                dialogBuilderCompat.show();
                            }
                        } else if (outcome instanceof ErrorResult) {
                            ChannelSentinel channelSentinel = (ChannelSentinel) storageSession.sentinel;
                            if (channelSentinel != null) {
                                int permissionRequestCode = storageSession.permissionRequestCode;
                                ErrorDetail errorDetail = ((ErrorResult) outcome).detail;
                                PermissionRequester permissionRequester = (PermissionRequester) channelSentinel.requester;
                                StorageSession permissionsHelper = permissionRequester.permissionsHelper;
                                // A request code equal to the requester's previous one only resets
                                // it, with no toast. Otherwise requester state 1 re-requests the
                                // pending permissions and shows a long toast. State 2 marks
                                // permission as permanently denied and shows a long toast. Any
                                // other state shows a short toast with a different message. All
                                // three then reset.
                                if (permissionRequestCode == permissionRequester.previousRequestCode) {
                                    permissionRequester.reset();
                                } else {
                                    Context context = ((Dispatcher) permissionsHelper.dispatcher).getContext();
                                    int state = permissionRequester.state;
                                    if (state != 1) {
                                        if (state != 2) {
                                            Toast.makeText(context, context.getString(R.string.handle_activity_result_5bb, FileOutcome.describeError(errorDetail, context)), Toast.LENGTH_SHORT).show();
                                        } else {
                                            StorageSession.markPermanentlyDenied(permissionsHelper);
                                            Toast.makeText(context, context.getString(R.string.handle_activity_result_5ba, FileOutcome.describeError(errorDetail, context)), Toast.LENGTH_LONG).show();
                                        }
                                    } else {
                                        Collection pendingPermissions = permissionRequester.pendingPermissions;
                                        // Null pending permissions become an empty array, so
                                        // requestPermissions is then called with zero permissions.
                                        String[] permissions = (String[]) (pendingPermissions == null ? Collections.EMPTY_SET : pendingPermissions).toArray(new String[0]);
                                        StorageSession.requestPermissions(permissionsHelper, Arrays.copyOf(permissions, permissions.length));
                                        Toast.makeText(context, context.getString(R.string.handle_activity_result_5ba, FileOutcome.describeError(errorDetail, context)), Toast.LENGTH_LONG).show();
                                    }
                                    permissionRequester.reset();
                                }
                            }
                        } else {
                            // Any outcome subtype not listed above throws
                            // NoWhenBranchMatchedException.
                            throw new NoWhenBranchMatchedException();
                        }
                    } else {
                        ChannelSentinel channelSentinel = (ChannelSentinel) storageSession.sentinel;
                        if (channelSentinel != null) {
                            ((PermissionRequester) channelSentinel.requester).reset();
                        }
                    }
                } else if (requestCode == storageSession.fileRequestCode) {
                    if (resultCode == -1) {
                        // Success, cancel and the unknown singleton all end here; only an outcome
                        // of another type throws NoWhenBranchMatchedException.
                        FolderPickResult resolveFile = new FileResultContract(owner.getContext(), 2).resolveFile(resultCode, intent);
                        if (!(resolveFile instanceof FolderAccessible) && !(resolveFile instanceof FolderNotPicked) && !(resolveFile instanceof FolderNeedsAccess)) {
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                } else if (requestCode == storageSession.multipleRequestCode) {
                    if (resultCode == -1) {
                        // On success the requester is reset first and the pair callback is then
                        // invoked with the request code and file list. Cancel only resets. An
                        // error re-runs the permission check with callback mode 1. Each branch
                        // acts only when the session's token cache is set.
                        MultiPickResult resolveMultiple = new FileResultContract(owner.getContext(), 1).resolveMultiple(resultCode, intent);
                        if (resolveMultiple instanceof FilesPicked) {
                            TokenCache tokenCache = (TokenCache) storageSession.tokenCache;
                            if (tokenCache != null) {
                                int multipleRequestCode = storageSession.multipleRequestCode;
                                List files = ((FilesPicked) resolveMultiple).files;
                                ((PermissionRequester) tokenCache.first).reset();
                                ((PairCallback) tokenCache.second).invoke(multipleRequestCode, files);
                            }
                        } else if (resolveMultiple instanceof CanceledByUser) {
                            TokenCache tokenCache = (TokenCache) storageSession.tokenCache;
                            if (tokenCache != null) {
                                ((PermissionRequester) tokenCache.first).reset();
                            }
                        } else if (resolveMultiple instanceof FilesInaccessible) {
                            TokenCache tokenCache = (TokenCache) storageSession.tokenCache;
                            if (tokenCache != null) {
                                PermissionRequester permissionRequester = (PermissionRequester) tokenCache.first;
                                permissionRequester.checkAndRequest(new PermissionResultCallback(permissionRequester, 1));
                            }
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                    } else {
                        TokenCache tokenCache = (TokenCache) storageSession.tokenCache;
                        if (tokenCache != null) {
                            ((PermissionRequester) tokenCache.first).reset();
                        }
                    }
                } else if (requestCode == storageSession.singleRequestCode && (intent != null ? intent.getData() : null) != null) {
                    // This branch runs only when the result intent carries a data URI. A result or
                    // cancel outcome is accepted silently, an error outcome is logged, and any
                    // other type throws.
                    DocumentPickResult resolveSingle = new FileResultContract(owner.getContext(), 0).resolveDocument(intent);
                    if (!(resolveSingle instanceof DocumentPicked) && !(resolveSingle instanceof NoDocumentPicked)) {
                        if (resolveSingle instanceof DocumentUnavailable) {
                            Log.e("SimpleStorage", "Unexpected result for file creation: " + resolveSingle);
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                }
                return;
            }
            // Forwards the result envelope to the card scanner builder's static handler.
            case 12:
                ((ScanCardCallback.Builder) obj2).build().onActivityResult((ActivityResult) obj);
                return;
            default: {
                // Null or blank text leaves the view unchanged. Otherwise the first run of exactly
                // n digits is taken, where n comes from the view's style. With n = 4, "code
                // 123456" yields "1234". When no run is found, an empty code is set.
                SmsConfirmationView confirmationView = (SmsConfirmationView) obj2;
                String text = (String) obj;
                int styleField = SmsConfirmationView.t;
                if (text != null) {
                    if (StringsKt.isBlank(text)) {
                        text = null;
                    }
                    if (text != null) {
                        Pattern compile = Pattern.compile("\\d{" + confirmationView.getStyle$library_release().a + "}");
                        Matcher matcher = compile.matcher(text);
                        CodeMatch codeMatch;
                        if (!matcher.find(0)) {
                            codeMatch = null;
                        } else {
                            codeMatch = new CodeMatch(matcher, text);
                        }
                        String code = null;
                        if (codeMatch != null) {
                            code = codeMatch.matcher.group();
                        }
                        confirmationView.setEnteredCode(code != null ? code : "");
                    }
                }
                return;
            }
        }
    }

    /**
     * Delegates to the hint activity's action handler with the target cast to HintActivity.
     */
    @Override
    public final void onRefresh() {
        HintActivity.dismissOnAction((HintActivity) this.target);
    }

    /**
     * Delegates back handling to the settings sub-fragment's static handler.
     */
    @Override
    public final void onBackPressed() {
        FragmentSubSettings.onBackPressed((FragmentSubSettings) this.target);
    }

    /**
     * The task's own result is ignored in every branch. Kind 21 checks the target intent. Kind 22
     * completes the holder's task source with null; trySetResult does not throw if that source is
     * already complete. Any other kind cancels the scheduled future without interrupting it if it
     * is running.
     */
    @Override
    public final void onComplete(Task task) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 21:
                TransportLogging.checkIntent((Intent) obj);
                return;
            case 22:
                ((IntentTaskHolder) obj).taskSource.trySetResult(null);
                return;
            default:
                ((ScheduledFuture) obj).cancel(false);
                return;
        }
    }

    /**
     * For the one matching item id, message 15 is sent to the camera render thread's handler,
     * provided a controller and worker exist. The method returns false in every case, so the click
     * is never reported as consumed.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ScanCardFragment scanCardFragment = (ScanCardFragment) this.target;
        if (menuItem.getItemId() == R.id.set_menu_item_enabled) {
            CameraRecognizer cameraRecognizer = scanCardFragment.cameraController;
            if (cameraRecognizer != null) {
                GlRenderThread glRenderThread = cameraRecognizer.worker;
                if (glRenderThread != null) {
                    Handler handler = glRenderThread.renderHandler;
                    handler.sendMessage(handler.obtainMessage(15));
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Hands the task result to the target, a function such as the QR scan's decode callback.
     */
    @Override
    public final void onSuccess(Object obj) {
        ((Function1) this.target).invoke(obj);
    }

    /**
     * Computes two insets values for the same combined type masks, one for currently visible
     * insets and one ignoring visibility. Targets are updated only when either value differs from
     * the stored one, so a repeated dispatch with equal insets does nothing. The insets object is
     * returned unchanged so dispatch continues to children.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        InsetsListHolder holder = (InsetsListHolder) this.target;
        ArrayList arrayList = holder.items;
        WindowInsetsCompat windowInsetsImpl = insets;
        Insets of = Insets.max(windowInsetsImpl.getInsets(519), windowInsetsImpl.getInsets(64));
        Insets of2 = Insets.max(windowInsetsImpl.getInsetsIgnoringVisibility(519), windowInsetsImpl.getInsetsIgnoringVisibility(64));
        if (!of.equals(holder.lastInsets) || !of2.equals(holder.lastIgnoringInsets)) {
            holder.lastInsets = of;
            holder.lastIgnoringInsets = of2;
            // Every registered target receives both values and then applies them. The list is
            // walked from its last element to its first.
            for (int size = arrayList.size() - 1; size >= 0; size--) {
                InsetsTarget insetsTarget = (InsetsTarget) arrayList.get(size);
                insetsTarget.insets = of;
                insetsTarget.ignoringInsets = of2;
                insetsTarget.apply();
            }
        }
        return insets;
    }

    /**
     * Decrements the latch by one on each task completion, so a thread waiting on await is
     * released once the count reaches zero; returns null as the continuation result.
     */
    @Override
    public final Object then(Task task) {
        ((CountDownLatch) this.target).countDown();
        return null;
    }

    /**
     * Argument order is target first, then kind.
     */
    public CallbackRunner(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}

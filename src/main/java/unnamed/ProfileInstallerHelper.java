/*
 * Gathers unrelated small callbacks and helpers in one class. The seven static instances differ
 * only in the type value that createRule switches on. Process lookup runs in two steps:
 * getSameUidProcesses lists the running processes that share the app's uid as ProcessInfo values,
 * and findCurrentProcessInfo picks the one whose pid matches the caller, building an entry of its
 * own when none does. The other members stand alone: encoder registration, logging of
 * profile-install results, byte copying, executor wrapping, Okio sources over text, scaled JSON
 * values and lazy creation of the shared AppContainer.
 */
package unnamed;

import java.util.Collections;
import kotlin.Unit;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;
import com.google.firebase.encoders.config.EncoderConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;
import okio.Timeout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileInstallerHelper implements Configurable, Callback2, ValueEvaluator, OnFailureListener, Callback, RuleFactory, LifecycleCallbacks, DiagnosticsListener, ExecutorProvider, BitmapLoadedListener, ProfileSink, ByteRangeCopier {
    public static ProfileInstallerHelper instance;
    public static volatile ProfileInstallerHelper sharedInstance;
    /**
     * Shared instances built once when the class loads. Each carries a distinct type from 1 to 7,
     * which createRule reads.
     */
    public static final ProfileInstallerHelper typeOne = new ProfileInstallerHelper(1);
    public static final ProfileInstallerHelper typeTwo = new ProfileInstallerHelper(2);
    public static final ProfileInstallerHelper typeThree = new ProfileInstallerHelper(3);
    public static final ProfileInstallerHelper typeFour = new ProfileInstallerHelper(4);
    public static final ProfileInstallerHelper typeFive = new ProfileInstallerHelper(5);
    public static final ProfileInstallerHelper typeSix = new ProfileInstallerHelper(6);
    public static final ProfileInstallerHelper typeSeven = new ProfileInstallerHelper(7);
    // Selects the behaviour of methods shared between the instances, such as createRule.
    public final int type;

    public ProfileInstallerHelper(int i) {
        this.type = i;
    }

    /**
     * Copies the string's UTF-8 bytes into a new buffer and returns that buffer as an Okio Source.
     * A null string throws NullPointerException at the getClass check, before any buffer is made.
     */
    public static Source fromString(String str) {
        str.getClass();
        Timeout timeout = Okio.timeout;
        Buffer buffer = new Buffer();
        buffer.writeUtf8(str);
        return Okio.source(buffer, false);
    }

    /**
     * Reads nothing from disk. The returned source yields the characters of the path from
     * File.toString, for example the text "/data/x.txt", not the file's bytes.
     */
    public static Source fromFile(File file) {
        String str = Source.PREFIX;
        String file2 = file.toString();
        file2.getClass();
        return fromString(file2);
    }

    /**
     * Returns one ProcessInfo for each running process whose uid equals this app's uid.
     * isDefaultProcess is true only for the process whose name equals the application's
     * processName. If there is no ActivityManager, or it reports nothing, the result is an empty
     * list.
     */
    public static ArrayList getSameUidProcesses(Context context) {
        context.getClass();
        List runningAppProcesses;
        int i = context.getApplicationInfo().uid;
        String str = context.getApplicationInfo().processName;
        Object systemService = context.getSystemService("activity");
        ActivityManager activityManager = null;
        if (systemService instanceof ActivityManager) {
            activityManager = (ActivityManager) systemService;
        }
        // A missing service and a null process list both fall back to the empty list, so the loops
        // below always have a collection to iterate.
        if (activityManager == null || (runningAppProcesses = activityManager.getRunningAppProcesses()) == null) {
            runningAppProcesses = Collections.EMPTY_LIST;
        }
        ArrayList collection = CollectionUtils.toArrayList(runningAppProcesses);
        ArrayList sameUid = new ArrayList();
        for (Object obj : collection) {
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) obj;
            if (runningAppProcessInfo.uid == i) {
                sameUid.add(obj);
            }
        }
        ArrayList sameUids = new ArrayList(CollectionUtils2.collectionSizeOrDefault(sameUid, 10));

        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo2 : (ArrayList<ActivityManager.RunningAppProcessInfo>) sameUid) {
            ProcessInfoBuilder processInfoBuilder = new ProcessInfoBuilder();
            String str2 = runningAppProcessInfo2.processName;
            if (str2 != null) {
                processInfoBuilder.processName = str2;
                processInfoBuilder.pid = runningAppProcessInfo2.pid;
                // Each bit in flags records that one field has been set: 1 after pid, 2 after
                // importance and 4 after isDefaultProcess.
                processInfoBuilder.flags = (byte) (processInfoBuilder.flags | 1);
                processInfoBuilder.importance = runningAppProcessInfo2.importance;
                processInfoBuilder.flags = (byte) (processInfoBuilder.flags | 2);
                processInfoBuilder.isDefaultProcess = str2.equals(str);
                processInfoBuilder.flags = (byte) (processInfoBuilder.flags | 4);
                sameUids.add(processInfoBuilder.build());
            } else {
                // One entry without a name makes the whole method return null and drops the
                // entries already collected. Callers therefore get either a complete list or null.
                Logger.warn("Null processName");
                return null;
            }
        }

        return sameUids;
    }

    /**
     * Builds a path with one straight segment from (f, f2) to (f3, f4). For example, (0, 0, 10, 5)
     * gives a line from the origin to x 10, y 5.
     */
    public static Path createLinePath(float f, float f2, float f3, float f4) {
        Path path = new Path();
        path.moveTo(f, f2);
        path.lineTo(f3, f4);
        return path;
    }

    @Override
    public void onStart() {
    }

    @Override
    public String getDefaultName() {
        return null;
    }

    @Override
    public void onStop() {
    }

    /**
     * Registers each model type and its implementation class under the same encoder, so a value is
     * encoded the same way whether it is seen through its interface or its concrete class. The
     * ProfilingEventWrapper/TriggerSource and LogEvent/RolloutAssignment pairs share encoders in
     * the same way.
     */
    @Override
    public void configure(EncoderConfig encoderRegistry) {
        encoderRegistry.registerEncoder(Report.class, ReportEncoder.INSTANCE);
        encoderRegistry.registerEncoder(ReportImpl.class, ReportEncoder.INSTANCE);
        encoderRegistry.registerEncoder(Session.class, SessionEncoder.INSTANCE);
        encoderRegistry.registerEncoder(SessionImpl.class, SessionEncoder.INSTANCE);
        encoderRegistry.registerEncoder(ApplicationDetail.class, ApplicationEncoder.INSTANCE);
        encoderRegistry.registerEncoder(ApplicationImpl.class, ApplicationEncoder.INSTANCE);
        encoderRegistry.registerEncoder(CommonUtilsDetail.class, CommonUtilsEncoder.INSTANCE);
        encoderRegistry.registerEncoder(CommonUtilsImpl.class, CommonUtilsEncoder.INSTANCE);
        encoderRegistry.registerEncoder(Device.class, DeviceEncoder.INSTANCE);
        encoderRegistry.registerEncoder(DeviceImpl.class, DeviceEncoder.INSTANCE);
        encoderRegistry.registerEncoder(OsInfo.class, OsInfoEncoder.INSTANCE);
        encoderRegistry.registerEncoder(OsInfoImpl.class, OsInfoEncoder.INSTANCE);
        encoderRegistry.registerEncoder(ThreadDetail.class, ThreadEncoder.INSTANCE);
        encoderRegistry.registerEncoder(ThreadImpl.class, ThreadEncoder.INSTANCE);
        encoderRegistry.registerEncoder(Signal.class, SignalEncoder.INSTANCE);
        encoderRegistry.registerEncoder(SignalImpl.class, SignalEncoder.INSTANCE);
        encoderRegistry.registerEncoder(ExceptionDetail.class, ExceptionEncoder.INSTANCE);
        encoderRegistry.registerEncoder(ExceptionImpl.class, ExceptionEncoder.INSTANCE);
        encoderRegistry.registerEncoder(ProcessDetail.class, ProcessEncoder.INSTANCE);
        encoderRegistry.registerEncoder(ProcessImpl.class, ProcessEncoder.INSTANCE);
        encoderRegistry.registerEncoder(Stack.class, StackEncoder.INSTANCE);
        encoderRegistry.registerEncoder(StackImpl.class, StackEncoder.INSTANCE);
        encoderRegistry.registerEncoder(Frame.class, FrameEncoder.INSTANCE);
        encoderRegistry.registerEncoder(FrameImpl.class, FrameEncoder.INSTANCE);
        encoderRegistry.registerEncoder(LogDetail.class, LogEncoder.INSTANCE);
        encoderRegistry.registerEncoder(LogImpl.class, LogEncoder.INSTANCE);
        encoderRegistry.registerEncoder(Metadata.class, MetadataEncoder.INSTANCE);
        encoderRegistry.registerEncoder(MetadataImpl.class, MetadataEncoder.INSTANCE);
        encoderRegistry.registerEncoder(NdkInfo.class, NdkInfoEncoder.INSTANCE);
        encoderRegistry.registerEncoder(NdkInfoImpl.class, NdkInfoEncoder.INSTANCE);
        encoderRegistry.registerEncoder(ProfilingEventWrapper.class, ProfilingTriggerEncoder.INSTANCE);
        encoderRegistry.registerEncoder(TriggerSource.class, ProfilingTriggerEncoder.INSTANCE);
        encoderRegistry.registerEncoder(Trigger.class, TriggerEncoder.INSTANCE);
        encoderRegistry.registerEncoder(TriggerValue.class, TriggerEncoder.INSTANCE);
        encoderRegistry.registerEncoder(Binary.class, BinaryEncoder.INSTANCE);
        encoderRegistry.registerEncoder(BinaryImpl.class, BinaryEncoder.INSTANCE);
        encoderRegistry.registerEncoder(BinaryImage.class, BinaryImageEncoder.INSTANCE);
        encoderRegistry.registerEncoder(BinaryImageImpl.class, BinaryImageEncoder.INSTANCE);
        encoderRegistry.registerEncoder(KeyValue.class, KeyValueEncoder.INSTANCE);
        encoderRegistry.registerEncoder(KeyValueImpl.class, KeyValueEncoder.INSTANCE);
        encoderRegistry.registerEncoder(ProcessInfo.class, ProcessInfoEncoder.INSTANCE);
        encoderRegistry.registerEncoder(ProcessInfoImpl.class, ProcessInfoEncoder.INSTANCE);
        encoderRegistry.registerEncoder(Custom.class, CustomEncoder.INSTANCE);
        encoderRegistry.registerEncoder(CustomImpl.class, CustomEncoder.INSTANCE);
        encoderRegistry.registerEncoder(Unit.class, UnitEncoder.INSTANCE);
        encoderRegistry.registerEncoder(UnitImpl.class, UnitEncoder.INSTANCE);
        encoderRegistry.registerEncoder(Item.class, ItemEncoder.INSTANCE);
        encoderRegistry.registerEncoder(ItemImpl.class, ItemEncoder.INSTANCE);
        encoderRegistry.registerEncoder(Rollout.class, RolloutEncoder.INSTANCE);
        encoderRegistry.registerEncoder(RolloutImpl.class, RolloutEncoder.INSTANCE);
        encoderRegistry.registerEncoder(LogEvent.class, RolloutAssignmentEncoder.INSTANCE);
        encoderRegistry.registerEncoder(RolloutAssignment.class, RolloutAssignmentEncoder.INSTANCE);
        encoderRegistry.registerEncoder(Assignment.class, AssignmentEncoder.INSTANCE);
        encoderRegistry.registerEncoder(AssignmentImpl.class, AssignmentEncoder.INSTANCE);
        encoderRegistry.registerEncoder(FileContents.class, FileContentsEncoder.INSTANCE);
        encoderRegistry.registerEncoder(FileContentsImpl.class, FileContentsEncoder.INSTANCE);
    }

    /**
     * Returns a new array of length i2 that holds bArr[i] through bArr[i + i2 - 1]. For example,
     * copyRange(2, 3, b) yields b[2], b[3] and b[4]. A start or length outside bArr throws.
     */
    @Override // unnamed.ByteRangeCopier
    public byte[] copyRange(int i, int i2, byte[] bArr) {
        byte[] bArr2 = new byte[i2];
        System.arraycopy(bArr, i, bArr2, 0, i2);
        return bArr2;
    }

    /**
     * Fetches the Executor registered under ExecutorQualifier and wraps it. A missing executor
     * fails at the getClass check with NullPointerException, so no wrapper is ever built around
     * null.
     */
    @Override // unnamed.ExecutorProvider
    public Object provideExecutor(ComponentContainer componentContainer) {
        Executor executor = componentContainer.get(Qualified.qualified(ExecutorQualifier.class, Executor.class));
        executor.getClass();
        return new ExecutorWrapper(executor);
    }

    @Override // unnamed.BitmapLoadedListener
    public void onBitmapLoaded(ImageTarget imageTarget, Bitmap bitmap) {
    }

    @Override // unnamed.DiagnosticsListener
    public void onTimestampRecorded(long j, String str) {
    }

    @Override // unnamed.ValueEvaluator
    public Object createList() {
        return new ArrayList();
    }

    @Override // unnamed.DiagnosticsListener
    public void logCompressedDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Maps an install result code to its name and logs it under the ProfileInstaller tag. Codes 6,
     * 7 and 8 are logged at error level with obj cast to Throwable, so for those codes obj must be
     * a Throwable or null. All other codes log at debug level, and a code without a name, such as
     * 9, logs an empty message.
     */
    @Override // unnamed.ProfileSink
    public void logInstallResult(int i, Object obj) {
        String str;
        switch (i) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                str = "";
                break;
        }
        if (i != 6 && i != 7 && i != 8) {
            Log.d("ProfileInstaller", str);
        } else {
            Log.e("ProfileInstaller", str, (Throwable) obj);
        }
    }

    /**
     * Looks through the same-uid processes for the entry whose pid equals this process's pid and
     * returns it. When none matches, it builds one from the current pid with importance 0 and
     * isDefaultProcess false.
     */
    public ProcessInfo findCurrentProcessInfo(Context context) {
        context.getClass();
        int myPid = android.os.Process.myPid();
        ArrayList sameUidProcesses = getSameUidProcesses(context);
        Iterator it = sameUidProcesses != null ? sameUidProcesses.iterator() : Collections.EMPTY_LIST.iterator();
        Object obj = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            ProcessInfoImpl processInfoImpl = (ProcessInfoImpl) ((ProcessInfo) next);
            if (processInfoImpl.pid == myPid) {
                obj = next;
                break;
            }
        }
        ProcessInfo processInfo = (ProcessInfo) obj;
        // The name comes from Process.myProcessName above API level 33, and from
        // Application.getProcessName on levels 28 to 33 when that is non-null. On older releases
        // it stays empty.
        if (processInfo == null) {
            String processName = "";
            if (Build.VERSION.SDK_INT > 33) {
                processName = android.os.Process.myProcessName();
                processName.getClass();
            } else if (Build.VERSION.SDK_INT >= 28) {
                String processName2 = Application.getProcessName();
                if (processName2 != null) {
                    processName = processName2;
                }
            }
            String str = processName;
            ProcessInfoBuilder processInfoBuilder = new ProcessInfoBuilder();
            processInfoBuilder.processName = str;
            processInfoBuilder.pid = myPid;
            // All three flag bits are set here, as in getSameUidProcesses, so this entry carries
            // the same set-field markers as one taken from the list.
            processInfoBuilder.flags = (byte) (processInfoBuilder.flags | 1);
            processInfoBuilder.importance = 0;
            processInfoBuilder.isDefaultProcess = false;
            processInfoBuilder.flags = (byte) (processInfoBuilder.flags | 2);
            processInfoBuilder.flags = (byte) (processInfoBuilder.flags | 4);
            return processInfoBuilder.build();
        }
        return processInfo;
    }

    /**
     * Chooses the rule by this instance's type. Type 10 gets a SettingsRule; every other type gets
     * a UriModelLoader built from the context's factory for Uri to ParcelFileDescriptor.
     */
    @Override // unnamed.RuleFactory
    public Rule createRule(BackendCreationContext backendCreationContext) {
        switch (this.type) {
            case 10:
                return new SettingsRule(new SettingsContext(), 0);
            default:
                return new UriModelLoader(backendCreationContext.getFactory(Uri.class, ParcelFileDescriptor.class), 0);
        }
    }

    @Override
    public void onFailure(Exception exc) {
        VisionDetector.LOGGER.e("MobileVisionBase", "Error preloading model resource", exc);
    }

    /**
     * Only checks that both arguments are non-null. A response leads to no further work here.
     */
    @Override
    public void onResponse(Call call, Response response) {
        call.getClass();
        response.getClass();
    }

    /**
     * Multiplies the parsed JSON number by f and rounds to the nearest whole number. For example,
     * a value of 2.4 with f of 2 gives 4.8, which rounds to 5.
     */
    @Override
    public Object evaluate(JsonReader jsonReader, float f) {
        return Math.round(JsonValueParser.parse(jsonReader) * f);
    }

    /**
     * Passes the failed call and its throwable to the shared logging helper with the OnlineRegRepo
     * tag.
     */
    @Override
    public void onFailure(Call call, Throwable th) {
        CommonUtils2.logErrorWithThrowable(call, th, "OnlineRegRepo", "e", th);
    }

    /**
     * Creates AppContainer.instance on the first call and returns the same container after that.
     * The check and the creation run while holding this helper's monitor, so concurrent callers
     * through the same helper create at most one container.
     */
    public AppContainer getInstance() {
        AppContainer appContainer;
        synchronized (this) {
            if (AppContainer.instance == null) {
                AppContainer.instance = new AppContainer();
            }
            appContainer = AppContainer.instance;
            if (appContainer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
                throw null;
            }
        }
        return appContainer;
    }
}

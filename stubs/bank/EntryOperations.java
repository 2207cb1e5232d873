// Bank server stand-in: the operations of the entry points beside the screens (the crash report).
package bank;

import am.ardshin.mobile.modern.data.model.ResponseBody;
import am.ardshin.mobile.modern.data.model.crash.CrashResponse;

import java.util.Map;

final class EntryOperations {
    private EntryOperations() {
    }

    static void register(Map<String, Operation> ops) {
        ops.put("setCrashReport", EntryOperations::crashReport);
    }

    /** Keeps the stack trace the crash screen sent; a report without one is refused (error 5). */
    static ResponseBody crashReport(Exchange ex) {
        String trace = ex.request.getCrashReport() == null ? null : ex.request.getCrashReport().getException();
        boolean empty = trace == null || trace.trim().isEmpty();
        if (!empty) ex.bank.crashReports.add(trace);
        BankServer.log("crash report" + (empty ? " without a trace" : ": " + trace.lines().findFirst().orElse("")));
        ResponseBody r = ex.response();
        r.setCrashReportResponse(empty ? new CrashResponse("5", "1", "No crash report") : new CrashResponse("0", null, null));
        return r;
    }
}

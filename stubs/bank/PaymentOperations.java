// Bank server stand-in: the payment operations (utility bills, mobile, taxes, fines, parking, insurance, betting, DAHK), answered from payments.json and the bank's state.
package bank;

import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.ResponseBody;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.simpleframework.xml.Element;

import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;

/**
 * Every operation here reads its parameters block (the RequestBody element "op" + "Parameters") and answers in the
 * ResponseBody element named like the operation. A lookup answers the first record of payments.json whose "match"
 * fields all equal the request's fields, built into the app's own response class; none found answers NOT_FOUND (findDahk:
 * no error and no case). A payment
 * finds its record the same way (a payment with no record of its kind, such as a mobile top-up to any number, needs
 * none), pays through TransferOperations.pay (balance, fee, PIN, history) and lowers the record's debt fields by the
 * amount, so a later lookup shows what is left. A utility subscriber's record may name its "phone", by which
 * getFindCommunByPhone finds it. Records are kept in memory.
 */
final class PaymentOperations {
    static final String NOT_FOUND = "3";
    /** Fee of every payment here, in percent. */
    static final double FEE = 0.5;
    private static final Gson GSON = new Gson();
    private static JsonObject data;

    private PaymentOperations() {
    }

    static void register(Map<String, Operation> ops) {
        for (String op : new String[]{"getServicesList", "getUniPayamountbyContractID",
                "getServicePaymentDetails", "getProperties", "getPolice", "getParkingServiceInfo", "getVehicleInfo",
                "getVehicleUseType", "SetUpdatePlaceholder", "getInsuranceAmount", "getTravelTariff", "getFindBetInfo",
                "findDahk"}) {
            ops.put(op, PaymentOperations::lookup);
        }
        ops.put("getFindCommunByPhone", PaymentOperations::findByPhone);
        for (String op : new String[]{"transferUniPayByContractID", "sendServicePayment", "SetPropertyTax",
                "SetPolicePayment", "setParkingPayment", "setParkingFinePayment", "SetInsurancePayment",
                "SetTravelInsurance", "SetBetPayment", "SetPayDahk"}) {
            ops.put(op, PaymentOperations::payment);
        }
    }

    static synchronized JsonObject data() throws IOException {
        if (data == null) {
            Path seed = Paths.get(BankServer.setting("bank.seed", "BANK_SEED", "stubs/bank/seed.json"));
            try (Reader r = Files.newBufferedReader(seed.resolveSibling("payments.json"), StandardCharsets.UTF_8)) {
                data = JsonParser.parseReader(r).getAsJsonObject();
            }
        }
        return data;
    }

    // ---- lookups

    static ResponseBody lookup(Exchange ex) throws Exception {
        ResponseBody r = ex.response();
        Field out = element(ResponseBody.class, ex.request.getOperation());
        JsonObject found = null;
        synchronized (PaymentOperations.class) {
            JsonObject rec = ex.client == null ? null : record(ex.request.getOperation(), block(ex.request));
            if (rec != null) found = rec.getAsJsonObject("answer").deepCopy();
        }
        if (ex.client == null) {
            found = error(AuthOperations.NOT_LOGGED_IN, "Session expired, log in again");
        } else if (found == null && "findDahk".equals(ex.request.getOperation())) {
            // No enforcement case is no error: the page shows its own no-data text for an empty list.
            return ProductOperations.findDahk(ex);
        } else if (found == null) {
            found = error(NOT_FOUND, "Nothing was found for these details");
        } else {
            found.addProperty("errorCode", "0");
            // A suggested start date "tomorrow" is the day after today, in the form the app reads (dd/MM/yy HH:mm:ss).
            for (String k : new String[]{"suggestedStartDate", "suggestedStartDateTime"}) {
                if (found.has(k) && "tomorrow".equals(found.get(k).getAsString())) {
                    found.addProperty(k, java.time.LocalDate.now().plusDays(1).format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yy")) + " 00:00:00");
                }
            }
        }
        out.set(r, GSON.fromJson(found, out.getType()));
        return r;
    }

    /**
     * Utility subscribers by phone: the getServicePaymentDetails records of the asked service (match "externalId") whose
     * "phone" is the number, each with its code, the subscriber's name, address and what it owes; none such answers as a
     * lookup (the mobile prefixes).
     */
    static ResponseBody findByPhone(Exchange ex) throws Exception {
        Object q = block(ex.request);
        JsonArray services = new JsonArray();
        synchronized (PaymentOperations.class) {
            for (JsonElement e : data().getAsJsonArray("getServicePaymentDetails")) {
                JsonObject rec = e.getAsJsonObject(), match = rec.getAsJsonObject("match"), answer = rec.getAsJsonObject("answer");
                if (ex.client == null || q == null || !rec.has("phone") || !match.has("externalId")
                        || !norm(rec.get("phone").getAsString()).equals(norm(String.valueOf(str(q, "phone"))))
                        || !norm(match.get("externalId").getAsString()).equals(norm(String.valueOf(str(q, "externalId"))))) continue;
                JsonObject s = new JsonObject();
                s.addProperty("cod", answer.get("abonentCode").getAsString());
                for (JsonElement d : answer.getAsJsonArray("servicePaymentDetails")) {
                    JsonObject row = d.getAsJsonObject();
                    if (row.get("name").getAsString().equals("Subscriber")) s.addProperty("name", row.get("value").getAsString());
                    if (row.get("name").getAsString().equals("Address")) s.addProperty("address", row.get("value").getAsString());
                }
                s.addProperty("debt", answer.get("totalDebt").getAsString());
                services.add(s);
            }
        }
        if (services.size() == 0) return lookup(ex);
        JsonObject found = new JsonObject();
        found.add("services", services);
        found.addProperty("errorCode", "0");
        ResponseBody r = ex.response();
        Field out = element(ResponseBody.class, ex.request.getOperation());
        out.set(r, GSON.fromJson(found, out.getType()));
        return r;
    }

    /** The first record of that operation whose "match" fields all equal the request's (case and spaces aside). */
    static JsonObject record(String op, Object params) throws Exception {
        JsonArray list = data().getAsJsonArray(op);
        if (list == null) return null;
        for (JsonElement e : list) {
            JsonObject rec = e.getAsJsonObject();
            JsonObject match = rec.getAsJsonObject("match");
            boolean ok = true;
            if (match != null) {
                for (Map.Entry<String, JsonElement> m : match.entrySet()) {
                    Object v = params == null ? null : value(params, m.getKey());
                    String want = norm(m.getValue().getAsString());
                    // A value ending in "*" matches every value that starts with the rest (a phone prefix).
                    ok &= v != null && (want.endsWith("*") ? norm(v.toString()).startsWith(want.substring(0, want.length() - 1))
                            : norm(v.toString()).equals(want));
                }
            }
            if (ok) return rec;
        }
        return null;
    }

    static String norm(String s) {
        return s.replace(" ", "").toUpperCase();
    }

    static JsonObject error(String code, String text) {
        JsonObject o = new JsonObject();
        o.addProperty("errorCode", code);
        o.addProperty("errorType", "1");
        o.addProperty("errorText", text);
        return o;
    }

    // ---- payments

    static ResponseBody payment(Exchange ex) throws Exception {
        ResponseBody r = ex.response();
        String op = ex.request.getOperation();
        Object q = block(ex.request);
        double amount = "setParkingPayment".equals(op) ? parkingCost(q) : amountOf(q);
        JsonObject rec;
        synchronized (PaymentOperations.class) {
            // The lookup whose record this payment settles, named in payments.json under "pays".
            JsonObject pays = data().getAsJsonObject("pays");
            String of = pays != null && pays.has(op) ? pays.get(op).getAsString() : null;
            rec = of == null || q == null ? null : record(of, q);
            // A parking fine costs what its decision says; the app's amount adds the fee to that.
            if ("setParkingFinePayment".equals(op) && rec != null) amount = debt(rec);
            TransferOperations.Outcome o;
            if (of != null && q != null && rec == null) {
                o = new TransferOperations.Outcome().fail(NOT_FOUND, "No such contract, account or debt");
            } else if (rec != null && !Double.isNaN(amount) && amount > debt(rec) + 0.001) {
                o = new TransferOperations.Outcome().fail(TransferOperations.BAD_AMOUNT, "The amount is more than the debt");
            } else {
                TransferOperations.Source from = q == null ? null : TransferOperations.product(ex.client,
                        str(q, "sourceProductId"), str(q, "sourceProductType"));
                String onlyFee = first(str(q, "commissionOnly"), str(q, "onlyCommission"));
                String to = first(str(q, "violationId"), str(q, "abonentCode"), str(q, "code"), str(q, "accountId"),
                        str(q, "plateNumber"), str(q, "pinCode"), str(q, "value"), str(q, "phone"), op);
                // The amount is in the currency the request names (AMD when it names none); a source in another
                // currency pays its value at the bank's rates.
                double paid = from == null || Double.isNaN(amount) ? amount
                        : TransferOperations.convert(amount, first(str(q, "currency"), "AMD"), from.currency());
                // The fee alone needs no source (a parking fee is asked before a product is chosen).
                o = from == null && "1".equals(onlyFee) && !Double.isNaN(amount) ? new TransferOperations.Outcome()
                        : TransferOperations.pay(ex, from, paid, FEE, onlyFee, q == null ? null : str(q, "skey"),
                        q == null ? null : str(q, "fingerprintread"), null, 0, first(str(q, "serviceType"), op), to,
                        first(str(q, "purpose"), op));
                if (o.ok()) o.fee = TransferOperations.round(amount * FEE / 100.0);
                if (o.ok() && o.documentId != null && rec != null) lower(rec, amount);
            }
            if (!o.ok()) BankServer.log(op + " refused (" + o.code + " " + o.text + "): source " + str(q, "sourceProductId") + " type "
                    + str(q, "sourceProductType") + ", amount " + amount);
            Field out = element(ResponseBody.class, op);
            Object answer = GSON.fromJson(new JsonObject(), out.getType());
            for (String f : new String[]{"Commission", "commission", "trnCommission"}) set(answer, f, TransferOperations.money(o.fee));
            set(answer, "DocumentId", o.documentId);
            set(answer, "cost", rec == null || Double.isNaN(amount) ? null : TransferOperations.money(amount));
            set(answer, "documentId", o.documentId);
            set(answer, "ndoc", q == null ? null : str(q, "ndoc"));
            set(answer, "status", o.ok() ? "1" : null);
            set(answer, "docStatus", o.ok() ? "Paid" : null);
            set(answer, "errorCode", o.code);
            set(answer, "errorType", o.ok() ? null : "1");
            set(answer, "errorText", o.text);
            out.set(r, answer);
        }
        return r;
    }

    /** The amount as the request names it (a service payment's "value" plus its service part); a contract-id payment sums its items' amounts, a DAHK payment its items' "debt" (the total typed). */
    static double amountOf(Object q) throws Exception {
        if (q == null) return Double.NaN;
        String a = first(str(q, "amount"), str(q, "policeAmount"), str(q, "Amount"), str(q, "value"));
        if (a != null) {
            double v = TransferOperations.amount(a);
            String part = str(q, "serviceAmount");
            return part == null || Double.isNaN(TransferOperations.amount(part)) ? v : v + TransferOperations.amount(part);
        }
        for (String items : new String[]{"dahks", "services"}) {
            Object list = value(q, items);
            if (!(list instanceof Iterable)) continue;
            double sum = 0;
            for (Object d : (Iterable<?>) list) {
                double v = TransferOperations.amount(str(d, "dahks".equals(items) ? "debt" : "amount"));
                if (!Double.isNaN(v)) sum += v;
            }
            return sum > 0 ? sum : Double.NaN;
        }
        return Double.NaN;
    }

    /** A parking payment costs what its zone's tariff (productId) costs; the app's own total adds the fee to that. */
    static double parkingCost(Object q) throws Exception {
        for (JsonElement r : data().getAsJsonArray("getParkingServiceInfo")) {
            for (JsonElement z : r.getAsJsonObject().getAsJsonObject("answer").getAsJsonArray("zoneInfo")) {
                JsonObject zone = z.getAsJsonObject();
                if (q != null && zone.get("productId").getAsString().equals(str(q, "productId"))) {
                    return TransferOperations.amount(zone.get("cost").getAsString());
                }
            }
        }
        return Double.NaN;
    }

    /** The debt of a record: its first "debt" path's value; a record with none has no limit. */
    static double debt(JsonObject rec) {
        JsonArray paths = rec.getAsJsonArray("debt");
        if (paths == null || paths.size() == 0) return Double.MAX_VALUE;
        String v = at(rec.getAsJsonObject("answer"), paths.get(0).getAsString()).getAsString();
        return Double.parseDouble(v.replace(",", ""));
    }

    /** Lowers every "debt" path of the record (paths like "violations.0.amount") by the amount paid. */
    static void lower(JsonObject rec, double amount) {
        JsonArray paths = rec.getAsJsonArray("debt");
        if (paths == null) return;
        for (JsonElement p : paths) {
            String path = p.getAsString();
            int dot = path.lastIndexOf('.');
            JsonElement parent = dot < 0 ? rec.getAsJsonObject("answer") : at(rec.getAsJsonObject("answer"), path.substring(0, dot));
            String key = path.substring(dot + 1);
            double left = Math.max(0, Double.parseDouble(parent.getAsJsonObject().get(key).getAsString().replace(",", "")) - amount);
            parent.getAsJsonObject().addProperty(key, TransferOperations.money(left));
        }
    }

    static JsonElement at(JsonElement e, String path) {
        for (String k : path.split("\\.")) e = e.isJsonArray() ? e.getAsJsonArray().get(Integer.parseInt(k)) : e.getAsJsonObject().get(k);
        return e;
    }

    // ---- reading and writing the app's model classes by field name

    /** The parameters block of the request: RequestBody's element named op + "Parameters". */
    static Object block(RequestBody body) throws Exception {
        Field f = element(RequestBody.class, body.getOperation() + "Parameters");
        return f == null ? null : f.get(body);
    }

    static Field element(Class<?> type, String name) {
        for (Field f : type.getDeclaredFields()) {
            Element e = f.getAnnotation(Element.class);
            if (e != null && e.name().equals(name)) {
                f.setAccessible(true);
                return f;
            }
        }
        return null;
    }

    static Field field(Class<?> type, String name) {
        for (Class<?> t = type; t != null && t != Object.class; t = t.getSuperclass()) {
            for (Field f : t.getDeclaredFields()) {
                if (f.getName().equalsIgnoreCase(name)) {
                    f.setAccessible(true);
                    return f;
                }
            }
        }
        return null;
    }

    static Object value(Object o, String name) throws Exception {
        Field f = o == null ? null : field(o.getClass(), name);
        return f == null ? null : f.get(o);
    }

    static String str(Object o, String name) throws Exception {
        Object v = value(o, name);
        return v == null || v.toString().isEmpty() ? null : v.toString();
    }

    static void set(Object o, String name, String v) throws Exception {
        Field f = field(o.getClass(), name);
        if (f != null && f.getName().equals(name) && f.getType() == String.class) f.set(o, v);
    }

    static String first(String... values) {
        for (String v : values) if (v != null) return v;
        return null;
    }
}

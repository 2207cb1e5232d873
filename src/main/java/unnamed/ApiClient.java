// Network: the HTTP client and the Retrofit service for the bank server; its base URL is a setting (see baseUrl).
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public final class ApiClient {
    public static ApiClient instance;

    public final OkHttpClient client;
    public final ApiService service;

    public ApiClient(Context context) {
        client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
        service = new Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(client)
                .addConverterFactory(SimpleXmlConverterFactory.createNonStrict())
                .callbackExecutor(ContextCompat.getMainExecutor(context))
                .build()
                .create(ApiService.class);
    }

    /** System property bank.url, else http://127.0.0.1:PORT/ with PORT from property bank.port or env BANK_PORT (default 8586). */
    public static String baseUrl() {
        String url = System.getProperty("bank.url");
        if (url != null && !url.isEmpty()) return url.endsWith("/") ? url : url + "/";
        String port = System.getProperty("bank.port");
        if (port == null || port.isEmpty()) port = System.getenv("BANK_PORT");
        if (port == null || port.isEmpty()) port = "8586";
        return "http://127.0.0.1:" + port + "/";
    }

    public static ApiClient getInstance() {
        return instance;
    }

    public void cancelAllRequests() {
        client.dispatcher().cancelAll();
    }
}

// Stand-in for a decompiler-named library class: Gson (b = fromJson(String, TypeToken), e = fromJson(String, Class) with the arguments swapped).
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class qp2 {
    private final Gson gson = new Gson();

    public <T> T b(String json, TypeToken<T> type) {
        return gson.fromJson(json, type);
    }

    public <T> T e(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }
}

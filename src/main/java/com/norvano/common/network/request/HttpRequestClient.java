/*
 * Sends JSON POST requests to AppConfig.serverUrl and turns the reply envelope into a BaseBean and
 * a typed bean for a ResultHandler. sendPostRequest serialises the params on the caller's thread,
 * does the network work on a new thread, and posts every callback to the main looper so handlers
 * can touch views. A ResultHandler subclass supplies onSuccess. By default, onResponse toasts the
 * server message when result is false and onFailure logs the exception.
 */
package com.norvano.common.network.request;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norvano.common.network.result.BaseBean;
import com.norvano.constants.AppConfig;
import com.norvano.utils.LogUtil;
import com.norvano.utils.ToastUtils;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HttpRequestClient {
    private static final Gson GSON = new Gson();

    /** Posts params as JSON to the SDK server on a background thread; the handler runs on the main thread. */
    public static <T> void sendPostRequest(String path, Object params, Class<T> cls, ResultHandler<T> handler) {
        // Serialised before the thread starts, so the params object is read at call time, not
        // later.
        String body = GSON.toJson(params);
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(AppConfig.serverUrl + path).openConnection();
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
                JsonObject json;
                try (InputStreamReader in = new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8)) {
                    json = JsonParser.parseReader(in).getAsJsonObject();
                }
                // A reply without a result field throws here, and the catch turns that into
                // onFailure.
                boolean result = json.get("result").getAsBoolean();
                String msg = GSON.fromJson(json.get("msg"), String.class);
                JsonElement data = json.get("data");
                // data is parsed into cls only on success. On failure, BaseBean instead gets
                // data's raw JSON text, e.g. {"code":1} as the string "{\"code\":1}", or null when
                // data is absent or JSON null.
                T bean = result ? GSON.fromJson(data, cls) : null;
                BaseBean baseBean = new BaseBean(result, msg, result ? bean : data == null || data.isJsonNull() ? null : data.toString());
                // onResponse always runs first; onSuccess follows only when result is true.
                main.post(() -> {
                    handler.onResponse(baseBean);
                    if (result) {
                        handler.onSuccess(bean);
                    }
                });
            } catch (Exception e) {
                // Any exception ends up here, including an HTTP error status, since getInputStream
                // throws for those; onResponse is then not called.
                main.post(() -> handler.onFailure(e));
            }
        }).start();
    }

    public abstract static class ResultHandler<T> {
        /**
         * Used by onResponse for the failure toast.
         */
        protected final Context context;

        public ResultHandler(Context context) {
            this.context = context;
        }

        public abstract void onSuccess(T t);

        public void onResponse(BaseBean baseBean) {
            if (!baseBean.isResult()) {
                ToastUtils.showShort(context, baseBean.getMsg());
            }
        }

        public void onFailure(Throwable e) {
            LogUtil.e("request failed: " + e);
        }
    }
}

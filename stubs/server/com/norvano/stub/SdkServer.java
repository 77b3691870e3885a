// Stand-in for the SDK server (sign-in, pay and update service): a small loopback HTTP server that the
// example and the tests start in-process. It answers each endpoint from its request and the fields below.
package com.norvano.stub;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Year;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class SdkServer {
    private static final Gson GSON = new Gson();
    public int selflogin;
    public String payself = "0";
    public boolean autonym = true;
    public String nonage = "0";
    public String updateType;
    /** The last request body seen on each path. */
    public final Map<String, JsonObject> requests = new ConcurrentHashMap<>();
    private final HttpServer server;
    private String uid;

    public SdkServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JsonObject in = GSON.fromJson(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
        requests.put(path, in);
        Object data = null;
        String msg = null;
        switch (path) {
            case "/Api/Common/FusionInit":
                data = map("sessid", UUID.randomUUID().toString(), "token", UUID.randomUUID().toString(), "qq", "800001",
                        "phone", "400-800-0001", "selflogin", selflogin, "serviceqq", "800002", "h5LoginLink", url() + "/h5");
                break;
            case "/Api/Common/FusionLogin":
                String channelId = GSON.fromJson(new String(Base64.getDecoder().decode(in.get("account").getAsString()),
                        StandardCharsets.UTF_8), JsonObject.class).get("useruid").getAsString();
                uid = "fg" + channelId;
                data = map("uid", uid, "uname", "ld_" + channelId, "psd", "");
                break;
            case "/Api/Common/Login":
                String uname = in.get("uname").getAsString();
                uid = "kl" + Math.abs(uname.hashCode());
                data = map("uid", uid, "uname", uname, "psd", in.get("password").getAsString());
                break;
            case "/Api/Common/SdkUpdate":
                data = map("newversion", updateType != null, "updatetype", updateType,
                        "versionurl", url() + "/download/game.apk", "updatecontent", "修复已知问题");
                break;
            case "/Api/Member/FusionPay":
                if (!autonym || nonage.equals("1")) {
                    msg = autonym ? "未成年人暂不支持充值" : "请先完成实名认证";
                    data = map("isnonage", nonage, "isautonym", autonym ? "1" : "0");
                    break;
                }
                String order = "FG" + in.get("billno").getAsString();
                data = map("payself", payself, "uid", uid, "orderid", order,
                        "purl", url() + "/pay?order=" + order + "&amount=" + in.get("amount").getAsString());
                break;
            case "/Api/Member/Autonym":
                String idcard = in.get("idcard").getAsString();
                if (!idcard.matches("\\d{17}[\\dXx]")) {
                    msg = "身份证号格式错误";
                    break;
                }
                autonym = true;
                nonage = Year.now().getValue() - Integer.parseInt(idcard.substring(6, 10)) < 18 ? "1" : "0";
                // fall through: the answer carries the new flags
            case "/Api/Member/getcertificate":
                data = map("isautonym", autonym ? "1" : "0", "isnonage", nonage);
                break;
            case "/Api/Common/fusionUserBindMobile":
                break;
            default:
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
        }
        byte[] out = GSON.toJson(map("result", msg == null, "msg", msg == null ? "ok" : msg, "data", data)).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, out.length);
        exchange.getResponseBody().write(out);
        exchange.close();
    }
}

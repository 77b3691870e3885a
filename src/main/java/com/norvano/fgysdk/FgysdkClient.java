/*
 * Connects the host SDK's Fgysdk operations to a channel SDK reached through LdSdkManger and to
 * the host's own HTTP endpoints. Initialisation posts device info to the server, stores the
 * returned session values in AppConstants, and only then starts the channel SDK. Login either
 * opens the host's own login screen or runs the channel login and passes its user id, token and
 * timestamp to the server, which is followed by an update check. Payment asks the server for an
 * order, then sends it either to the channel's payment view or to a browser URL. Static fields
 * carry the listeners, the channel user id and the last zone name between these calls, so FgInit
 * must succeed before login, and setUserListener must run before a channel logout arrives.
 */
package com.norvano.fgysdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.ld.sdk.LdGameInfo;
import com.ld.sdk.LdInfo;
import com.ld.sdk.LdPayInfo;
import com.ld.sdk.LdSdkManger;
import com.ld.sdk.LdUserInfo;
import com.ld.sdk.account.api.EntryCallback;
import com.ld.sdk.account.api.ExitCallBack;
import com.ld.sdk.account.api.InitCallBack;
import com.ld.sdk.account.api.LoginCallBack;
import com.ld.sdk.account.api.PayCallback;
import com.ld.sdk.account.api.UserEmpowerCallback;
import com.ld.sdk.account.api.VerifyIdCardListener;
import com.norvano.KLSDK;
import com.norvano.common.network.request.HttpRequestClient;
import com.norvano.common.network.result.BaseBean;
import com.norvano.constants.AppConfig;
import com.norvano.constants.AppConstants;
import com.norvano.fgysdk.model.data.Fgpy;
import com.norvano.fgysdk.model.data.Fguser;
import com.norvano.fgysdk.model.protocol.bean.RhPymentInfo;
import com.norvano.fgysdk.model.protocol.params.FygInitParams;
import com.norvano.fgysdk.model.protocol.params.FygLoginParams;
import com.norvano.fgysdk.model.protocol.params.FygPayParams;
import com.norvano.listener.ApiListenerInfo;
import com.norvano.listener.IDdtListener;
import com.norvano.listener.IKLExitListener;
import com.norvano.listener.IKLUserListener;
import com.norvano.listener.InitListener;
import com.norvano.listener.UserApiListenerInfo;
import com.norvano.manager.AccountManager;
import com.norvano.manager.KLAppManager;
import com.norvano.model.data.DeviceInfo;
import com.norvano.model.data.LoginMessageInfo;
import com.norvano.model.data.PaymentInfo;
import com.norvano.model.data.RoleData;
import com.norvano.model.protocol.bean.InitMsg;
import com.norvano.model.protocol.bean.LoginMessage;
import com.norvano.model.protocol.bean.ResCertificate;
import com.norvano.model.protocol.bean.UpdateApp;
import com.norvano.model.protocol.params.NoDataParams;
import com.norvano.ui.activity.KLLoginActivity;
import com.norvano.ui.activity.Perlate;
import com.norvano.ui.activity.RealNameActivity;
import com.norvano.utils.Base64;
import com.norvano.utils.GsonUtils;
import com.norvano.utils.HashmapToJson;
import com.norvano.utils.LogUtil;
import com.norvano.utils.Seference;
import com.norvano.utils.ToastUtils;
import com.norvano.utils.UtilForOaid;
import com.norvano.utils.Utils;
import com.norvano.view.UpdataDialog;

import java.util.HashMap;

public class FgysdkClient extends Fgysdk {
    /**
     * Created in FgInit and used by startFusionLogin to save the account, so a login that
     * completes before FgInit has run finds it null.
     */
    private static Seference selfSeference;
    /**
     * Assigned only after the server init succeeds; read by the channel init callbacks and later
     * by contrastUpdate, which reports "success" or "update" through it.
     */
    private static InitListener mInitlistener;
    /**
     * Set by setUserListener and read only when the channel login view reports a logout.
     */
    private static UserApiListenerInfo userApiListenerInfo;
    /**
     * Replaced on every FgPay call, so the channel payment callbacks always report to the listener
     * of the most recent payment.
     */
    private static ApiListenerInfo paylistener;
    /**
     * ld_userid is set by the channel login callback and copied into every role report;
     * ld_servername holds the zone name from the latest setExtData call.
     */
    private static String ld_userid, ld_servername;

    @Override
    public void FgInit(final Context context, final InitListener listener) {

        // Built before the request is sent so that it exists once a login later completes.
        selfSeference = new Seference(context);

        DeviceInfo deviceInfo = new DeviceInfo(context);
        FygInitParams initParams = new FygInitParams(deviceInfo);
        // The channel SDK init is nested inside onSuccess, so it never starts when this server
        // request fails.
        HttpRequestClient.sendPostRequest("/Api/Common/FusionInit", initParams, InitMsg.class, new HttpRequestClient.ResultHandler<InitMsg>(context) {
            @Override
            public void onSuccess(InitMsg initMsg) {
                // These values go into shared AppConstants fields; SELFLOGIN later decides which
                // branch FgLogin takes.
                AppConstants.Sessid = initMsg.getSessid();
                AppConstants.Token = initMsg.getToken();
                AppConstants.qq = initMsg.getQq();
                AppConstants.phone = initMsg.getPhone();
                AppConfig.SELFLOGIN = initMsg.getSelflogin();
                AppConstants.customer_qq = initMsg.getServiceqq();
                AppConstants.H5LoginLink = initMsg.getH5LoginLink();//登录域名
                //判断提审 跳转对应的页面
                if (AppConstants.is_auth.equals("1")) {
                    context.startActivity(new Intent(context, Perlate.class));
                }
                // Stored only on server success; the failure branch below reports through the
                // parameter listener directly.
                mInitlistener = listener;
                // The channel configuration is read field by field from GameCofig; only appSecret
                // is passed to the channel init call.
                LdInfo ldInfo = new LdInfo();
                ldInfo.gameId =  GameCofig.getAppid(context);
                ldInfo.channel = GameCofig.getThirdSecret(context);

                ldInfo.sunChannel = GameCofig.getsunChannel(context);
                ldInfo.appSecret = GameCofig.getAppkey(context);

                // The cast requires FgInit to be called with an Activity; any other Context throws
                // ClassCastException here.
                LdSdkManger.getInstance().init((Activity) context, ldInfo.appSecret, new InitCallBack() {

                    @Override
                    public void onSuccess() {
                        Log.e("LDSDK","初始化成功");

                        // mInitlistener is told "success" only after both the server init and the
                        // channel SDK init succeed, and "fail" when either fails.
                        mInitlistener.Success("success");

                    }

                    @Override
                    public void onFail(String s) {
                        Log.e("LDSDK","初始化失败");
                        mInitlistener.Success("fail");
                    }
                });

            }

            @Override
            public void onFailure(Throwable e) {
                ToastUtils.showShort(context,"网络连接失败，请检查您的网络连接");
                // The caller hears "fail" and the channel SDK stays uninitialised.
                listener.Success("fail");
            }
        });

    }

    @Override
    public void fgApplicationInit(Context context) {

    }

    @Override
    public void FgLogin(Activity activity, final IDdtListener<LoginMessageInfo> listener) {
        // SELFLOGIN comes from the init response: 1 opens the host login activity and clears
        // isThirdSDK, which makes fgGetCertificateData query the server; any other value goes
        // through the channel login.
        if (AppConfig.SELFLOGIN == 1) {
            AppConfig.isThirdSDK = false;
            activity.startActivity(new Intent(activity, KLLoginActivity.class));
        } else {
            sdkDoLogin(activity);
        }

    }

    /**
     * 官方sdk登录
     *
     * @param context
     */

    private void sdkDoLogin(Activity context) {
        // One callback object handles every result of the channel login view: success, failure,
        // logout, exit and cancellation.
        LdSdkManger.getInstance().showLoginView(context, new LoginCallBack() {
            @Override
            public void loginSuccess(String userId, String timestamp, String token) {
                // Kept for setExtData, which puts it into each role report as the uid.
                ld_userid = userId;

                Log.e("LDSDK", userId);
                Fguser mdata = new Fguser();
                mdata.setSsoid(userId);
                mdata.setToken(token);
                mdata.setTimestamp(timestamp);
                // The server login request runs asynchronously, so the ID card verification below
                // starts right after the request is sent, not after it finishes.
                startFusionLogin(context, mdata);
                LdSdkManger.getInstance().verifyIdCard(true, new VerifyIdCardListener() {
                    @Override
                    public void callback(int code, String desc, boolean b) {

                    }
                });
            }

            @Override
            public void loginFail(String s) {
                Toast.makeText(context, "渠道登录失败" + s, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void loginLogout() {
                // userApiListenerInfo must already be set through setUserListener, or this throws
                // NullPointerException.
                userApiListenerInfo.onLogout("success");
            }

            @Override
            public void exitGame() {
                // An exit chosen inside the channel view closes the whole app through
                // KLAppManager.
                KLAppManager.getInstance().exitApp();
            }

            @Override
            public void accountCancellation() {

            }
        });
    }

    @Override
    public void FgPay(final Activity activity, final PaymentInfo payInfo, ApiListenerInfo listener) {

        // Stored statically because thirdPay is static and its callbacks can reach the listener
        // only through this field.
        paylistener = listener;
        // The server creates the order from the caller's amount, bill number, role and server
        // fields; its response supplies the order id, uid, payself flag and payment URL.
        FygPayParams fygPayParams = new FygPayParams(payInfo.getAmount(),payInfo.getBillno(),payInfo.getExtrainfo(),payInfo.getSubject(),
                payInfo.getServerid(),payInfo.getIstest(),payInfo.getRolename(),payInfo.getRolelevel(),payInfo.getRoleid(),"");
        HttpRequestClient.sendPostRequest("/Api/Member/FusionPay", fygPayParams, Fgpy.class, new HttpRequestClient.ResultHandler<Fgpy>(activity) {
            @Override
            public void onSuccess(Fgpy fgpy) {
                // Merges the server's payself, uid, order id (stored as billno) and purl with the
                // amount, role and subject fields from the caller's payInfo.
                RhPymentInfo payInfoJson = new RhPymentInfo();
                payInfoJson.setPayself(fgpy.getPayself());
                payInfoJson.setUid(fgpy.getUid());
                payInfoJson.setBillno(fgpy.getOrderid());
                payInfoJson.setAgent(payInfo.getAgent());
                payInfoJson.setAmount(payInfo.getAmount());
                payInfoJson.setExtrainfo(payInfo.getExtrainfo());
                payInfoJson.setIstest(payInfo.getIstest());
                payInfoJson.setRoleid(payInfo.getRoleid());
                payInfoJson.setRolelevel(payInfo.getRolelevel());
                payInfoJson.setRolename(payInfo.getRolename());
                payInfoJson.setServerid(payInfo.getServerid());
                payInfoJson.setSubject(payInfo.getSubject());
                payInfoJson.setPurl(fgpy.getPurl());

                // payself "0" sends the server order id to the channel payment view; any other
                // value opens purl in a browser.
                if (payInfoJson.getPayself().equals("0")) {

                    //渠道支付
                    thirdPay(payInfoJson);
                } else {
                    ddtPay(activity, payInfoJson);

                }
            }

            @Override
            public void onResponse(BaseBean baseBean) {
                //返回实名消息
                if (!baseBean.isResult()) {
                    // The data is turned into a string and parsed into a map; a missing or empty
                    // isnonage or isautonym leaves the previous AppConstants value in place.
                    String des = baseBean.getData() != null ? baseBean.getData().toString() : null;
                    String msg = baseBean.getMsg();
                    if (des != null) {
                        HashMap mjson = GsonUtils.createObj(des);
                        if (mjson.size() > 0) {
                            if (!TextUtils.isEmpty((String) mjson.get("isnonage"))) {
                                // The value must be an integer string such as "1"; anything else
                                // makes parseInt throw.
                                AppConstants.isnonage = Integer.parseInt((String) mjson.get("isnonage"));
                            }
                            if (!TextUtils.isEmpty((String) mjson.get("isautonym"))) {
                                AppConstants.isautonym = Integer.parseInt((String) mjson.get("isautonym"));
                            }
                        }
                    }
                    // When isautonym is 1 only the server message is shown; otherwise a prompt
                    // appears and RealNameActivity opens, and after a successful verification only
                    // a log line is written, so the game must call FgPay again.
                    if (AppConstants.isautonym == 1) {
                        Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(activity, TextUtils.isEmpty(msg) ? "请先实名后再支付！" : msg, Toast.LENGTH_LONG).show();
                        RealNameActivity.startRealNameActivity(activity, 3, new ApiListenerInfo() {
                            @Override
                            public void onSuccess(Object arg0) {
                                if (arg0 != null && "success".equals(arg0.toString())) {
                                    Log.e("shiming", "实名成功");
                                }
                            }
                        }, "success");
                    }
                }
            }
        });
    }

    /**
     * 渠道支付
     */
    private static void thirdPay(RhPymentInfo payInfo) {
        LdPayInfo ldPayInfo = new LdPayInfo();
        ldPayInfo.orderId = payInfo.getBillno();
        // The amount must be a whole number in yuan and is converted to fen, for example "6"
        // becomes "600"; a value such as "6.5" makes parseInt throw.
        ldPayInfo.amount = String.valueOf(Integer.parseInt(payInfo.getAmount())*100);//充值金额,单位分
        // Every order carries this same fixed product id, and the subject fills both the
        // description and the name.
        ldPayInfo.productId = "12";
        ldPayInfo.productDesc = payInfo.getSubject();
        ldPayInfo.productName = payInfo.getSubject();
        ldPayInfo.roleId = payInfo.getRoleid();
        ldPayInfo.roleName = payInfo.getRolename();
        ldPayInfo.serverId = payInfo.getServerid();
        // ld_servername comes from the last setExtData call. It is null until role data has been
        // reported once.
        ldPayInfo.serverName = ld_servername;


        // The payment view opens on the Activity held by KLSDK, not on the activity passed to
        // FgPay, so KLSDK's context must be an Activity.
        LdSdkManger.getInstance().showChargeView((Activity) KLSDK.getInstance().getContext(), ldPayInfo, new PayCallback() {
            @Override
            public void paySuccess(String orderId, String result, String extra) {
                // Success, failure and cancel all report "close", so the listener learns only that
                // the payment view has closed; the logs alone tell the outcomes apart.
                paylistener.onSuccess("close");
                Log.e("LDSDK", "s=" + orderId + "s1=" + result + "s2=" + extra);
            }

            @Override
            public void payFail(String s) {
                Log.e("LDSDK", "payFails=" + s);

                paylistener.onSuccess("close");
            }

            @Override
            public void payCancel() {
                paylistener.onSuccess("close");
            }
        });

    }
    /**
     * 跳转网页支付
     */
    private void ddtPay(Context context, RhPymentInfo payInfo) {
        // Opens the server's payment URL with ACTION_VIEW; paylistener is not called on this
        // route.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(payInfo.getPurl()));
        context.startActivity(intent);
    }
    /**
     * 完成登录的具体方法
     * 上报登录状态
     *
     * @param context
     * @param mdata
     */
    private static void startFusionLogin(final Context context, Fguser mdata) {

        // The channel credentials go into one JSON object keyed useruid, usertoken and timestamp,
        // which is Base64-encoded from its default-charset bytes and sent as a single parameter.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("useruid", mdata.getSsoid());
        hashMap.put("usertoken",mdata.getToken());
        hashMap.put("timestamp",mdata.getTimestamp());
        String account_json = HashmapToJson.toJson(hashMap);
        account_json = Base64.encode(account_json.getBytes());
        FygLoginParams fygLoginParams = new FygLoginParams(account_json );
        HttpRequestClient.sendPostRequest("/Api/Common/FusionLogin", fygLoginParams, LoginMessage.class, new HttpRequestClient.ResultHandler<LoginMessage>(context) {
            @Override
            public void onSuccess(LoginMessage loginMessage) {
                // On success the steps run in this order: store the login message, check for
                // updates, wrap the login info for the game, save the account, then report the
                // channel phone and email.
                AccountManager.setLoginMessage(loginMessage);
                updateVersion(context);
                KLSDK.getInstance().wrapLoginInfo();
                selfSeference.saveAccount(loginMessage.getUname(),loginMessage.getPsd(),loginMessage.getUid());

                // The channel's phone number and email are posted to the bind endpoint, and its
                // success and failure are both left unhandled.
                LdUserInfo ldUserInfo = LdSdkManger.getInstance().getUserInfo();
                Log.e("LDSDK", "phoneNumber:" + ldUserInfo.phoneNumber + ",email:" + ldUserInfo.email);
                ChanelUserInfo ledu = new ChanelUserInfo();
                ledu.setMobile(ldUserInfo.phoneNumber);
                ledu.setEmail( ldUserInfo.email);
                HttpRequestClient.sendPostRequest("/Api/Common/fusionUserBindMobile", ledu, Object.class, new HttpRequestClient.ResultHandler<Object>(context) {
                    @Override
                    public void onSuccess(Object o) {

                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });

            }

            @Override
            public void onFailure(Throwable e) {
                // A failed server login only shows a toast; the game gets no login callback from
                // this path.
                ToastUtils.showShort(context,"网络连接失败，请检查您的网络连接");
            }
        });
    }
    /**
     * 根据该接口所提供的参数实现用户角色信息数据上报（创建角色、进入服务器、角色升级）
     */
    @Override
    public void setExtData(Context context, RoleData roleData) {
        LogUtil.i("额外信息场景=" + roleData.getScene_Id() + ", 角色id=" + roleData.getRoleid()
                + ", 角色名=" + roleData.getRolename() + ", 角色等级=" + roleData.getRolelevel() + ", 服务器id="
                + roleData.getZoneid() + ", 服务器名=" + roleData.getZonename() + ", 游戏币余额=" + roleData.getBalance() + ", 用户vip等级="
                + roleData.getVip() + ", 帮派=" + roleData.getPartyname() + ", 创建时间=" + roleData.getRolectime() + ", 升级时间="
                + roleData.getRolelevelmtime());
        // Set before the scene check, so a report with any scene id updates the server name that
        // thirdPay sends.
        ld_servername = roleData.getZonename();
        // Only createRole, enterServer and levelUp reach the channel SDK, and all three send the
        // same fields through enterGame; any other scene id is only logged.
        if ("createRole".equals(roleData.getScene_Id())) {
            LdGameInfo ldGameInfo = new LdGameInfo();
            // ld_userid stays null unless a channel login has succeeded, for example when the
            // self-login path was used.
            ldGameInfo.uid = ld_userid;
            ldGameInfo.serverId = roleData.getServerid();
            ldGameInfo.serverName = roleData.getServername();
            ldGameInfo.roleId = roleData.getRoleid();
            ldGameInfo.roleName = roleData.getRolename();
            ldGameInfo.roleType = "无";
            ldGameInfo.level = roleData.getRolelevel();
            ldGameInfo.money = roleData.getBalance();
            ldGameInfo.partyName = roleData.getPartyname();
            // getVip must be an integer string; a null or non-numeric value throws
            // NumberFormatException before enterGame is called.
            ldGameInfo.vipLevel = Integer.parseInt(roleData.getVip());
            ldGameInfo.powerNum = Integer.parseInt(roleData.getVip());
            Log.e("LDSDKROLE", "uid=" + ldGameInfo.uid
                    + "serverId=" + ldGameInfo.serverId
                    + "serverName=" + ldGameInfo.serverName
                    + "roleId=" + ldGameInfo.roleId
                    + "roleName=" + ldGameInfo.roleName
                    + "roleType=" + ldGameInfo.roleType
                    + "level=" + ldGameInfo.level
                    + "money=" + ldGameInfo.money
                    + "partyName=" + ldGameInfo.partyName
                    + "vipLevel=" + ldGameInfo.vipLevel
                    + "powerNum=" + ldGameInfo.powerNum);
            LdSdkManger.getInstance().enterGame(context, ldGameInfo, new EntryCallback() {
                @Override
                public void callback(int i, String s) {
                    Log.e("LDSDK", "登录角色, code(" + i + ") desc:" + s);
                }
            });
        } else if ("enterServer".equals(roleData.getScene_Id())) {
            // Builds the same report as createRole, from the same RoleData fields.
            LdGameInfo ldGameInfo = new LdGameInfo();
            ldGameInfo.uid = ld_userid;
            ldGameInfo.serverId = roleData.getServerid();
            ldGameInfo.serverName = roleData.getServername();
            ldGameInfo.roleId = roleData.getRoleid();
            ldGameInfo.roleName = roleData.getRolename();
            ldGameInfo.roleType = "无";
            ldGameInfo.level = roleData.getRolelevel();
            ldGameInfo.money = roleData.getBalance();
            ldGameInfo.partyName = roleData.getPartyname();
            ldGameInfo.vipLevel = Integer.parseInt(roleData.getVip());
            ldGameInfo.powerNum = Integer.parseInt(roleData.getVip());
            Log.e("LDSDKROLE", "uid=" + ldGameInfo.uid
                    + "serverId=" + ldGameInfo.serverId
                    + "serverName=" + ldGameInfo.serverName
                    + "roleId=" + ldGameInfo.roleId
                    + "roleName=" + ldGameInfo.roleName
                    + "roleType=" + ldGameInfo.roleType
                    + "level=" + ldGameInfo.level
                    + "money=" + ldGameInfo.money
                    + "partyName=" + ldGameInfo.partyName
                    + "vipLevel=" + ldGameInfo.vipLevel
                    + "powerNum=" + ldGameInfo.powerNum);
            LdSdkManger.getInstance().enterGame(context, ldGameInfo, new EntryCallback() {
                @Override
                public void callback(int i, String s) {
                    Log.e("LDSDK", "登录角色, code(" + i + ") desc:" + s);
                }
            });
        } else if ("levelUp".equals(roleData.getScene_Id())) {
            // Builds the same report as createRole; the level sent is the role's new level.
            LdGameInfo ldGameInfo = new LdGameInfo();
            ldGameInfo.uid = ld_userid;
            ldGameInfo.serverId = roleData.getServerid();
            ldGameInfo.serverName = roleData.getServername();
            ldGameInfo.roleId = roleData.getRoleid();
            ldGameInfo.roleName = roleData.getRolename();
            ldGameInfo.roleType = "无";
            ldGameInfo.level = roleData.getRolelevel();
            ldGameInfo.money = roleData.getBalance();
            ldGameInfo.partyName = roleData.getPartyname();
            ldGameInfo.vipLevel = Integer.parseInt(roleData.getVip());
            ldGameInfo.powerNum = Integer.parseInt(roleData.getVip());
            Log.e("LDSDKROLE", "uid=" + ldGameInfo.uid
                    + "serverId=" + ldGameInfo.serverId
                    + "serverName=" + ldGameInfo.serverName
                    + "roleId=" + ldGameInfo.roleId
                    + "roleName=" + ldGameInfo.roleName
                    + "roleType=" + ldGameInfo.roleType
                    + "level=" + ldGameInfo.level
                    + "money=" + ldGameInfo.money
                    + "partyName=" + ldGameInfo.partyName
                    + "vipLevel=" + ldGameInfo.vipLevel
                    + "powerNum=" + ldGameInfo.powerNum);
            LdSdkManger.getInstance().enterGame(context, ldGameInfo, new EntryCallback() {
                @Override
                public void callback(int i, String s) {
                    Log.e("LDSDK", "登录角色, code(" + i + ") desc:" + s);
                }
            });
        }
    }

    /**
     * 退出游戏接口，弹出渠道退出确认框，用户确定退出时释放SDK并退出应用
     *
     * @param context    上下文
     * @param callBack   接口回调
     * @return true
     */
    @Override
    public boolean exit(final Activity context, IKLExitListener callBack) {
        // The method returns true at once; only when the channel exit dialog finishes with code 0
        // is the channel SDK released and the app closed, and any other code leaves the app
        // running.
        LdSdkManger.getInstance().showExitView(context, new ExitCallBack() {
            @Override
            public void onFinish(int i, String s) {
                if (i == 0) {
                    LdSdkManger.getInstance().DoRelease(context);
                    KLAppManager.getInstance().exitApp();
                }
            }

        });
        return true;
    }

    @Override
    public void fgGetCertificateData(Context context, IDdtListener<ResCertificate> listener) {
        // isThirdSDK is false only after the self-login path, so channel logins get an empty
        // ResCertificate at once without a request.
        if(!AppConfig.isThirdSDK){
            HttpRequestClient.sendPostRequest("/Api/Member/getcertificate", new NoDataParams(), ResCertificate.class, new HttpRequestClient.ResultHandler<ResCertificate>(context) {
                @Override
                public void onSuccess(ResCertificate certificate) {

                }

                @Override
                public void onResponse(BaseBean baseBean) {
                    // The reply is delivered from onResponse, which the empty onSuccess leaves to
                    // it; getData must hold a ResCertificate, which gets the result flag and
                    // message copied onto it.
                    ResCertificate res = (ResCertificate) baseBean.getData();
                    res.setResult(baseBean.isResult());
                    res.setMsg(baseBean.getMsg());
                    listener.onSuccess(res);
                }

                @Override
                public void onFailure(Throwable e) {

                    LogUtil.e("getCertificateData error,statusCode is:" + e.getMessage());
                    // A network failure still reaches the listener through onSuccess, with a new
                    // ResCertificate carrying only the error message.
                    ResCertificate res = new ResCertificate();
                    res.setMsg(e.getMessage());
                    listener.onSuccess(res);
                }
            });
        }else{
            listener.onSuccess(new ResCertificate());
        }
    }

    @Override
    public void switchAccount(IKLUserListener listener) {

        Log.i("klsdk", "触发切换账号");
        // Only in self-login mode is the listener told of a logout; in channel mode the logout
        // arrives through the loginLogout callback instead.
        if (AppConfig.SELFLOGIN == 1) {
            listener.onLogout("success");
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onNewIntent(Intent data) {
    }

    @Override
    public void onRestart(Activity activity) {
    }

    /**
     * Activity生命周期
     *
     * @param activity
     */
    @Override
    public void onCreate(Activity activity) {
        //oaid初始化
        new UtilForOaid(activity);
        // The channel user-consent check receives the value from Utils.getyinsixieyi, and its
        // result is ignored.
        LdSdkManger.getInstance().checkUserEmpower(activity, Utils.getyinsixieyi(activity), new UserEmpowerCallback() {
            @Override
            public void callback(boolean b) {

            }

        });
    }

    @Override
    public void onStart(Activity activity) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    public void onKeyDown(int keyCode, KeyEvent event) {

    }

    @Override
    public void setUserListener(UserApiListenerInfo userListener) {
        userApiListenerInfo = userListener;
    }

    @Override
    public void onStop(Activity activity) {
    }

    @Override
    public void onDestroy(Activity activity) {
        // Releases the channel SDK when the activity is destroyed, in addition to the release done
        // on a confirmed exit.
        LdSdkManger.getInstance().DoRelease(activity);
    }

    @Override
    public void onResume(Activity activity) {
        // The channel floating view is shown on resume and hidden again on pause.
        LdSdkManger.getInstance().showFloatView(activity);

    }

    @Override
    public void onPause(Activity activity) {
        LdSdkManger.getInstance().hideFlowView(activity);
    }

    /**
     * select is built once and reused, so its click listener keeps the activity and URL from the
     * first SelectUpdata call; coerce is rebuilt on every CoerceUpdata call.
     */
    private static UpdataDialog select, coerce;

    /**
     * 检测更新
     *
     * @param activity
     */
    public static void updateVersion(final Context activity) {
        // When AppConstants.ver_id is empty, the agent from Utils.getAgent is passed on instead;
        // any exception thrown while starting the request is printed and swallowed.
        try {
            //得到渠道包ID
            String ver_id = Utils.getAgent(activity);
            if ("".equals(AppConstants.ver_id)) {
                updateHttp(activity, ver_id);
            } else {
                updateHttp(activity, AppConstants.ver_id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void updateHttp(Context activity, String ver_id) {
        //渠道版本升级--ver_id
        HttpRequestClient.sendPostRequest("/Api/Common/SdkUpdate", new NoDataParams(), UpdateApp.class, new HttpRequestClient.ResultHandler<UpdateApp>(activity) {
            @Override
            public void onSuccess(UpdateApp updateApp) {
                // The server reply decides whether an update exists, which dialog to show, its
                // download URL and its text.
                contrastUpdate(activity, updateApp.getNewversion(), updateApp.getUpdatetype(), updateApp.getVersionurl(), updateApp.getUpdatecontent());
            }

        });
    }

    public static void contrastUpdate(Context activity, Boolean newversion, String update, String content_url, String myContent) {
        // The Boolean is unboxed, so a null newversion throws; false does nothing, type "2" shows
        // the optional dialog and reports "success", and any other type shows the forced dialog
        // and reports "update".
        if (newversion) {
            if (update.equals("2")) {
                SelectUpdata(activity, myContent, content_url);
                mInitlistener.Success("success");

            } else {
                CoerceUpdata(activity, myContent, content_url);
                mInitlistener.Success("update");
            }
        }
    }

    /**
     * 选择更新
     *
     * @param activity
     * @param mycontent
     */
    public static void SelectUpdata(final Context activity, String mycontent, final String apk_url) {

        if (select == null) {
            // The dialog style and button ids are looked up by resource name through
            // AppConfig.resourceId; the update button opens the download and closes the dialog,
            // and the other button only closes it.
            select = new UpdataDialog(activity, AppConfig.resourceId(activity, "kl_MyDialog", "style"), mycontent, false, new UpdataDialog.UpdataListener() {
                @Override
                public void onClick(View v) {
                    if (v.getId() == AppConfig.resourceId(activity, "button_updata", "id")) {
                        Downloadwebview(activity, apk_url);
                        select.dismiss();
                    } else if (v.getId() == AppConfig.resourceId(activity, "next_button_updata", "id")) {
                        select.dismiss();
                    }
                }
            });
        }
        select.show();

    }

    /**
     * 跳转浏览器下载
     *
     * @param activity
     * @param apk_url
     */
    public static void Downloadwebview(Context activity, String apk_url) {
        // Hands the download URL to whatever app handles ACTION_VIEW, usually a browser.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(apk_url));
        activity.startActivity(intent);
    }

    /**
     * 强制更新
     *
     * @param activity
     * @param mycontent
     * @param apkurl
     */
    public static void CoerceUpdata(final Context activity, String mycontent, final String apkurl) {
        // Same button handling as the optional dialog, but a new dialog is built on every call and
        // replaces the previous one in coerce.
        coerce = new UpdataDialog(activity, AppConfig.resourceId(activity, "kl_MyDialog", "style"), mycontent, true, new UpdataDialog.UpdataListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == AppConfig.resourceId(activity, "button_updata", "id")) {
                    Downloadwebview(activity, apkurl);
                    coerce.dismiss();
                } else if (v.getId() == AppConfig.resourceId(activity, "next_button_updata", "id")) {
                    coerce.dismiss();
                }
            }
        });
        // With cancelling turned off, the back key cannot close the dialog; only its buttons can.
        coerce.setCancelable(false);
        coerce.show();
    }
}

/*
 * Acts as the framework's global HTTP hook: it rewrites outgoing form requests and inspects every
 * response body. Before a request is sent, form fields are merged with device and login
 * parameters, then sorted into a query string. That string is signed, and the signature is sent as
 * the "pwd" field. Every request also gets an Access-time header. After a response arrives, a JSON
 * body whose code starts with "900" clears the stored login and posts a RequestErrorEvent. The
 * body string is then placed back into a rebuilt response. The static helpers are public, so other
 * code can sign its own parameters the same way.
 */
package com.torlatro.jianzhi.app.config;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlatro.jianzhi.app.AppConfig;
import com.torlatro.jianzhi.app.MyApplication;
import com.torlatro.jianzhi.app.utils.AppUtil;
import com.torlatro.jianzhi.app.utils.DeviceUtils;
import com.torlatro.jianzhi.app.utils.PreferenceUtil;
import com.torlatro.jianzhi.app.utils.StringUtils;
import com.torlatro.jianzhi.app.utils.UniqueIdUtils;
import com.torlatro.jianzhi.mvp.event.RequestErrorEvent;
import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jess.arms.http.GlobalHttpHandler;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.simple.eventbus.EventBus;

/**
 * 为表单请求添加设备参数和签名, 并检查响应中的登录失效状态码
 */
public class SignatureInterceptor implements GlobalHttpHandler {
    /**
     * Stored from the constructor but never read by the methods here; device data comes from
     * MyApplication.getInstance() instead.
     */
    private Context context;

    public SignatureInterceptor(Context context) {
        this.context = context;
    }


    /**
     * Puts overwrite, so a form field with the same name as a device parameter, such as "token",
     * ends up with the device value. Values may be null, for example an unavailable IMEI;
     * onHttpRequestBefore turns those into empty strings.
     */
    public static void addDeviceParams(Map<String, Object> params) {
        params.put("appname", MyApplication.getInstance().getPackageName());
        params.put("did", UniqueIdUtils.getUniquePsuedoID(MyApplication.getInstance()));
        params.put("device_id", DeviceUtils.getDeviceId(MyApplication.getInstance()));
        params.put("imei", DeviceUtils.getImei(MyApplication.getInstance()));
        params.put("oaid", MyApplication.getOaid());
        params.put("build_version", Build.VERSION.RELEASE);
        params.put("build_model", Build.MODEL);
        params.put("app_version_code", AppUtil.getAppVersionCode());
        params.put("app_version_name", AppUtil.getAppVersionName());
        params.put("app_channel_name", AppUtil.getChannelName());
        params.put("system_sdk_version", String.valueOf(Build.VERSION.SDK_INT));
        params.put("system_mobile_model", Build.MANUFACTURER + " " + Build.PRODUCT);

        // device_token and token are added only when they are non-empty, so a logged-out request
        // carries no token key at all. An empty value would still take part in the signature.
        String deviceToken = PreferenceUtil.getInstance(MyApplication.getInstance()).getString(MyApplication.getInstance(), "deviceToken", "");
        if (!TextUtils.isEmpty(deviceToken)) {
            params.put("device_token", deviceToken);
        }

        String token = AppConfig.getToken();
        if (!TextUtils.isEmpty(token)) {
            params.put("token", token);
        }
    }

    //按键名字母顺序排序后拼接成 key=value&key=value 形式, 出错时返回 null
    public static String buildQueryString(Map<String, Object> params, boolean needEncode, boolean needToLowerCase) {

        try {
            // Sorting uses String.compareTo, which orders by UTF-16 code units, so uppercase keys
            // sort before lowercase ones. Example: {b=2, a=1} becomes "a=1&b=2".
            ArrayList<Map.Entry<String, Object>> list = new ArrayList<>(params.entrySet());
            // Sort an array of keys in alphabetical order
            Collections.sort(list, new Comparator<Map.Entry<String, Object>>() {
                @Override
                public int compare(Map.Entry<String, Object> o1,
                                   Map.Entry<String, Object> o2) {
                    return o1.getKey().compareTo(o2.getKey());
                }
            });
            StringBuilder queryString = new StringBuilder();
            for (Map.Entry<String, Object> pair : list) {
                // Entries with an empty key are skipped, so a form field named "" is left out of
                // the signed string.
                if (!TextUtils.isEmpty(pair.getKey())) {
                    String key = pair.getKey();
                    // A null value throws here; the catch block then makes the whole method return
                    // null.
                    String value = pair.getValue().toString();
                    if (needEncode) {
                        value = URLEncoder.encode(value, "utf-8");
                    }
                    // Keys are lowercased after sorting, so the order still follows the original
                    // case.
                    if (needToLowerCase) {
                        queryString.append(key.toLowerCase() + "=" + value);
                    } else
                        queryString.append(key + "=" + value);

                    queryString.append("&");
                }
            }
            String s = queryString.toString();
            // Removes the trailing '&'; an empty map yields "".
            if (!s.isEmpty()) {
                s = s.substring(0, s.length() - 1);
            }
            return s;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    //对请求进行签名
    public static String sign(String str, String key) {
        // The result is the first 18 characters of StringUtils.MD532 applied to the query string
        // with "&appkey=" plus the key appended, upper-cased. Example: "a=1&b=2" is hashed as
        // "a=1&b=2&appkey=" followed by the key.
        return StringUtils.MD532(str + "&appkey=" + key).substring(0, 18).toUpperCase();
    }

    /**
     * 检查服务器返回结果中的状态码, 并以该结果重新构建响应
     *
     * @param httpResult 服务器返回的结果 (已被框架自动转换为字符串)
     * @param chain      {@link Interceptor.Chain}
     * @param response   {@link Response}
     * @return 重新构建的响应, 或原样返回
     */
    @NonNull
    @Override
    public Response onHttpResultResponse(@Nullable String httpResult, @NonNull Interceptor.Chain chain, @NonNull Response response) {

        // The URL must match the base URL exactly, so only a request for the bare base URL
        // bypasses the check; every other path is inspected.
        if (!response.request().url().toString().equals(AppConfig.getBaseUrl())) {
            if (!TextUtils.isEmpty(httpResult) && httpResult != null) {
                //gen a new body, gen a new resposne with the new body, and return the new body

                BaseResponse baseResponse;
                try {
                    // A fresh Gson instance is created for each response and does not use the Gson
                    // settings from GlobalConfiguration.
                    baseResponse = new Gson().fromJson(httpResult, BaseResponse.class);
                } catch (JsonSyntaxException e) {
                    // Not JSON, such as an error page: handed on as it is, for Retrofit to report.
                    return response;
                }
                //状态码以 900 开头且已登录时, 清除登录信息并发出通知
                if (!TextUtils.isEmpty(baseResponse.getCode()) && baseResponse.getCode().startsWith("900")) {
                    // The event is posted only while a user is logged in. Several parallel
                    // requests that all return a 900 code therefore clear the user and post once,
                    // because later ones find the user already logged out.
                    if (AppConfig.isLoggedIn()) {
                        AppConfig.clearUserInfo();
                        EventBus.getDefault().post(new RequestErrorEvent(baseResponse), "tag_request_error");
                    }
                }

                // The rebuilt body reuses the original content type and the text already read by
                // the framework, so callers further down the chain can still read it.
                ResponseBody responseBodyNew = ResponseBody.create(response.body().contentType(), httpResult);
                responseBodyNew.close();
                Headers headers = response.headers();
                Headers.Builder builder = headers.newBuilder();
                // removeAll before add leaves exactly one Content-Encoding header in place of
                // whatever the server sent.
                builder.removeAll("Content-Encoding");
                builder.add("Content-Encoding", "UTF-8");

                headers = builder.build();
                response = response.newBuilder().body(responseBodyNew).headers(headers).build();
            }
        }

        return response;
    }

    @NonNull
    @Override
    public Request onHttpRequestBefore(@NonNull Interceptor.Chain chain, @NonNull Request request) {
        // BODY的数据
        Map<String, Object> bodyData = new HashMap<>(16);

        RequestBody body = null;
        // Only FormBody requests are signed. JSON, multipart and body-less requests keep their
        // original body and receive only the Access-time header.
        if (request.body() instanceof FormBody) {
            FormBody.Builder formBodyBuilder = new FormBody.Builder();
            FormBody formBody = (FormBody) request.body();
            // Repeated form names collapse to one map entry, and the last value wins.
            int size = formBody == null ? 0 : formBody.size();
            for (int i = 0; i < size; i++) {
                bodyData.put(formBody.name(i), formBody.value(i));
            }


            //添加固定参数
            addDeviceParams(bodyData);
            // Replacing the value for an existing key is not a structural change to the HashMap,
            // so this loop can update entries while iterating over them. Every value becomes a
            // String, and null becomes "".
            for (Map.Entry<String, Object> entry : bodyData.entrySet()) {
                String val = entry.getValue() == null ? "" : entry.getValue().toString();
                bodyData.put(entry.getKey(), val);
            }

            // The signature covers every field, including device parameters, but not "pwd" itself,
            // which is added to the new form only afterwards.
            String queryString = SignatureInterceptor.buildQueryString(bodyData, false, false);
            String signature = SignatureInterceptor.sign(queryString, "YOUR_APP_KEY");
            // "pwd" goes first in the new form. The other fields follow in HashMap iteration
            // order, not sorted order; only the signature depends on sorting.
            formBodyBuilder.add("pwd", signature);


            for (Map.Entry<String, Object> entry : bodyData.entrySet()) {
                formBodyBuilder.add(entry.getKey(), entry.getValue().toString());
            }

            body = formBodyBuilder.build();
        }

        // Falls back to the original body, which may be null for GET requests.
        if (body == null)
            body = request.body();

        // header() replaces any Access-time value already present, so each request carries exactly
        // one timestamp, taken when it passes through this hook.
        long accessTime = StringUtils.getSecondTimestamp();

        // The new request is built from chain.request(). The method and the rebuilt body come from
        // the request this hook received.
        return chain.request().newBuilder()
                .header("Access-time", String.valueOf(accessTime))
                .method(request.method(), body)
                .build();
    }
}

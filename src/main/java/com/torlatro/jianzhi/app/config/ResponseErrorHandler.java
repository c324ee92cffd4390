/*
 * Receives every network error passed to the RxErrorHandler listener, logs it under the
 * "Catch-Error" tag, and shows one short toast. It picks the message in a fixed order. A missing
 * connection wins over everything else. After that come DNS failure, timeout, HTTP status, and
 * JSON or parse errors. Any other throwable falls back to the generic unknown-error string.
 */
package com.torlatro.jianzhi.app.config;

import android.content.Context;
import android.net.ParseException;

import com.torlatro.jianzhi.R;
import com.torlatro.jianzhi.app.utils.NetUtil;
import com.torlatro.jianzhi.app.utils.ToastUtil;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;

import timber.log.Timber;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

public class ResponseErrorHandler implements ResponseErrorListener {

    /**
     * Only 500, 404, 403 and 307 map to localized strings. Any other status, for example 401,
     * shows the raw reason phrase from HttpException.message(), which the server may leave empty.
     */
    private String getHttpErrorMessage(Context context, HttpException httpE) {
        if (httpE.code() == 500) {
            return context.getString(R.string.string_server_error);
        } else if (httpE.code() == 404) {
            return context.getString(R.string.string_request_address_error);
        } else if (httpE.code() == 403) {
            return context.getString(R.string.string_server_turn_down);
        } else if (httpE.code() == 307) {
            return context.getString(R.string.string_request_redirect);
        } else {
            // The reason phrase comes from the server and is not localized.
            return httpE.message();
        }
    }

    @Override
    public void handleResponseError(Context context, Throwable t) {
        Timber.tag("Catch-Error").w(t.getMessage());
        String toastShow = context.getString(R.string.string_unknown_error);
        // Checked before the type of t, so a timeout or HTTP error that happens while offline
        // still shows the network-error toast and returns early.
        if (!NetUtil.isNetworkAvailable(context)) {
            ToastUtil.showShort(context, context.getString(R.string.string_network_error));
            return;
        }
        if (t instanceof UnknownHostException) {
            toastShow = context.getString(R.string.string_network_unusable);
        } else if (t instanceof SocketTimeoutException) {
            toastShow = context.getString(R.string.string_network_timeout);
        } else if (t instanceof HttpException) {
            toastShow = getHttpErrorMessage(context, (HttpException) t);
        } else if (t instanceof JsonParseException
                || t instanceof ParseException || t instanceof JSONException
                || t instanceof JsonIOException) {
            toastShow = context.getString(R.string.string_analysis_error);
        }

        ToastUtil.showShort(context, toastShow);
    }

}

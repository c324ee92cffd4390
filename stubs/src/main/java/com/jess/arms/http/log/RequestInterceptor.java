// Stand-in for MVPArms (com.jess.arms): the OkHttp interceptor that runs the GlobalHttpHandler.
package com.jess.arms.http.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public class RequestInterceptor implements Interceptor {
    @Nullable
    private final GlobalHttpHandler handler;

    public RequestInterceptor(@Nullable GlobalHttpHandler handler) {
        this.handler = handler;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        if (handler == null) {
            return chain.proceed(chain.request());
        }
        Request request = handler.onHttpRequestBefore(chain, chain.request());
        Response response = chain.proceed(request);
        return handler.onHttpResultResponse(readBody(response), chain, response);
    }

    /**
     * Reads the whole body without consuming it, so the response stays readable.
     */
    @Nullable
    private static String readBody(Response response) throws IOException {
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        BufferedSource source = body.source();
        source.request(Long.MAX_VALUE);
        MediaType type = body.contentType();
        Charset charset = type == null ? null : type.charset();
        // This stub reads every body as plain text and logs nothing. MVPArms' interceptor reads
        // only text-like types, unzips gzip bodies and logs by Level. Its Level also has REQUEST,
        // RESPONSE and ALL, while this one has only NONE.
        return source.getBuffer().clone().readString(charset == null ? Charset.forName("UTF-8") : charset);
    }

    public enum Level {
        NONE
    }
}

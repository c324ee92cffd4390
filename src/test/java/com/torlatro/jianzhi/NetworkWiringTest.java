/*
 * Checks the Retrofit service that the app component builds, pointing it at a MockWebServer bound
 * to the host and port of the configured base URL so the app's real client reaches the stub. Each
 * test queues one canned login reply through login. login blocks on the call and then idles the
 * main looper, so events posted there reach onRequestError before the test asserts. The tests read
 * the recorded form to check the added device fields and their signature. They also check how an
 * expiry code in the reply changes the saved login and whether an error event is broadcast.
 */
package com.torlatro.jianzhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.jess.arms.utils.ArmsUtils;
import com.torlatro.jianzhi.app.AppConfig;
import com.torlatro.jianzhi.app.config.SignatureInterceptor;
import com.torlatro.jianzhi.mvp.event.RequestErrorEvent;
import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
import com.torlatro.jianzhi.mvp.model.api.service.ApiService;

import java.net.InetAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/** The app's network wiring, as MyApplication builds it from GlobalConfiguration. */
@RunWith(RobolectricTestRunner.class)
public class NetworkWiringTest {
    /**
     * setUp binds this to the base URL's address, so the app's requests land here.
     */
    private final MockWebServer server = new MockWebServer();
    private ApiService api;
    /**
     * Holds the latest event delivered to onRequestError, and stays null when none was posted
     * during the test.
     */
    public RequestErrorEvent received;

    /**
     * EventBus calls this only while the test is registered, which lasts from setUp to tearDown.
     */
    @Subscriber(tag = "tag_request_error")
    public void onRequestError(RequestErrorEvent event) {
        received = event;
    }

    @Before
    public void setUp() throws Exception {
        URI base = URI.create(AppConfig.getBaseUrl());
        server.start(InetAddress.getByName(base.getHost()), base.getPort());
        // Obtaining the service through the app component's repository manager means the
        // interceptors and converters configured for the app take part.
        api = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication())
                .repositoryManager().obtainRetrofitService(ApiService.class);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws Exception {
        // Unregistering keeps the shared default bus from delivering to this instance after the
        // test ends.
        EventBus.getDefault().unregister(this);
        server.shutdown();
    }

    /**
     * Returns the parsed reply for a login whose JSON reply carries the given code as a string.
     */
    private BaseResponse<?> login(String code) {
        server.enqueue(new MockResponse().setBody("{\"code\":\"" + code + "\",\"msg\":\"m\",\"data\":null}"));
        Map<String, Object> form = new HashMap<>();
        form.put("telphone", "13800000000");
        // blockingFirst waits on this thread for the reply, so the request has already been
        // recorded when it returns.
        BaseResponse<?> response = api.login(form).blockingFirst();
        // Runs anything the response handling posted to the main looper, such as the error event,
        // so the assertions see it.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return response;
    }

    /**
     * Parses a form-urlencoded body into decoded names and values, where a repeated name keeps its
     * last value.
     */
    private static Map<String, Object> fields(RecordedRequest request) throws Exception {
        Map<String, Object> fields = new HashMap<>();
        // readUtf8 drains the recorded body, so a request's fields can be read only once.
        for (String pair : request.getBody().readUtf8().split("&")) {
            String[] kv = pair.split("=", 2);
            fields.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
        }
        return fields;
    }

    @Test
    public void formCarriesDeviceFieldsAndItsSignature() throws Exception {
        login("0");
        RecordedRequest request = server.takeRequest();
        assertEquals("/index.php/index/app/login", request.getPath());
        Map<String, Object> fields = fields(request);
        assertEquals("13800000000", fields.get("telphone"));
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), fields.get("appname"));
        assertNotNull(fields.get("app_version_code"));
        assertNotNull(fields.get("system_sdk_version"));
        // The signature is taken out of the form first because it is computed over the other
        // fields, and recomputing it that way must reproduce the sent value.
        Object pwd = fields.remove("pwd");
        assertEquals(SignatureInterceptor.sign(SignatureInterceptor.buildQueryString(fields, false, false), "YOUR_APP_KEY"), pwd);
    }

    @Test
    public void expiredSessionLogsOutAndTellsTheScreens() {
        // Saves a logged-in user so that the expiry code has a session to end.
        AppConfig.saveUserInfo("p", "w", "7", "name", "", "token7");
        // The caller still receives the reply with its code after the session is dropped.
        assertEquals("9001", login("9001").getCode());
        assertFalse(AppConfig.isLoggedIn());
        assertNotNull(received);
        assertEquals("9001", received.getBaseResponse().getCode());
    }

    @Test
    public void expiryCodeWhileLoggedOutChangesNothing() {
        // With no user saved, the expiry code posts no event.
        login("9001");
        assertFalse(AppConfig.isLoggedIn());
        assertNull(received);
        AppConfig.saveUserInfo("p", "w", "7", "name", "", "token7");
        // An ordinary code "0" leaves a saved session in place.
        login("0");
        assertTrue(AppConfig.isLoggedIn());
    }
}

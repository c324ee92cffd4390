/*
 * Calls the app's model classes directly, with no screens, through the repository manager of the
 * application's component. The BackendServer is started on the port of the configured base URL.
 * Each test builds a model on that repository, sends a parameter map and takes the first response
 * with blockingFirst, so the call has ended before the asserts run. AppConfig holds the saved
 * login and is cleared in setUp, so one test's user never leaks into the next.
 */
package com.torlatro.jianzhi;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.torlatro.jianzhi.app.AppConfig;
import com.torlatro.jianzhi.mvp.model.HomeModel;
import com.torlatro.jianzhi.mvp.model.LoginModel;
import com.torlatro.jianzhi.mvp.model.MineModel;
import com.torlatro.jianzhi.mvp.model.RegisterModel;
import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
import com.torlatro.jianzhi.mvp.model.api.entity.CodeBean;
import com.torlatro.jianzhi.mvp.model.api.entity.HomeBean;
import com.torlatro.jianzhi.mvp.model.api.entity.LoginBean;
import com.torlatro.jianzhi.mvp.model.api.entity.UserInfoBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ThreadLocalRandom;

import stubs.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The app's models, taken from the AppComponent MyApplication builds, against the
 * backend stand-in at the base_url setting.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendModelsTest {
    private BackendServer server;
    private IRepositoryManager repository;

    @Before
    public void setUp() {
        // The server has to listen on the port in AppConfig.getBaseUrl(), which is where the
        // models send their requests; URI.getPort returns -1 when the URL names no port.
        server = BackendServer.start(URI.create(AppConfig.getBaseUrl()).getPort());
        repository = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager();
        AppConfig.clearUserInfo();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Turns a flat key/value list into a map of strings: params("pageindex", 0, "pagesize", 20)
     * gives {pageindex="0", pagesize="20"}. String.valueOf turns a null value into "null", a
     * repeated key keeps its last value, and an odd count throws ArrayIndexOutOfBoundsException.
     */
    private static Map<String, Object> params(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put((String) pairs[i], String.valueOf(pairs[i + 1]));
        return map;
    }

    @Test
    public void registerWithIssuedCodeThenLoginThenReadUserInfo() {
        // A random suffix, zero-padded to eight digits, follows 137: a draw of 42 gives
        // 13700000042, an 11-digit number unlikely to repeat from one registration to the next.
        String phone = "137" + String.format("%08d", ThreadLocalRandom.current().nextInt(100000000));
        RegisterModel register = new RegisterModel(repository);
        BaseResponse<CodeBean> sent = register.getCode(params("phone", phone, "type", "1")).blockingFirst();
        assertTrue(sent.getMsg(), sent.isSuccess());
        // lastSmsCode is asked with the same phone and type "1" as getCode above, so the two calls
        // have to stay in step.
        BaseResponse<LoginBean> registered = register.register(params("telphone", phone, "code",
                server.lastSmsCode(phone, "1"), "event", "register", "password", "secret1", "ident", "")).blockingFirst();
        assertTrue(registered.getMsg(), registered.isSuccess());

        BaseResponse<LoginBean> login = new LoginModel(repository).login(params("telphone", phone, "password", "secret1")).blockingFirst();
        assertTrue(login.getMsg(), login.isSuccess());
        LoginBean user = login.getData();
        // Saving the login into AppConfig is what makes getUserId() below return this user's id
        // for the uid parameter.
        AppConfig.saveUserInfo(phone, "", user.getId(), user.getUsername(), user.getHeadpic(), user.getToken());

        BaseResponse<UserInfoBean> info = new MineModel(repository).getUserInfo(params("uid", AppConfig.getUserId())).blockingFirst();
        assertTrue(info.getMsg(), info.isSuccess());
        assertEquals(registered.getData().getId(), info.getData().getUser().getId());
        assertEquals(phone, info.getData().getUser().getTelphone());
    }

    @Test
    public void wrongPasswordIsRefusedWithServerMessage() {
        BaseResponse<LoginBean> login = new LoginModel(repository).login(params("telphone", "13800138000", "password", "not-the-password")).blockingFirst();
        assertFalse(login.isSuccess());
        assertEquals("密码错误", login.getMsg());
    }

    @Test
    public void unknownTokenGets9001AndClearsLogin() {
        // A made-up token is saved so that isLoggedIn is true at first; the later false then shows
        // that the 9001 answer cleared the saved login.
        AppConfig.saveUserInfo("", "", "1", "someone", "", "0123456789abcdef0123456789abcdef");
        assertTrue(AppConfig.isLoggedIn());
        BaseResponse<UserInfoBean> info = new MineModel(repository).getUserInfo(params("uid", AppConfig.getUserId())).blockingFirst();
        assertEquals("9001", info.getCode());
        assertFalse(AppConfig.isLoggedIn());
    }

    @Test
    public void homeListPagesFullThenEmpty() {
        HomeModel home = new HomeModel(repository);
        Set<String> seen = new HashSet<>();
        int page = 0;
        List<HomeBean.RenwuBean> rows;
        do {
            // pageindex starts at 0 and page++ moves it on after each request; each id must be
            // new, so any overlap between pages fails at once.
            rows = home.getHome(params("pageindex", page++, "pagesize", 20, "tuijian", "1", "uid", "")).blockingFirst().getData().getRenwu();
            for (HomeBean.RenwuBean row : rows) assertTrue("repeated " + row.getId(), seen.add(row.getId()));
        } while (rows.size() == 20);
        assertTrue(seen.size() > 20);
        // page already points past the last page fetched. After a short page that still has rows,
        // the next page must be empty. When the total is a multiple of 20, the loop has already
        // ended on an empty page and this check is skipped.
        if (!rows.isEmpty()) {
            assertTrue(home.getHome(params("pageindex", page, "pagesize", 20, "tuijian", "1", "uid", "")).blockingFirst().getData().getRenwu().isEmpty());
        }
    }
}

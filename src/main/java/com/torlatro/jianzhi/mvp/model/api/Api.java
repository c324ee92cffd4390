/*
 * Collects the relative endpoint paths for the app's HTTP calls as interface constants, which are
 * implicitly public, static and final and are fixed at compile time. Every path is built by
 * prefixing BASE_URL, so all of them start with the same segment. RequestSuccess is a separate
 * status string, not a path.
 */
package com.torlatro.jianzhi.mvp.model.api;

public interface Api {
    String RequestSuccess = "0";
    /**
     * Shared prefix for every path below, so changing it moves all endpoints at once; for example
     * api_login becomes "index.php/index/" + "app/login" = "index.php/index/app/login".
     */
    String BASE_URL = "index.php/index/";
    String api_version = BASE_URL + "app/versioncontrol";
    String api_upload_image = BASE_URL + "app/appupload";

    String api_home = BASE_URL + "app/index2data";
    String api_ctype = BASE_URL + "app/getctype";
    String api_getpreferences = BASE_URL + "app/getpreferences";
    String api_video_list = BASE_URL + "/video/videolist";

    String api_news_class = BASE_URL + "article/getnewsclass";
    String api_news_list = BASE_URL + "article/getnewslist";
    String api_news_content = BASE_URL + "article/getnewscontent";

    String api_goods = BASE_URL + "app/getshopdetails";

    String api_notice = BASE_URL + "app/notice";

    String api_buyershow = BASE_URL + "app/buyershow";
    String api_buyershow_detail = BASE_URL + "app/buyerdetail";
    String api_banner = BASE_URL + "app/banner";

    String api_search = BASE_URL + "app/searchkey";
    String api_goods_panic = BASE_URL + "app/panicbuying";
    String api_goods_free = BASE_URL + "app/freeshipping";

    String api_login = BASE_URL + "app/login";
    String api_register = BASE_URL + "app/register";
    String api_getcode = BASE_URL + "app/duanxin";

    String api_logoff = BASE_URL + "user/logoff";

    String api_userinfo = BASE_URL + "app/userinfo";
    String api_save_userinfo = BASE_URL + "app/upuserinfo";

    String api_feedback = BASE_URL + "app/yijian";
    String api_kefu = BASE_URL + "app/kefu";

    String tuiguang = BASE_URL + "app/tuiguang";

    String api_msg = BASE_URL + "app/hasnewmsg";
    String api_message = BASE_URL + "app/xiaoxi";
    String api_forget_pwd = BASE_URL + "app/lostpwd";
}

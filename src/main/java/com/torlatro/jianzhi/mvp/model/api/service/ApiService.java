package com.torlatro.jianzhi.mvp.model.api.service;

import com.torlatro.jianzhi.mvp.model.api.entity.BannerBean;
import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
import com.torlatro.jianzhi.mvp.model.api.entity.ChannelBean;
import com.torlatro.jianzhi.mvp.model.api.entity.ClassBean;
import com.torlatro.jianzhi.mvp.model.api.entity.CodeBean;
import com.torlatro.jianzhi.mvp.model.api.entity.GoodsBean;
import com.torlatro.jianzhi.mvp.model.api.entity.HomeBean;
import com.torlatro.jianzhi.mvp.model.api.entity.LoginBean;
import com.torlatro.jianzhi.mvp.model.api.entity.MessageBean;
import com.torlatro.jianzhi.mvp.model.api.entity.MsgFlagBean;
import com.torlatro.jianzhi.mvp.model.api.entity.MyChannel;
import com.torlatro.jianzhi.mvp.model.api.entity.NewsBean;
import com.torlatro.jianzhi.mvp.model.api.entity.NewsDetailBean;
import com.torlatro.jianzhi.mvp.model.api.entity.ServiceBean;
import com.torlatro.jianzhi.mvp.model.api.entity.ShowDetailBean;
import com.torlatro.jianzhi.mvp.model.api.entity.ShowListBean;
import com.torlatro.jianzhi.mvp.model.api.entity.TuiGuangBean;
import com.torlatro.jianzhi.mvp.model.api.entity.UserInfoBean;
import com.torlatro.jianzhi.mvp.model.api.entity.VersionBean;
import com.torlatro.jianzhi.mvp.model.api.entity.VideoListBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * <p>description：请求服务<p>
 */
public interface ApiService {

    /**
     * 获取任务（搜索）
     */
    @FormUrlEncoded
    @POST("index.php/index/app/searchkey")
    Observable<BaseResponse<List<HomeBean.RenwuBean>>> searchKey(@FieldMap Map<String,Object> map);

    /**
     * 获取包邮和快递赚
     */
    @FormUrlEncoded
    @POST("index.php/index/app/freeshipping")
    Observable<BaseResponse<List<HomeBean.RenwuBean>>> getGoodsFree(@FieldMap Map<String,Object> map);

    /**
     * 获取闪购任务
     */
    @FormUrlEncoded
    @POST("index.php/index/app/panicbuying")
    Observable<BaseResponse<List<HomeBean.RenwuBean>>> getGoodsPanic(@FieldMap Map<String,Object> map);

    /**
     * 获取商品详情页
     */
    @FormUrlEncoded
    @POST("index.php/index/app/getshopdetails")
    Observable<BaseResponse<GoodsBean>> getGoods(@FieldMap Map<String,Object> map);

    /**
     * 获取所有产品类型
     */
    @FormUrlEncoded
    @POST("index.php/index/app/getctype")
    Observable<BaseResponse<List<ClassBean>>> getCType(@FieldMap Map<String,Object> map);

    /**
     * 客服联系
     */
    @FormUrlEncoded
    @POST("index.php/index/app/kefu")
    Observable<BaseResponse<ServiceBean>> getKeFu(@FieldMap Map<String,Object> map);

    /**
     * 获取消息列表
     */
    @FormUrlEncoded
    @POST("index.php/index/app/xiaoxi")
    Observable<BaseResponse<MessageBean>> getMessage(@FieldMap Map<String,Object> map);

    /**
     * 问题反馈
     */
    @FormUrlEncoded
    @POST("index.php/index/app/yijian")
    Observable<BaseResponse> feedback(@FieldMap Map<String,Object> map);

    /**
     * 获取短信验证码
     */
    @FormUrlEncoded
    @POST("index.php/index/app/duanxin")
    Observable<BaseResponse<CodeBean>> getCode(@FieldMap Map<String,Object> map);

    /**
     * 是否有新消息
     */
    @FormUrlEncoded
    @POST("index.php/index/app/hasnewmsg")
    Observable<BaseResponse<MsgFlagBean>> getMsg(@FieldMap Map<String,Object> map);

    /**
     * 修改个人基本信息
     */
    @FormUrlEncoded
    @POST("index.php/index/app/upuserinfo")
    Observable<BaseResponse> saveUserinfo(@FieldMap Map<String,Object> map);

    /**
     * 个人中心
     */
    @FormUrlEncoded
    @POST("index.php/index/app/userinfo")
    Observable<BaseResponse<UserInfoBean>> getUserInfo(@FieldMap Map<String,Object> map);

    /**
     * 版本控制
     */
    @FormUrlEncoded
    @POST("index.php/index/app/versioncontrol")
    Observable<BaseResponse<VersionBean>> getVersion(@FieldMap Map<String,Object> map);

    /**
     * 修改个人密码（忘记密码）
     */
    @FormUrlEncoded
    @POST("index.php/index/app/lostpwd")
    Observable<BaseResponse<CodeBean>> forgetPwd(@FieldMap Map<String,Object> map);

    /**
     * 推广任务
     */
    @FormUrlEncoded
    @POST("index.php/index/app/tuiguang")
    Observable<BaseResponse<TuiGuangBean>> tuiguang(@FieldMap Map<String,Object> map);

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("index.php/index/app/login")
    Observable<BaseResponse<LoginBean>> login(@FieldMap Map<String,Object> map);

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("index.php/index/app/register")
    Observable<BaseResponse<LoginBean>> register(@FieldMap Map<String,Object> map);

    /**
     * 上传图片
     */
    @Multipart
    @POST("index.php/index/app/appupload")
    Observable<BaseResponse> uploadImage(@Part List<MultipartBody.Part> params);

    /**
     * 获取首页商品信息
     */
    @FormUrlEncoded
    @POST("index.php/index/app/index2data")
    Observable<BaseResponse<HomeBean>> getHome(@FieldMap Map<String,Object> map);

    /**
     * 获取banner
     */
    @FormUrlEncoded
    @POST("index.php/index/app/banner")
    Observable<BaseResponse<BannerBean>> getBanner(@FieldMap Map<String,Object> map);


    /**
     * 获取买手秀
     */
    @FormUrlEncoded
    @POST("index.php/index/app/buyershow")
    Observable<BaseResponse<List<ShowListBean>>> getBuyerShow(@FieldMap Map<String,Object> map);

    /**
     * 买手秀详情
     */
    @FormUrlEncoded
    @POST("index.php/index/app/buyerdetail")
    Observable<BaseResponse<ShowDetailBean>> getBuyerShowDetail(@FieldMap Map<String,Object> map);

    /**
     * 获取消息通知
     */
    @FormUrlEncoded
    @POST("index.php/index/app/notice")
    Observable<BaseResponse<MessageBean>> getNotice(@FieldMap Map<String,Object> map);

    /**
     * 获取偏好设置
     */
    @FormUrlEncoded
    @POST("index.php/index/app/getpreferences")
    Observable<BaseResponse<ChannelBean>> getpreferences(@FieldMap Map<String,Object> map);

    /**
     * 注销账号
     */
    @FormUrlEncoded
    @POST("index.php/index/user/logoff")
    Observable<BaseResponse> logoff(@FieldMap Map<String,Object> map);

    /**
     * 获取资讯列表
     */
    @FormUrlEncoded
    @POST("index.php/index/article/getnewslist")
    Observable<BaseResponse<List<NewsBean>>> getNewsList(@FieldMap Map<String,Object> map);

    /**
     * 获取分类列表
     */
    @FormUrlEncoded
    @POST("index.php/index/article/getnewsclass")
    Observable<BaseResponse<List<MyChannel>>> getNewsClass(@FieldMap Map<String,Object> map);

    /**
     * 获取资讯内容
     */
    @FormUrlEncoded
    @POST("index.php/index/article/getnewscontent")
    Observable<BaseResponse<NewsDetailBean>> getNewsContent(@FieldMap Map<String,Object> map);

    /**
     * 获取视频列表
     */
    @FormUrlEncoded
    @POST("index.php/index//video/videolist")
    Observable<BaseResponse<VideoListBean>> getVideoList(@FieldMap Map<String,Object> map);

}

/*
 * Declares the backend HTTP endpoints as a Retrofit service interface: Retrofit generates the
 * implementation and resolves each relative path against the base URL it is built with. Every
 * method returns an RxJava Flowable of BaseData, either typed with the payload or left raw. With
 * Retrofit's RxJava adapter, the request runs only when the Flowable is subscribed. Arguments go
 * into the query string through @Query. Retrofit drops a query parameter whose value is null, so a
 * String filter passed as null is omitted, while int parameters are always sent. Only getHomeData
 * and uploadImage are POST requests. All others are GET, including submitting calls such as
 * postYyKfParam, postFeedback, updatePersonalData and releaseDemand.
 */
package com.pelsaren.bhfc.network;

import com.pelsaren.bhfc.model.BaseData;
import com.pelsaren.bhfc.model.BrowsingHistoryData;
import com.pelsaren.bhfc.model.BuildingTableData;
import com.pelsaren.bhfc.model.CalculatorParamData;
import com.pelsaren.bhfc.model.CalculatorResultOfMixBean;
import com.pelsaren.bhfc.model.FamousHouseBean;
import com.pelsaren.bhfc.model.HelpData;
import com.pelsaren.bhfc.model.HouseDetailData;
import com.pelsaren.bhfc.model.HtmlData;
import com.pelsaren.bhfc.model.LoginOfWechatData;
import com.pelsaren.bhfc.model.MineData;
import com.pelsaren.bhfc.model.MyCollectionData;
import com.pelsaren.bhfc.model.NewsDetailData;
import com.pelsaren.bhfc.model.NoticeListData;
import com.pelsaren.bhfc.model.ReleaseDemandData;
import com.pelsaren.bhfc.model.VersionData;
import com.pelsaren.bhfc.model.VrKfsData;
import com.pelsaren.bhfc.model.VrListOfLpData;
import com.pelsaren.bhfc.model.YyKfParamData;
import com.pelsaren.bhfc.model.bean.CalculatorResultBean;
import com.pelsaren.bhfc.model.bean.EmInfoBean;
import com.pelsaren.bhfc.model.bean.HouseBean;
import com.pelsaren.bhfc.model.bean.LoginOfCounselorBean;
import com.pelsaren.bhfc.model.bean.MapHouseBean;
import com.pelsaren.bhfc.model.bean.NameValBean;
import com.pelsaren.bhfc.model.bean.NewsBean;
import com.pelsaren.bhfc.model.bean.PersonalDataBean;
import com.pelsaren.bhfc.model.bean.ZyGwBean;
import com.pelsaren.bhfc.model.bean.main.HomeDataBean;
import com.pelsaren.bhfc.model.bean.main.ProjectDataBean;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Several paths back two methods each. For user/yuyue, loupan/reportloupan, user/info and
 * user/fabu, a fetch and a submit share the path and differ in the flag value and the extra fields
 * sent. loupan/index serves getProjectData and getProjectDataOfMap, and the map variant leaves out
 * page, order and title. user/index serves getMineData and getBrowsingHistoryData, which adds
 * page. uploadImage sends the caller's RequestBody as the raw POST body, with a fixed
 * form-urlencoded Content-Type and an Accept header, so the body's bytes come wholly from the
 * caller.
 */
public interface NetworkApiService {

    /**
     * 获取首页数据
     *
     * @return
     */
    @POST("index/index")
    Flowable<BaseData<HomeDataBean>> getHomeData();

    /**
     * 获取项目列表信息列表数据
     *
     * @param token
     * @return
     */
    @GET("loupan/index")
    Flowable<BaseData<ProjectDataBean>> getProjectData(@Query("token") String token,
                                                       @Query("page") String page, @Query("country") String country,
                                                       @Query("huxin") String huxin, @Query("min_price") String min_price,
                                                       @Query("max_price") String max_price, @Query("min_mianji") String min_mianji,
                                                       @Query("max_mianji") String max_mianji, @Query("order") String order,
                                                       @Query("title") String title);

    /**
     * get计算器参数数据
     *
     * @return
     */
    @GET("Mortgage/mor_index")
    Flowable<BaseData<CalculatorParamData>> getCalculatorParam();

    /**
     * get计算器计算结果数据
     *
     * @return
     */
    @GET("Mortgage/mor_reckon")
    Flowable<BaseData<CalculatorResultBean>> getCalculatorResult(@Query("yser") String yser,
                                                                 @Query("total") String total,
                                                                 @Query("knl") String knl);

    /**
     * get混合贷计算器计算结果数据
     *
     * @return
     */
    @GET("Mortgage/mor_reckon_all")
    Flowable<BaseData<CalculatorResultOfMixBean>> getCalculatorResultOfMix(@Query("yser") String yser,
                                                                           @Query("gtotal") String gtotal,
                                                                           @Query("gknl") String gknl,
                                                                           @Query("stotal") String stotal,
                                                                           @Query("sknl") String sknl);

    /**
     * 上传图片
     *
     * @return
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded;charset=UTF-8", "Accept: */*"})
    @POST("Mortgage/upload_image")
    Flowable<BaseData<String>> uploadImage(@Body RequestBody fileRequestBody);

    /**
     * 获取地图找房的项目列表数据
     *
     * @param token
     * @return
     */
    @GET("loupan/index")
    Flowable<BaseData<ProjectDataBean>> getProjectDataOfMap(@Query("token") String token,
                                                            @Query("country") String country,
                                                            @Query("huxin") String huxin, @Query("min_price") String min_price,
                                                            @Query("max_price") String max_price, @Query("min_mianji") String min_mianji,
                                                            @Query("max_mianji") String max_mianji);

    /**
     * get获取版本信息数据
     *
     * @return
     */
    @GET("Index/appabout")
    Flowable<BaseData<VersionData>> getVersionData(@Query("code") String code,
                                                   @Query("version") String version);

    /**
     * get楼栋表数据
     *
     * @return
     */
    @GET("OtherInterface/building")
    Flowable<BaseData<BuildingTableData>> getBuildingTableData(@Query("project") String project);

    /**
     * get预约看房参数数据
     *
     * @return
     */
    @GET("user/yuyue")
    Flowable<BaseData<YyKfParamData>> getYyKfParam(@Query("flag") String flag, @Query("token") String token,
                                                   @Query("loupan_id") int loupan_id);

    /**
     * post预约看房
     *
     * @param flag
     * @param token
     * @param loupan_id
     * @return
     */
    @GET("user/yuyue")
    Flowable<BaseData> postYyKfParam(@Query("flag") String flag, @Query("token") String token,
                                     @Query("loupan_id") int loupan_id, @Query("kanfang_date") String kanfang_date,
                                     @Query("kanfang_time") String kanfang_time, @Query("name") String name, @Query("tel") String tel,
                                     @Query("sms") String sms);

    /**
     * 登录获取手机验证码
     *
     * @param tel
     * @param stype
     * @return
     */
    @GET("LoginApp/get_umobile")
    Flowable<BaseData> getPhoneCode(@Query("tel") String tel, @Query("stype") int stype);

    /**
     * 获取置业顾问手机号登录
     *
     * @param tel
     * @param sms
     * @return
     */
    @GET("LoginApp/login_mobile")
    Flowable<BaseData<LoginOfCounselorBean>> loginOfCounselor(@Query("tel") String tel, @Query("sms") String sms);

    /**
     * 获取置业顾问列表
     *
     * @param token
     * @return
     */
    @GET("loupan/alladviser")
    Flowable<BaseData<List<ZyGwBean>>> getZyGwList(@Query("token") String token, @Query("id") int id);

    /**
     * 获取环信用户信息
     *
     * @param easemobname
     * @return
     */
    @GET("Easemob/get_easemob_info")
    Flowable<BaseData<List<EmInfoBean>>> getEmInfo(@Query("easemobname") String easemobname);

    /**
     * 微信授权登录
     *
     * @param openid
     * @param unionid
     * @param userid
     * @param nickname
     * @param icon
     * @return
     */
    @GET("LoginApp/wachat_login")
    Flowable<BaseData<LoginOfWechatData>> loginOfWechat(@Query("openid") String openid, @Query("unionid") String unionid,
                                                        @Query("userid") String userid, @Query("nickname") String nickname,
                                                        @Query("icon") String icon);

    /**
     * 退出登录
     *
     * @param token
     * @return
     */
    @GET("LoginApp/out_login")
    Flowable<BaseData> logOut(@Query("token") String token);

    /**
     * 楼盘意见反馈参数
     *
     * @param flag
     * @return
     */
    @GET("loupan/reportloupan")
    Flowable<BaseData<List<NameValBean>>> getFeedbackParamData(@Query("flag") String flag);

    /**
     * 提交楼盘意见反馈
     *
     * @param flag
     * @param id
     * @param publicmsg
     * @param msg
     * @param token
     * @return
     */
    @GET("loupan/reportloupan")
    Flowable<BaseData> postFeedback(@Query("flag") String flag, @Query("id") String id, @Query("publicmsg") String publicmsg,
                                    @Query("msg") String msg, @Query("token") String token);

    /**
     * 获取商家列表数据
     *
     * @return
     */
    @GET("FamousLoupan/index")
    Flowable<BaseData<List<FamousHouseBean>>> getFamousHouseList();

    /**
     * 获取商家列表详情数据
     *
     * @return
     */
    @GET("FamousLoupan/item")
    Flowable<BaseData<List<HouseBean>>> getFamousHouseDetail(@Query("mpid") int mpid, @Query("page") int page);

    /**
     * 获取地图找房页的楼盘列表
     *
     * @return
     */
    @GET("loupan/map")
    Flowable<BaseData<List<MapHouseBean>>> getMapHouseList();

    /**
     * 获取我的页面数据
     *
     * @param token
     * @return
     */
    @GET("user/index")
    Flowable<BaseData<MineData>> getMineData(@Query("token") String token);

    /**
     * 获取我的收藏列表数据
     *
     * @param token
     * @return
     */
    @GET("loupan/my_collect")
    Flowable<BaseData<MyCollectionData>> getMyCollectionData(@Query("token") String token, @Query("page") int page);

    /**
     * 获取新房详情数据
     *
     * @return
     */
    @GET("loupan/item")
    Flowable<BaseData<HouseDetailData>> getHouseDetailData(@Query("token") String token,
                                                           @Query("id") int id);

    /**
     * 收藏和取消收藏
     *
     * @param token
     * @param id
     * @return
     */
    @GET("loupan/collect")
    Flowable<BaseData<Boolean>> collectHouse(@Query("token") String token,
                                             @Query("id") int id);

    /**
     * 获取首页资讯数据
     *
     * @param catid
     * @return
     */
    @GET("index/content_list")
    Flowable<BaseData<NewsBean>> getHomeNewsData(@Query("catid") int catid);

    /**
     * 获取关于我们数据
     *
     * @param token
     * @param catid
     * @return
     */
    @GET("index/help_item")
    Flowable<BaseData<HtmlData>> getAboutUsData(@Query("token") String token, @Query("id") int catid);

    /**
     * 获取帮助和协议数据
     *
     * @param token
     * @param page
     * @param catid
     * @return
     */
    @GET("index/help")
    Flowable<BaseData<HelpData>> getHelpData(@Query("token") String token, @Query("page") int page, @Query("catid") int catid);

    /**
     * 获取用户浏览历史数据
     *
     * @param token
     * @param page
     * @return
     */
    @GET("user/index")
    Flowable<BaseData<BrowsingHistoryData>> getBrowsingHistoryData(@Query("token") String token, @Query("page") int page);

    /**
     * 获取个人资料数据
     *
     * @param token
     * @return
     */
    @GET("user/info")
    Flowable<BaseData<PersonalDataBean>> getPersonalData(@Query("token") String token);

    /**
     * 修改个人资料数据
     *
     * @param token
     * @param flag
     * @param headimgurl
     * @param nickname
     * @param sex
     * @return
     */
    @GET("user/info")
    Flowable<BaseData> updatePersonalData(@Query("token") String token, @Query("flag") String flag,
                                          @Query("headimgurl") String headimgurl,
                                          @Query("nickname") String nickname, @Query("sex") int sex);

    /**
     * 公告列表
     *
     * @return
     */
    @GET("index/gonggao")
    Flowable<BaseData<NoticeListData>> getNoticeList();

    /**
     * 新闻详情
     *
     * @param id
     * @return
     */
    @GET("index/page")
    Flowable<BaseData<NewsDetailData>> getNewsDetail(@Query("id") int id);

    /**
     * 获取发布需求页面数据
     *
     * @param token
     * @return
     */
    @GET("user/fabu")
    Flowable<BaseData<ReleaseDemandData>> getReleaseDemandData(@Query("token") String token, @Query("flag") String flag);

    /**
     * 发布需求
     *
     * @param flag
     * @param token
     * @param huxin
     * @param name
     * @param price_min
     * @param price_max
     * @param quyu
     * @param tel
     * @param sms
     * @return
     */
    @GET("user/fabu")
    Flowable<BaseData> releaseDemand(@Query("flag") String flag, @Query("token") String token,
                                     @Query("huxin") String huxin, @Query("name") String name,
                                     @Query("price_min") int price_min, @Query("price_max") int price_max,
                                     @Query("quyu") String quyu, @Query("tel") String tel, @Query("sms") String sms);

    /**
     * 获取VR看房列表数据
     *
     * @return
     */
    @GET("loupan/vrloupan")
    Flowable<BaseData<List<VrKfsData>>> getVrKfsList();

    /**
     * 获取VR看房商家楼盘列表数据
     *
     * @return
     */
    @GET("loupan/vrloupan_info")
    Flowable<BaseData<VrListOfLpData>> getVrListOfLp(@Query("id") int id);
}

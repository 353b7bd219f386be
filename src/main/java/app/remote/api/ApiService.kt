/*
 * Declares the Retrofit endpoint contract for phone-code, guest and one-click login, session and
 * account calls, several image-classification uploads, VIP purchase, refund and unsign, event and
 * attribution reporting, app configuration, messages, IP lookups and a lunar calendar. Each method
 * only describes a request; a Retrofit instance built from this interface turns the call into HTTP
 * and hands the result back as LiveData wrapping ApiResponse. The login, session, user, VIP,
 * setEvent, reportAttribution and message methods all fill the X-App-ID and X-Device-ID headers
 * through default arguments, so callers usually pass only the body or query values.
 */
package app.remote.api

import app.network.http.util.PermissionHelper as MmkvHolder
import app.base.net.api.ApiResponse
import app.ui.home.StringDecoder

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.Query
import retrofit2.http.Header
import retrofit2.http.QueryMap

import androidx.lifecycle.LiveData

import com.velvadex.common.CommonApp
import com.velvadex.common.bean.AppConfigBean
import com.velvadex.common.bean.BuyBean
import com.velvadex.common.bean.BuyVipBean
import com.velvadex.common.bean.CalendarBean
import com.velvadex.common.bean.DeviceBean
import com.velvadex.common.bean.EventBean
import com.velvadex.common.bean.IPBean
import com.velvadex.common.bean.InnerMsgBean
import com.velvadex.common.bean.LoginBean
import com.velvadex.common.bean.Network
import com.velvadex.common.bean.ParseAdvancedGeneralBean
import com.velvadex.common.bean.ParseAnimalBean
import com.velvadex.common.bean.ParseDishBean
import com.velvadex.common.bean.ParseLandmarkBean
import com.velvadex.common.bean.ParseMoneyBean
import com.velvadex.common.bean.ParseWineBean
import com.velvadex.common.bean.PhoneNumBean
import com.velvadex.common.bean.PhoneNumRes
import com.velvadex.common.bean.TokenBean
import com.velvadex.common.bean.UnSignResBean
import com.velvadex.common.bean.UserInfoBean
import com.velvadex.common.bean.VipsBean

/**
 * Returning LiveData instead of Call works only if the Retrofit instance has a call adapter for
 * LiveData of ApiResponse. Every path begins with "/", so Retrofit resolves it against the base
 * URL's host and drops any path on that URL. The image-classify, /track, /ip, /json and
 * /lunar/index calls carry none of the app headers and only work against a host that serves those
 * paths. Each identify method posts a form with the image field and baike_num defaulting to 1.
 * Plant and ingredient results reuse ParseAnimalBean. Kotlin evaluates defaults on every call, so
 * CommonApp.getInstance() must be usable then. Java callers get no defaults.
 */
interface ApiService {


    //#region 登录

    /**
     * 发送验证码
     */
    @POST("/v1/verification_codes/login")
    fun sendLoginCode(
        @Body bean: PhoneNumBean,
        @Header("X-App-ID") appId: String = CommonApp.getInstance().errorReporter().footer,
        @Header("X-Device-ID") deviceId: String = MmkvHolder.mmkv.decodeString(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    ): LiveData<ApiResponse<PhoneNumRes>>

    /**
     * 登录
     */
    @POST("/v1/sessions")
    fun login(
        @Body bean: LoginBean,
        @Header("X-App-ID") appId: String = CommonApp.getInstance().errorReporter().footer,
        @Header("X-Device-ID") deviceId: String = MmkvHolder.mmkv.decodeString(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    ): LiveData<ApiResponse<UserInfoBean>>

    /**
     * 游客登陆
     */
    @GET("/v1/guest")
    fun guestLogin(
        @Header("X-App-ID") appId: String = CommonApp.getInstance().errorReporter().footer,
        @Header("X-Device-ID") deviceId: String = MmkvHolder.mmkv.decodeString(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    ): LiveData<ApiResponse<UserInfoBean>>


    /**
     * 获取用户信息
     */
    @GET("/v1/sessions")
    fun getSession(
        @Header("X-App-ID") appId: String = CommonApp.getInstance().errorReporter().footer,
        @Header("X-Device-ID") deviceId: String = MmkvHolder.mmkv.decodeString(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ),
        @Header("Authorization") auth: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
            MmkvHolder.mmkv.decodeString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
    ): LiveData<ApiResponse<UserInfoBean>>

    /**
     * Sends the same three headers as getSession but reads the response as ApiResponse<Any>, so
     * the caller has to interpret the untyped payload. The Authorization default joins a
     * StringDecoder.decode prefix with the string that MmkvHolder.mmkv.decodeString returns for a
     * second decoded key. When nothing is stored under that key, the fallback is "", so the header
     * carries only the prefix. The default is re-evaluated on each call. A token saved after login
     * is therefore used by the next getUser, getSession or logoutPart call without rebuilding the
     * service. The device ID header is likewise re-read from the same store each time.
     */
    @GET("/v1/user")
    fun getUser(
        @Header("X-App-ID") appId: String = CommonApp.getInstance().errorReporter().footer,
        @Header("X-Device-ID") deviceId: String = MmkvHolder.mmkv.decodeString(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ),
        @Header("Authorization") auth: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
            MmkvHolder.mmkv.decodeString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
    ): LiveData<ApiResponse<Any>>

    /**
     * 注销账号
     */
    @DELETE("/v1/user")
    fun logoutPart(
        @Header("X-App-ID") appId: String = CommonApp.getInstance().errorReporter().footer,
        @Header("X-Device-ID") deviceId: String = MmkvHolder.mmkv.decodeString(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ),
        @Header("Authorization") auth: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
            MmkvHolder.mmkv.decodeString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
    ): LiveData<ApiResponse<Any>>

    /**
     * 一键登录
     */
    @POST("/v1/sessions/oneclick")
    fun oneClickLogin(
        @Body bean: TokenBean,
        @Header("X-App-ID") appId: String = CommonApp.getInstance().errorReporter().footer,
        @Header("X-Device-ID") deviceId: String = MmkvHolder.mmkv.decodeString(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    ): LiveData<ApiResponse<UserInfoBean>>
    //#endregion


    //#region 图像识别相关
    /**
     * 动物识别
     */
    @FormUrlEncoded
    @POST("/rest/2.0/image-classify/v1/animal")
    fun identifyAnimal(
        @Query("access_token") token: String,
        @Field("image") image: String,
        @Field("baike_num") baikeNum: Int = 1
    ): LiveData<ApiResponse<ParseAnimalBean>>


    /**
     * 植物识别
     */
    @FormUrlEncoded
    @POST("/rest/2.0/image-classify/v1/plant")
    fun identifyPlant(
        @Query("access_token") token: String,
        @Field("image") image: String,
        @Field("baike_num") baikeNum: Int = 1
    ): LiveData<ApiResponse<ParseAnimalBean>>


    /**
     * 菜品识别
     */
    @FormUrlEncoded
    @POST("/rest/2.0/image-classify/v2/dish")
    fun identifyDish(
        @Query("access_token") token: String,
        @Field("image") image: String,
        @Field("baike_num") baikeNum: Int = 1
    ): LiveData<ApiResponse<ParseDishBean>>


    /**
     * 红酒识别
     */
    @FormUrlEncoded
    @POST("/rest/2.0/image-classify/v1/redwine")
    fun identifyRedWine(
        @Query("access_token") token: String,
        @Field("image") image: String,
        @Field("baike_num") baikeNum: Int = 1
    ): LiveData<ApiResponse<ParseWineBean>>


    /**
     * 货币识别
     */
    @FormUrlEncoded
    @POST("/rest/2.0/image-classify/v1/currency")
    fun identifyCurrency(
        @Query("access_token") token: String,
        @Field("image") image: String,
        @Field("baike_num") baikeNum: Int = 1
    ): LiveData<ApiResponse<ParseMoneyBean>>


    /**
     * 景点识别
     */
    @FormUrlEncoded
    @POST("/rest/2.0/image-classify/v1/landmark")
    fun identifyLandmark(
        @Query("access_token") token: String,
        @Field("image") image: String,
        @Field("baike_num") baikeNum: Int = 1
    ): LiveData<ApiResponse<ParseLandmarkBean>>

    /**
     * 通用识别
     */
    @FormUrlEncoded
    @POST("/rest/2.0/image-classify/v2/advanced_general")
    fun identifyGeneral(
        @Query("access_token") token: String,
        @Field("image") image: String,
        @Field("baike_num") baikeNum: Int = 1
    ): LiveData<ApiResponse<ParseAdvancedGeneralBean>>

    /**
     * 食材识别
     */
    @FormUrlEncoded
    @POST("/rest/2.0/image-classify/v1/classify/ingredient")
    fun identifyIngredient(
        @Query("access_token") token: String,
        @Field("image") image: String,
        @Field("baike_num") baikeNum: Int = 1
    ): LiveData<ApiResponse<ParseAnimalBean>>

    //#endregion


    //#region vip

    /**
     * 获取vip列表
     */
    @GET("/v2/vips")
    fun getVips(
        @Header("channel") channel: String,
        @Header("X-App-ID") appId: String = CommonApp.getInstance().errorReporter().footer,
        @Header("X-Device-ID") deviceId: String = MmkvHolder.mmkv.decodeString(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ),
        @Query("template_type") templateType: Int = 2
    ): LiveData<ApiResponse<VipsBean>>


    /**
     * buy vip
     */
    @POST("/v1/vips/buy")
    fun buyVip(
        @Body bean: BuyBean,
        @Header("X-App-ID") appId: String = CommonApp.getInstance().errorReporter().footer,
        @Header("X-Device-ID") deviceId: String = MmkvHolder.mmkv.decodeString(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    ): LiveData<ApiResponse<BuyVipBean>>


    /**
     * refund vip
     */
    @POST("/v1/vips/app_refund")
    fun refundVip(
        @Header("X-App-ID") appId: String = CommonApp.getInstance().errorReporter().footer,
        @Header("X-Device-ID") deviceId: String = MmkvHolder.mmkv.decodeString(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    ): LiveData<ApiResponse<UnSignResBean>>

    /**
     * cancel vip
     */
    @POST("/v1/vips/unsign")
    fun unsignVip(
        @Header("X-App-ID") appId: String = CommonApp.getInstance().errorReporter().footer,
        @Header("X-Device-ID") deviceId: String = MmkvHolder.mmkv.decodeString(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    ): LiveData<ApiResponse<UnSignResBean>>


    /**
     * set event
     */
    @POST("/v1/set_event")
    fun setEvent(
        @Body bean: EventBean,
        @Header("X-App-ID") appId: String = CommonApp.getInstance().errorReporter().footer,
        @Header("X-Device-ID") deviceId: String = MmkvHolder.mmkv.decodeString(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    ): LiveData<ApiResponse<Any>>


    //#endregion


    //#region 归因相关


    /**
     * 上报
     */
    @GET("/track")
    fun trackEvent(
        @QueryMap map: Map<String, String>,
        @Query("topic_id") topic: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    ): LiveData<ApiResponse<Any>>


    /**
     * 上传归因类型
     */
    @POST("/v1/device/report_attribution")
    fun reportAttribution(
        @Body bean: DeviceBean,
        @Header("X-App-ID") appId: String = CommonApp.getInstance().errorReporter().footer,
        @Header("X-Device-ID") deviceId: String = MmkvHolder.mmkv.decodeString(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    ): LiveData<ApiResponse<Any>>

    //#endregion



    /**
     * 获取配置数据
     */
    @GET("/v1/app_config")
    fun getAppConfig(
        @Query("brand") brand: String,
        @Query("pkg") pkg: String,
        @Query("ver") ver: Long,
        @Query("imei") imei: String,
        @Query("oaid") oaid: String,
        @Query("android_id") android_id: String,
        @Query("device_id") device_id: String
    ): LiveData<ApiResponse<AppConfigBean>>


    /**
     * 获取消息列表
     */
    @GET("/v1/msg/list")
    fun getMessageList(
        @Header("X-App-ID") appId: String = CommonApp.getInstance().errorReporter().footer,
        @Header("X-Device-ID") deviceId: String = MmkvHolder.mmkv.decodeString(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    ): LiveData<ApiResponse<InnerMsgBean>>


    /**
     * 获取ip
     */
    @GET("/ip")
    fun getIp(): LiveData<ApiResponse<Network>>

    /**
     * 黄历
     */
    @GET("/lunar/index")
    fun getLunarCalendar(
        @Query("date") date: String,
        @Query("key") key: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    ): LiveData<ApiResponse<CalendarBean>>


    /**
     * 获取ip信息
     */
    @GET("/json")
    fun getIpInfo(
        @Query("lang") lang: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    ): LiveData<ApiResponse<IPBean>>


}

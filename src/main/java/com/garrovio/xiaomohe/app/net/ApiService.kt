/*
 * Declares the app's REST endpoints as Retrofit suspend functions, each of which decodes the
 * server's JSON reply into ApiResponse with a typed payload. NetworkApi turns this interface into
 * a working object bound to SERVER_URL and sends every call through its OkHttp client, so headers,
 * cookies, timeouts and JSON conversion are set there, not here. Most POST calls take a
 * RequestBody that the caller builds in full, while GET calls send their arguments as query
 * parameters. Paged lists take page and limit and usually come back wrapped in ListData.
 */
package com.garrovio.xiaomohe.app.net

import com.garrovio.xiaomohe.data.model.AliInfoBean
import com.garrovio.xiaomohe.data.model.ApiResponse
import com.garrovio.xiaomohe.data.model.GoodsBean
import com.garrovio.xiaomohe.data.model.ImageBean
import com.garrovio.xiaomohe.data.model.OrderIdBean
import com.garrovio.xiaomohe.data.model.PayStatus
import com.garrovio.xiaomohe.data.model.PaySuccessBean
import com.garrovio.xiaomohe.data.model.PaySuccessMessage
import com.garrovio.xiaomohe.data.model.UserBean
import com.garrovio.xiaomohe.data.model.WxData
import com.garrovio.xiaomohe.ui.fragment.classify.bean.ClassifyBean
import com.garrovio.xiaomohe.ui.fragment.goods_order.bean.CouponVo
import com.garrovio.xiaomohe.ui.fragment.goods_order.bean.OrderDetailsBean
import com.garrovio.xiaomohe.ui.fragment.goods_order.bean.RePayBean
import com.garrovio.xiaomohe.ui.fragment.home.bean.HomeBean
import com.garrovio.xiaomohe.ui.fragment.home.bean.HomeCouponVo
import com.garrovio.xiaomohe.ui.fragment.home.bean.HomeHotBean
import com.garrovio.xiaomohe.ui.fragment.home.bean.HomeHotChildBean
import com.garrovio.xiaomohe.ui.fragment.home.newgoods.GoodsCategoryBean
import com.garrovio.xiaomohe.ui.fragment.my.address.bean.AddressBean
import com.garrovio.xiaomohe.ui.fragment.my.address.bean.ListData
import com.garrovio.xiaomohe.ui.fragment.my.bean.MineBean
import com.garrovio.xiaomohe.ui.fragment.my.bean.UserSizeBean
import com.garrovio.xiaomohe.ui.fragment.my.foot.FootBean
import com.garrovio.xiaomohe.ui.fragment.my.order.bean.OrderAfterBean
import com.garrovio.xiaomohe.ui.fragment.my.order.bean.OrderAfterListBean
import com.garrovio.xiaomohe.ui.fragment.my.order.bean.OrderBean
import com.garrovio.xiaomohe.ui.fragment.my.vip.bean.UserVipBean
import com.garrovio.xiaomohe.ui.fragment.my.vip.bean.VipInfoBean
import com.garrovio.xiaomohe.ui.fragment.search.bean.ScreenBean
import com.garrovio.xiaomohe.ui.fragment.search.bean.SearchBean
import com.garrovio.xiaomohe.ui.fragment.shop.bean.GoodsDetailsBean
import com.garrovio.xiaomohe.ui.fragment.shop.bean.Shop
import com.garrovio.xiaomohe.ui.fragment.shop.bean.Top20Bean
import com.garrovio.xiaomohe.ui.fragment.shopcar.bean.CheckCouponBean
import com.garrovio.xiaomohe.ui.fragment.shopcar.bean.ShopCarBean
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * There is no hand-written implementation: Retrofit generates one from the annotations, so each
 * method's HTTP verb, path, parameter annotations and return type are its whole contract with the
 * server.
 */
interface ApiService {

    //服务器实际地址
    companion object {
        /**
         * The base URL ends with a slash and no path below starts with one, so Retrofit appends
         * each path after api/. For example, "order/list" resolves to SERVER_URL followed by
         * order/list, whereas "/order/list" would resolve from the host root and drop the api/
         * segment.
         */
        const val SERVER_URL = "https://api.mall-demo.example/api/"
    }

    /**
     * 获取验证码
     */
    @POST("auth/loginCaptcha")
    suspend fun getSmsCode(@Body requestBody: RequestBody): ApiResponse<Any>

    /**
     * 登陆
     */
    @POST("auth/login")
    suspend fun login(@Body requestBody: RequestBody): ApiResponse<UserBean>

    /**
     * Posts to verify_login rather than login and decodes into the same UserBean type.
     */
    @POST("auth/verify_login")
    suspend fun loginToken(@Body requestBody: RequestBody): ApiResponse<UserBean>

    //获取用户数据
    @GET("user")
    suspend fun getUSerData(): ApiResponse<MineBean>

    //提交帮助与反馈
    @POST("feedback/submit")
    suspend fun subMitFeedBack(@Body requestBody: RequestBody): ApiResponse<Any>

    //图片上传
    @Multipart
    @POST("storage/upload")
    suspend fun postImage(@Part part: MultipartBody.Part): ApiResponse<ImageBean>

    @GET("vip")
    suspend fun getUserVip(): ApiResponse<UserVipBean>

    //保存用户信息
    @POST("user/profile")
    suspend fun saveUserInfo(@Body requestBody: RequestBody): ApiResponse<Any>

    /**
     * No page or limit is sent, and the reply is a bare List, so the full footprint list arrives
     * in one response.
     */
    @GET("footprint/list")
    suspend fun getMyFoot(): ApiResponse<List<FootBean>>

    /**
     * page and limit go out unchanged as query keys, so page = 2 with limit = 10 sends
     * page=2&limit=10. The reply is that single page wrapped in ListData, and the other paged
     * calls below follow the same pattern.
     */
    @GET("collect")
    suspend fun getCollect(
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): ApiResponse<ListData<GoodsBean>>

    @GET("coupon/mylist")
    suspend fun getCouPon(
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): ApiResponse<ListData<CouponVo>>

    @GET("attention")
    suspend fun getAttention(
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): ApiResponse<ListData<Shop>>

    @GET("sizes")
    suspend fun getUserSize(
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): ApiResponse<ListData<UserSizeBean>>



    @POST("order/submit")
    suspend fun orderSubmit(@Body requestBody: RequestBody): ApiResponse<OrderIdBean>

    /**
     * The reply is a plain MutableList rather than ListData, and no paging parameters are sent.
     */
    @GET("address/list")
    suspend fun getAddressList(): ApiResponse<MutableList<AddressBean>>

    @POST("cart/checkCoupon")
    suspend fun checkCoupon(@Body requestBody: RequestBody): ApiResponse<CheckCouponBean>

    /**
     * The Kotlin name orderid is local to this method; the server receives the key orderId, so
     * orderid = 42 sends orderId=42.
     */
    @GET("order/detail")
    suspend fun getOrderDetails(@Query("orderId") orderid: Int): ApiResponse<OrderDetailsBean>

    /**
     * showType is sent alongside the paging pair, and its values are passed through without any
     * interpretation here.
     */
    @GET("order/list")
    suspend fun getAllOrder(
        @Query("showType") showType: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): ApiResponse<ListData<OrderBean>>

    @POST("address/save")
    suspend fun SaveAddress(@Body requestBody: RequestBody): ApiResponse<Any>

    @POST("address/del")
    suspend fun delAddress(@Body requestBody: RequestBody): ApiResponse<Any>

    /**
     * type is forwarded as-is together with page and limit.
     */
    @GET("vip/retail_record")
    suspend fun getVipInfo(
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): ApiResponse<ListData<VipInfoBean>>

    /**
     * No body parameter is declared, so this POST carries no payload from the caller. Because the
     * result is typed Any, the caller has to work out the reply's shape.
     */
    @POST("region")
    suspend fun getRegion(): ApiResponse<Any>

    /**
     * Although it takes page and limit, this call returns a bare List instead of ListData.
     */
    @GET("activity/coupon")
    suspend fun getHomeCoupon(
        @Query("id") id: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): ApiResponse<List<HomeCouponVo>>

    @GET("activity/goods")
    suspend fun getTop20Data(
        @Query("id") id: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): ApiResponse<ListData<Top20Bean>>

    @POST("coupon/receive")
    suspend fun receive(@Body requestBody: RequestBody): ApiResponse<Any>

    @POST("attention/addordelete")
    suspend fun addOrDelCollectShop(@Body requestBody: RequestBody): ApiResponse<Any>

    /**
     * Adding and removing a collected item use separate paths, collect/add and collect/del, and
     * each takes its own body.
     */
    @POST("collect/add")
    suspend fun addOrDelGoods(@Body requestBody: RequestBody): ApiResponse<Any>

    @POST("collect/del")
    suspend fun deleteCollectGoods(@Body requestBody: RequestBody): ApiResponse<Any>

    @POST("sizes/update")
    suspend fun updateUserSize(@Body requestBody: RequestBody): ApiResponse<Any>

    @POST("sizes/add")
    suspend fun addUserSize(@Body requestBody: RequestBody): ApiResponse<Any>

    @POST("sizes/delete")
    suspend fun delUserSize(@Body requestBody: RequestBody): ApiResponse<Any>

    @POST("home/rank_goods")
    suspend fun getHomeHotChild(@Body requestBody: RequestBody): ApiResponse<HomeHotChildBean>

    @POST("order/wxPay")
    suspend fun getWxData(@Body requestBody: RequestBody): ApiResponse<WxData>

    /**
     * Like getOrderDetails, this sends the order id under the query key orderId.
     */
    @GET("pay/status")
    suspend fun getPayStatus(@Query("orderId") orderid: Int): ApiResponse<PayStatus>

    @GET("order/remind")
    suspend fun getPaySuccessIsPlay(@Query("orderId") orderid: Int): ApiResponse<PaySuccessBean>

    @POST("order/confirmed")
    suspend fun getOrderRepay(@Body requestBody: RequestBody): ApiResponse<RePayBean>

    @POST("aftersale/cancel")
    suspend fun cancelAfter(@Body requestBody: RequestBody): ApiResponse<Any>

    @POST("aftersale/send")
    suspend fun sendedAfter(@Body requestBody: RequestBody): ApiResponse<Any>

    @GET("aftersale/list")
    suspend fun getAfterList(
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): ApiResponse<ListData<OrderAfterListBean>>

    @GET("aftersale/detail")
    suspend fun getAfterDetail(@Query("orderId") orderid: Int): ApiResponse<OrderAfterBean>

    @POST("order/confirm")
    suspend fun SureGetOrder(@Body requestBody: RequestBody): ApiResponse<Any>

    @POST("order/delete")
    suspend fun deleteOrder(@Body requestBody: RequestBody): ApiResponse<Any>

    @POST("order/cancel")
    suspend fun orderCancel(@Body requestBody: RequestBody): ApiResponse<Any>

    @POST("order/refund")
    suspend fun orderRefund(@Body requestBody: RequestBody): ApiResponse<Any>

    @POST("user/bind")
    suspend fun bindUserShareId(@Body requestBody: RequestBody): ApiResponse<Any>

    /**
     * The VIP and order Alipay calls use different paths, but both decode into AliInfoBean.
     */
    @POST("vip/alipay")
    suspend fun getVipAliInfo(@Body requestBody: RequestBody): ApiResponse<AliInfoBean>

    @POST("order/alipay")
    suspend fun getAliOrderInfo(@Body requestBody: RequestBody): ApiResponse<AliInfoBean>

    @GET("catalog/all")
    suspend fun getClassify(): ApiResponse<ClassifyBean>

    @GET("search")
    suspend fun getSearchData(): ApiResponse<SearchBean>

    /**
     * Every List parameter becomes one repeated query key per element, so categoryIds = [3, 5]
     * sends categoryIds=3&categoryIds=5, and an empty list adds no key at all. The Kotlin
     * parameter isNew is sent under the key isHot.
     */
    @GET("goods/screen")
    suspend fun getSearchScreen(
        @Query("keyword") keyword: String,
        @Query("brandId") brandId: String,
        @Query("categoryId") categoryId: String,
        @Query("shopId") shopId: Int,
        @Query("isHot") isNew: String,
        @Query("categoryIds") categoryIds: List<Int>
    ): ApiResponse<MutableList<ScreenBean>>

    /**
     * All sixteen parameters are always sent. Int and Boolean values go out as their text
     * (isScreen = true gives isScreen=true), specifications repeats once per entry, and prices are
     * strings whose format the caller controls. As in getSearchScreen, isNew travels as isHot.
     */
    @GET("goods")
    suspend fun getGoods(
        @Query("categoryId") categoryId: Int,
        @Query("brandId") brandId: Int,
        @Query("keyword") keyword: String,
        @Query("specifications") specification: List<String>,
        @Query("categoryIds") categoryIds: List<Int>,
        @Query("startPrice") startPrice: String,
        @Query("endPrice") endprice: String,
        @Query("isHot") isNew: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("order") order: String,
        @Query("sort") sort: String,
        @Query("shopId") shopId: Int,
        @Query("isScreen") isScreen: Boolean,
        @Query("isRelate") isRelate: Int,
        @Query("sex") sex: Int
    ): ApiResponse<ListData<GoodsBean>>

    /**
     * Both this call and getSearchHelper hit search/helper with a keyword. This one decodes the
     * reply as a List of String, while getSearchHelper leaves it typed Any.
     */
    @GET("search/helper")
    suspend fun getSearchKeyword(
        @Query("keyword") keyword: String
    ): ApiResponse<List<String>>

    @GET("goods/detail")
    suspend fun getGoodsDetails(@Query("id") id: Int, @Query("isActivity") isActivity: Boolean): ApiResponse<GoodsDetailsBean>

    @POST("cart/add")
    suspend fun addCart(@Body requestBody: RequestBody): ApiResponse<Any>

    @GET("cart")
    suspend fun getUserShopCar(): ApiResponse<ShopCarBean>

    @POST("cart/update")
    suspend fun updateGoodsNum(@Body requestBody: RequestBody): ApiResponse<Any>

    @POST("cart/del")
    suspend fun deleteGoods(@Body requestBody: RequestBody): ApiResponse<Any>

    @GET("home")
    suspend fun getHomeData(): ApiResponse<HomeBean>

    /**
     * This takes a similar filter set to getGoods but always includes shopId and has no
     * categoryIds, isHot, sex or related flags.
     */
    @GET("shop/goods")
    suspend fun getShopGoodsList(
        @Query("keyword") keyword: String,
        @Query("shopId") shopId: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("order") order: String,
        @Query("sort") sort: String,
        @Query("startPrice") startPrice: String,
        @Query("endPrice") endprice: String,
        @Query("specifications") specification: List<String>,
        @Query("brandId") brandId: Int,
        @Query("categoryId") categoryId: Int
    ): ApiResponse<ListData<GoodsBean>>

    @GET("shop")
    suspend fun getShopInfo(@Query("shopId") shopId: Int): ApiResponse<Shop>

    /**
     * The call is paged, yet its reply is a bare List of GoodsBean rather than ListData.
     */
    @GET("common/related")
    suspend fun getGuessGoods(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): ApiResponse<List<GoodsBean>>

    @POST("home/unlike")
    suspend fun unlike(@Body requestBody: RequestBody): ApiResponse<Any>

    @GET("common/success")
    suspend fun getPaySuccessMessage(): ApiResponse<PaySuccessMessage>

    @GET("home/hot_rank")
    suspend fun getHomeHot(): ApiResponse<HomeHotBean>

    @GET("search/helper")
    suspend fun getSearchHelper(@Query("keyword") keyword: String): ApiResponse<Any>

    /**
     * The POST has no body, so the request itself is the whole instruction.
     */
    @POST("search/clearhistory")
    suspend fun clearHistory(): ApiResponse<Any>

    @POST("aftersale/submit")
    suspend fun submitAfter(@Body requestBody: RequestBody): ApiResponse<Any>

    /**
     * The VIP payment reply decodes into WxData, the same type getWxData returns for orders.
     */
    @POST("vip/wxPay")
    suspend fun payVipWx(@Body requestBody: RequestBody): ApiResponse<WxData>

    @POST("vip/withdraw")
    suspend fun submitWithDraw(@Body requestBody: RequestBody): ApiResponse<Any>

    @GET("catalog/getfirstcategory")
    suspend fun getNewsCategory(): ApiResponse<List<GoodsCategoryBean>>

    /**
     * categoryId is sent together with page and limit, and the goods come back as one ListData
     * page.
     */
    @GET("home/new_goods")
    suspend fun getNewGoodsList(@Query("categoryId") categoryId: Int,@Query("page") page: Int,@Query("limit") limit: Int): ApiResponse<ListData<GoodsBean>>

}

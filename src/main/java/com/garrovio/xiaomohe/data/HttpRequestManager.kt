/*
 * Turns app calls for the shop backend into ApiService requests and returns each ApiResponse as it
 * was received. This covers login, home data, cart, orders, payment, after-sales, addresses,
 * favourites, sizes, VIP data and image upload. Each method sends its arguments one of four ways:
 * as plain call parameters, as a JSON RequestBody built with JSONObject and JSONArray, through
 * getRequestBody as a key list plus a value list in matching order, or as a multipart file part.
 * The only shared state is the lazily created companion apiService, which every method uses, so no
 * method needs another to run first. Nothing here catches errors, so failures from building a body
 * or from ApiService reach the caller.
 */
package com.garrovio.xiaomohe.data

import com.garrovio.xiaomohe.app.ext.getRequestBody
import com.garrovio.xiaomohe.app.net.ApiService
import com.garrovio.xiaomohe.app.net.NetworkApi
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

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.json.JSONArray
import org.json.JSONObject

/**
 * Has no fields of its own, and apiService lives in the companion object. So even a
 * HttpRequestManager made with the public constructor talks through the same ApiService as
 * instance.
 */
class HttpRequestManager {

    /**
     * Both lazy values use SYNCHRONIZED mode, so when several threads reach them first at the same
     * moment, each initializer still runs once and every thread gets the same object.
     */
    companion object {
        /**
         * 单例
         */
        @get:JvmName("instance") val instance: HttpRequestManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { HttpRequestManager() }
        /**
         * Returns the same object as instance. Without the JvmName on instance's getter, that
         * getter would also compile to getInstance() and clash with this function.
         */
        fun getInstance() = instance

        /**
         * One ApiService is built on first use and shared by every call. The base URL is the
         * api.base.url setting (the API host by default), and every endpoint path resolves against it.
         */
        val apiService: ApiService by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            // The system property is read once, on the first access to apiService; changing
            // api.base.url later does not change the URL already in use.
            NetworkApi.instance.getApi(
                ApiService::class.java,
                System.getProperty("api.base.url", "https://api.shop.example/api/")
            )
        }
    }

    //获取分类
    suspend fun getClassifyData(): ApiResponse<ClassifyBean> {
        // A plain pass-through, like the other one-line methods below: nothing is changed on the
        // way in or out.
        return apiService.getClassify()
    }

    //登录
    suspend fun login(
        phone: String,
        code: String,
        imei: String,
        oaid: String
    ): ApiResponse<UserBean> {
        // Built by hand rather than through getRequestBody; each put adds one key, so the body
        // always has exactly these four fields.
        val jsonObject = JSONObject()
        // The body is {"mobile":phone,"code":code,"imei":imei,"oaid":oaid}.
        jsonObject.put("mobile", phone)
        jsonObject.put("code", code)
        jsonObject.put("imei", imei)
        jsonObject.put("oaid", oaid)
        // With OkHttp's RequestBody.create(MediaType, String), a media type that has no charset
        // gets UTF-8 encoding and "; charset=utf-8" added, so non-ASCII text goes out as UTF-8;
        // the same holds for every JSON body in this class.
        val body = RequestBody.create(
            MediaType.parse("application/json"),
            jsonObject.toString()
        )
        return apiService.login(body)
    }

    //获取验证码
    suspend fun getSmsCode(phone: String): ApiResponse<Any> {
        // getRequestBody gets the keys and the values as two lists that pair up by position, here
        // the single pair mobile → phone. Every call to it in this class passes two lists of the
        // same length.
        return apiService.getSmsCode(
            getRequestBody(
                arrayListOf("mobile"),
                arrayListOf(phone)
            )
        )
    }

    //一键登录
    suspend fun loginToken(loginToken: String, imei: String, oaid: String): ApiResponse<UserBean> {
        // Three pairs in this order: loginToken, imei, oaid. Unlike login, there is no code field.
        return apiService.loginToken(
            getRequestBody(
                arrayListOf("loginToken", "imei", "oaid"),
                arrayListOf(loginToken, imei, oaid)
            )
        )
    }

    //首页数据
    suspend fun getHomeData(): ApiResponse<HomeBean> {
        return apiService.getHomeData()
    }

    //首页爆款
    suspend  fun getHomeHot() :ApiResponse<HomeHotBean>{
        return apiService.getHomeHot()
    }

    //爆款折扣
    suspend fun getHomeHotChild(category: String, ids: List<Int>): ApiResponse<HomeHotChildBean> {
        val jsonObject = JSONObject()
        val array = JSONArray()
        // The ids keep their list order in the array. An empty list still sends "categoryIds":[].
        // Example: ids [3,5] gives {"categoryIds":[3,5],"category":category}.
        ids.forEach {
            array.put(it)
        }
        jsonObject.put("categoryIds", array)
        jsonObject.put("category", category)
        val body = RequestBody.create(
            MediaType.parse("application/json"),
            jsonObject.toString()
        )
        return apiService.getHomeHotChild(body)
    }

    //首页获取优惠券
    suspend fun getHomeCoupon(activityId: Int, page: Int, limit: Int): ApiResponse<List<HomeCouponVo>> {
        // activityId, page and limit go through as separate call parameters, not inside a body;
        // this layer keeps no paging state.
        return apiService.getHomeCoupon(activityId, page, limit)
    }

    //领取优惠券
    suspend fun receiveCoupon(couponId: Int): ApiResponse<Any> {
        // Sends the single pair couponId → couponId; the result is typed as ApiResponse<Any>, so
        // callers get no typed data back.
        return apiService.receive(
            getRequestBody(
                arrayListOf("couponId"),
                arrayListOf(couponId)
            )
        )
    }

    //获取搜索关键字
    suspend fun getSearchhelper(keyword: String): ApiResponse<Any> {
        return apiService.getSearchHelper(keyword)
    }

    //提价修改保存地址
    suspend fun saveAddress(
        name: String,
        province: String,
        city: String,
        county: String,
        addressDetail: String,
        tel: String,
        isDefault: Boolean,
        id: Int = 0
    ): ApiResponse<Any> {
        // Every field is always in the body. isDefault goes out as a JSON boolean, and leaving out
        // id sends "id":0, for example {"name":…,"isDefault":true,"id":0}.
        val jsonObject = JSONObject()
        jsonObject.put("name", name)
        jsonObject.put("province", province)
        jsonObject.put("city", city)
        jsonObject.put("county", county)
        jsonObject.put("addressDetail", addressDetail)
        jsonObject.put("tel", tel)
        jsonObject.put("isDefault", isDefault)
        jsonObject.put("id", id)
        val body = RequestBody.create(
            MediaType.parse("application/json"),
            jsonObject.toString()
        )
        return apiService.SaveAddress(body)
    }

    //清除历史记录
    suspend fun clearSearchHistory(): ApiResponse<Any> {
        return apiService.clearHistory()
    }

    //获取用户信息
    suspend fun getUserBean(): ApiResponse<MineBean> {
        return apiService.getUSerData()
    }

    //获取猜你喜欢
    suspend fun getGuessGoods(page: Int, limit: Int): ApiResponse<List<GoodsBean>> {
        // page and limit are forwarded as given, so the caller must track which page comes next.
        return apiService.getGuessGoods(page, limit)
    }

    //不感兴趣
    suspend fun unlike(goodsId: Int): ApiResponse<Any> {
        // Sends the single pair goodsId → goodsId.
        return apiService.unlike(
            getRequestBody(
                arrayListOf("goodsId"),
                arrayListOf(goodsId)
            )
        )
    }

    //获取商品列表
    suspend fun getGoodsList(
        categoryId: Int = 0,
        brandId: Int = 0,
        keyword: String = "",
        specifications: List<String> = mutableListOf(),
        categoryIds: MutableList<Int> = mutableListOf(),
        startPrice: String = "",
        endPrice: String = "",
        isNew: String = "",
        page: Int,
        limit: Int,
        order: String = "",
        sort: String = "",
        shopId: Int = 0,
        isScreen: Boolean = false,
        isRelate: Int = 0,
        sex: Int = 0
    ): ApiResponse<ListData<GoodsBean>> {
        // Every argument, defaults included, is forwarded in declaration order. Callers that skip
        // a filter send its 0, empty string, false or empty list as it stands, because this method
        // fills in nothing.
        return apiService.getGoods(
            categoryId,
            brandId,
            keyword,
            specifications,
            categoryIds,
            startPrice,
            endPrice,
            isNew,
            page,
            limit,
            order,
            sort,
            shopId,
            isScreen,
            isRelate,
            sex
        )
    }


    //获取新品分类
    suspend fun getNewsCategory(): ApiResponse<List<GoodsCategoryBean>> {
        return apiService.getNewsCategory()
    }

    //获取新品列表
    suspend fun getNewsGoodsList(
        categoryId: Int,
        page: Int,
        limit: Int
    ): ApiResponse<ListData<GoodsBean>> {
        return apiService.getNewGoodsList(
            categoryId,
            page,
            limit
        )
    }

    //获取商品详情
    suspend fun getGoodsDetails(id: Int, isActivity: Boolean): ApiResponse<GoodsDetailsBean> {
        // isActivity is forwarded unchanged along with the id.
        return apiService.getGoodsDetails(id, isActivity)
    }

    //top20 爆款
    suspend fun getTop20Data(
        activityId: Int,
        page: Int,
        limit: Int
    ): ApiResponse<ListData<Top20Bean>> {
        return apiService.getTop20Data(activityId, page, limit)
    }

    //绑定邀请码
    suspend fun bindShareId(code: String): ApiResponse<Any> {


        // The invitation code goes out under the key code.
        return apiService.bindUserShareId(
            getRequestBody(
                arrayListOf("code"),
                arrayListOf(code)
            )
        )

    }

    //获取购物车数据
    suspend fun getUserShopCar(): ApiResponse<ShopCarBean> {
        return apiService.getUserShopCar()
    }

    //批量删除购物车
    suspend fun deleteShopCar(idList: List<Int>): ApiResponse<Any> {
        // The ids keep their list order: [7,9] gives {"ids":[7,9]}. An empty list still sends
        // {"ids":[]}, so any check for "nothing to delete" belongs to the caller.
        val jsonObject = JSONObject()
        val array = JSONArray()
        idList.forEach {
            array.put(it)
        }
        jsonObject.put("ids", array)
        val body = RequestBody.create(
            MediaType.parse("application/json"),
            jsonObject.toString()
        )
        return apiService.deleteGoods(body)
    }

    //修改购物车数量
    suspend fun updateGoodsNum(
        goodsId: Int,
        productId: Int,
        number: Int,
        id: Int
    ): ApiResponse<Any> {
        // Four pairs in this order: goodsId, productId, number, id. number is not range-checked
        // here, so zero or a negative value is forwarded.
        val body = getRequestBody(
            arrayListOf("goodsId", "productId", "number", "id"),
            arrayListOf(goodsId, productId, number, id)
        )
        return apiService.updateGoodsNum(body)
    }

    //加入购物车
    suspend fun addShopCar(
        goodsId: Int,
        number: Int,
        productId: String,
        productType: Int
    ): ApiResponse<Any> {

        // productId is a String here while the other values are Int. productType goes out under
        // the key type.
        val body = getRequestBody(
            arrayListOf("goodsId", "productId", "number", "type"),
            arrayListOf(goodsId, productId, number, productType)
        )
        return apiService.addCart(body)
    }

    //判断优惠券能否使用
    suspend fun checkCoupon(valueIds: MutableList<Int>): ApiResponse<CheckCouponBean> {
        // The ids go out under the key cartIds: [4,8] gives {"cartIds":[4,8]}, and an empty list
        // gives {"cartIds":[]}.
        val jsonObject = JSONObject()
        val array = JSONArray()

        valueIds.forEach {
            array.put(it)
        }
        jsonObject.put("cartIds", array)
        val body = RequestBody.create(
            MediaType.parse("application/json"),
            jsonObject.toString()
        )

        return apiService.checkCoupon(body)
    }

    //店铺介绍
    suspend fun getShopInfo(shopId: Int): ApiResponse<Shop> {
        return apiService.getShopInfo(shopId)
    }

    //店铺商品列表
    suspend fun getShopGoodsList(
        shopId: Int, keyword: String, page: Int, limit: Int, order: String, sort: String,
        startPrice: String, endPrice: String, specifications: MutableList<String>, brandId: Int, categoryId: Int
    ): ApiResponse<ListData<GoodsBean>> {
        // ApiService receives keyword before shopId, the reverse of this method's own parameter
        // order; the other nine values keep their order.
        return apiService.getShopGoodsList(
            keyword,
            shopId,
            page,
            limit,
            order,
            sort,
            startPrice,
            endPrice,
            specifications,
            brandId,
            categoryId
        )
    }

    //获取重新购买参数
    suspend fun getRePayData(
        carids: List<Int> = mutableListOf(),
        goodsId: List<Int> = mutableListOf(),
        productId: List<Int> = mutableListOf(),
        type: List<Int> = mutableListOf(),
        number: List<Int> = mutableListOf()
    ): ApiResponse<RePayBean> {
        // Parameter order differs from submitOrder: here type comes before number, so positional
        // callers must follow each signature on its own.
        val jsonObject = JSONObject()

        val jsonArray = JSONArray()
        carids.forEach {
            jsonArray.put(it)
        }
        val goods = JSONArray()
        // Rows are built by index over goodsId. productId, number and type must each have at least
        // as many items as goodsId, or get() throws IndexOutOfBoundsException; any extra items are
        // ignored. Example: goodsId [11,12], productId [21,22], number [1,3], type [0,0] gives
        // goods
        // [{"goodsId":11,"productId":21,"number":1,"type":0},{"goodsId":12,"productId":22,"number":3,"type":0}].
        for (index in goodsId.indices) {
            val jsonObjectX = JSONObject()
            jsonObjectX.put("goodsId", goodsId.get(index))
            jsonObjectX.put("productId", productId.get(index))
            jsonObjectX.put("number", number.get(index))
            jsonObjectX.put("type", type.get(index))
            goods.put(jsonObjectX)
        }
        // Both arrays are always present, even when empty: passing only carids [5] gives
        // {"cartIds":[5],"goods":[]}.
        jsonObject.put("cartIds", jsonArray)
        jsonObject.put("goods", goods)

        val body = RequestBody.create(
            MediaType.parse("application/json"),
            jsonObject.toString()
        )
        return apiService.getOrderRepay(body)
    }

    //获取订单详情
    suspend fun getOrderDetails(orderid: Int): ApiResponse<OrderDetailsBean> {
        return apiService.getOrderDetails(orderid)
    }

    //提交订单
    suspend fun submitOrder(
        carids: List<Int> = mutableListOf(),
        goodsId: List<Int> = mutableListOf(),
        productId: List<Int> = mutableListOf(),
        number: List<Int> = mutableListOf(),
        type: List<Int> = mutableListOf(),
        message: String = "",
        addressId: Int = 0,
        couponId: Int = 0,
        userCouponId: Int = 0
    ): ApiResponse<OrderIdBean> {
        // Same body shape as getRePayData, plus order fields. Note that here number comes before
        // type in the parameters.
        val jsonObject = JSONObject()

        val jsonArray = JSONArray()
        carids.forEach {
            jsonArray.put(it)
        }
        val goods = JSONArray()
        // Same index rule as getRePayData: productId, number and type must be at least as long as
        // goodsId.
        for (index in goodsId.indices) {
            val jsonObjectX = JSONObject()
            jsonObjectX.put("goodsId", goodsId.get(index))
            jsonObjectX.put("productId", productId.get(index))
            jsonObjectX.put("number", number.get(index))
            jsonObjectX.put("type", type.get(index))
            goods.put(jsonObjectX)
        }
        jsonObject.put("cartIds", jsonArray)
        jsonObject.put("goods", goods)
        jsonObject.put("addressId", addressId)
        jsonObject.put("couponId", couponId)
        jsonObject.put("userCouponId", userCouponId)
        jsonObject.put("message", message)
        // Every order carries "source":1 whatever the arguments. message, addressId, couponId and
        // userCouponId are always written, so an omitted coupon goes out as 0.
        jsonObject.put("source", 1)
        val body = RequestBody.create(
            MediaType.parse("application/json"),
            jsonObject.toString()
        )
        return apiService.orderSubmit(body)
    }

    //获取订单支付宝信息
    suspend fun getAliOrderInfo(orderid: Int): ApiResponse<AliInfoBean> {
        // Both order payment-info methods send {"orderId":orderid,"isNew":true}. isNew is fixed to
        // true in all four payment-info methods in this class.
        return apiService.getAliOrderInfo(
            getRequestBody(
                arrayListOf("orderId", "isNew"),
                arrayListOf(orderid, true)
            )
        )
    }

    //微信
    suspend fun getWxApi(orderid: Int): ApiResponse<WxData> {
        return apiService.getWxData(
            getRequestBody(
                arrayListOf("orderId", "isNew"),
                arrayListOf(orderid, true)
            )
        )
    }

    //获取VIPBean支付宝参数
    suspend fun getAliVipOrderInfo(): ApiResponse<AliInfoBean> {


        // The VIP variants carry no order id; their only pair is isNew → true.
        return apiService.getVipAliInfo(
            getRequestBody(
                arrayListOf("isNew"),
                arrayListOf(true)
            )
        )
    }

    //获取vipbean微信参数
    suspend fun getWxVipData(): ApiResponse<WxData> {
        return apiService.payVipWx(
            getRequestBody(
                arrayListOf("isNew"),
                arrayListOf(true)
            )
        )
    }

    //获取支付成功提醒
    suspend fun getOrderRemind(orderid: Int): ApiResponse<PaySuccessBean> {
        return apiService.getPaySuccessIsPlay(orderid)
    }

    /**
     * Takes no arguments and returns the ApiService result unchanged; unlike getOrderRemind, it is
     * not tied to an order id.
     */
    suspend fun getPaySuccessMessage(): ApiResponse<PaySuccessMessage> {
        return apiService.getPaySuccessMessage()
    }

    //获取订单支付状态
    suspend fun getPayStatus(orderid: Int): ApiResponse<PayStatus> {
        // Makes one request per call with no polling or retry. A caller waiting for a payment to
        // settle must call again itself.
        return apiService.getPayStatus(orderid)
    }

    //取消订单
    suspend fun cancelOrder(orderid: Int, reason: String): ApiResponse<Any> {
        // The reason text goes out under the key cancelContent, next to orderId.
        return apiService.orderCancel(
            getRequestBody(
                arrayListOf("orderId", "cancelContent"),
                arrayListOf(orderid, reason)
            )
        )
    }

    //删除订单
    suspend fun deleteOrder(orderid: Int): ApiResponse<Any> {
        return apiService.deleteOrder(
            getRequestBody(
                arrayListOf("orderId"),
                arrayListOf(orderid)
            )
        )
    }

    //提交售后
    suspend fun submitAfter(
        orderid: Int, type: Int, amount: String, reason: String, comment: String,
        pictures: List<String> = mutableListOf()
    ): ApiResponse<Any> {
        val jsonObject = JSONObject()

        val jsonArray = JSONArray()
        // Pictures keep their list order, and an empty list still sends "pictures":[].
        pictures.forEach {
            jsonArray.put(it)
        }
        jsonObject.put("orderId", orderid)
        jsonObject.put("type", type)
        // amount is a String, so it goes into the JSON as a quoted value, for example
        // "amount":"19.90", not as a number.
        jsonObject.put("amount", amount)
        jsonObject.put("reason", reason)
        jsonObject.put("comment", comment)
        jsonObject.put("pictures", jsonArray)
        val body = RequestBody.create(
            MediaType.parse("application/json"),
            jsonObject.toString()
        )
        return apiService.submitAfter(body)
    }

    //获取售后列表
    suspend fun getAfterList(orderid: Int, page: Int, limit: Int): ApiResponse<ListData<OrderAfterListBean>> {
        return apiService.getAfterList(page, limit)
    }

    //获取售后详情
    suspend fun getAfterDetail(orderid: Int): ApiResponse<OrderAfterBean> {
        return apiService.getAfterDetail(orderid)
    }

    //确认收货
    suspend fun CommitGetOrder(orderid: Int): ApiResponse<Any> {
        return apiService.SureGetOrder(
            getRequestBody(
                arrayListOf("orderId"),
                arrayListOf(orderid)
            )
        )
    }

    //申请退款
    suspend fun orderRefund(orderid: Int): ApiResponse<Any> {
        return apiService.orderRefund(
            getRequestBody(
                arrayListOf("orderId"),
                arrayListOf(orderid)
            )
        )
    }

    //取消售后
    suspend fun cancelAfter(orderid: Int): ApiResponse<Any> {
        // The argument goes out under the key id.
        return apiService.cancelAfter(
            getRequestBody(
                arrayListOf("id"),
                arrayListOf(orderid)
            )
        )
    }

    //退货快递
    suspend fun sendAfter(orderid: Int, expressNo: String): ApiResponse<Any> {
        // orderid is sent as aftersaleId, and expressNo keeps its name.
        return apiService.sendedAfter(
            getRequestBody(
                arrayListOf("aftersaleId", "expressNo"),
                arrayListOf(orderid, expressNo)
            )
        )
    }

    //获取全部订单
    suspend fun getAllOrder(showtype: Int, page: Int, limit: Int): ApiResponse<ListData<OrderBean>> {
        return apiService.getAllOrder(showtype, page, limit)
    }

    //获取搜索页面数据
    suspend fun getSearchInfo(): ApiResponse<SearchBean> {
        return apiService.getSearchData()
    }

    /**
     * Forwards the keyword unchanged and returns the list of strings that ApiService reports.
     */
    suspend fun getSearchKeyword(keyword: String): ApiResponse<List<String>> {
        return apiService.getSearchKeyword(keyword)
    }

    /**
     * All six filters are forwarded with their defaults. brandId and categoryId are Strings here,
     * while getGoodsList takes them as Int, so callers convert before calling.
     */
    suspend fun getScreenInfo(
        keyword: String = "", brandId: String = "", categoryId: String = "",
        shopId: Int = 0, isNew: String = "",
        categoryIds: MutableList<Int> = mutableListOf()
    ): ApiResponse<MutableList<ScreenBean>> {
        return apiService.getSearchScreen(keyword, brandId, categoryId, shopId, isNew, categoryIds)
    }

    //获取用户地址
    suspend fun getUserAddress(): ApiResponse<MutableList<AddressBean>> {
        return apiService.getAddressList()
    }

    //删除地址
    suspend fun deleteAddress(id: Int): ApiResponse<Any> {
        // The body holds only the id, for example {"id":42}.
        val jsonObject = JSONObject()
        jsonObject.put("id", id)
        val body = RequestBody.create(
            MediaType.parse("application/json"),
            jsonObject.toString()
        )
        return apiService.delAddress(body)
    }

    //获取收藏店铺列表
    suspend fun getUserCollectShop(page: Int, limit: Int): ApiResponse<ListData<Shop>> {
        return apiService.getAttention(page, limit)
    }

    //收藏/取消收藏
    suspend fun addOrDelCollectShop(valueId: Int): ApiResponse<Any> {
        // No add or remove flag is sent; the body holds only valueId.
        return apiService.addOrDelCollectShop(
            getRequestBody(
                arrayListOf("valueId"),
                arrayListOf(valueId)
            )
        )
    }

    //获取收藏商品列表
    suspend fun getUserCollectList(page: Int, limit: Int): ApiResponse<ListData<GoodsBean>> {
        return apiService.getCollect(page, limit)
    }

    //添加收藏
    suspend fun AddUserCollect(valueId: MutableList<Int>): ApiResponse<Any> {
        val jsonObject = JSONObject()

        val jsonArray = JSONArray()
        valueId.forEach {
            jsonArray.put(it)
        }
        // The goods ids go out under valueIds: [5] gives {"valueIds":[5]}. Removing a single item
        // goes through deleteUserCollectGoods instead.
        jsonObject.put("valueIds", jsonArray)
        val body = RequestBody.create(
            MediaType.parse("application/json"),
            jsonObject.toString()
        )
        return apiService.addOrDelGoods(body)
    }

    //取消收藏
    suspend fun deleteUserCollectGoods(valueId: Int): ApiResponse<Any> {
        return apiService.deleteCollectGoods(
            getRequestBody(
                arrayListOf("valueId"),
                arrayListOf(valueId)
            )
        )
    }

    //获取我的优惠券
    suspend fun getMyCouPon(page: Int, limit: Int): ApiResponse<ListData<CouponVo>> {
        return apiService.getCouPon(page, limit)
    }

    //获取用户尺码
    suspend fun getUserSize(page: Int, limit: Int): ApiResponse<ListData<UserSizeBean>> {
        return apiService.getUserSize(page, limit)
    }

    //删除尺码
    suspend fun delUserSize(id: Int): ApiResponse<Any> {
        return apiService.delUserSize(
            getRequestBody(
                arrayListOf("id"),
                arrayListOf(id)
            )
        )
    }

    //修改尺码
    suspend fun updateUserSize(
        nickname: String, height: String, weight: String, fingerSize: String,
        handSize: String, figure: String, sex: String, id: Int
    ): ApiResponse<Any> {
        // Keys and values pair by position, so the fifth key, finesseSize, carries handSize. Keep
        // both lists in the same order when adding a field.
        return apiService.updateUserSize(
            getRequestBody(
                arrayListOf("nickname", "height", "weight", "fingerSize", "finesseSize", "figure", "sex", "id"),
                arrayListOf(nickname, height, weight, fingerSize, handSize, figure, sex, id)
            )
        )
    }

    //添加尺码
    suspend fun addUserSize(
        nickname: String, height: String, weight: String, fingerSize: String,
        handSize: String, figure: String, sex: String
    ): ApiResponse<Any> {
        // The same seven pairs as updateUserSize, without id.
        return apiService.addUserSize(
            getRequestBody(
                arrayListOf("nickname", "height", "weight", "fingerSize", "finesseSize", "figure", "sex"),
                arrayListOf(nickname, height, weight, fingerSize, handSize, figure, sex)
            )
        )
    }

    //提交反馈
    suspend fun SubmitFeedBack(
        content: String, feedType: String,
        orderid: Int, mobile: String
    ): ApiResponse<Any> {
        // orderid goes out under orderId; content, feedType and mobile keep their names.
        return apiService.subMitFeedBack(
            getRequestBody(
                arrayListOf("content", "feedType", "orderId", "mobile"),
                arrayListOf(content, feedType, orderid, mobile)
            )
        )
    }

    //获取用户vip信息
    suspend fun getUserVipData(): ApiResponse<UserVipBean> {
        return apiService.getUserVip()
    }

    //修改用户信息
    suspend fun updateMineInfo(imagePath: String, nickName: String): ApiResponse<Any> {
        // Sends imagePath as the avatar string exactly as given; this method uploads no file.
        return apiService.saveUserInfo(
            getRequestBody(
                arrayListOf("avatar", "nickname"),
                arrayListOf(imagePath, nickName)
            )
        )
    }

    //提交提现
    suspend fun submitWithDraw(
        money: String, account_bank: String = "", account: String,
        account_type: Int, name: String
    ): ApiResponse<Any> {
        // The snake_case parameters become camelCase keys: account_bank → accountBank,
        // account_type → accountType. account_bank defaults to an empty string and is still sent.
        return apiService.submitWithDraw(
            getRequestBody(
                arrayListOf("money", "accountBank", "account", "accountType", "name"),
                arrayListOf(money, account_bank, account, account_type, name)
            )
        )
    }

    //我的足迹
    suspend fun getMyFoot(): ApiResponse<List<FootBean>> {
        return apiService.getMyFoot()
    }

    //vip收益、成长值列表
    suspend fun getVipDetail(
        type: Int, page: Int, limit: Int
    ): ApiResponse<ListData<VipInfoBean>> {
        // type, page and limit are forwarded unchanged as call parameters.
        return apiService.getVipInfo(type, page, limit)
    }

    /**
     * Sends one multipart part holding the file's bytes.
     */
    suspend fun postImage(file: File): ApiResponse<ImageBean> {
        // The content type is always image/jpeg, whatever the file's extension. OkHttp reads the
        // file only when the body is written, so a missing or unreadable file fails during the
        // request, not on this line.
        val requestBody: RequestBody = RequestBody.create(MediaType.parse("image/jpeg"), file)
        // The form field is named file and the filename is file.name, so /cache/a.jpg is sent with
        // the filename a.jpg.
        val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
        return apiService.postImage(part)
    }
}

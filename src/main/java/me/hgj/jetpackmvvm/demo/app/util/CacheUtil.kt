/*
 * Keeps the signed-in user and a set of app flags in the MMKV store with ID "app", with the user
 * saved as a Gson JSON string. Each getter reopens that store and reads one key with a fallback,
 * and each setter writes one key. setUser also writes the "login" flag. isLogin and isVip both
 * need a stored user, so their flags only take effect after setUser has saved one.
 */
package me.hgj.jetpackmvvm.demo.app.util

import android.text.TextUtils
import com.google.gson.Gson
import com.garrovio.xiaomohe.data.model.UserBean
import com.tencent.mmkv.MMKV

/**
 * 描述　: 本地缓存
 */
object CacheUtil {

    /**
     * 获取用户信息
     * @return UserBean
     */
    fun getUser(): UserBean? {
        // A key that was never written gives null here, and the method returns null at once.
        val data: String = MMKV.mmkvWithID("app").decodeString("user") ?: return null

        // setUser(null) stores an empty string, so an empty value is treated as no user rather
        // than passed to Gson.
        return if (TextUtils.isEmpty(data)) null else
            Gson().fromJson(data, UserBean::class.java)
    }

    /**
     * 设置用户信息
     * @param userResponse UserBean
     */
    fun setUser(userResponse: UserBean?) {
        // Clearing writes "" instead of removing the key, and the login flag is set to match.
        if (userResponse == null) {
            MMKV.mmkvWithID("app").encode("user", "")
            setIsLogin(false)
        } else {
            MMKV.mmkvWithID("app").encode("user", Gson().toJson(userResponse))
            setIsLogin(true)
        }
    }


    /**
     * 获取 goodsAuthSize 标记
     */
    fun getGoodsAuthSize(): Boolean {
        return MMKV.mmkvWithID("app").decodeBool("goodsAuthSize", false)
    }

    /**
     * 设置 goodsAuthSize 标记
     */
    fun setGoodsAuthSize(open: Boolean) {
        MMKV.mmkvWithID("app").encode("goodsAuthSize", open)
    }

    /**
     * 是否第一次启动
     */
    fun getFirstOpen(): Boolean {
        // Defaults to true, so a fresh install reports a first launch until setFirstOpen(false) is
        // called.
        return MMKV.mmkvWithID("app").decodeBool("firstOpen", true)
    }

    /**
     * 设置第一次启动
     */
    fun setFirstOpen(open: Boolean) {
        MMKV.mmkvWithID("app").encode("firstOpen", open)
    }

    fun getImei(): String {
        return MMKV.mmkvWithID("app").decodeString("imei", "") ?: ""
    }

    fun setimei(imei: String) {
        MMKV.mmkvWithID("app").encode("imei", imei)
    }

    fun getoaid(): String {
        return MMKV.mmkvWithID("app").decodeString("oaid", "") ?: ""
    }

    fun setoaid(oaid: String) {
        MMKV.mmkvWithID("app").encode("oaid", oaid)
    }

    /**
     * 是否是登录状态
     */
    fun isLogin(): Boolean {
            val user = getUser()
            val isLogin = MMKV.mmkvWithID("app").decodeBool("login", false)

            // A stale "login" of true with no stored user still gives false.
            return isLogin && user != null
        }

    fun setIsLogin(isLogin: Boolean) {
        MMKV.mmkvWithID("app").encode("login", isLogin)
    }

    /**
     * 是否是VIP状态
     */
    fun isVip(): Boolean {
            val user = getUser()
            val vip = MMKV.mmkvWithID("app").decodeBool("vip", false)

            // After setUser(null), a stored "vip" of true is left in place but this returns false.
            return if (user == null) false else vip
        }
    fun setVip(isVip: Boolean) {
            MMKV.mmkvWithID("app").encode("vip", isVip)
        }

    fun isTruePermission(): Boolean {
            return MMKV.mmkvWithID("app").decodeBool("permission", false)
        }

    fun setUserPermission(isTruePermission: Boolean) {
        MMKV.mmkvWithID("app").encode("permission", isTruePermission)
    }

    fun isFirst(): Boolean {
            return MMKV.mmkvWithID("app").decodeBool("first", true)
        }

    fun setFirst(isFirst: Boolean): Boolean {
        return MMKV.mmkvWithID("app").encode("first", isFirst)
    }

}

/*
 * Holds app-wide constants in a companion object: a mutable login flag shared by the whole
 * process, H5 page addresses each built by appending a route to BASE_HTML, and a fixed type tag.
 */
package com.garrovio.xiaomohe.app.base

class Constant {
    companion object {
        //是否登陆
        var isAuthLogin = false

        /**
         * Every page constant below is this value plus a route name, computed once when the
         * companion is initialised, so changing it moves all of them together.
         */
        val BASE_HTML = "http://h5.store.example/#/"

        //消除积压清仓专题
        val HOMENOTALLSIZE = BASE_HTML + "clearance"

        //入驻小魔盒，立即加入
        val ADDSHOP = BASE_HTML + "business_write"

        //入驻小魔盒，立即加入
        val JOIN = BASE_HTML + "joinin_write"

        //注册协议
        val PROCOTOL = BASE_HTML + "permit-cbox"

        //隐私权政策
        val PRIVATE_PROCOTOL = BASE_HTML + "privacy-cbox"

        //盲盒
        val BLINDBOX = BASE_HTML + "blindbox"

        //合作方式
        val COOPERATE = BASE_HTML + "cubeIntroduce"

        //注销账号
        val deleteAccount = BASE_HTML + "cancellation"

        //下载App
        val DOWNLOAD = BASE_HTML + "download"


        //统计
        val UMENT_TYPE = "cbox"
    }
}

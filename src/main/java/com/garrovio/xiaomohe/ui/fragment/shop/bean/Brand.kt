/*
 * Declares an empty class with no properties or members.
 */
package com.garrovio.xiaomohe.ui.fragment.shop.bean

class Brand

/*
 * Receives a host fragment's hidden state with its current page index.
 */
package com.garrovio.xiaomohe.ui.fragment

interface childHidderChanged {
    fun childHidderChanged(hidden: Boolean,index: Int)
}

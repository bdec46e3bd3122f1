/*
 * Callback for a quantity typed into a cart row's number field.
 */
package com.garrovio.xiaomohe.ui.fragment.shopcar.adapter

interface OnEditorAction {
  fun onEditor(position: Int, number: Int)
}

/*
 * An immutable value holding an image string, a name and a brief text.
 */
package com.garrovio.xiaomohe.app.weight

data class LikeAndUnlikeBean(val img: String, val name: String, val brief: String)

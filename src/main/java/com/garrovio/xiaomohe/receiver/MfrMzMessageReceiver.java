/*
 * Receiver for the Meizu push channel; it adds nothing and inherits all of its handling from
 * MeizuPushReceiver.
 */
package com.garrovio.xiaomohe.receiver;

import org.android.agoo.mezu.MeizuPushReceiver;

public class MfrMzMessageReceiver extends MeizuPushReceiver {
}

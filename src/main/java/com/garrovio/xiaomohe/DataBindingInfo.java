/*
 * Declares an empty public class with no fields or methods.
 */
package com.garrovio.xiaomohe;

public class DataBindingInfo {
}

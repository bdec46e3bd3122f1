/*
 * Empty class with no members, state or behaviour.
 */
package com.garrovio.xiaomohe.ui.fragment.classify.repository

class ClassifyRequest

// Stand-in for RxPermissions (not served): emits each permission's current grant state and asks for the ones not granted.
package com.tbruyelle.rxpermissions2

import android.content.pm.PackageManager
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable

class RxPermissions(private val activity: FragmentActivity) {
    private var logging = false

    constructor(fragment: Fragment) : this(fragment.requireActivity())

    fun setLogging(logging: Boolean) {
        this.logging = logging
    }

    /**
     * Emits the grant state from before the dialog, so a permission the user then grants still
     * arrives denied; RxPermissions waits for the answer.
     */
    fun requestEach(vararg permissions: String): Observable<Permission> = Observable.defer {
        val result = permissions.map {
            Permission(it, ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED,
                ActivityCompat.shouldShowRequestPermissionRationale(activity, it))
        }
        val denied = result.filter { !it.granted }.map { it.name }
        if (denied.isNotEmpty()) ActivityCompat.requestPermissions(activity, denied.toTypedArray(), 42)
        if (logging) result.forEach { Log.d("RxPermissions", "${it.name} granted=${it.granted}") }
        Observable.fromIterable(result)
    }
}

class Permission(val name: String, val granted: Boolean, val shouldShowRequestPermissionRationale: Boolean)

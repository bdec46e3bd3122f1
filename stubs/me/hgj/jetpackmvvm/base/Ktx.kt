// Stand-in for the JetpackMvvm library (not served): Ktx, the holder of the Application (set by the app).
package me.hgj.jetpackmvvm.base

import android.app.Application

class Ktx {
    companion object {
        lateinit var app: Application
    }
}

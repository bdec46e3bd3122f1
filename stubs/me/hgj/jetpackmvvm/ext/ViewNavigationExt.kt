// Stand-in for the JetpackMvvm library (not served): View.nav(), apart from nav(view) (same JVM signature).
package me.hgj.jetpackmvvm.ext

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation

fun View.nav(): NavController = Navigation.findNavController(this)

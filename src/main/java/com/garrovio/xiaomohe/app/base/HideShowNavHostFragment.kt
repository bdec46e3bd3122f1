/*
 * Replaces the Navigation component's fragment navigator with one that keeps earlier pages alive.
 * The navigator tracks the stack as a list of destination ids. Each fragment's tag and back-stack
 * entry name is its depth followed by its destination id, so the list and the fragment manager
 * must stay in step. The list is saved and restored with the navigator state.
 */
package com.garrovio.xiaomohe.app.base

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment

/**
 * 描述　: 导航宿主，页面以 hide/show 切换：打开新页面时隐藏当前页并添加新页，返回时移除栈顶页并重新显示前一页。
 * 前一页保留视图与观察者，回调 onHiddenChanged(false)。
 */
class HideShowNavHostFragment : NavHostFragment() {
    @Suppress("OverridingDeprecatedMember")
    override fun createFragmentNavigator(): Navigator<out FragmentNavigator.Destination> =
        HideShowNavigator(requireContext(), childFragmentManager, id)
}

/**
 * The name "fragment" makes this navigator handle fragment destinations in place of the default
 * one.
 */
@Navigator.Name("fragment")
class HideShowNavigator(private val context: Context, private val manager: FragmentManager, private val containerId: Int) :
    FragmentNavigator(context, manager, containerId) {

    /**
     * Destination ids in navigation order. For example, ids [7, 9] give a top name of "2-9"; the
     * depth keeps two visits to the same destination distinct.
     */
    private val backStack = ArrayList<Int>()

    //回退栈名与 Fragment 标签：位置-目的地 id
    private fun topName() = "${backStack.size}-${backStack.last()}"

    override fun navigate(destination: Destination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?): NavDestination? {
        // A commit after the state is saved would throw IllegalStateException, so navigation is
        // skipped and null returned.
        if (manager.isStateSaved) return null
        // A class name starting with a dot is relative to the app package, which is prefixed to
        // it.
        val className = destination.className.let { if (it[0] == '.') context.packageName + it else it }
        val fragment = manager.fragmentFactory.instantiate(context.classLoader, className)
        fragment.arguments = args
        val ft = manager.beginTransaction()
        val initial = backStack.isEmpty()
        // The current top is looked up by its tag before the new id is pushed, because pushing
        // changes topName.
        if (!initial) manager.findFragmentByTag(topName())?.let { ft.hide(it) }
        backStack.add(destination.id)
        // The first page replaces the container without a back-stack entry of its own; later pages
        // are added on top and recorded under their own name.
        if (initial) {
            ft.replace(containerId, fragment, topName())
        } else {
            ft.add(containerId, fragment, topName())
            ft.addToBackStack(topName())
        }
        //回到起始页（popUpTo 含起始页）时不与出栈合并执行：先出栈，再替换掉旧的起始页
        ft.setPrimaryNavigationFragment(fragment).setReorderingAllowed(!initial).commit()
        return destination
    }

    override fun popBackStack(): Boolean {
        if (backStack.isEmpty() || manager.isStateSaved) return false
        // POP_BACK_STACK_INCLUSIVE pops the named entry along with any entries above it; reversing
        // that transaction also undoes its hide, so the previous page shows again.
        manager.popBackStack(topName(), FragmentManager.POP_BACK_STACK_INCLUSIVE)
        // The list is trimmed after the pop so that it matches the new top.
        backStack.removeAt(backStack.size - 1)
        return true
    }

    /**
     * Only ids are saved; the fragment manager restores the fragments, which are found again
     * through their tags.
     */
    override fun onSaveState(): Bundle? = Bundle().apply { putIntArray("backStack", backStack.toIntArray()) }

    override fun onRestoreState(savedState: Bundle) {
        savedState.getIntArray("backStack")?.let { backStack.clear(); backStack.addAll(it.toList()) }
    }
}

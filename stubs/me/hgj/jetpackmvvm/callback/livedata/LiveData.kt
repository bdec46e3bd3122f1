// Stand-in for the JetpackMvvm library (not served): its LiveData types.
package me.hgj.jetpackmvvm.callback.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/** Holds no value until one is given or set; reads false meanwhile. */
class BooleanLiveData : MutableLiveData<Boolean> {
    constructor() : super()
    constructor(value: Boolean) : super(value)
    override fun getValue(): Boolean = super.getValue() ?: false
}

/** Holds no value until one is given or set; reads "" meanwhile. */
class StringLiveData : MutableLiveData<String> {
    constructor() : super()
    constructor(value: String) : super(value)
    override fun getValue(): String = super.getValue() ?: ""
}

/** Holds no value until one is given or set; reads 0 meanwhile. */
class IntLiveData : MutableLiveData<Int> {
    constructor() : super()
    constructor(value: Int) : super(value)
    override fun getValue(): Int = super.getValue() ?: 0
}

/** Observers get only values set after they started observing, never an older one. */
open class UnPeekLiveData<T> : MutableLiveData<T>() {
    private var version = 0
    internal open val allowNull = true

    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val start = version
        super.observe(owner, Observer { if (version > start && (allowNull || it != null)) observer.onChanged(it) })
    }
}

/** As UnPeekLiveData, and null values are not delivered. */
class UnPeekNotNullLiveData<T> : UnPeekLiveData<T>() {
    override val allowNull = false
}

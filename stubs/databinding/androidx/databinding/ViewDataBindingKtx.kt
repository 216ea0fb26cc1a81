// Stand-in for androidx.databinding (databinding-ktx is not served here), written from the app's callers.
package androidx.databinding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

object ViewDataBindingKtx {
    /**
     * Observes [observable] for the binding's local field [localFieldId]: while the binding's
     * lifecycle owner is started, each value goes to onFieldChange and, when it reports a change,
     * to requestRebind. Returns true when the registration changed.
     */
    @JvmStatic
    fun updateStateFlowRegistration(viewDataBinding: ViewDataBinding, localFieldId: Int, observable: Flow<*>?): Boolean {
        val observers = viewDataBinding.mLocalFieldObservers
        val old = observers[localFieldId] as StateFlowListener?
        if (old?.flow === observable) return false
        old?.setLifecycleOwner(null)
        observers[localFieldId] = observable?.let {
            StateFlowListener(viewDataBinding, localFieldId, it).apply { setLifecycleOwner(viewDataBinding.lifecycleOwner) }
        }
        return true
    }

    class StateFlowListener internal constructor(
        private val binding: ViewDataBinding,
        private val localFieldId: Int,
        val flow: Flow<*>,
    ) {
        private var job: Job? = null

        fun setLifecycleOwner(owner: LifecycleOwner?) {
            job?.cancel()
            job = owner?.lifecycleScope?.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    flow.collect { binding.handleFieldChange(localFieldId, it, 0) }
                }
            }
        }
    }
}

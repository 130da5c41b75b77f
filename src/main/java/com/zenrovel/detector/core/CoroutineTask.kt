/*
 * Runs onPreExecute on the main thread, doInBackground on the IO dispatcher, then hands the result
 * to opPostExecute back on the main thread.
 */
package com.zenrovel.detector.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@Suppress("unused")
abstract class CoroutineTask<Params, Result> {

    private val coroutineScope: CoroutineScope by lazy { CoroutineScope(Dispatchers.Main) }

    /**
     * Holds only the latest execute call's job, so cancel stops just that one.
     */
    private var job: Job? = null

    fun cancel() {
        job?.let {
            if (it.isActive) it.cancel()
        }
    }

    /**
     * Cancels the whole scope; later execute calls launch into a cancelled scope and their blocks
     * do not run.
     */
    fun cancelAll() {
        if (coroutineScope.isActive) coroutineScope.cancel()
    }

    protected open fun onPreExecute() {}

    protected abstract fun doInBackground(vararg params: Params): Result

    protected open fun opPostExecute(result: Result) {}

    fun execute(vararg params: Params) {
        job = coroutineScope.launch {
            onPreExecute()
            val deferred = async(Dispatchers.IO) {
                return@async doInBackground(*params)
            }
            opPostExecute(deferred.await())
        }
    }
}

// Stand-in for the UTS library's (io.dcloud.uts) UTSPromise, a JavaScript Promise: the executor runs at once,
// settling is once only, a promise given to resolve is followed (flattening), and then-callbacks run as tasks
// on Android's main Looper. Also `await` / `wrapUTSPromise` for the compiled async functions.
package io.dcloud.uts

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.startCoroutine
import kotlin.coroutines.suspendCoroutine

class UTSPromise<T> {
    private var state = 0 // 0 pending, 1 fulfilled, 2 rejected
    private var value: Any? = null
    private val waiting = ArrayList<() -> Unit>()

    constructor(executor: (resolve: (value: T) -> Unit, reject: (reason: Any?) -> Unit) -> Unit) {
        try {
            executor({ v -> settle(1, v) }, { r -> settle(2, r) })
        } catch (e: Throwable) {
            settle(2, e)
        }
    }

    constructor(executor: (resolve: (value: T) -> Unit) -> Unit) {
        try {
            executor { v -> settle(1, v) }
        } catch (e: Throwable) {
            settle(2, e)
        }
    }

    private constructor()

    private var locked = false

    /** Settles once; a promise given as the value is followed. */
    private fun settle(kind: Int, v: Any?) {
        if (locked) return
        locked = true
        // Only a UTSPromise is followed; any other object with a then method becomes the value,
        // unlike JavaScript, which follows thenables.
        if (kind == 1 && v is UTSPromise<*>) {
            v.subscribe { k, x -> finish(k, x) }
            return
        }
        finish(kind, v)
    }

    private fun finish(kind: Int, v: Any?) {
        state = kind
        value = v
        val ws = ArrayList(waiting)
        waiting.clear()
        for (w in ws) post(w)
    }

    /** Calls back (as a main-Looper task) once settled. */
    private fun subscribe(cb: (Int, Any?) -> Unit) {
        val run = { cb(state, value) }
        if (state == 0) waiting.add(run) else post(run)
    }

    /** Chains: the returned promise settles with what the handlers give (following a returned promise). */
    internal fun <R> chain(onValue: ((Any?) -> Any?)?, onReason: ((Any?) -> Any?)?): UTSPromise<R> {
        val next = UTSPromise<R>()
        subscribe { k, x ->
            val h = if (k == 1) onValue else onReason
            if (h == null) {
                next.settle(k, x)
            } else {
                try {
                    next.settle(1, h(x))
                } catch (e: Throwable) {
                    System.err.println("UTSPromise: a then-callback threw: $e") // the next promise rejects with it
                    next.settle(2, e)
                }
            }
        }
        return next
    }

    @Suppress("UNCHECKED_CAST")
    @JvmName("thenValue")
    fun then(onFulfilled: (T) -> Unit, onRejected: (() -> Unit)? = null): UTSPromise<Unit> =
        chain({ onFulfilled(it as T) }, onRejected?.let { r -> { _: Any? -> r() } })

    /** `then(fun(){ … }, …)`: a callback without the value. It is taken as a fun interface, so a Kotlin lambda
     *  without parameters, `then({ … })`, prefers the `(T) -> Unit` form (no SAM conversion) unambiguously. */
    fun then(onFulfilled: UTSPromiseNoArgCallback, onRejected: (() -> Unit)? = null): UTSPromise<Unit> =
        chain({ onFulfilled.invoke() }, onRejected?.let { r -> { _: Any? -> r() } })

    /** `then(fun(res): UTSPromise<R> { … })`: follows the promise the callback returns. */
    @Suppress("UNCHECKED_CAST")
    fun <R> then(onFulfilled: UTSPromiseChainCallback<T, R>, onRejected: (() -> Unit)? = null): UTSPromise<R> =
        chain({ onFulfilled.invoke(it as T) }, onRejected?.let { r -> { _: Any? -> r() } })

    /** `then<Unit, Unit>(…)`: the same with the callbacks' result types written out (only Unit is called). */
    @Suppress("UNCHECKED_CAST", "UNUSED_TYPEALIAS_PARAMETER")
    @JvmName("thenTyped")
    fun <R : Unit, E : Unit> then(onFulfilled: (T) -> R, onRejected: (() -> E)? = null): UTSPromise<Unit> =
        chain({ onFulfilled(it as T); Unit }, onRejected?.let { r -> { _: Any? -> r(); Unit } })


    /** Calls back (on the main Looper) with (fulfilled, value or reason) once settled. */
    internal fun onSettled(cb: (Boolean, Any?) -> Unit) = subscribe { k, x -> cb(k == 1, x) }

    companion object {
        internal fun post(task: () -> Unit) {
            // Callbacks are plain Looper tasks, not microtasks, so a timer or other task posted
            // earlier runs first; in JavaScript, then-callbacks run before any further task.
            Handler(Looper.getMainLooper()).post(task)
        }

        /**
         * This always makes a new promise; JavaScript's Promise.resolve returns a given Promise
         * itself.
         */
        fun <T> resolve(value: T): UTSPromise<T> = UTSPromise<T>().also { it.settle(1, value) }

        fun <T> reject(reason: Any? = null): UTSPromise<T> = UTSPromise<T>().also { it.settle(2, reason) }
    }
}

/** A then-callback that ignores the value. */
fun interface UTSPromiseNoArgCallback {
    fun invoke()
}

/** A then-callback that gives the next promise. */
fun interface UTSPromiseChainCallback<T, R> {
    fun invoke(value: T): UTSPromise<R>
}

/** Waits for the promise inside a compiled async function; a rejection is thrown. */
suspend fun <T> await(promise: UTSPromise<T>): T = suspendCoroutine { cont ->
    promise.onSettled { ok, x ->
        @Suppress("UNCHECKED_CAST")
        if (ok) cont.resume(x as T) else cont.resumeWithException(if (x is Throwable) x else UTSError(x?.toString()))
    }
}

/** Runs a compiled async function body; the promise it returns is followed. */
fun <T> wrapUTSPromise(block: suspend () -> UTSPromise<T>): UTSPromise<T> =
    UTSPromise<T>(fun(resolve: (T) -> Unit, reject: (Any?) -> Unit) {
        block.startCoroutine(Continuation(EmptyCoroutineContext) { result ->
            result.fold(
                { inner ->
                    @Suppress("UNCHECKED_CAST")
                    inner.onSettled { ok, x -> if (ok) resolve(x as T) else reject(x) }
                },
                { e -> reject(e) })
        })
    })

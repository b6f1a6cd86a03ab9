/*
 * Observable transformer that leaves subscription on the calling thread and moves delivery to the
 * Android main thread. It does this through a Scheduler that posts each action to a Handler on the
 * main Looper.
 */
package com.lanvibex.kotlin.mvvm.event

import android.os.Handler
import android.os.Looper
import rx.Observable
import rx.Scheduler
import rx.schedulers.Schedulers

/**
 * 线程切换：在调用线程订阅，在主线程接收
 * (callers subscribe to the event bus, a subject: subscribing on another thread would miss the
 * events posted right after subscribe() returns)
 */
class SchedulerTransformer<T> : Observable.Transformer<T, T> {

    override fun call(observable: Observable<T>): Observable<T> =
        observable.observeOn(mainThread)

    companion object {
        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

        /**
         * 主线程调度器（把任务投递到主线程 Looper）
         */
        private val mainThread: Scheduler by lazy { Schedulers.from { mainHandler.post(it) } }
    }
}

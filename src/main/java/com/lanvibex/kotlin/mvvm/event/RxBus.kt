/*
 * Process-wide event bus built on a single PublishSubject. post pushes any object to the current
 * subscribers, and toObservable filters that stream by class.
 */
package com.lanvibex.kotlin.mvvm.event

import rx.Observable
import rx.subjects.PublishSubject
import rx.subjects.SerializedSubject
import rx.subjects.Subject

/**
 * 事件总线：post 发送事件，toObservable 按类型订阅
 * 只有订阅之后 post 的事件才会收到
 */
class RxBus private constructor() {

    /**
     * SerializedSubject serializes onNext calls that come from different threads, as the
     * Observable contract requires of a subject.
     */
    private val bus: Subject<Any, Any> = SerializedSubject(PublishSubject.create<Any>())

    companion object {
        private val defaultInstance by lazy { RxBus() }

        @JvmStatic
        fun getDefault(): RxBus = defaultInstance
    }

    /**
     * 发送一个事件
     */
    fun post(event: Any) {
        bus.onNext(event)
    }

    /**
     * 只接收 eventType 类型的事件
     */
    fun <T> toObservable(eventType: Class<T>): Observable<T> = bus.ofType(eventType)
}

// Stand-in for Huawei HMS (com.huawei.hmf.tasks): the outcome of an asynchronous HMS call.
package com.huawei.hmf.tasks;

import android.os.Handler;
import android.os.Looper;

/** An already finished task: listeners added to it are called on the main thread. */
public class Task<TResult> {

    private final boolean successful;

    private Task(boolean successful) {
        this.successful = successful;
    }

    /** A task that ended in failure. */
    public static <T> Task<T> failed() {
        return new Task<>(false);
    }

    public boolean isSuccessful() {
        return successful;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        }
        return this;
    }
}

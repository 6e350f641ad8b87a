// Stand-in for firebase-storage's UploadTask: an upload to the in-memory bucket, finished when returned.
package com.google.firebase.storage;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/** A Task that hands every call on to the completed Task it wraps. */
public class UploadTask extends Task<UploadTask.TaskSnapshot> {
    /**
     * This snapshot is empty in this stub. The library's snapshot reports the bytes transferred,
     * the total byte count and the stored metadata.
     */
    public static class TaskSnapshot {
        TaskSnapshot() {
        }
    }

    private final Task<TaskSnapshot> done;

    /**
     * This task only forwards the plain Task calls. The library's UploadTask can also be paused,
     * resumed or cancelled, and it reports progress to listeners.
     */
    UploadTask(Task<TaskSnapshot> done) {
        this.done = done;
    }

    @Override
    public boolean isComplete() {
        return done.isComplete();
    }

    @Override
    public boolean isSuccessful() {
        return done.isSuccessful();
    }

    @Override
    public boolean isCanceled() {
        return done.isCanceled();
    }

    @Override
    public TaskSnapshot getResult() {
        return done.getResult();
    }

    @Override
    public <X extends Throwable> TaskSnapshot getResult(@NonNull Class<X> exceptionType) throws X {
        return done.getResult(exceptionType);
    }

    @Nullable
    @Override
    public Exception getException() {
        return done.getException();
    }

    @NonNull
    @Override
    public Task<TaskSnapshot> addOnSuccessListener(@NonNull OnSuccessListener<? super TaskSnapshot> listener) {
        done.addOnSuccessListener(listener);
        return this;
    }

    @NonNull
    @Override
    public Task<TaskSnapshot> addOnSuccessListener(@NonNull Executor executor, @NonNull OnSuccessListener<? super TaskSnapshot> listener) {
        done.addOnSuccessListener(executor, listener);
        return this;
    }

    @NonNull
    @Override
    public Task<TaskSnapshot> addOnSuccessListener(@NonNull Activity activity, @NonNull OnSuccessListener<? super TaskSnapshot> listener) {
        done.addOnSuccessListener(activity, listener);
        return this;
    }

    @NonNull
    @Override
    public Task<TaskSnapshot> addOnFailureListener(@NonNull OnFailureListener listener) {
        done.addOnFailureListener(listener);
        return this;
    }

    @NonNull
    @Override
    public Task<TaskSnapshot> addOnFailureListener(@NonNull Executor executor, @NonNull OnFailureListener listener) {
        done.addOnFailureListener(executor, listener);
        return this;
    }

    @NonNull
    @Override
    public Task<TaskSnapshot> addOnFailureListener(@NonNull Activity activity, @NonNull OnFailureListener listener) {
        done.addOnFailureListener(activity, listener);
        return this;
    }

    @NonNull
    @Override
    public Task<TaskSnapshot> addOnCompleteListener(@NonNull OnCompleteListener<TaskSnapshot> listener) {
        done.addOnCompleteListener(listener);
        return this;
    }

    @NonNull
    @Override
    public Task<TaskSnapshot> addOnCompleteListener(@NonNull Executor executor, @NonNull OnCompleteListener<TaskSnapshot> listener) {
        done.addOnCompleteListener(executor, listener);
        return this;
    }
}

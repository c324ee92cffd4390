// Stand-in for MVPArms (com.jess.arms): an activity whose lifecycle events ActivityLifecycle emits
// into this subject (RxLifecycleUtils binds to it).
package com.jess.arms.integration.lifecycle;

import androidx.annotation.NonNull;

import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.subjects.Subject;

public interface ActivityLifecycleable {
    @NonNull
    Subject<ActivityEvent> provideLifecycleSubject();
}

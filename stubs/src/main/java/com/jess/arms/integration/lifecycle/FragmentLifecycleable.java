// Stand-in for MVPArms (com.jess.arms): a fragment whose lifecycle events FragmentLifecycle emits
// into this subject (RxLifecycleUtils binds to it).
package com.jess.arms.integration.lifecycle;

import androidx.annotation.NonNull;

import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.Subject;

public interface FragmentLifecycleable {
    @NonNull
    Subject<FragmentEvent> provideLifecycleSubject();
}

// Stand-in for Play services' SuccessContinuation: the next step of a task chain, given a successful result.
package com.google.android.gms.tasks;

public interface SuccessContinuation {
    Task then(Object result) throws Exception;
}

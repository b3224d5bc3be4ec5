// Stand-in for Play services' Continuation: the next step of a task chain, given the finished task.
package com.google.android.gms.tasks;

public interface Continuation {
    Object then(Task task) throws Exception;
}

// Stand-in for Firebase's ComponentContainer: gives the instance registered for a type.
package com.google.firebase.components;

public interface ComponentContainer {
    Object a(Class<?> type);
}

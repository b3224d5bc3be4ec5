// Stand-in for Firebase's LazySet: a set of values whose providers are queued until it is resolved.
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

import java.util.HashSet;
import java.util.Set;

public final class LazySet {
    public final Set<Provider> a = new HashSet<>();
    public Set<Object> b;
}

// Stand-in for Firebase's Provider: gives an instance on request.
package com.google.firebase.inject;

public interface Provider {
    Object get();
}

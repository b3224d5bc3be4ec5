// Stand-in for Firebase's EventHandler: receives published events.
package com.google.firebase.events;

public interface EventHandler {
    void a(Event e);
}

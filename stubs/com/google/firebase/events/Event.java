// Stand-in for Firebase's Event: a published event.
package com.google.firebase.events;

public class Event {
}

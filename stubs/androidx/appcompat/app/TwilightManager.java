// Stand-in for AppCompat's TwilightManager: only its TwilightState holder is used here.
package androidx.appcompat.app;

public class TwilightManager {

    public static class TwilightState {
        public TwilightState() {
        }
    }
}

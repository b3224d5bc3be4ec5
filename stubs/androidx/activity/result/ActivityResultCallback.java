// Stand-in for AndroidX Activity's ActivityResultCallback: receives the parsed result of a request.
package androidx.activity.result;

/**
 * Untyped here, unlike the generic AndroidX interface.
 */
public interface ActivityResultCallback {
    void onActivityResult(Object result);
}

/*
 * Stand-in for AndroidX's androidx.lifecycle.Lifecycle, which Maven Central does not serve (Google's repository
 * does). The served com.blankj:utilcode 1.30.7 (an AndroidX build; the app uses its SPUtils) names the lifecycle
 * events when it tracks activities; this gives it those events.
 */
package androidx.lifecycle;

public abstract class Lifecycle {

    public enum Event {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
    }
}

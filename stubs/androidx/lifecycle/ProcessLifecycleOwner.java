package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for lifecycle-process's ProcessLifecycleOwner, which is served only as an AAR started by
 * an androidx.startup provider. One owner per current Application: CREATED at first, STARTED while
 * at least one of the application's activities is started.
 */
public class ProcessLifecycleOwner implements LifecycleOwner, Application.ActivityLifecycleCallbacks {
    private static ProcessLifecycleOwner sInstance;

    private final Application mApplication;
    private final List<LifecycleEventObserver> mObservers = new ArrayList<>();
    private Lifecycle.State mState = Lifecycle.State.CREATED;
    private int mStartedCount = 0;

    private final Lifecycle mLifecycle = new Lifecycle() {
        @Override
        public void addObserver(LifecycleObserver observer) {
            LifecycleEventObserver wrapped = Lifecycling.lifecycleEventObserver(observer);
            mObservers.add(wrapped);
            Lifecycle.State reached = Lifecycle.State.INITIALIZED;
            while (reached.compareTo(mState) < 0) {
                Lifecycle.Event event = Lifecycle.Event.upFrom(reached);
                wrapped.onStateChanged(ProcessLifecycleOwner.this, event);
                reached = event.getTargetState();
            }
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            throw new UnsupportedOperationException("removeObserver is not used by the app");
        }

        @Override
        public Lifecycle.State getCurrentState() {
            return mState;
        }
    };

    private ProcessLifecycleOwner(Application application) {
        mApplication = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public static synchronized ProcessLifecycleOwner get() {
        Application application = ActivityThread.currentApplication();
        if (sInstance == null || sInstance.mApplication != application) {
            sInstance = new ProcessLifecycleOwner(application);
        }
        return sInstance;
    }

    @Override
    public Lifecycle getLifecycle() {
        return mLifecycle;
    }

    private void dispatch(Lifecycle.Event event) {
        mState = event.getTargetState();
        for (LifecycleEventObserver observer : new ArrayList<>(mObservers)) {
            observer.onStateChanged(this, event);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (mStartedCount++ == 0) {
            dispatch(Lifecycle.Event.ON_START);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--mStartedCount == 0) {
            dispatch(Lifecycle.Event.ON_STOP);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}

package com.melretia.sensa.ui.triplist;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of the @AndroidEntryPoint TripListActivity: injects it through the activity component as soon
 * as its context is available (before onCreate), and hands out Hilt's view model factory so
 * `by viewModels()` can build the view models of the component's map.
 */
public abstract class Hilt_TripListActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked null check in componentManager() sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set on first inject() and never cleared, so injection runs once per instance.
   */
  private boolean injected = false;

  Hilt_TripListActivity() {
    super();
    // Registered in the constructor so it is in place before onCreate; the listener fires inside
    // ComponentActivity.onCreate, so injected fields are ready once super.onCreate returns.
    _initHiltInternal();
  }

  Hilt_TripListActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      // The lock is taken only while no manager exists; the inner check keeps it to one manager.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((TripListActivity_GeneratedInjector) this.generatedComponent()).injectTripListActivity(UnsafeCasts.<TripListActivity>unsafeCast(this));
    }
  }

  /**
   * The activity's own default factory stays the delegate for view models outside the Hilt map.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory builds view models from its map and passes any other class to the default.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

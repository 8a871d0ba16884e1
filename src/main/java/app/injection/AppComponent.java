/*
 * The singleton-scope component for Hilt: its interfaces give Hilt the builders for
 * activity-retained and service components and the fragment context flag, and injectApp fills
 * MainApp's injected members.
 */
package app.injection;

import com.special.videoplayer.MainApp;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/** The application's component: what the Hilt runtime reaches through MainApp. */
public abstract class AppComponent implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  /**
   * Implemented by the concrete subclass, since this class is abstract.
   */
  public abstract void injectApp(MainApp mainApp);
}

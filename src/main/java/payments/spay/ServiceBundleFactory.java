/*
 * Builds a ServiceBundle from seven providers, all resolved on each get(). Nothing is cached, so
 * every call creates a new bundle, while any memoized provider passed in keeps returning its
 * single instance.
 */
package payments.spay;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceBundleFactory implements Factory {

  public final Provider<SdkContext> sdkContextProvider;

  public final Provider<ViewState> viewStateProvider;

  public final Provider<EventLogger> eventLoggerProvider;

  public final Provider<StateStore> stateStoreProvider;

  public final Provider<TaskRunner> taskRunnerProvider;

  public final Provider<Router> routerProvider;

  public final Provider<RequestExecutor> requestExecutorProvider;

  /**
   * Every parameter after the first is a raw Provider stored in a typed field by unchecked
   * conversion. Swapped arguments compile and fail with a ClassCastException only when get() runs.
   */
  public ServiceBundleFactory(SdkContextFactory sdkContextProvider, Provider viewStateProvider, Provider eventLoggerProvider, Provider stateStoreProvider, Provider taskRunnerProvider, Provider routerProvider, Provider requestExecutorProvider) {
    this.sdkContextProvider = sdkContextProvider;
    this.viewStateProvider = viewStateProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.stateStoreProvider = stateStoreProvider;
    this.taskRunnerProvider = taskRunnerProvider;
    this.routerProvider = routerProvider;
    this.requestExecutorProvider = requestExecutorProvider;
  }

  /**
   * Providers are resolved in ServiceBundle's constructor order. An exception from any of them
   * stops the build before the bundle exists.
   */
  @Override
  public final Object get() {
    SdkContext sdkContext = sdkContextProvider.get();
    ViewState viewState = viewStateProvider.get();
    EventLogger eventLogger = eventLoggerProvider.get();
    StateStore stateStore = stateStoreProvider.get();
    TaskRunner taskRunner = taskRunnerProvider.get();
    Router router = routerProvider.get();
    RequestExecutor requestExecutor = requestExecutorProvider.get();
    return new ServiceBundle(sdkContext, viewState, eventLogger, stateStore, taskRunner, router, requestExecutor);
  }
}

/*
 * Dagger factory that assembles a BrowserViewModel from nine providers. It calls each provider's
 * get() in turn and passes the results to the constructor in the same order. Nothing is cached
 * here, so every get() builds a new view model, though any memoized provider passed in still
 * returns its single instance.
 */
package payments.spay;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowserViewModelFactory implements Factory {

  public final Provider<SdkContext> sdkContextProvider;

  public final Provider<ViewState> viewStateProvider;

  public final Provider<TaskRunner> taskRunnerProvider;

  public final Provider<EventLogger> eventLoggerProvider;

  public final Provider<StateStore> stateStoreProvider;

  public final Provider<Router> routerProvider;

  public final Provider<ResultMapper> resultMapperProvider;

  public final Provider<Environment> environmentProvider;

  public final Provider<PerformanceMonitor> performanceMonitorProvider;

  /**
   * Every parameter after the first is a raw Provider, assigned to a typed field by unchecked
   * conversion. A misordered argument therefore compiles and surfaces as a ClassCastException
   * inside get().
   */
  public BrowserViewModelFactory(SdkContextFactory sdkContextProvider, Provider viewStateProvider, Provider taskRunnerProvider, Provider eventLoggerProvider, Provider stateStoreProvider, Provider routerProvider, Provider resultMapperProvider, Provider environmentProvider, Provider performanceMonitorProvider) {
    this.sdkContextProvider = sdkContextProvider;
    this.viewStateProvider = viewStateProvider;
    this.taskRunnerProvider = taskRunnerProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.stateStoreProvider = stateStoreProvider;
    this.routerProvider = routerProvider;
    this.resultMapperProvider = resultMapperProvider;
    this.environmentProvider = environmentProvider;
    this.performanceMonitorProvider = performanceMonitorProvider;
  }

  /**
   * Providers are resolved in BrowserViewModel's constructor order. If any of them throws, no view
   * model is built.
   */
  @Override
  public final Object get() {
    SdkContext sdkContext = sdkContextProvider.get();
    ViewState viewState = viewStateProvider.get();
    TaskRunner taskRunner = taskRunnerProvider.get();
    EventLogger eventLogger = eventLoggerProvider.get();
    StateStore stateStore = stateStoreProvider.get();
    Router router = routerProvider.get();
    ResultMapper resultMapper = resultMapperProvider.get();
    Environment environment = environmentProvider.get();
    PerformanceMonitor performanceMonitor = performanceMonitorProvider.get();
    return new BrowserViewModel(sdkContext, viewState, taskRunner, eventLogger, stateStore, router, resultMapper, environment, performanceMonitor);
  }
}

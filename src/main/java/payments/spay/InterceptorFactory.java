/*
 * Produces an OkHttp Interceptor. It fetches a request manager, a view state and a session from
 * their providers and passes them to the module's provideInterceptor. checkNotNullFromProvides
 * turns a null return into an exception.
 */
package payments.spay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class InterceptorFactory implements Factory {

  public final InterceptorModule module;

  public final Provider<RequestManager> requestManagerProvider;

  public final Provider<ViewState> viewStateProvider;

  public final Provider<Session> sessionProvider;

  public InterceptorFactory(InterceptorModule module, Provider<RequestManager> requestManagerProvider, Provider<ViewState> viewStateProvider, Provider<Session> sessionProvider) {
    this.module = module;
    this.requestManagerProvider = requestManagerProvider;
    this.viewStateProvider = viewStateProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * All three providers are resolved on every call, so each get() asks the module again with the
   * current values.
   */
  @Override
  public final Object get() {
    RequestManager requestManager = requestManagerProvider.get();
    ViewState viewState = viewStateProvider.get();
    Session session = sessionProvider.get();
    return (Interceptor) Preconditions.checkNotNullFromProvides(module.provideInterceptor(requestManager, viewState, session));
  }
}

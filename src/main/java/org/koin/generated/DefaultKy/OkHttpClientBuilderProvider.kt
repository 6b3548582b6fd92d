/*
 * Creates a new OkHttpClient.Builder, lets the container's OkHttpConfigurerHolder configure it,
 * and returns it without building. The holder comes from the scope's registry, or from a scope
 * made by DiScopeFactory when that first lookup throws. The holder is cast to
 * DefaultOkHttpConfigurerHolder to reach configureBuilder, so any other implementation causes a
 * ClassCastException.
 */
package org.koin.generated.DefaultKy

import okhttp3.OkHttpClient

internal class OkHttpClientBuilderProvider(
  private val scope: DiScope,
) : Function0<OkHttpClient.Builder> {

  override operator fun invoke(): OkHttpClient.Builder {
    val builder: OkHttpClient.Builder = OkHttpClient.Builder()
    logThrowable(
      tag = "DI CONTAINER",
      message = "Запрошена зависимость с добавлением в контейнер - ${OkHttpConfigurerHolder::class}",
    )
    val okHttpConfigurerHolder: OkHttpConfigurerHolder = kotlin.runCatching {
        val registry = scope.registry
        registry.findOrCreate<OkHttpConfigurerHolder> {
          InstanceRegistry.notFoundMessage(OkHttpConfigurerHolder::class.simpleName)
        }
      }.getOrElse {
        val registry = DiScopeFactory.create(scope, scope)
        registry.findOrCreate<OkHttpConfigurerHolder> {
          missingDependencyMessage(OkHttpConfigurerHolder::class.java)
        }
      }
    (okHttpConfigurerHolder as DefaultOkHttpConfigurerHolder).configureBuilder.invoke(builder)
    return builder
  }

  private inline fun <reified T : Any> InstanceRegistry.findOrCreate(notFoundMessage: () -> String): T {
    // The first stored instance of type T is returned, so once one is cached its factory is not
    // called again.
    val definition = instances.find { it is T } as? T
    if (definition != null) return definition
    val factory = factories[T::class]
    val created = factory?.invoke() ?: throw DependencyNotFoundException(notFoundMessage())
    // The new instance is cached before its type is checked, so even a result that is not a T
    // stays in instances.
    instances.add(created)
    return created as? T ?: throw DependencyNotFoundException(notFoundMessage())
  }

}

package org.koin.generated.DefaultKy

/**
 * Вспомогательный Лямбда класс для дефолтного конструктора
 */
internal object DefaultFactoryLambda : Function0<ArgumentsViewModel> {
    /**
     * Returns a new ArgumentsViewModel on every call. Nothing is cached.
     */
    override fun invoke(): ArgumentsViewModel {
        return ArgumentsViewModel()
    }
}

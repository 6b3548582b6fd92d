package org.koin.generated.DefaultKy

// Factory that creates a new CoroutineScopeHolder on each call
internal class InstanceFactoryLambda2 : () -> Any {
    companion object {
        /**
         * One shared instance is enough because the factory holds no state.
         */
        val instance = InstanceFactoryLambda2()
    }
    
    override fun invoke() = CoroutineScopeHolder()
}

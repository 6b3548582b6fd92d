/*
 * Declares a Dagger module with no bindings of its own that pulls in nine other modules through
 * includes.
 */
package payments.spay;

import dagger.Module;

@Module(
    includes = {
        BindingsModule.class,

        SdkModule.class,

        CoreModule.class,

        ConfigModule.class,

        SnapshotModule.class,

        NetworkModule.class,

        NetworkConfigModule.class,

        MonitoringModule.class,

        EnvironmentModule.class
    }
)
public final class AppModule {
}

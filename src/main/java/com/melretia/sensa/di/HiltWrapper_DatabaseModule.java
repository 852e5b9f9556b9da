/*
 * Registers DatabaseModule with the graph by including it in an empty Dagger module.
 */
package com.melretia.sensa.di;

@dagger.Module(
    includes = {
        DatabaseModule.class
    }
)
public final class HiltWrapper_DatabaseModule {
}

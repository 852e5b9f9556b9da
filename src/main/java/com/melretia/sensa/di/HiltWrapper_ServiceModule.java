/*
 * Brings ServiceModule into the graph through an include on an otherwise empty module.
 */
package com.melretia.sensa.di;

@dagger.Module(
    includes = {
        ServiceModule.class
    }
)
public final class HiltWrapper_ServiceModule {
}

/*
 * Makes NetworkModule part of the graph through an empty Dagger module that includes it.
 */
package com.melretia.sensa.di;

@dagger.Module(
    includes = {
        NetworkModule.class
    }
)
public final class HiltWrapper_NetworkModule {
}

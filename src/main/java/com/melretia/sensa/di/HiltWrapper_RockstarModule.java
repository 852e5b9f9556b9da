/*
 * Adds RockstarModule to the graph by listing it in this empty module's includes.
 */
package com.melretia.sensa.di;

@dagger.Module(
    includes = {
        RockstarModule.class
    }
)
public final class HiltWrapper_RockstarModule {
}

/*
 * Puts the Context passed to its constructor into the graph, as one instance per AppComponent.
 */
package com.norsavex.gadgetcontroller.di.app;

import android.content.Context;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {
    private final Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    @Provides
    @Singleton
    Context provideContext() {
        return context;
    }
}

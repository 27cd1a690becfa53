package com.norsavex.gadgetcontroller.di.main;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * One instance for the life of a MainComponent, that is of one open project.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ProjectScope {
}

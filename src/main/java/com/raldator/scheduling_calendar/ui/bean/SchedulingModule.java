/*
 * Declares a Realm library module that includes every Realm model class in this library.
 */
package com.raldator.scheduling_calendar.ui.bean;

import io.realm.annotations.RealmModule;

@RealmModule(library = true, allClasses = true)
public class SchedulingModule {

}

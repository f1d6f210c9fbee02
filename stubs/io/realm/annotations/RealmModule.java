/*
 * Lacking Realm's runtime retention and its classes() member, this annotation cannot be read
 * through reflection and cannot list model classes.
 */
package io.realm.annotations;

/** Stand-in for Realm's module annotation: marks a class that names a set of model classes. */
public @interface RealmModule {
    boolean library() default false;

    boolean allClasses() default false;
}

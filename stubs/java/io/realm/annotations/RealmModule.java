// Stand-in for Realm's io.realm.annotations.RealmModule: names a set of model classes for a
// configuration. The in-memory store keeps every model class, so it only records the flags.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RealmModule {
    /**
     * Unlike Realm's annotation, this stub has no classes member, so a module here cannot list its
     * model classes.
     */
    boolean library() default false;

    boolean allClasses() default false;
}

/*
 * Defines an annotation for types, kept at runtime so reflection can read its table name.
 */
package dev.dranovio.databasemanager.annotations.database;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface DatabaseTable {

    String table();

}

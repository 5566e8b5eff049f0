/*
 * Holds the class name of the JDBC driver that connect loads.
 */
package dev.dranovio.databasemanager.dto;

public record DriverConfig(String driver) {
}

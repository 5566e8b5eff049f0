/*
 * Holds the JDBC URL and credentials that connect opens its connection with.
 */
package dev.dranovio.databasemanager.dto;

public record SQLConfig(String url, String user, String password) {
}
